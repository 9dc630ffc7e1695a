/*
 * A navigation listener that, on each destination change, sets the destination's label to a string
 * chosen by its id. The string is fetched through MainActivity.getLocalizedResources() on every
 * change, not cached.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.R;

/**
 * Replaces each destination's label with a title that depends on which fragment id it has.
 */
public final class NavTitleListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavTitleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        String title;
        // Six fragment ids each get their own string; any other destination falls back to
        // app_name.
        switch (destination.getId()) {
            case R.id.areaConverterFragment:
                title = activity.getLocalizedResources().getString(R.string.area_converter);
                break;
            case R.id.lenterFragment:
                title = activity.getLocalizedResources().getString(R.string.lenter_ceiling_rate);
                break;
            case R.id.plotSizeFragment:
                title = activity.getLocalizedResources().getString(R.string.plot_size);
                break;
            case R.id.roomFloorTilesFragment:
                title = activity.getLocalizedResources().getString(R.string.room_floor_tiles);
                break;
            case R.id.roomWallTilesFragment:
                title = activity.getLocalizedResources().getString(R.string.room_wall_tiles);
                break;
            case R.id.unitConverterFragment:
                title = activity.getLocalizedResources().getString(R.string.unit_converter);
                break;
            default:
                title = activity.getLocalizedResources().getString(R.string.app_name);
                break;
        }
        // The label is written on the NavDestination object itself, so it stays until the next
        // change overwrites it.
        destination.setLabel(title);
    }
}

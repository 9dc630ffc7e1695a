package listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.R;

import localization.LocalizedActivity;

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
        LocalizedActivity localizedActivity = activity;
        int i = MainActivity.DEFAULT_LANGUAGE_POSITION;

        String SELECT_FOCUS_REGION_;
        // Strings come from getLocalizedResources() rather than the activity's default resources.
        switch (destination.getId()) {
            case R.id.areaConverterFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.area_converter);
                break;
            case R.id.lenterFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.lenter_ceiling_rate);
                break;
            case R.id.plotSizeFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.plot_size);
                break;
            case R.id.roomFloorTilesFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.room_floor_tiles);
                break;
            case R.id.roomWallTilesFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.room_wall_tiles);
                break;
            case R.id.unitConverterFragment:
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.unit_converter);
                break;
            default:
                // Any destination id not listed above falls back to app_name.
                SELECT_FOCUS_REGION_ = localizedActivity.getLocalizedResources().getString(R.string.app_name);
                break;
        }
        destination.setLabel(SELECT_FOCUS_REGION_);
    }
}

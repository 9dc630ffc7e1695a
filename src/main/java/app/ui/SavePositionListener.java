/*
 * Persists a unit position chosen in a dialog once a button is clicked, then refreshes the
 * fragment that owns it. The kind field picks both the preferences file and the fragment type.
 * Kind 0 writes toAreaPositionValue, kind 1 writes fromAreaPositionValue, and any other kind
 * writes lenterUnitPositionValue.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galverix.calculator.measurement.fragments.AreaConverterFragment;
import com.galverix.calculator.measurement.fragments.LenterCeilingRateFragment;

import kotlin.jvm.internal.Ref;

public final class SavePositionListener implements DialogInterface.OnClickListener {

    /**
     * Held as Object and cast in onClick by kind, so kind must agree with the fragment's class or
     * the cast throws ClassCastException; for example, an AreaConverterFragment with kind 2 fails.
     */
    public final Object fragment;
    /**
     * The shared box is read when the button is clicked, not when the listener is built, so it
     * carries whatever value was stored into it up to that moment.
     */
    public final Ref.IntRef position;
    public final int kind;

    public SavePositionListener(AreaConverterFragment fragment, Ref.IntRef position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    public SavePositionListener(LenterCeilingRateFragment fragment, Ref.IntRef position) {
        // Fixed at 2 so onClick takes the default branch for this fragment type.
        kind = 2;
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g. {@link DialogInterface#BUTTON1}) or
     *               the position of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; the saved value always comes from the shared box.
        switch (kind) {
            case 0: {
                AreaConverterFragment areaFragment = (AreaConverterFragment) fragment;
                Context context = areaFragment.requireContext();
                int value = position.element;
                SharedPreferences sharedPreferences = context.getSharedPreferences("toAreaPositionPrefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("toAreaPositionValue", value);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the refresh that follows can read the new value.
                editor.apply();
                areaFragment.restoreSavedUnits();
                return;
            }
            case 1: {
                AreaConverterFragment areaFragment = (AreaConverterFragment) fragment;
                Context context = areaFragment.requireContext();
                int value = position.element;
                SharedPreferences sharedPreferences = context.getSharedPreferences("fromAreaPositionPrefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("fromAreaPositionValue", value);
                editor.apply();
                areaFragment.restoreSavedUnits();
                return;
            }
            default: {
                LenterCeilingRateFragment lenterFragment = (LenterCeilingRateFragment) fragment;
                Context context = lenterFragment.requireContext();
                int value = position.element;
                SharedPreferences sharedPreferences = context.getSharedPreferences("lenterUnitPositionPrefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("lenterUnitPositionValue", value);
                editor.apply();
                lenterFragment.mUpdateText();
            }
        }
    }
}

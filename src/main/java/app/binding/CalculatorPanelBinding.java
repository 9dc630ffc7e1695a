/*
 * Binds the wall tiling calculator panel: a ConstraintLayout root with result controls, wall and
 * tile dimension inputs, door and window sections that each have a checkbox, and a calculate
 * button. The static table maps each view id to a slot. The public constructor has mapBindings
 * fill 44 slots, and the private one casts each slot and passes it to CalculatorOptionsBaseBinding
 * in that class's parameter order. No variables are bound, so the dirty flag only records that a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class CalculatorPanelBinding extends CalculatorOptionsBaseBinding  {

    /**
     * Maps layout ids to slot indexes; a view whose id is missing from this table gets no slot and
     * cannot be passed to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so the IDs start at 1. The highest slot, 43, has to stay below
        // the count of 44 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // topPanel takes slot 1 and is cast to ConstraintLayout in the private constructor.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.tvResults, 2);
        sViewsWithIds.put(R.id.btnCopy, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.title_wall, 5);
        sViewsWithIds.put(R.id.btnWallUnitType, 6);
        sViewsWithIds.put(R.id.title_unit_wall, 7);
        sViewsWithIds.put(R.id.tvWallUnitType, 8);
        sViewsWithIds.put(R.id.wall_height_layout_text, 9);
        sViewsWithIds.put(R.id.wall_height_inches_layout_text, 10);
        sViewsWithIds.put(R.id.wall_width_layout_text, 11);
        sViewsWithIds.put(R.id.wall_width_inches_layout_text, 12);
        sViewsWithIds.put(R.id.title_tiles, 13);
        sViewsWithIds.put(R.id.btnTilesUnitType, 14);
        sViewsWithIds.put(R.id.title_unit_tile, 15);
        sViewsWithIds.put(R.id.tvTilesUnitType, 16);
        sViewsWithIds.put(R.id.tiles_length_layout_text, 17);
        sViewsWithIds.put(R.id.tiles_length_inches_layout_text, 18);
        sViewsWithIds.put(R.id.tiles_width_layout_text, 19);
        sViewsWithIds.put(R.id.tiles_width_inches_layout_text, 20);
        sViewsWithIds.put(R.id.checkbox_door, 21);
        sViewsWithIds.put(R.id.title_door, 22);
        sViewsWithIds.put(R.id.btnDoorUnitType, 23);
        sViewsWithIds.put(R.id.title_unit_door, 24);
        sViewsWithIds.put(R.id.tvDoorUnitType, 25);
        sViewsWithIds.put(R.id.door_views, 26);
        sViewsWithIds.put(R.id.door_height_layout_text, 27);
        sViewsWithIds.put(R.id.door_height_inches_layout_text, 28);
        sViewsWithIds.put(R.id.door_width_layout_text, 29);
        sViewsWithIds.put(R.id.door_width_inches_layout_text, 30);
        sViewsWithIds.put(R.id.no_door_layout_text, 31);
        sViewsWithIds.put(R.id.checkbox_window, 32);
        sViewsWithIds.put(R.id.title_window, 33);
        sViewsWithIds.put(R.id.btnWindowUnitType, 34);
        sViewsWithIds.put(R.id.title_unit_window, 35);
        sViewsWithIds.put(R.id.tvWindowUnitType, 36);
        sViewsWithIds.put(R.id.window_views, 37);
        sViewsWithIds.put(R.id.window_height_layout_text, 38);
        sViewsWithIds.put(R.id.window_height_inches_layout_text, 39);
        sViewsWithIds.put(R.id.window_width_layout_text, 40);
        sViewsWithIds.put(R.id.window_width_inches_layout_text, 41);
        sViewsWithIds.put(R.id.no_window_layout_text, 42);
        sViewsWithIds.put(R.id.btn_calculate, 43);
    }

    /**
     * Starts at -1 so every bit is set before the constructor runs; invalidateAll then replaces
     * it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CalculatorPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for the included layouts because this layout includes no other binding; 44
        // covers slot 0 plus the 43 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private CalculatorPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow CalculatorOptionsBaseBinding's parameter order, not slot order. For
        // example, bindings[43] (btn_calculate) comes first and bindings[3] (btnCopy) second, so
        // changing a slot in the table means updating the matching index here. Each cast has to
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[43], (Button) bindings[3],
                (LinearLayout) bindings[23], (Button) bindings[4],
                (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[34],
                (CheckBox) bindings[21],
                (CheckBox) bindings[32], (TextInputLayout) bindings[28], (TextInputLayout) bindings[27],
                (LinearLayout) bindings[26],
                (TextInputLayout) bindings[30], (TextInputLayout) bindings[29], (TextInputLayout) bindings[31],
                (TextInputLayout) bindings[42],
                (TextInputLayout) bindings[18], (TextInputLayout) bindings[17], (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[19],
                (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[24], (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[35], (TextView) bindings[5], (TextView) bindings[33],
                (ConstraintLayout) bindings[1], (TextView) bindings[25],
                (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[36],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[9], (TextInputLayout) bindings[12], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[38], (LinearLayout) bindings[37], (TextInputLayout) bindings[41],
                (TextInputLayout) bindings[40]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after super and the root tag, so invalidateAll and requestRebind see a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending work; 0x1 is the only flag this class sets.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no bound values are written to the
            // views; hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

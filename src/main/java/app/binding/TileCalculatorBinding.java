/*
 * Concrete binding for the tile calculator layout: VIEW_IDS assigns 21 view IDs to slots 1 to 21,
 * mapBindings fills a 22-slot array with the root in slot 0, and the private constructor casts the
 * slots into the base class's fields. There are no bound variables, so executeBindings() only
 * clears mDirtyFlags and the class mainly serves as typed access to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class TileCalculatorBinding extends TileCalculatorBaseBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        // Slot numbers follow no type order; they only have to agree with the indexes read in the
        // constructor, so adding or removing an ID means updating both and the array size passed
        // to mapBindings.
        VIEW_IDS.put(R.id.topPanel, 1);
        VIEW_IDS.put(R.id.tvResults, 2);
        VIEW_IDS.put(R.id.btnCopy, 3);
        VIEW_IDS.put(R.id.btnShare, 4);
        VIEW_IDS.put(R.id.title_room, 5);
        VIEW_IDS.put(R.id.btnRoomUnitType, 6);
        VIEW_IDS.put(R.id.title_unit_room, 7);
        VIEW_IDS.put(R.id.tvRoomUnitType, 8);
        VIEW_IDS.put(R.id.room_length_layout_text, 9);
        VIEW_IDS.put(R.id.room_length_inches_layout_text, 10);
        VIEW_IDS.put(R.id.room_width_layout_text, 11);
        VIEW_IDS.put(R.id.room_width_inches_layout_text, 12);
        VIEW_IDS.put(R.id.title_tiles, 13);
        VIEW_IDS.put(R.id.btnTilesUnitType, 14);
        VIEW_IDS.put(R.id.title_unit_tile, 15);
        VIEW_IDS.put(R.id.tvTilesUnitType, 16);
        VIEW_IDS.put(R.id.tiles_length_layout_text, 17);
        VIEW_IDS.put(R.id.tiles_length_inches_layout_text, 18);
        VIEW_IDS.put(R.id.tiles_width_layout_text, 19);
        VIEW_IDS.put(R.id.tiles_width_inches_layout_text, 20);
        VIEW_IDS.put(R.id.btn_calculate, 21);
    }
    /**
     * Starts as -1 (all bits set), so a fresh binding counts as dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public TileCalculatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 22 is the 21 mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private TileCalculatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[21]
        // comes first because btn_calculate is the first parameter, and btnRoomUnitType's slot 6
        // is cast to LinearLayout and becomes layoutRoomUnitType, so that view must be a
        // LinearLayout in the layout or the cast throws.
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[21]
            , (Button) bindings[3]
            , (LinearLayout) bindings[6]
            , (Button) bindings[4]
            , (LinearLayout) bindings[14]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found from the view. This happens after
        // every field is set and before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A reset to 0 is all binding involves here; hasPendingBindings() then returns false
            // until invalidateAll() sets the flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind() is called only after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

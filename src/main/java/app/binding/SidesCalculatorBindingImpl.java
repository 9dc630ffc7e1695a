/*
 * Concrete binding for SidesCalculatorBinding's layout. It fills a sixteen-slot array from the
 * inflated tree, casts and reorders the slots into the superclass parameter order, and tracks
 * pending work with one dirty flag. No variables are bound, so executeBindings only clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class SidesCalculatorBindingImpl extends SidesCalculatorBinding {

    /**
     * Fifteen IDs take slots 1 to 15, and the root ConstraintLayout takes slot 0, giving the array
     * size of 16.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.tvResults, 2);
        viewIds.put(R.id.btnCopy, 3);
        viewIds.put(R.id.btnShare, 4);
        viewIds.put(R.id.btnStandardUnitType, 5);
        viewIds.put(R.id.title_standard, 6);
        viewIds.put(R.id.tvStandardUnitType, 7);
        viewIds.put(R.id.btnPlotUnitType, 8);
        viewIds.put(R.id.title_unit, 9);
        viewIds.put(R.id.tvPlotUnitType, 10);
        viewIds.put(R.id.front_length_layout_text, 11);
        viewIds.put(R.id.back_length_layout_text, 12);
        viewIds.put(R.id.right_length_layout_text, 13);
        viewIds.put(R.id.left_length_layout_text, 14);
        viewIds.put(R.id.btn_calculate, 15);
    }

    /**
     * Begins with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SidesCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private SidesCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root, @NonNull Object[] bindings)
    {
        // Order follows the superclass, not the slots. The back length layout (slot 12) comes
        // first, then the calculate button (slot 15). The front, left and right layouts come from
        // slots 11, 14 and 13. Changing a viewIds entry requires changing the matching cast.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[12],
                (ExtendedFloatingActionButton) bindings[15], (Button) bindings[3],
                (LinearLayout) bindings[8], (Button) bindings[4],
                (LinearLayout) bindings[5], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[13],
                (TextView) bindings[6], (TextView) bindings[9],
                (ConstraintLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[2],
                (TextView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where the library looks it up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Must follow the super call, since it schedules the pass that runs executeBindings
        // against the assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag finishes the pass.
            mDirtyFlags = 0x0L;
        }
    }
}

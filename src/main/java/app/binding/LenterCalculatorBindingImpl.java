/*
 * Concrete binding for LenterCalculatorBinding's layout. It builds a sixteen-slot array from the
 * view tree, casts each slot to the type the superclass expects, and hands them over in the
 * superclass parameter order. A single dirty flag tracks whether a rebind is pending. Since the
 * layout binds no variables, a rebind only clears that flag.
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

public class LenterCalculatorBindingImpl extends LenterCalculatorBinding {

    /**
     * Fifteen IDs use slots 1 to 15. Slot 0 is the root ConstraintLayout, so the array size is 16.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.tvResults, 2);
        viewIds.put(R.id.btnCopy, 3);
        viewIds.put(R.id.btnShare, 4);
        viewIds.put(R.id.title_lenter, 5);
        viewIds.put(R.id.btnLenterUnitType, 6);
        viewIds.put(R.id.title_unit_lenter, 7);
        viewIds.put(R.id.tvLenterUnitType, 8);
        viewIds.put(R.id.lenter_length_layout_text, 9);
        viewIds.put(R.id.lenter_length_inches_layout_text, 10);
        viewIds.put(R.id.lenter_width_layout_text, 11);
        viewIds.put(R.id.lenter_width_inches_layout_text, 12);
        viewIds.put(R.id.title_rate, 13);
        viewIds.put(R.id.rate_layout_text, 14);
        viewIds.put(R.id.btn_calculate, 15);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true until invalidateAll sets the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public LenterCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private LenterCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, @NonNull Object[] bindings)
    {
        // Slots are reordered to match the superclass parameters. R.id.btn_calculate sits at 15
        // and becomes calculateButton. The length-inches layout (slot 10) is passed before the
        // length layout (slot 9). A cast that disagrees with the inflated view type throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[15],
                (Button) bindings[3], (LinearLayout) bindings[6], (Button) bindings[4],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[14], (TextView) bindings[5], (TextView) bindings[13],
                (TextView) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[8],
                (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the dataBinding key so it can be retrieved
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Placed after all field assignments, because it schedules the pass that calls
        // executeBindings.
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
            // Any non-zero flag, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, zeroing the flag is the entire pass.
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Concrete binding for the layout behind AreaCalculatorBinding. It collects the inflated views
 * into a slot array, passes them as typed arguments to the superclass, and tracks pending work
 * with a dirty flag. The layout has no variables to bind, so a rebind only sets and clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class AreaCalculatorBindingImpl extends AreaCalculatorBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the root
     * view, so these eight entries use slots 1 to 8 and the array size passed below is 9.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.btnToAreaUnitType, 2);
        viewIds.put(R.id.tvResults, 3);
        viewIds.put(R.id.btnCopy, 4);
        viewIds.put(R.id.btnShare, 5);
        viewIds.put(R.id.btnFromAreaUnitType, 6);
        viewIds.put(R.id.from_area_layout_text, 7);
        viewIds.put(R.id.btn_calculate, 8);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AreaCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private AreaCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root, @NonNull Object[] bindings)
    {
        // Slot numbers must match viewIds. R.id.btn_calculate was put at 8, so bindings[8] becomes
        // calculateButton. A view whose real type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[8],
                (Button) bindings[4], (TextView) bindings[6], (Button) bindings[5],
                (TextView) bindings[2], (TextInputLayout) bindings[7],
                (ConstraintLayout) bindings[1], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, where the data binding
        // library looks it up for that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it schedules the pass that calls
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, clearing the flag is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Binds the unit converter screen: from-unit and to-unit labels, a from-value input, results text
 * with copy and share buttons, and a calculate button, all inside a ConstraintLayout root.
 * mapBindings fills 9 slots from the id table, and the private constructor passes them to
 * CalculatorBindingBase. No variables are bound, so the dirty flag only records the first rebind
 * and any later requested ones.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class UnitConverterBinding extends CalculatorBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 1);
        // The ids named btnToUnitUnitType and btnFromUnitUnitType take slots 2 and 6; they are
        // cast to TextView and stored as tvToUnitType and tvFromUnitType.
        sViewsWithIds.put(R.id.btnToUnitUnitType, 2);
        sViewsWithIds.put(R.id.tvResults, 3);
        sViewsWithIds.put(R.id.btnCopy, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
        sViewsWithIds.put(R.id.btnFromUnitUnitType, 6);
        sViewsWithIds.put(R.id.from_unit_layout_text, 7);
        sViewsWithIds.put(R.id.btn_calculate, 8);
    }

    public long mDirtyFlags = -1L;

    public UnitConverterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UnitConverterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 8 calculate, 4 copy, 6 from
        // label, 5 share, 2 to label, 7 input, 1 top panel, 3 results.
        super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[8], (Button) bindings[4],
                (TextView) bindings[6], (Button) bindings[5], (TextView) bindings[2],
                (TextInputLayout) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

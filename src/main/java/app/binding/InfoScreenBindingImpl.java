/*
 * Concrete binding for InfoScreenBinding's layout, whose root is a ScrollView. It fills a
 * five-slot array from the view tree, hands the typed views to the superclass, and keeps a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galverix.calculator.measurement.R;

public class InfoScreenBindingImpl extends InfoScreenBinding {

    /**
     * Four IDs fill slots 1 to 4, and slot 0 holds the root ScrollView, which is why mapBindings
     * is asked for an array of 5.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.info_logo, 1);
        viewIds.put(R.id.welcomeText, 2);
        viewIds.put(R.id.infoText, 3);
        viewIds.put(R.id.btnEmail, 4);
    }

    public long mDirtyFlags = -1L;

    public InfoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private InfoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @NonNull Object[] bindings)
    {
        // Arguments follow the superclass parameter order, not slot order. Slot 4 (btnEmail) comes
        // first, and slot 3 (infoText) is passed before slot 2 (welcomeText).
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);

        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        root.setTag(R.id.dataBinding, this);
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
        // Nothing is bound from variables, so resetting the flag to zero completes the pass.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

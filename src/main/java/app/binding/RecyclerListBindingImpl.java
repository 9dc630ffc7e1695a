/*
 * Concrete binding for a layout with a ConstraintLayout root and one RecyclerView. It maps both
 * into a two-slot array, passes the list to the superclass, and keeps the same set-and-clear dirty
 * flag as the other bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.calculator.measurement.R;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    /**
     * One ID in slot 1 plus the root in slot 0 gives the array size of 2 used below.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerview, 1);
    }

    /**
     * All bits start set, marking the binding as pending until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull Object[] bindings)
    {
        // Slot 1 must hold the RecyclerView, or the cast fails at construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the data binding library can look it up from the
        // view. The following invalidateAll then schedules the first pass.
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
        synchronized (this) {
            // The layout binds no variables, so this only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Concrete binding for IntroScreenBinding. It maps three child IDs plus the root into a four-slot
 * array, passes them to the superclass, and tracks a pending rebind with one flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galverix.calculator.measurement.R;

public class IntroScreenBindingImpl extends IntroScreenBinding {

    /**
     * Three IDs take slots 1 to 3. Slot 0 is the root, giving the array size of 4 used below.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.intro_image, 1);
        viewIds.put(R.id.intro_title, 2);
        viewIds.put(R.id.intro_message, 3);
    }


    /**
     * All bits start set, so the binding reports pending work until invalidateAll replaces the
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public IntroScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private IntroScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root, @NonNull Object[] bindings)
    {
        // Slot 0 goes straight into rootLayout. The message (slot 3) is passed before the title
        // (slot 2) to match the superclass parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);

        // Reaches the root through the field the superclass constructor just assigned, so this
        // line depends on super having already run.
        rootLayout.setTag(null);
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
        // The layout binds no variables, so clearing the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

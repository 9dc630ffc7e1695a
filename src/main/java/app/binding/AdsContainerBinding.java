/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout and a LinearLayout
 * with the ads_container id. The constructor maps the view tree once through mapBindings and
 * passes the views to ToolbarLayoutBinding. It then registers the included ToolbarBinding as a
 * contained child, tags the root with this binding and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then forward to
 * toolbarInclude, so the toolbar child is invalidated, checked and executed through its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;

public class AdsContainerBinding extends ToolbarLayoutBinding  {

    /**
     * Sized for 3 slots to match the count passed to mapBindings; only the entry for slot 0, the
     * root, is filled, because the root is the only view that includes another layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root view (index 0) includes toolbar_layout as binding 1
        String[] layouts = {"toolbar_layout"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.toolbar_layout};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the ads container view, which the private constructor casts to
        // LinearLayout.
        sViewsWithIds.put(R.id.ads_container, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdsContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3: index 0 is the root, 1 is the included toolbar binding
        // and 2 is the ads container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdsContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included binding reports to this one as its parent
        ViewDataBinding included = this.toolbarInclude;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before requestRebind runs for this binding.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flag is already clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the included toolbar binding.
        executeBindingsOn(toolbarInclude);
    }
}

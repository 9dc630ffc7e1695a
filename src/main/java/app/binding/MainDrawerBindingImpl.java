/*
 * Binds the drawer layout, whose root DrawerLayout includes content_main and holds a
 * NavigationView. mapBindings fills 3 slots: the root at 0, the included binding at 1 and navView
 * at 2. The constructor registers the included binding as contained so it reports to this parent.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag first and
 * then the child's, as AdsContainerBinding does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galverix.calculator.measurement.R;
import com.google.android.material.navigation.NavigationView;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    /**
     * Sized to 3 for the 3 slots; the entry at index 0 lists what the root view includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root view (index 0) includes content_main as binding 1
        String[] layouts = {"content_main"};
        int[] indexes = {1};
        // Slot 1 is cast to ToolbarLayoutBinding, so the content_main layout must produce a
        // binding of that type.
        int[] layoutIds = {R.layout.content_main};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navView, 2);
    }

    public long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The DrawerLayout at slot 0 is the root view itself, so drawerLayout and root refer to
        // the same view.
        super(bindingComponent, root, 1
        , (DrawerLayout) bindings[0]
        , (ToolbarLayoutBinding) bindings[1]
        , (NavigationView) bindings[2]
        );
        // Clears the root's binding tag before the root is tagged with this binding below.
        this.drawerLayout.setTag(null);
        // the included binding reports to this one as its parent
        ViewDataBinding included = this.contentMain;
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
        // The child is marked dirty before this binding requests a rebind, so both are pending.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the content_main binding makes this binding report pending too, even
        // when its own flag is 0.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the included binding.
        executeBindingsOn(contentMain);
    }
}

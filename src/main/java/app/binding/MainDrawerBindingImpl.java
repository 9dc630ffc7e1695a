package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galverix.calculator.measurement.R;
import com.google.android.material.navigation.NavigationView;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    /**
     * Three slots: the root at 0, the included content_main at 1, and navView at 2.
     */
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root view (index 0) includes content_main as binding 1
        String[] layouts = {"content_main"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.content_main};
        // Only entry 0 is filled, because only the root view holds an include.
        sIncludes.a[0] = layouts;
        sIncludes.b[0] = indexes;
        sIncludes.c[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navView, 2);
    }

    public long mDirtyFlags = -1L;

    public MainDrawerBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (DrawerLayout) bindings[0]
        , (ToolbarLayoutBinding) bindings[1]
        , (NavigationView) bindings[2]
        );
        // drawerLayout is slot 0, the root.
        this.drawerLayout.setTag(null);
        // the included binding reports to this one as its parent
        ViewDataBinding included = this.contentMain;
        if (included != null) {
            included.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        e();
    }
    @Override
    public void e() {
        synchronized(this) {
            // This binding uses 0x2; the included binding is marked separately on the next line.
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before this binding calls j, so both are pending together.
        contentMain.e();
        j();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (contentMain.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then calls b on the included binding.
        contentMain.b();
    }
}

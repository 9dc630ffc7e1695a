package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;

/**
 * Extends ToolbarLayoutBinding. The root ConstraintLayout is slot 0, the included toolbar_layout
 * is slot 1, and the ads_container LinearLayout is slot 2.
 */
public class AdsContainerBinding extends ToolbarLayoutBinding  {

    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root view (index 0) includes toolbar_layout as binding 1
        String[] layouts = {"toolbar_layout"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.toolbar_layout};
        // Only entry 0 is set, because only the root holds an include.
        sIncludes.a[0] = layouts;
        sIncludes.b[0] = indexes;
        sIncludes.c[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_container, 2);
    }

    public long mDirtyFlags = -1L;

    public AdsContainerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdsContainerBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included binding reports to this one as its parent
        ViewDataBinding included = this.toolbarInclude;
        if (included != null) {
            included.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        e();
    }
    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty before j runs for this binding.
        toolbarInclude.e();
        j();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding counts as pending here.
        if (toolbarInclude.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then calls b on the included toolbar binding.
        toolbarInclude.b();
    }
}

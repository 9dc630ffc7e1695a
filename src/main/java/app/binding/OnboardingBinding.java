/*
 * Concrete binding for the onboarding layout: VIEW_IDS maps four view IDs to slots 1 to 4,
 * mapBindings fills a five-slot array from the view tree with the root in slot 0, and the
 * constructor casts each slot into the base fields. With no variables to bind, the only state is
 * mDirtyFlags: the constructor sets it to 1 through invalidateAll(), and executeBindings() clears
 * it to 0, which hasPendingBindings() then reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galverix.calculator.measurement.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zhpan.indicator.IndicatorView;

public class OnboardingBinding extends OnboardingBaseBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        // Example: btn_skip maps to 3, so bindings[3] is cast to Button and passed as btnSkip;
        // each view's type must match its cast or construction throws ClassCastException.
        VIEW_IDS.put(R.id.view_pager, 1);
        VIEW_IDS.put(R.id.indicator_view, 2);
        VIEW_IDS.put(R.id.btn_skip, 3);
        VIEW_IDS.put(R.id.navigate_next, 4);
    }
    public long mDirtyFlags = -1L;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (IndicatorView) bindings[2]
            , (FloatingActionButton) bindings[4]
            , (ViewPager) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding on the root only after super has stored every view, then mark it
        // dirty through invalidateAll().
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

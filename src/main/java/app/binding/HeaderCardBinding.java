/*
 * Binds the header card layout. The id table gives four slots, and mapBindings fills five, with
 * the root ConstraintLayout at index 0. The private constructor passes the bottom panel, the image
 * card, the text and the title to HeaderCardBaseBinding. invalidateAll sets 0x1 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;

public class HeaderCardBinding extends HeaderCardBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_panel, 1);
        // headerImage is cast to CardView, so the view with this id must be a CardView or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.headerImage, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.headerText, 4);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HeaderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HeaderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (headerText) comes before slot 3 (headerTitle) to match the base constructor's
        // textView, textView2 order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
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
            mDirtyFlags = 0;
        }
    }
}

package app.menu.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.b_2;
import androidx.appcompat.view.menu.d_2;
import androidx.appcompat.view.menu.e_2;
import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.i_2;

/**
 * Base for menu popups. It supplies no-op defaults for the i_2 callbacks, forwards list clicks to
 * the menu, and offers static helpers for sizing and icon checks.
 */
public abstract class BaseMenuPopup implements MenuPopupContract, i_2, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    @Override
    public void f(Context context, androidx.appcompat.view.menu.e_2 menu) {
    }

    /**
     * Both item callbacks here always return false. Subclasses override them to report that they
     * handled the item.
     */
    @Override
    public boolean j(androidx.appcompat.view.menu.e_2 menu, g_2 item) {
        return false;
    }

    @Override
    public boolean i(androidx.appcompat.view.menu.e_2 menu, g_2 item) {
        return false;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may wrap the menu adapter in a HeaderViewListAdapter when headers or footers
        // are present, so unwrap it to reach the d_2.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        d_2 menuAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            menuAdapter = (d_2) headerAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (d_2) adapter;
        }

        int flags = this instanceof b_2 ? 4 : 0;
        // The item is read from the outer adapter because position counts header rows; the wrapped
        // adapter's indices would be shifted.
        menuAdapter.l.r((MenuItem) adapter.getItem(position), this, flags);
    }

    /**
     * Measures the width of the given menu adapter's item views and
     * returns the width of the largest item.
     *
     * @param adapter    a {@link d_2}
     * @param parent     any available parent {@link ViewGroup}
     * @param context    the {@link Context}
     * @param maxAllowed the maximum width allowed
     * @return the max width, or the total allowable width if an item view
     * is wider
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowed) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports its natural width, unconstrained
        // by any parent.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);

        int maxWidthFound = 0;
        // The adapter must be a d_2 or the cast throws. An empty adapter skips the loop and yields
        // 0.
        int actualCount = ((d_2) adapter).getCount();
        int viewType = 0;

        View itemView = null;
        FrameLayout containerView = null;
        for (int i = 0; i < actualCount; i++) {
            int type = ((d_2) adapter).getItemViewType(i);
            if (type != viewType) {
                // Only reuse recycled views of the same type.
                itemView = null;
                viewType = type;
            }

            // One FrameLayout, created lazily, is the parent for every getView call so inflated
            // items get layout params.
            if (containerView == null) {
                containerView = new FrameLayout(context);
            }

            // Ask the adapter to give us an actual view for this type
            itemView = ((d_2) adapter).getView(i, itemView, containerView);

            // Measure its width
            itemView.measure(widthSpec, heightSpec);

            int itemWidth = itemView.getMeasuredWidth();

            // Uses >= so the scan stops early. With maxAllowed 300 and widths 120 then 310, the
            // result is 300 and later items are never measured.
            if (itemWidth >= maxAllowed) {
                // If we've reached the max width, just return that as it's the max
                // allowed anyway.
                return maxAllowed;
            } else if (itemWidth > maxWidthFound) {
                // Otherwise look for the largest width found so far
                maxWidthFound = itemWidth;
            }
        }

        return maxWidthFound;
    }


    /**
     * Returns true if the menu has any visible item with an icon; otherwise, false.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.e_2 menu) {
        // An empty menu, or one whose icons all sit on hidden items, returns false.
        int menuSize = menu.size();
        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                return true;
            }
        }

        return false;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setMenu(e_2 menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);
}

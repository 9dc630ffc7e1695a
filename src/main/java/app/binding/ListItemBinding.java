/*
 * Binds a menu list item: a MaterialCardView root with an image and a text view, filled from a
 * HomeMenuItem. setItem stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the lock, then copies
 * the item's icon and name into the views. The text is replaced only when its characters differ
 * from what the TextView already shows.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;
import com.google.android.material.card.MaterialCardView;

import model.HomeMenuItem;

public class ListItemBinding extends CardItemBinding  {

    public long mDirtyFlags = -1L;

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is given, so mapBindings finds the three slots through the views' binding
        // tags, which the constructor clears afterwards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2]);
        // The binding tags have done their work in mapBindings and are cleared once the views are
        // held in fields.
        cardView.setTag(null);
        imageView.setTag(null);
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind.
                mDirtyFlags = 0x2L;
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
    public void setItem(HomeMenuItem item) {
        this.item = item;
        synchronized(this) {
            // ORs instead of assigning, so a pending full rebind (0x2) from invalidateAll is kept
            // alongside the item change.
            mDirtyFlags |= 0x1L;
        }
        synchronized(this) {
        }
        requestRebind();
    }

    // dirty flags: 0x1L item changed, 0x2L full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem arriving during the
            // view updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenuItem item = this.item;
        int itemIcon = 0;
        String itemName = null;

        // Mask 0x3 covers both bits: flags 0x2 from the constructor and 0x1 from setItem both lead
        // to the item being read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // With a null item these stay 0 and null, and those values are still written
                    // to the views below.
                    itemIcon = item.icon;
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageResource(itemIcon);
            TextView textView = this.textView;
            CharSequence text = textView.getText();
            // Skips the write when the same object is already shown, or when the new name is null
            // and the view's text is empty.
            if (itemName != text && (itemName != null || text.length() != 0)) {
                // Spanned values are compared with equals instead of character by character.
                if ((Object) itemName instanceof Spanned) {
                    if (!itemName.equals(text)) {
                        textView.setText(itemName);
                    }
                } else {
                    // only set the text when its characters differ
                    boolean changed = false;
                    // A null on only one side counts as a change. For example, the name "Area"
                    // against the shown text "Area" passes the length check, the loop finds no
                    // differing character, and setText is skipped.
                    if ((itemName == null) != (text == null)) {
                        changed = true;
                    } else if (itemName != null) {
                        int length = itemName.length();
                        if (length != text.length()) {
                            changed = true;
                        } else {
                            for (int index = 0; index < length; index++) {
                                if (itemName.charAt(index) != text.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (changed) {
                        textView.setText(itemName);
                    }
                }
            }
        }
    }
}

/*
 * Base binding for a menu card: it holds the card, image and text views and the HomeMenuItem last
 * given to setItem. ListItemBinding implements setItem to store the item and schedule a rebind
 * that copies the item's icon and name into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import model.HomeMenuItem;

public abstract class CardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Read by ListItemBinding.executeBindings; a null item leaves icon 0 and name null.
     */
    public HomeMenuItem item;

    public CardItemBinding(Object bindingComponent,
                           View root_, int localFieldCount, MaterialCardView cardView, ImageView imageView, TextView textView) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setItem(HomeMenuItem item);

}

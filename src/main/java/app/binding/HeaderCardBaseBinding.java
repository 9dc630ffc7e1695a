/*
 * Holds the header card's title and body TextViews, which HeaderCardBinding maps from its layout
 * and passes in by position.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBaseBinding extends ViewDataBinding {

    public final TextView headerText;
    public final TextView headerTitle;

    public HeaderCardBaseBinding(Object bindingComponent,
                                 View _root, int localFieldCount, ConstraintLayout constraintLayout,
                                 CardView cardView, TextView textView, TextView textView2) {
        super(bindingComponent, _root, localFieldCount);
        // textView is the body text and textView2 is the title; HeaderCardBinding passes slot 4
        // first, then slot 3.
        this.headerText = textView;
        this.headerTitle = textView2;
    }


}

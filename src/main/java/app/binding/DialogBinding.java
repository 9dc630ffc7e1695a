/*
 * Holds the four TextViews of a confirmation dialog: the title, the message, and the cancel and
 * proceed actions. DialogBindingImpl passes them by position, so this parameter order decides
 * which view ends up in which field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnProceed;
    public final TextView dialogMessage;
    public final TextView dialogTitle;

    public DialogBinding(Object bindingComponent, View root_,
                         int localFieldCount, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root_, localFieldCount);
        // textView through textView4 map to cancel, proceed, message and title, in that order.
        this.btnCancel = textView;
        this.btnProceed = textView2;
        this.dialogMessage = textView3;
        this.dialogTitle = textView4;
    }


}

/*
 * A click listener that dismisses its dialog. Every kind value (0, 1 or any other) ends in the
 * same dismiss() call, and the click does nothing else.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.fragments.HomeFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after dismiss(); none of them touches the activity or
        // fragment.
        switch (kind) {
            case 0:
                Dialog mDialog = dialog;
                int i = MainActivity.DEFAULT_LANGUAGE_POSITION;
                mDialog.dismiss();
                return;
            case 1:
                Dialog mDialog1 = dialog;
                int i1 = MainActivity.DEFAULT_LANGUAGE_POSITION;
                mDialog1.dismiss();
                return;
            default:
                Dialog mDialog2 = dialog;
                int i3 = HomeFragment.DEFAULT_INDEX;
                mDialog2.dismiss();
                return;
        }
    }
}

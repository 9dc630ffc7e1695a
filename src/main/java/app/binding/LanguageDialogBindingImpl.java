/*
 * Concrete binding for a dialog layout with a ConstraintLayout root. It collects eleven child
 * views and the root into a twelve-slot array, then passes the children to
 * LanguageDialogBaseBinding's constructor in that constructor's argument order. Like the other
 * bindings, it keeps one dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galverix.calculator.measurement.R;

public class LanguageDialogBindingImpl extends LanguageDialogBaseBinding {

    /**
     * Eleven IDs occupy slots 1 to 11. Slot 0 is reserved for the root, so mapBindings is asked
     * for 12 slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.mainLayoutDialog, 1);
        viewIds.put(R.id.image_lang, 2);
        viewIds.put(R.id.titleName, 3);
        viewIds.put(R.id.languageRadioGroup, 4);
        viewIds.put(R.id.radio_english, 5);
        viewIds.put(R.id.radio_urdu, 6);
        viewIds.put(R.id.radio_hindi, 7);
        viewIds.put(R.id.radio_bangla, 8);
        viewIds.put(R.id.radio_arabic, 9);
        viewIds.put(R.id.btn_done, 10);
        viewIds.put(R.id.btnCancel, 11);
    }

    /**
     * Every bit is set at first, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LanguageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private LanguageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root, @NonNull Object[] bindings)
    {
        // Argument order is not slot order. Slot 11 (btnCancel, cast to ImageView) comes first,
        // then slot 10 (btn_done). The five radio buttons are passed as slots 9, 8, 5, 7 and 6.
        // Moving an entry in viewIds means updating its cast here.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (Button) bindings[10],
                (ImageView) bindings[2], (RadioGroup) bindings[4], (LinearLayout) bindings[1],
                (RadioButton) bindings[9], (RadioButton) bindings[8], (RadioButton) bindings[5],
                (RadioButton) bindings[7], (RadioButton) bindings[6], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the root, the lookup the data binding
        // library uses to get a binding from a view.
        root.setTag(R.id.dataBinding, this);
        // Called only after super has assigned every view, since it schedules the pass that runs
        // executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so zeroing the flag ends the pass.
            mDirtyFlags = 0x0L;
        }
    }
}

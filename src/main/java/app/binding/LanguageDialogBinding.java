/*
 * Binds the language chooser dialog: an image, a title, a RadioGroup of five language RadioButtons
 * and a done button. mapBindings fills 10 slots with the root at 0, and the private constructor
 * passes them to ChoiceBaseBinding in that class's parameter order, not slot order. No variables
 * are bound, so the dirty flag only marks that a rebind is pending, and executeBindings clears it
 * without writing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galverix.calculator.measurement.R;

public class LanguageDialogBinding extends ChoiceBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_lang, 1);
        sViewsWithIds.put(R.id.titleName, 2);
        // The group sits at slot 3 and its buttons at slots 4 to 8; the constructor casts the
        // group to RadioGroup and each button to RadioButton.
        sViewsWithIds.put(R.id.languageRadioGroup, 3);
        sViewsWithIds.put(R.id.radio_english, 4);
        sViewsWithIds.put(R.id.radio_urdu, 5);
        sViewsWithIds.put(R.id.radio_hindi, 6);
        sViewsWithIds.put(R.id.radio_bangla, 7);
        sViewsWithIds.put(R.id.radio_arabic, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
    }

    public long mDirtyFlags = -1L;

    public LanguageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine ids above. Adding a higher slot to the table would need
        // a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LanguageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the done button, the image and the group, the radio buttons go in as slots 8, 7,
        // 4, 6, 5 (arabic, bangla, english, hindi, urdu), which is alphabetical by id rather than
        // layout order. Any change to ChoiceBaseBinding's parameters means reordering this list.
        super(bindingComponent, root, 0, (Button) bindings[9], (ImageView) bindings[1], (RadioGroup) bindings[3],
                (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioButton) bindings[4],
                (RadioButton) bindings[6], (RadioButton) bindings[5], (TextView) bindings[2]);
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

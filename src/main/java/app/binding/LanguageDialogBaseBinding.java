/*
 * Base data-binding class for the language picker dialog. It holds typed references to the
 * dialog's cancel and done controls, the radio group, one button per language, the layout and the
 * title, all handed in by a generated subclass. It adds no behaviour: listeners and the checked
 * state are handled by whoever holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the language dialog layout. Every field is final and set once in the
 * constructor, so a binding never switches to a different view after it is built.
 */
public abstract class LanguageDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final RadioGroup languageRadioGroup;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RadioButton radioArabic;

    @NonNull
    public final RadioButton radioBangla;

    @NonNull
    public final RadioButton radioEnglish;

    @NonNull
    public final RadioButton radioHindi;

    @NonNull
    public final RadioButton radioUrdu;

    @NonNull
    public final TextView titleName;

    /**
     * Parameters are matched by position, not by name. LanguageDialogBindingImpl passes its cast
     * slots in exactly this order, and swapping two RadioButton parameters still compiles but
     * wires each field to another language's button.
     */
    public LanguageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView btnCancel, Button btnDone, ImageView imageLang, RadioGroup languageRadioGroup,
                                    LinearLayout mainLayout, RadioButton radioArabic, RadioButton radioBangla,
                                    RadioButton radioEnglish, 
                                    RadioButton radioHindi, RadioButton radioUrdu, TextView titleName)
    {
        // The binding component and the local field count pass unchanged to ViewDataBinding, which
        // sizes its table of observed variables from the count; the root is the view that the
        // binding wraps.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.languageRadioGroup = languageRadioGroup;
        this.mainLayout = mainLayout;
        this.radioArabic = radioArabic;
        this.radioBangla = radioBangla;
        this.radioEnglish = radioEnglish;
        this.radioHindi = radioHindi;
        this.radioUrdu = radioUrdu;
        this.titleName = titleName;
    }
}

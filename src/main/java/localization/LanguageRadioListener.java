/*
 * Reacts to a change in the language radio group. It stores the checked button's index, 0 to 4, in
 * LanguageActivity.selectedIndex and relabels the confirm button in that language.
 * ActionClickListener reads the same index when the button is tapped, so the two classes must
 * number the languages in the same order.
 */
package localization;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galverix.calculator.measurement.R;
import com.galverix.calculator.measurement.activity.LanguageActivity;

/**
 * Handle onCheckedListener for the layout.
 */
public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguageActivity activity;

    public LanguageRadioListener(LanguageActivity activity) {
        this.activity = activity;
    }

    /**
     * Remembers the checked language and shows the confirm button text in that language.
     *
     * @param group     RadioGroup
     * @param checkedId int
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        LanguageActivity locList = this.activity;
        // Looks the view up through the AppCompat delegate. The cast on the next line assumes that
        // every id reported by this group belongs to a RadioButton.
        View checkedView = locList.getDelegate().findViewById(checkedId);
        RadioButton radioButton = (RadioButton) checkedView;
        // The updates below run only when the found button is checked, so a button reported while
        // unchecked changes neither the index nor the label.
        boolean ch = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.radio_english:
                if (ch) {
                    // The index order here must match the cases in ActionClickListener: 0 en, 1
                    // ur, 2 hi, 3 bn, 4 ar.
                    locList.selectedIndex = 0;
                    // Only English comes from a string resource; the other labels are fixed
                    // literals, so they show in the chosen language whatever the current locale
                    // is.
                    String doneText = locList.getString(R.string.done);
                    locList.binding.btnConfirm.setText(doneText);
                }
                break;
            case R.id.radio_urdu:
                if (ch) {
                    locList.selectedIndex = 1;
                    String doneText = "ہو گیا";
                    locList.binding.btnConfirm.setText(doneText);
                }
                break;
            case R.id.radio_hindi:
                if (ch) {
                    locList.selectedIndex = 2;
                    String doneText = "किया हुआ";
                    locList.binding.btnConfirm.setText(doneText);
                }
                break;
            case R.id.radio_bangla:
                if (ch) {
                    locList.selectedIndex = 3;
                    String doneText = "সম্পন্ন";
                    locList.binding.btnConfirm.setText(doneText);
                }
                break;
            case R.id.radio_arabic:
                if (ch) {
                    locList.selectedIndex = 4;
                    String doneText = "منتهي";
                    locList.binding.btnConfirm.setText(doneText);
                }
                break;
        }
    }
}

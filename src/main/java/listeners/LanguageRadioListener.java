/*
 * Handles a pick in a dialog's language radio group: it records the chosen position on the host
 * and relabels the dialog's done button. The constructor used fixes the host: a MainActivity (kind
 * 0, writes languagePosition) or a HomeFragment (kind 1, writes lastPosition). The positions are
 * radio_english 0, radio_urdu 1, radio_hindi 2, radio_bangla 3 and radio_arabic 4, the same
 * numbers LanguageSelectListener turns into stored language codes.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding.LanguageDialogBaseBinding;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.R;
import com.galverix.calculator.measurement.fragments.HomeFragment;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Dialog dialog;
    /**
     * Held as Object and cast back to MainActivity or HomeFragment in onCheckedChanged, according
     * to kind.
     */
    public final Object host;
    public final LanguageDialogBaseBinding dialogBinding;
    public final int kind;

    public LanguageRadioListener(Dialog dialog, MainActivity activity, LanguageDialogBaseBinding dialogBinding) {
        kind = 0;
        this.dialog = dialog;
        this.host = activity;
        this.dialogBinding = dialogBinding;
    }

    public LanguageRadioListener(Dialog dialog, HomeFragment fragment, LanguageDialogBaseBinding dialogBinding) {
        kind = 1;
        this.dialog = dialog;
        this.host = fragment;
        this.dialogBinding = dialogBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0:
                Dialog mDialog = dialog;
                MainActivity mContext = (MainActivity) host;
                LanguageDialogBaseBinding dialogBinding = this.dialogBinding;
                int i = MainActivity.DEFAULT_LANGUAGE_POSITION;

                // Looks up the radio button inside the dialog by the checked id and reads its
                // checked state; a position is written only when that button is checked.
                View viewFindViewById = mDialog.findViewById(checkedId);
                RadioButton radioButton = (RadioButton) viewFindViewById;
                boolean isChecked = radioButton.isChecked();
                int id = radioButton.getId();
                // Every id branch returns on its own. An unchecked match or an unlisted id leaves
                // both the host and the button untouched.
                if (id == R.id.radio_arabic) {
                    if (isChecked) {
                        mContext.languagePosition = 4;
                        Button button = dialogBinding.btnDone;

                        // The label comes from a string literal rather than a string resource, so
                        // it does not depend on the current resource configuration.
                        String str = "\u0645\u0646\u062a\u0647\u064a";

                        button.setText(str);
                        return;
                    }
                    return;
                }
                if (id == R.id.radio_bangla) {
                    if (isChecked) {
                        mContext.languagePosition = 3;
                        Button button2 = dialogBinding.btnDone;

                        String str2 = "\u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8";

                        button2.setText(str2);
                        return;
                    }
                    return;
                }
                if (id == R.id.radio_english) {
                    if (isChecked) {
                        mContext.languagePosition = 0;
                        Button button3 = dialogBinding.btnDone;

                        // The English branch uses the plain literal "Done".
                        String str3 = "Done";

                        button3.setText(str3);
                        return;
                    }
                    return;
                }
                if (id == R.id.radio_hindi) {
                    if (isChecked) {
                        mContext.languagePosition = 2;
                        Button button4 = dialogBinding.btnDone;

                        String str4 = "\u0915\u093f\u092f\u093e \u0939\u0941\u0906";

                        button4.setText(str4);
                        return;
                    }
                    return;
                }
                // The Urdu test folds in isChecked, so an unchecked Urdu button falls through to
                // the final return, with the same result as the other branches.
                if (id == R.id.radio_urdu && isChecked) {
                    mContext.languagePosition = 1;
                    Button button5 = dialogBinding.btnDone;

                    String str5 = "\u06c1\u0648 \u06af\u06cc\u0627";

                    button5.setText(str5);
                    return;
                }
                return;
            // The fragment path repeats the activity path with the same id-to-position mapping,
            // writing HomeFragment.lastPosition instead.
            default:
                Dialog mDialog1 = dialog;
                HomeFragment mContext1 = (HomeFragment) host;
                LanguageDialogBaseBinding dialogBinding1 = this.dialogBinding;
                int i3 = HomeFragment.DEFAULT_INDEX;

                View viewFindViewById1 = mDialog1.findViewById(checkedId);
                RadioButton radioButton1 = (RadioButton) viewFindViewById1;
                boolean isChecked1 = radioButton1.isChecked();
                int id1 = radioButton1.getId();
                if (id1 == R.id.radio_arabic) {
                    if (isChecked1) {
                        // These numbers must stay in step with the activity branch above, or the
                        // two hosts would record different positions for the same button.
                        mContext1.lastPosition = 4;
                        Button button6 = dialogBinding1.btnDone;

                        String str6 = "\u0645\u0646\u062a\u0647\u064a";

                        button6.setText(str6);
                        return;
                    }
                    return;
                }
                if (id1 == R.id.radio_bangla) {
                    if (isChecked1) {
                        mContext1.lastPosition = 3;
                        Button button7 = dialogBinding1.btnDone;

                        String str7 = "\u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8";

                        button7.setText(str7);
                        return;
                    }
                    return;
                }
                if (id1 == R.id.radio_english) {
                    if (isChecked1) {
                        mContext1.lastPosition = 0;
                        Button button8 = dialogBinding1.btnDone;

                        String str8 = "Done";

                        button8.setText(str8);
                        return;
                    }
                    return;
                }
                if (id1 == R.id.radio_hindi) {
                    if (isChecked1) {
                        mContext1.lastPosition = 2;
                        Button button9 = dialogBinding1.btnDone;

                        String str9 = "\u0915\u093f\u092f\u093e \u0939\u0941\u0906";

                        button9.setText(str9);
                        return;
                    }
                    return;
                }
                if (id1 == R.id.radio_urdu && isChecked1) {
                    mContext1.lastPosition = 1;
                    Button button10 = dialogBinding1.btnDone;

                    String str10 = "\u06c1\u0648 \u06af\u06cc\u0627";

                    button10.setText(str10);
                    return;
                }
                return;
        }
    }
}

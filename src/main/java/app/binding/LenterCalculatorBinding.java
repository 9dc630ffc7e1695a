/*
 * Holds final references to the views of a calculator form: a calculate button, copy and share
 * buttons, a unit selector, five text input layouts and several text views. A subclass passes all
 * of them into the constructor. The constructor initialises ViewDataBinding and then assigns each
 * field from the argument of the same name, so callers get typed access with no ID lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LenterCalculatorBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton calculateButton;

    @NonNull
    public final Button copyButton;

    /**
     * Declared as a LinearLayout rather than a Button, so any click listener is attached to the
     * layout itself.
     */
    @NonNull
    public final LinearLayout lenterUnitTypeButton;

    @NonNull
    public final Button shareButton;

    /**
     * The five TextInputLayout fields wrap the form's text inputs. Reading a typed value goes
     * through each layout's getEditText(), which the Material library allows to return null.
     */
    @NonNull
    public final TextInputLayout lenterLengthInchesLayout;

    @NonNull
    public final TextInputLayout lenterLengthLayout;

    @NonNull
    public final TextInputLayout lenterWidthInchesLayout;

    @NonNull
    public final TextInputLayout lenterWidthLayout;

    @NonNull
    public final TextInputLayout rateLayout;

    @NonNull
    public final TextView lenterTitle;

    @NonNull
    public final TextView rateTitle;

    @NonNull
    public final TextView lenterUnitTitle;

    @NonNull
    public final TextView lenterUnitTypeText;

    @NonNull
    public final TextView resultsText;

    /**
     * Takes views already cast to their field types. ViewDataBinding is set up first, then the
     * fields are assigned one by one. Because every field is final, this constructor is the only
     * place they can change.
     */
    public LenterCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ExtendedFloatingActionButton calculateButton,
                                      Button copyButton, LinearLayout lenterUnitTypeButton,
                                      Button shareButton, TextInputLayout lenterLengthInchesLayout,
                                      TextInputLayout lenterLengthLayout,
                                      TextInputLayout lenterWidthInchesLayout,
                                      TextInputLayout lenterWidthLayout, TextInputLayout rateLayout,
                                      TextView lenterTitle, TextView rateTitle,
                                      TextView lenterUnitTitle, ConstraintLayout topPanel,
                                      TextView lenterUnitTypeText, TextView resultsText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateButton = calculateButton;
        this.copyButton = copyButton;
        this.lenterUnitTypeButton = lenterUnitTypeButton;
        this.shareButton = shareButton;
        this.lenterLengthInchesLayout = lenterLengthInchesLayout;
        this.lenterLengthLayout = lenterLengthLayout;
        this.lenterWidthInchesLayout = lenterWidthInchesLayout;
        this.lenterWidthLayout = lenterWidthLayout;
        this.rateLayout = rateLayout;
        this.lenterTitle = lenterTitle;
        this.rateTitle = rateTitle;
        this.lenterUnitTitle = lenterUnitTitle;
        this.lenterUnitTypeText = lenterUnitTypeText;
        this.resultsText = resultsText;
    }

}

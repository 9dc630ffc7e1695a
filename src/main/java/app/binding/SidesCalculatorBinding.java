/*
 * Holds final references to the views of a form with four side-length inputs, two unit selector
 * containers, calculate, copy and share buttons, and several text views. A subclass passes every
 * view into the constructor. The constructor initialises ViewDataBinding and then assigns each
 * field from the argument of the same name.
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

public abstract class SidesCalculatorBinding extends ViewDataBinding {

    /**
     * The four TextInputLayout fields for the sides each wrap a text field. Reading a value goes
     * through getEditText(), which the Material library allows to return null.
     */
    @NonNull
    public final TextInputLayout backLengthLayout;

    @NonNull
    public final ExtendedFloatingActionButton calculateButton;

    @NonNull
    public final Button copyButton;

    /**
     * Declared as LinearLayout, so a click listener for choosing a unit is attached to the
     * container rather than to a Button.
     */
    @NonNull
    public final LinearLayout plotUnitTypeButton;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final LinearLayout standardUnitTypeButton;

    @NonNull
    public final TextInputLayout frontLengthLayout;

    @NonNull
    public final TextInputLayout leftLengthLayout;

    @NonNull
    public final TextInputLayout rightLengthLayout;

    @NonNull
    public final TextView standardTitle;

    @NonNull
    public final TextView unitTitle;

    @NonNull
    public final TextView plotUnitTypeText;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final TextView standardUnitTypeText;

    /**
     * Accepts views already cast to their declared types. ViewDataBinding is set up first, then
     * each final field is assigned once here and never changes afterwards.
     */
    public SidesCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextInputLayout backLengthLayout,
                                     ExtendedFloatingActionButton calculateButton, Button copyButton,
                                     LinearLayout plotUnitTypeButton, Button shareButton,
                                     LinearLayout standardUnitTypeButton,
                                     TextInputLayout frontLengthLayout,
                                     TextInputLayout leftLengthLayout,
                                     TextInputLayout rightLengthLayout, TextView standardTitle,
                                     TextView unitTitle, ConstraintLayout topPanel,
                                     TextView plotUnitTypeText, TextView resultsText,
                                     TextView standardUnitTypeText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLengthLayout = backLengthLayout;
        this.calculateButton = calculateButton;
        this.copyButton = copyButton;
        this.plotUnitTypeButton = plotUnitTypeButton;
        this.shareButton = shareButton;
        this.standardUnitTypeButton = standardUnitTypeButton;
        this.frontLengthLayout = frontLengthLayout;
        this.leftLengthLayout = leftLengthLayout;
        this.rightLengthLayout = rightLengthLayout;
        this.standardTitle = standardTitle;
        this.unitTitle = unitTitle;
        this.plotUnitTypeText = plotUnitTypeText;
        this.resultsText = resultsText;
        this.standardUnitTypeText = standardUnitTypeText;
    }

}

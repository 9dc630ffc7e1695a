/*
 * Holds the shared view references for a calculator screen: the calculate button, the copy and
 * share buttons, the from-unit and to-unit labels, the input field layout and the results text.
 * Subclasses map the views from their layout and pass them in by position. The fields are final,
 * so they are fixed once the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CalculatorBindingBase extends ViewDataBinding {
    public final ExtendedFloatingActionButton btnCalculate;
    public final Button btnCopy;
    public final TextView tvFromUnitType;
    public final Button btnShare;
    public final TextView tvToUnitType;
    public final TextInputLayout fromUnitLayoutText;

    public final TextView tvResults;

    public CalculatorBindingBase(Object _bindingComponent,
                                 View _root, int _localFieldCount, ExtendedFloatingActionButton btnCalculate, Button btnCopy, TextView btnFromUnitUnitType,
                                 Button btnShare, TextView btnToUnitUnitType, TextInputLayout fromUnitLayoutText, ConstraintLayout topPanel,
                                 TextView tvResults) {
        // The local field count goes straight to ViewDataBinding; UnitConverterBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCalculate = btnCalculate;
        this.btnCopy = btnCopy;
        // The parameter named btnFromUnitUnitType is stored as tvFromUnitType, and
        // btnToUnitUnitType below is stored as tvToUnitType.
        this.tvFromUnitType = btnFromUnitUnitType;
        this.btnShare = btnShare;
        this.tvToUnitType = btnToUnitUnitType;
        this.fromUnitLayoutText = fromUnitLayoutText;
        this.tvResults = tvResults;
    }


}

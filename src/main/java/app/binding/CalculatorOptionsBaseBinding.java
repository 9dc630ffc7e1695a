/*
 * Holds the widgets of a calculator options screen as public final references, filled once by a
 * subclass constructor that passes in views it has already located. The views fall into action
 * buttons, two unit rows, three option sections with check boxes, text input layouts and text
 * labels, plus an extra section. Nothing here reads or writes widget state; callers work on these
 * references directly, and the ViewDataBinding base keeps the root view and the binding component
 * passed to it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CalculatorOptionsBaseBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once in the constructor, so replacing a widget
     * means building a new binding rather than reassigning the field.
     */
    public final ExtendedFloatingActionButton btnCalculate;

    public final Button btnCopy;

    public final LinearLayout layoutUnitFirst;

    public final Button btnShare;

    public final LinearLayout layoutUnitSecond;

    public final LinearLayout layoutOptionsFirst;

    public final LinearLayout layoutOptionsSecond;

    public final CheckBox checkBoxFirst;

    public final CheckBox checkBoxSecond;

    /**
     * These are Material TextInputLayout wrappers, not the text fields themselves; typed text is
     * reached through each layout's edit text, and errors or hints are set on the layout.
     */
    public final TextInputLayout inputFirstA;

    public final TextInputLayout inputFirstB;

    public final LinearLayout layoutOptionsThird;

    public final TextInputLayout inputSecondA;

    public final TextInputLayout inputSecondB;

    public final TextInputLayout inputSecondC;

    public final TextInputLayout inputDoorWidthInch;

    public final TextInputLayout inputSecondE;

    public final TextInputLayout inputSecondF;

    public final TextInputLayout inputSecondG;

    public final TextInputLayout inputSecondH;

    /**
     * Labels are plain TextViews that this class only holds, so any text shown in them is set by
     * the code using the binding.
     */
    public final TextView labelFirstA;

    public final TextView labelFirstB;

    public final TextView labelFirstC;

    public final TextView labelFirstD;

    public final TextView labelFirstE;

    public final TextView labelFirstF;

    public final TextView labelSecondA;

    public final TextView labelSecondB;

    public final TextView labelSecondC;

    public final TextView labelSecondD;

    public final TextView labelSecondE;

    public final TextView labelWallHeightWidth;

    public final TextView labelSecondG;

    public final TextInputLayout inputThirdA;

    public final TextInputLayout inputThirdB;

    public final TextInputLayout inputThirdC;

    public final TextInputLayout inputThirdD;

    public final TextInputLayout inputThirdE;

    public final TextInputLayout inputThirdF;

    public final LinearLayout layoutExtra;

    public final TextInputLayout inputExtraA;

    public final TextInputLayout inputExtraB;

















    /**
     * Arguments are matched by position, and most neighbours share a type (TextInputLayout,
     * TextView or LinearLayout), so a caller that swaps two of them still compiles but wires the
     * wrong widget; the parameter order also differs from the field order, e.g. inputDoorWidthInch
     * comes right after layoutOptionsThird and inputSecondA comes after inputSecondE.
     */
    public CalculatorOptionsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ExtendedFloatingActionButton btnCalculate, Button btnCopy, LinearLayout layoutUnitFirst
        , Button btnShare, LinearLayout layoutUnitSecond, LinearLayout layoutOptionsFirst
        , LinearLayout layoutOptionsSecond, CheckBox checkBoxFirst, CheckBox checkBoxSecond
        , TextInputLayout inputFirstA, TextInputLayout inputFirstB, LinearLayout layoutOptionsThird
        , TextInputLayout inputDoorWidthInch, TextInputLayout inputSecondB, TextInputLayout inputSecondC
        , TextInputLayout inputSecondE, TextInputLayout inputSecondA, TextInputLayout inputSecondF
        , TextInputLayout inputSecondG, TextInputLayout inputSecondH, TextView labelFirstA, TextView labelFirstB
        , TextView labelFirstC, TextView labelFirstD, TextView labelFirstE, TextView labelFirstF
        , TextView labelWallHeightWidth, TextView labelSecondB
        , ConstraintLayout contentLayout, TextView labelSecondC, TextView labelSecondD
        , TextView labelSecondA, TextView labelSecondE, TextView labelSecondG
        , TextInputLayout inputThirdA, TextInputLayout inputThirdB, TextInputLayout inputThirdC
        , TextInputLayout inputThirdD, TextInputLayout inputThirdE, TextInputLayout inputThirdF
        , LinearLayout layoutExtra, TextInputLayout inputExtraA, TextInputLayout inputExtraB) {
        // Java requires the super call first; it hands the root, the binding component and the
        // count of observed local fields to ViewDataBinding before any widget is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnCalculate = btnCalculate;
        this.btnCopy = btnCopy;
        this.layoutUnitFirst = layoutUnitFirst;
        this.btnShare = btnShare;
        this.layoutUnitSecond = layoutUnitSecond;
        this.layoutOptionsFirst = layoutOptionsFirst;
        this.layoutOptionsSecond = layoutOptionsSecond;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.inputFirstA = inputFirstA;
        this.inputFirstB = inputFirstB;
        this.layoutOptionsThird = layoutOptionsThird;
        // Assignments go by name, so their order here does not need to follow the parameter list.
        this.inputSecondA = inputSecondA;
        this.inputSecondB = inputSecondB;
        this.inputSecondC = inputSecondC;
        this.inputDoorWidthInch = inputDoorWidthInch;
        this.inputSecondE = inputSecondE;
        this.inputSecondF = inputSecondF;
        this.inputSecondG = inputSecondG;
        this.inputSecondH = inputSecondH;
        this.labelFirstA = labelFirstA;
        this.labelFirstB = labelFirstB;
        this.labelFirstC = labelFirstC;
        this.labelFirstD = labelFirstD;
        this.labelFirstE = labelFirstE;
        this.labelFirstF = labelFirstF;
        this.labelSecondA = labelSecondA;
        this.labelSecondB = labelSecondB;
        this.labelSecondC = labelSecondC;
        this.labelSecondD = labelSecondD;
        this.labelSecondE = labelSecondE;
        this.labelWallHeightWidth = labelWallHeightWidth;
        this.labelSecondG = labelSecondG;
        this.inputThirdA = inputThirdA;
        this.inputThirdB = inputThirdB;
        this.inputThirdC = inputThirdC;
        this.inputThirdD = inputThirdD;
        this.inputThirdE = inputThirdE;
        this.inputThirdF = inputThirdF;
        this.layoutExtra = layoutExtra;
        this.inputExtraA = inputExtraA;
        this.inputExtraB = inputExtraB;
    }
}

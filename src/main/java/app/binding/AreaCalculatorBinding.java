/*
 * Holds typed references to the views of one layout so callers can use them without looking them
 * up by ID. A subclass supplies the views through the constructor. The constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding, then stores each view
 * in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AreaCalculatorBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedFloatingActionButton calculateButton;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final TextView fromAreaUnitType;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TextView toAreaUnitType;

    @NonNull
    public final TextInputLayout fromAreaLayout;

    @NonNull
    public final TextView resultsText;

    /**
     * The base ViewDataBinding constructor runs first. Each field is then assigned from the
     * argument of the same name. All fields are final, so this is the only place they are set, and
     * callers must pass views already cast to the declared types.
     */
    public AreaCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ExtendedFloatingActionButton calculateButton, Button copyButton,
                                    TextView fromAreaUnitType, Button shareButton,
                                    TextView toAreaUnitType, TextInputLayout fromAreaLayout,
                                    ConstraintLayout topPanel, TextView resultsText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculateButton = calculateButton;
        this.copyButton = copyButton;
        this.fromAreaUnitType = fromAreaUnitType;
        this.shareButton = shareButton;
        this.toAreaUnitType = toAreaUnitType;
        this.fromAreaLayout = fromAreaLayout;
        this.resultsText = resultsText;
    }

}

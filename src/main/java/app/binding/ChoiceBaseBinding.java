/*
 * Holds the confirm button and radio group of a choice screen as public final references, set once
 * by a subclass constructor from views it has already located.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChoiceBaseBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public final RadioGroup radioGroup;








    public ChoiceBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnConfirm, ImageView appLogo, RadioGroup radioGroup, RadioButton rbArea
        , RadioButton rbConcrete, RadioButton rbDigger, RadioButton rbDoors, RadioButton rbTiles
        , TextView welcomeText) {
        // The super call must come first and stores the root and binding component.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.radioGroup = radioGroup;
    }
}

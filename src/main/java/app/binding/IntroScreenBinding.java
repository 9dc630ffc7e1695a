/*
 * Holds final references to an intro layout's root ConstraintLayout, an image and two text views,
 * so code can reach them directly. The root itself is kept as a field, assigned by the constructor
 * like the other views after ViewDataBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IntroScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView introImage;

    @NonNull
    public final TextView introMessage;

    @NonNull
    public final TextView introTitle;

    public IntroScreenBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ConstraintLayout rootLayout, ImageView introImage,
                                 TextView introMessage, TextView introTitle)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.introImage = introImage;
        this.introMessage = introMessage;
        this.introTitle = introTitle;
    }

}

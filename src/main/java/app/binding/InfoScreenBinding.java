/*
 * Holds final references to an email button and two text views of one layout. The constructor
 * stores them after ViewDataBinding is initialised, so callers can reach them without ID lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView welcomeText;

    public InfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, final Button btnEmail, final ImageView infoLogo, final TextView infoText, final TextView welcomeText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmail = btnEmail;
        this.infoText = infoText;
        this.welcomeText = welcomeText;
    }
}

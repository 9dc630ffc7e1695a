/*
 * Holds the binding of an included toolbar layout for screens that embed one; AdsContainerBinding
 * fills it, and MainDrawerBinding exposes it as contentMain.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarInclude;

    public ToolbarLayoutBinding(Object bindingComponent,
                                View _root, int localFieldCount, LinearLayout linearLayout, ToolbarBinding toolbar) {
        super(bindingComponent, _root, localFieldCount);
        this.toolbarInclude = toolbar;
    }


}

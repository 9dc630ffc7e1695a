/*
 * Holds the Toolbar of an included toolbar layout; ToolbarLayoutBindingImpl supplies it, and
 * AdsContainerBinding reaches it through toolbarInclude.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent,
                          View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }


}

/*
 * Holds the drawer screen's DrawerLayout root, its NavigationView and the binding of the included
 * main content layout. MainDrawerBindingImpl forwards its invalidate and execute calls to
 * contentMain, so the included layout's binding is driven through this parent.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    /**
     * A child binding, not a view; the toolbar is reached through this binding's own
     * toolbarInclude.
     */
    public final ToolbarLayoutBinding contentMain;
    public final NavigationView navView;

    public MainDrawerBinding(Object bindingComponent,
                             View _root, int localFieldCount, DrawerLayout drawerLayout,
                             ToolbarLayoutBinding contentMain, NavigationView navView) {
        super(bindingComponent, _root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentMain = contentMain;
        this.navView = navView;
    }
}

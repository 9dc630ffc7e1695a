/*
 * Holds a final reference to one RecyclerView, assigned by the constructor after ViewDataBinding
 * is initialised.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent,
                                  View _root, int _localFieldCount, RecyclerView recyclerView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}

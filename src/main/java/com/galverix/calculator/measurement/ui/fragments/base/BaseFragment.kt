/*
 * Inflates a data-binding layout once per fragment instance and keeps its root view across view
 * destroy and create cycles, rebinding it whenever the view is requested again. The binding lives
 * only from onCreateView to onDestroyView, while the cached root lasts until onDestroy. Subclasses
 * supply initOnce, run on the first onViewCreated after creation, and updateLayout, run on every
 * onViewCreated.
 */
package com.galverix.calculator.measurement.ui.fragments.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galverix.calculator.measurement.helpers.koin.DIComponent
import com.galverix.calculator.measurement.ui.activity.MainActivity

abstract class BaseFragment<TDataBinding : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : BaseNavFragment() {

    /**
     * Read from the binding on first use, so the first access must happen while the view exists;
     * the value is kept afterwards.
     */
    protected val globalContext: Context by lazy { binding!!.root.context }
    private val globalActivity: Activity by lazy { globalContext as Activity }

    protected abstract fun updateLayout()
    protected abstract fun initOnce()

    /**
     * The cast throws ClassCastException unless the host activity is a MainActivity.
     */
    protected val mainActivity: MainActivity by lazy { globalActivity as MainActivity }

    protected val diComponent = DIComponent()

    private var viewInitialized = false
    protected var binding: TDataBinding? = null
    private var rootView: View? = null

    @MainThread
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            // Inflated without attaching to the container, because the fragment manager adds the
            // returned view itself.
            val binding = DataBindingUtil.inflate<TDataBinding>(
                inflater,
                layoutId,
                container,
                false
            )
            this.binding = binding
            rootView = binding.root
        } else {
            // Reuse the cached root view and restore its binding
            val binding = DataBindingUtil.bind<TDataBinding>(rootView!!)
            // The cached view is then detached from its old parent, because a view may have only
            // one parent and the container adds it again.
            this.binding = binding

            // Detach the cached root view from its previous parent, if any
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }

        return binding!!.root
    }

    @MainThread
    final override fun onDestroy() {
        super.onDestroy()
        // Cleared together with rootView, so a newly inflated view after recreation runs initOnce
        // again.
        viewInitialized = false
        rootView = null
    }

    @MainThread
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @MainThread
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewInitialized) {
            viewInitialized = true

            initOnce()
        }
        updateLayout()
    }

}

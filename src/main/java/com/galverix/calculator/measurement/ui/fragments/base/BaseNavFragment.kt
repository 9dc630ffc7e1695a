/*
 * Base for fragments in a navigation graph. It routes the toolbar home button to onHomePressed and
 * installs a one-shot back-press callback on every resume that calls onBackPressedHandled. Each
 * navigation helper waits until the fragment is resumed. It then acts only if the fragment is
 * still added and the expected destination is current, so a repeated or late request is dropped.
 */
package com.galverix.calculator.measurement.ui.fragments.base

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.galverix.calculator.measurement.R
import common.FragmentBase

abstract class BaseNavFragment : FragmentBase() {

    private var backCallback: OnBackPressedCallback? = null

    companion object {
        fun isCurrentDestination(fragment: BaseNavFragment, @IdRes destId: Int): Boolean =
            fragment.findNavController().currentDestination?.id == destId
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onOptionsItemSelected for the home (up)
        // button.
        setHasOptionsMenu(true)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onHomePressed()
                return true
            }
            else -> return false
        }
    }

    abstract fun onHomePressed()

    protected fun navigateToDirections(directions: NavDirections) {
        lifecycleScope.launchWhenResumed {
            val destId = directions.actionId

            // Navigates only away from homeFragment; from any other current destination the
            // request is ignored.
            if (isAdded && isCurrentDestination(this@BaseNavFragment, R.id.homeFragment)) {
                findNavController().navigate(destId, directions.arguments)
            }
        }
    }

    protected fun navigateToLanguage() {
        lifecycleScope.launchWhenResumed {
            if (isAdded && isCurrentDestination(this@BaseNavFragment, R.id.fragmentStart)) {
                findNavController().navigate(R.id.action_fragmentStart_to_fragmentLanguage)
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Removing the callback from the previous resume keeps callbacks from piling up on the
        // dispatcher.
        backCallback?.remove()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedHandled()
                // The callback removes itself, so it handles only one back press per resume.
                remove()
            }
        }

        (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback

    }

    abstract fun onBackPressedHandled()

    protected fun popFrom(@IdRes destId: Int) {
        lifecycleScope.launchWhenResumed {
            if (isAdded && isCurrentDestination(this@BaseNavFragment, destId)) {
                findNavController().popBackStack()
            }
        }
    }

}

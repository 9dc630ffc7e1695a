/*
 * Shows the start splash layout for three seconds, then moves to the language step through
 * navigateToLanguage.
 */
package com.galverix.calculator.measurement.ui.fragments.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.SplashBinding

class FragmentSplashStart : BaseFragment<SplashBinding>(R.layout.fragment_splash_start) {

    override fun initOnce() {

        Handler(Looper.getMainLooper()).postDelayed({
            // The navigation waits until the fragment is resumed, so it does not run while the
            // fragment is stopped.
            lifecycleScope.launchWhenResumed {
                navigateToLanguage()
            }
        }, 3000)
    }

    override fun updateLayout() {

    }

    override fun onBackPressedHandled() {

    }

    override fun onHomePressed() {

    }

}

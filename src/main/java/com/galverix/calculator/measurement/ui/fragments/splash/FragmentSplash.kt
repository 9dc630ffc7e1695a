/*
 * Shows the splash layout for three seconds, then opens MainActivity and finishes the hosting
 * SplashActivity.
 */
package com.galverix.calculator.measurement.ui.fragments.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.activity.MainActivity
import com.galverix.calculator.measurement.ui.activity.SplashActivity
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.SplashBinding

class FragmentSplash : BaseFragment<SplashBinding>(R.layout.fragment_splash) {

    override fun initOnce() {

        Handler(Looper.getMainLooper()).postDelayed({
            // launchWhenResumed holds the switch until the fragment is resumed, so a delay that
            // ends in the background waits for the user's return.
            lifecycleScope.launchWhenResumed {
                (activity as SplashActivity).apply {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing the splash activity keeps back presses in MainActivity from
                    // returning to it.
                    finish()
                }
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

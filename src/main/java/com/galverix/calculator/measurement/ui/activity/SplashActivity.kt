/*
 * Launch activity that hosts a NavHostFragment and picks the first screen at runtime from a stored
 * flag.
 */
package com.galverix.calculator.measurement.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.databinding.ActivitySplashBinding
import com.orbitalsonic.sonicfcm.SonicFCM

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.splashFragment.id) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_splash)
        // showFirstScreen defaults to true, so a fresh install starts at fragmentStart; once the
        // flag is stored as false, fragmentSplash is used.
        if(diComponent.getPreferences().sharedPreferences.getBoolean("showFirstScreen",true)){
            graph.setStartDestination(R.id.fragmentStart)
        }else{
            graph.setStartDestination(R.id.fragmentSplash)
        }
        // The start destination has to be set on the graph before setGraph, which navigates to it.
        navController.setGraph(graph, null)

        SonicFCM.b(this,this.packageName)

    }

}

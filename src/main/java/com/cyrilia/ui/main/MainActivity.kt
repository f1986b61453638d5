/*
 * Hosts the main screen. It inflates its view binding and, when the base class asks for view
 * setup, connects the bottom navigation bar to the navigation controller of the fragment
 * container, so tapping a tab switches destinations.
 */
package com.cyrilia.ui.main

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.cyrilia.R
import com.cyrilia.databinding.ActivityMainBinding
import com.cyrilia.ui.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity: BaseActivity<ActivityMainBinding>() {

    private lateinit var navController: NavController

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        initNavigation()
    }

    private fun initNavigation() {
        // The cast throws if the fragmentContainer view does not hold a NavHostFragment, so the
        // layout must declare one there.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bnvMenu)
        // The !! throws at startup if the layout has no bnvMenu view.
        NavigationUI.setupWithNavController(bottomNavigationView!!, navController)
    }

}

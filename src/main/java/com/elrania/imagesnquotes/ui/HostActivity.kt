/*
 * Sets up the layout and the toolbar in onCreate, then ties the action bar to the navigation
 * controller so that titles and the up button follow the current destination.
 */
package com.elrania.imagesnquotes.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.elrania.imagesnquotes.R

/**
 * The fragment screens' host: the app's toolbar as action bar, over the NavHostFragment of
 * R.xml.nav_graph, which starts at HomeFragment. Each destination gets its label as title, and
 * up goes back.
 */
class HostActivity : AppCompatActivity() {

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.host)
        // This must come before setupActionBarWithNavController, which needs an action bar to
        // update.
        setSupportActionBar(findViewById(R.id.toolbar))
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    /**
     * If the controller has no destination to go up to, the activity's default up handling runs.
     */
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()
}

package com.elrania.imagesnquotes.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrania.imagesnquotes.R

/**
 * The fragment screens' host: the app's toolbar as action bar, over the NavHostFragment of
 * R.xml.nav_graph, which starts at HomeFragment.
 */
class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.host)
        setSupportActionBar(findViewById(R.id.toolbar))
    }
}

/*
 * Builds its text when the view is created, from the app's name and the installed package's
 * version.
 */
package com.elrania.imagesnquotes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elrania.imagesnquotes.R

/** Shows the app's name and version. */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.about, container, false) as TextView
        val context = requireContext()
        // Flag 0 asks for basic package info only, which includes versionName.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // about_text is given two format arguments: the app name first, then the version.
        view.text = getString(R.string.about_text, getString(R.string.app_name), version)
        return view
    }
}

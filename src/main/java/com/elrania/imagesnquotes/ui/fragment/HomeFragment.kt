/*
 * Builds the home screen. onViewCreated wires the fixed buttons to their destinations, then
 * downloads home.json from remote storage and parses it with Gson into a HomeModel. That model
 * goes to show, which appends a bold header and one text row per entry of each list present. Both
 * the success and the failure path end in showMessage, which hides the progress bar, and a failure
 * also shows the error text. Only daily greeting rows can be tapped: each fills a bundle through
 * ListObserver and opens the category screen.
 */
package com.elrania.imagesnquotes.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.remote.RemoteStorage
import com.elrania.imagesnquotes.ui.modles.HomeModel
import com.google.gson.Gson
import app.createcards.ListObserver
import ui.dialogs.ActionClickListener
import ui.dialogs.DialogClickListener

/**
 * The fragment screens' home: the HomeModel of the file store's home.json as lists of names. A
 * daily greeting opens its category; explore and about open their screens.
 */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.explore).setOnClickListener(DialogClickListener(Bundle(), this, 2))
        view.findViewById<View>(R.id.about).setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<View>(R.id.createCard).setOnClickListener { findNavController().navigate(R.id.createCardsFragment) }
        view.findViewById<View>(R.id.quotes).setOnClickListener {
            findNavController().navigate(R.id.exploreFragment, bundleOf("contentType" to "QUOTES"))
        }
        // The download is capped at MAX_BYTES, and Kotlin's String(ByteArray) decodes the bytes as
        // UTF-8 before Gson parses them.
        RemoteStorage.reference().child(HOME_JSON).getBytes(MAX_BYTES)
            .addOnSuccessListener(requireActivity()) { show(Gson().fromJson(String(it), HomeModel::class.java)) }
            .addOnFailureListener(requireActivity()) { showMessage(it.message) }
        // the frames and wallpapers lists, by the contentType FrameWallpaperFragment reads
        for ((button, contentType) in listOf(R.id.frames to "FRAMES", R.id.wallpapers to "WALLPAPERS")) {
            view.findViewById<View>(button).setOnClickListener {
                findNavController().navigate(R.id.frameWallpaperFragment, bundleOf("contentType" to contentType))
            }
        }
    }

    private fun show(model: HomeModel) {
        // The download can finish after the view is gone; with no view there is nothing to fill,
        // so the model is dropped.
        val content = view?.findViewById<LinearLayout>(R.id.home_content) ?: return
        // Clears any earlier message and hides the spinner before rows are added.
        showMessage(null)
        // Each section appears only when its list is non-null; an empty list still gets its header
        // with no rows under it.
        model.dailyGreetings?.let { greetings ->
            addHeader(content, R.string.daily_greetings)
            greetings.forEachIndexed { index, greeting ->
                addRow(content, greeting.name).setOnClickListener {
                    val bundle = Bundle()
                    // ListObserver gets this row's index, case 1, the bundle and the whole
                    // greetings list, and the same bundle then becomes the navigation arguments,
                    // so whatever it writes reaches categoryFragment.
                    ListObserver(index, 1, bundle).onChanged(greetings)
                    findNavController().navigate(R.id.categoryFragment, bundle)
                }
            }
        }
        model.events?.let { events ->
            addHeader(content, R.string.events)
            // Event rows join name and date with one space and take no taps.
            events.forEach { addRow(content, "${it.name} ${it.date}") }
        }
        model.loveGreetings?.let { greetings ->
            addHeader(content, R.string.love_greetings)
            greetings.forEach { addRow(content, it.name) }
        }
        model.background?.let { backgrounds ->
            addHeader(content, R.string.backgrounds)
            backgrounds.forEach { addRow(content, it.name) }
        }
    }

    /**
     * A header is an ordinary home_row made bold, so it shares the rows' layout and order.
     */
    private fun addHeader(content: LinearLayout, title: Int) =
        addRow(content, getString(title)).setTypeface(null, Typeface.BOLD)

    private fun addRow(content: LinearLayout, text: String): TextView {
        // Inflated against the parent for its layout params but not attached, then added by hand,
        // so rows appear in call order.
        val row = layoutInflater.inflate(R.layout.home_row, content, false) as TextView
        row.text = text
        content.addView(row)
        return row
    }

    /** Hides the progress bar, and shows message if there is one. */
    private fun showMessage(message: String?) {
        val root = view ?: return
        root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
        root.findViewById<TextView>(R.id.message).apply {
            text = message
            // A null message hides the view, so a successful load leaves only the rows visible.
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val HOME_JSON = "/Love3DGif/home.json"
        /**
         * 1024 × 1024 = 1,048,576 bytes, the most of home.json that is read.
         */
        const val MAX_BYTES = 1024L * 1024
    }
}

/*
 * Shows a pager of quotes. onViewCreated attaches QuotesPreviewAdapter and asks QuotesViewModel
 * for the pages of the path argument. On each result it refreshes quotesList and the adapter, then
 * jumps to the position argument. quotesList and quotesAdapter are public so that the click
 * listeners and the menu callback, which are given this fragment, can reach the quotes. The menu
 * is active only while the view is resumed.
 */
package com.elrania.imagesnquotes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.menu.QuotesPreviewMenuCallback
import com.elrania.imagesnquotes.R
import com.elrania.imagesnquotes.databinding.PreviewPagerBinding
import com.elrania.imagesnquotes.ui.adapter.QuotesDialogAdapter
import com.elrania.imagesnquotes.ui.adapter.QuotesPreviewAdapter
import ui.dialogs.ActionClickListener
import ui.dialogs.PreviewClickListener
import viewmodels.QuotesViewModel

/**
 * Pages the quotes of the store folder "path" from "position". Its list control opens the quotes
 * dialog (ActionClickListener's last case), its text control animates the shown quote
 * (PreviewClickListener's last case); its menu saves or shares the shown quote.
 */
class QuotesPreviewFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PreviewPagerBinding
    lateinit var quotesAdapter: QuotesDialogAdapter
    val quotesList = ArrayList<String>()
    private val pagerAdapter = QuotesPreviewAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviewPagerBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = pagerAdapter
        val position = requireArguments().getInt("position")
        ViewModelProvider(this)[QuotesViewModel::class.java].getPages(requireArguments().getString("path", ""))
            .observe(viewLifecycleOwner) {
                // The list is cleared and refilled in place, so anything holding quotesList sees
                // the new quotes.
                quotesList.clear()
                quotesList.addAll(it)
                pagerAdapter.setItems(quotesList)
                // Runs on every emission, without animation, so each refresh returns to the
                // opening item; ViewPager2 clamps a position beyond the last page to the last
                // page.
                binding.viewPager.setCurrentItem(position, false)
            }
        binding.firstButton.setText(R.string.choose_quote)
        binding.firstButton.setOnClickListener(ActionClickListener(this, 4))
        binding.secondButton.setText(R.string.animate)
        binding.secondButton.setOnClickListener(PreviewClickListener(2, this))
        // With viewLifecycleOwner and RESUMED, the menu is added when the view resumes and removed
        // when it pauses or is destroyed.
        requireActivity().addMenuProvider(QuotesPreviewMenuCallback(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}

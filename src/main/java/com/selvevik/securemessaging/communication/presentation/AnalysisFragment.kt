package com.selvevik.securemessaging.communication.presentation

import adapters.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.showNextIfChanged
import shared.ChatRepositoryProvider
import com.selvevik.securemessaging.communication.databinding.FragmentAnalysisBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.ScreenTracker

class AnalysisFragment : Hilt_AnalysisFragment<FragmentAnalysisBinding>(FragmentAnalysisBinding::inflate) {

    private val viewModel by lazy { createViewModel() }
    private val adapter = ItemAdapter(this::ignoreSelection)

    private fun onRefreshClicked(v: View) {
        refresh()
    }

    override fun createBinding() = binding?.apply {
        refresh.setOnClickListener(this@AnalysisFragment::onRefreshClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScreenTracker.logScreen("AnalysisFragment")

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older list as soon as a newer one arrives.
            viewModel.analysisApps().collectLatest {
                // An empty list shows the empty text (the switcher's first view) and empties the
                // adapter. Switches views only if needed, so repeated emissions don't flip the
                // switcher again.
                binding?.topSwitcher?.let { switcher -> switcher.showNextIfChanged(if (it.isEmpty()) switcher.getChildAt(0) else binding?.recyclerview) }
                binding?.recyclerview?.adapter = adapter

                adapter.submit(it)
            }
        }
    }

    // Selection changes are not used on this screen.
    private fun ignoreSelection(selectionCount: Int) {
    }

    private fun createViewModel() = ViewModelProvider(this)[ChatRepositoryProvider::class.java]
}

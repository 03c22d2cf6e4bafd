/*
 * Shows favourite apps in a spaced grid where items can be checked and deleted. onViewCreated
 * collects viewModel.favouriteApps(). An empty list switches to the empty text. Otherwise every
 * item is unchecked and submitted to the adapter. Checking items calls updateVisibility, which
 * shows the delete controls. Delete opens the shared InfoDialog to confirm. After removeApps
 * finishes, the same dialog is turned into a "done" notice, and its OK button dismisses it and
 * calls refresh.
 */
package com.selvevik.securemessaging.communication.presentation

import adapters.ItemSelectionAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.GridSpacingItemDecoration
import app.ui.InfoDialog
import app.ui.Item
import shared.ChatRepositoryProvider
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.databinding.FragmentFavouriteAppsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.ScreenTracker
import app.ui.showNextIfChanged

class FavouriteAppsFragment : Hilt_FavouriteAppsFragment<FragmentFavouriteAppsBinding>(FragmentFavouriteAppsBinding::inflate) {

    private val viewModel by lazy { createViewModel() }
    private val adapter = ItemSelectionAdapter(
        ItemSelectionAdapter.Config.Mode.ADD_PAGE,
        this::updateVisibility
    )
    /**
     * One dialog serves both the confirmation and the done notice. It is lazy because
     * requireContext needs the fragment to be attached.
     */
    private val dialog: InfoDialog by lazy { InfoDialog(requireContext()) }

    private fun onCancelClicked(v: View) {
        refresh()
    }

    private fun onDeleteClicked(v: View) {
        // The confirm listener passes on this list as taken when delete was tapped.
        val itemsToDelete = adapter.checkedItems()
        // More than one item picks the plural text. For example, 2 items give fave_warning_many,
        // while 1 or 0 items give fave_warning.
        val resId = if (itemsToDelete.size > 1) R.string.fave_warning_many else R.string.fave_warning
        dialog
            .setTitleFromRes(resId)
            .setPendingConfirmListener { v -> onConfirmDelete(itemsToDelete, v) }
            .showDialog()
    }

    private fun onConfirmDelete(itemsToDelete: List<Item>, v: View) {
        lifecycleScope.launch {
            // The dialog changes only after removeApps returns inside this coroutine.
            viewModel.removeApps(itemsToDelete)

            // Turns the open confirmation into a done notice: no cancel button, a check icon, an
            // OK button and 48dp top and bottom title margins.
            dialog.run {
                hideCancelButton()
                setTitleRes(R.string.done)
                setIconRes(R.drawable.ic_check)
                setConfirmTextRes(R.string.ok)
                setTitleMargins(0, resources.getDimensionPixelSize(R.dimen.dp48), 0, resources.getDimensionPixelSize(R.dimen.dp48))
                // Replaces the pending confirm action, so OK now only dismisses and refreshes.
                setConfirmClickListener(this@FavouriteAppsFragment::dismissDialog)
            }
        }
    }

    private fun dismissDialog(@Suppress("UNUSED_PARAMETER") v: View) {
        dialog.dismiss()
        refresh()
    }

    private fun updateVisibility(selectionCount: Int, packageName: String) {
        binding?.apply {
            // INVISIBLE keeps the layout space, so the screen doesn't shift when selection goes to
            // or from 0.
            selectionIndicator.visibility = if (selectionCount == 0) View.INVISIBLE else View.VISIBLE
            delete.visibility = if (selectionCount == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun createViewModel() = ViewModelProvider(this)[ChatRepositoryProvider::class.java]

    private fun showContent() {
        binding?.run {
            topSwitcher.showNextIfChanged(recyclerview)
        }
    }

    override fun createBinding() = binding?.apply {
        cancel.setOnClickListener(this@FavouriteAppsFragment::onCancelClicked)
        delete.setOnClickListener(this@FavouriteAppsFragment::onDeleteClicked)

        recyclerview.apply {
            // Item changes, such as check toggles, rebind without animation.
            itemAnimator = null
            adapter = this@FavouriteAppsFragment.adapter
            addItemDecoration(GridSpacingItemDecoration(4, this@FavouriteAppsFragment.resources.getDimensionPixelSize(R.dimen.dp12), false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScreenTracker.logScreen("FavouriteAppsFragment")

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favouriteApps().collectLatest {
                // On an empty list the adapter keeps whatever was submitted before.
                if (it.isEmpty()) {
                    binding?.topSwitcher?.showNextIfChanged(binding?.emptyText)
                    return@collectLatest
                }

                // Clears checks on each emission, so a reloaded list starts with nothing selected
                // and the delete controls stay valid.
                it.forEach { item -> item.isChecked = false }

                adapter.submit(it) {
                    // The switch to the list runs from submit's callback, not right after the
                    // call.
                    showContent()
                }
            }
        }
    }
}

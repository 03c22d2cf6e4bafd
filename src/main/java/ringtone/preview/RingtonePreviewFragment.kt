/*
 * A dialog fragment that shows a two-column grid of sounds from SoundViewModel. It sends both a
 * row tap and btnGo to AdUtils.showInterstitial, with a callback that starts
 * RingtoneXmlMainActivity using the ConfigKeys kept in the arguments. Build it through
 * newInstance: configKeys reads those arguments back, and without them the callback starts
 * nothing. createBinding does all the wiring: it selects a category, attaches the adapter and
 * decoration, and observes the sounds LiveData.
 */
package ringtone.preview

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.ScreenTracker
import ui.binding.ModulePreviewBinding
import com.example.ringtonemodule.RingtoneXmlMainActivity
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import app.resource.BaseBindingDialogFragment
import app.resource.StringRes
import app.ui.GridSpacingItemDecoration
import app.ui.showNextIfChanged
import viewmodel.SoundViewModel

class RingtonePreviewFragment : BaseBindingDialogFragment<ModulePreviewBinding>(ModulePreviewBinding::inflate) {

    /**
     * The ViewModel is scoped to this fragment, so it lives as long as the fragment does and is
     * created on first use.
     */
    private val viewModel: SoundViewModel by lazy {
        ViewModelProvider(this).get(SoundViewModel::class.java)
    }
    /**
     * Kept in the arguments by newInstance, so a re-created fragment reads them back.
     */
    private val configKeys: ConfigKeys? get() = arguments?.let { BundleCompat.getParcelable(it, ConfigKeys.CONFIG_KEY, ConfigKeys::class.java) }

    /**
     * When binding is null, apply is skipped, null is returned and nothing is wired.
     */
    override fun createBinding(): ModulePreviewBinding? = binding?.apply {
        // The category is fixed here and selected before the observer is attached.
        viewModel.selectCategory("Rock")

        val adapter = SoundAdapter { showAdThenOpenScreen() }

        txtTitle.setText(StringRes.ringtone)

        recycler.adapter = adapter
        (recycler.layoutManager as GridLayoutManager).spanCount = 2
        // spacingDecoration is one shared instance, so removing it first keeps repeated calls from
        // stacking it twice.
        recycler.removeItemDecoration(spacingDecoration)
        recycler.addItemDecoration(spacingDecoration)

        // Each emission passes layoutEmpty or switcherRecycler to showNextIfChanged, depending on
        // whether the list is empty.
        viewModel.sounds.observe(this@RingtonePreviewFragment) { sounds ->
            switcher.showNextIfChanged(if (sounds.isEmpty()) layoutEmpty else switcherRecycler)

            // An empty list is not submitted, so the adapter keeps its previous rows behind the
            // empty layout.
            if (sounds.isNotEmpty()) adapter.submitList(sounds.map { SoundItem.fromSound(it) })
        }

        btnGo.setOnClickListener { onSelectClicked() }
    }

    /**
     * The span count of 2 matches the spanCount set in createBinding, and the value exists at
     * construction, before createBinding runs.
     */
    private val spacingDecoration = GridSpacingItemDecoration(2, 11, false)

    private fun onSelectClicked() {
        AdUtils.showInterstitial(
            this, configKeys?.interstitialEnableKey,"ringtone_item_selected"
        ) {
            // If configKeys is null, the callback does nothing.
            configKeys?.let { RingtoneXmlMainActivity.start(requireActivity(), it) }
        }
    }

    /**
     * Row taps use the same ad key, tag and destination as btnGo.
     */
    private fun showAdThenOpenScreen() {
        AdUtils.showInterstitial(
            this, configKeys?.interstitialEnableKey,"ringtone_item_selected"
        ) {
            configKeys?.let { RingtoneXmlMainActivity.start(requireActivity(), it) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ScreenTracker.logScreen("RingtonePreviewFragment")
    }

    companion object {
        fun newInstance(configKeys: ConfigKeys): RingtonePreviewFragment = RingtonePreviewFragment().apply {
            // The keys are stored under ConfigKeys.CONFIG_KEY, the key configKeys reads back.
            arguments = bundleOf(ConfigKeys.CONFIG_KEY to configKeys)
        }
    }
}

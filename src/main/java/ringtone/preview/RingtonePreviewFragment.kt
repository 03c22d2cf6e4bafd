package ringtone.preview

import android.os.Bundle
import android.view.View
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
import ui.showNextIfChanged
import viewmodel.SoundViewModel

class RingtonePreviewFragment : BaseBindingDialogFragment<ModulePreviewBinding>(ModulePreviewBinding::inflate) {

    private val viewModel: SoundViewModel by lazy {
        ViewModelProvider(this).get(SoundViewModel::class.java)
    }
    /**
     * Only newInstance sets this plain field. It is not put into arguments, so an instance created
     * any other way keeps it null.
     */
    private var configKeys: ConfigKeys? = null

    override fun createBinding(): ModulePreviewBinding? = binding?.apply {
        viewModel.loadSounds("Rock")

        val adapter = SoundAdapter { showAdThenOpenScreen() }

        txtTitle.setText(StringRes.ringtone)

        recycler.adapter = adapter
        (recycler.layoutManager as GridLayoutManager).spanCount = 2
        // spacingDecoration is one instance, so removing it before adding keeps a single
        // decoration if createBinding runs again on this recycler.
        recycler.removeItemDecoration(spacingDecoration)
        recycler.addItemDecoration(spacingDecoration)

        viewModel.sounds.observe(this@RingtonePreviewFragment) { sounds ->
            switcher.showNextIfChanged(if (sounds.isEmpty()) layoutEmpty else switcherRecycler)

            // An empty list is never submitted, so the adapter keeps its previous rows behind the
            // empty layout.
            if (sounds.isNotEmpty()) adapter.submitList(sounds.map { SoundItem.fromSound(it) })
        }

        btnGo.setOnClickListener { onSelectClicked() }
    }

    private val spacingDecoration = GridSpacingItemDecoration(2, 11, false)

    private fun onSelectClicked() {
        AdUtils.showInterstitialThen(
            this, configKeys?.interstitialEnableKey,"ringtone_item_selected"
        ) {
            // With null configKeys the ad flow still runs but nothing opens.
            configKeys?.let { RingtoneXmlMainActivity.start(requireActivity(), it) }
        }
    }

    private fun showAdThenOpenScreen() {
        AdUtils.showInterstitialThen(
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
            this.configKeys = configKeys
        }
    }
}

/*
 * Shows a preview of captured chat messages, or an empty state, and opens ChatMainActivity when
 * tapped. newInstance stores the ConfigKeys in the arguments, and createBinding builds the adapter
 * and the click handlers. onViewCreated collects ChatViewModel.packageFlow(5) and either submits
 * the messages to the adapter or switches to layoutEmpty. The image and text in that empty layout
 * depend on isNotificationListenerEnabled.
 */
package chat

import analytics.ScreenTracker
import android.content.ComponentName
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.BaseBindingFragment
import app.resource.DrawableRes
import app.resource.StringRes
import app.ui.showNextIfChanged
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showInterstitial
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.chat.ChatMainActivity
import ui.binding.ModulePreviewBinding
import viewmodel.ChatViewModel

class ChatTranslatePreviewFragment :
    BaseBindingFragment<ModulePreviewBinding>(BindingInflater) {

    /**
     * Kept in the arguments by newInstance, so a re-created fragment reads them back.
     */
    val configKeys: ConfigKeys get() = BundleCompat.getParcelable(requireArguments(), ConfigKeys.CONFIG_KEY, ConfigKeys::class.java)!!
    /**
     * This is assigned in createBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatAdapter
    /**
     * Lazy, so requireActivity is only called on first use. Because the ViewModel comes from the
     * activity's provider, it is shared with the activity and its other fragments.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ChatViewModel::class.java] }

    companion object {
        fun newInstance(configKeys: ConfigKeys): ChatTranslatePreviewFragment {
            return ChatTranslatePreviewFragment().apply {
                arguments = bundleOf(ConfigKeys.CONFIG_KEY to configKeys)
            }
        }
    }

    /**
     * Passed to BaseBindingFragment's constructor as the function that inflates
     * ModulePreviewBinding.
     */
    private object BindingInflater : (LayoutInflater) -> ModulePreviewBinding {
        override fun invoke(inflater: LayoutInflater) = ModulePreviewBinding.inflate(inflater)
    }

    /**
     * Tapping a row and tapping btnGo both call showInterstitial with the same key and event name before starting
     * ChatMainActivity.
     */
    override fun createBinding(): ModulePreviewBinding? = binding?.apply {
        // The adapter's callback receives no item, so every row starts the same ChatMainActivity.
        adapter = ChatAdapter {
            showInterstitial(configKeys.interstitialEnableKey, "chat_menu_clicked") {
                ChatMainActivity.start(requireActivity(), configKeys)
            }
        }
        txtTitle.setText(StringRes.chat_translate)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        btnGo.setOnClickListener {
            showInterstitial(configKeys.interstitialEnableKey, "chat_menu_clicked") {
                ChatMainActivity.start(requireActivity(), configKeys)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.logScreen("ChatTranslatePreviewFragment")
        // Shows the empty layout before the first list arrives.
        binding?.switcher?.showNextIfChanged(binding?.layoutEmpty)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older list as soon as a newer one arrives.
            viewModel.packageFlow(5).collectLatest { data ->

                val messages = data.filterNotNull().take(8)

                // messages holds only the non-null entries, capped at eight. For example, ten
                // entries with two nulls still fill all eight slots.
                if (messages.isEmpty()) {
                    binding?.switcher?.showNextIfChanged(binding?.layoutEmpty)
                    // This reruns on every resume, so the image and text follow the current
                    // listener setting when the user returns from system settings. It runs in the
                    // view's scope, so it ends when the view does.
                    viewLifecycleOwner.lifecycleScope.launch {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            val isEnabled = isNotificationListenerEnabled()
                            if (isEnabled) {
                                binding?.imgEmpty?.setImageResource(DrawableRes.img_chat_translate_empty)
                            } else {
                                binding?.imgEmpty?.setImageResource(DrawableRes.img_module_placeholder)
                            }
                            if (isEnabled) {
                                binding?.txtEmpty?.setText(StringRes.txt_chat_translate_empty)
                            } else {
                                binding?.txtEmpty?.setText(StringRes.redirect_module)
                            }
                        }
                    }
                } else {
                    binding?.switcher?.showNextIfChanged(binding?.switcherRecycler)
                    // Null fields become empty strings, because ChatItem takes non-null values.
                    adapter.submitList(messages.map { ChatItem(it.packageName ?: "", it.title ?: "", it.body ?: "") })

                }
            }
        }
    }

    private fun isNotificationListenerEnabled(): Boolean {
        // With no attached context, the listener is reported as enabled, so the plain empty-state
        // image and text are shown.
        val context = context ?: return true

        val packageName = context.packageName
        val flat = "$packageName/lib.module.chat.service.NotificationListener"
        // This secure setting lists the enabled listeners as flattened component names separated
        // by colons. A null or empty value returns false.
        val names = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        return if (!names.isNullOrEmpty()) {
            // An entry counts when its parsed package equals this app's package name. Entries that
            // fail to parse are skipped.
            names.split(":").toTypedArray().any { name ->
                val componentName = ComponentName.unflattenFromString(name)
                componentName != null && (packageName == componentName.packageName || flat == componentName.packageName)
            }
        } else false
    }
}

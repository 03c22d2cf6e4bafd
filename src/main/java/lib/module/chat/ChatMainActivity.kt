/*
 * Hosts the chat module's navigation screens and acts as the view model's Navigator. The static
 * start method opens either the permission screen or this activity and passes ConfigKeys as an
 * extra, which configKeys reads back lazily. The view model calls navigateToPackage and
 * navigateToTranslate. Each one puts ids into a Bundle, relabels the target graph node and then
 * navigates. onCreate gives the container a themed top margin only on the chat home destination.
 * It also attaches a native ad and sends system back through the back button, so both reach
 * navigateUp, which finishes the activity when there is nothing to go up to.
 */
package lib.module.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ads.AdPlacement
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import lib.module.chat.databinding.ChatModuleActivityMainBinding
import lib.module.chat.service.NotificationListener
import lib.module.chat.ui.ChatPermissionActivity
import packages.PackageType
import resources.R
import viewmodel.ChatViewModel

@dagger.hilt.android.AndroidEntryPoint
class ChatMainActivity :
    Hilt_ChatMainActivity<ChatModuleActivityMainBinding>(ChatModuleActivityMainBinding::inflate),
    ChatViewModel.Navigator {

    companion object {

        fun start(
            activity: Activity,
            configKeys: ConfigKeys?,
            checkPermission: Boolean = true,
        ) {
            // `and` does not short-circuit, so isAccessEnabled runs even when checkPermission is
            // false. The permission screen opens only when checking and access is off.
            if (checkPermission and !NotificationListener.isAccessEnabled(activity)) {
                ChatPermissionActivity.start(activity, configKeys)
            } else {
                val intent =
                    Intent(activity, ChatMainActivity::class.java).apply {
                        // configKeys may be null here, and then the extra reads back as null in
                        // configKeys.
                        putExtra(ConfigKeys.CONFIG_KEY, configKeys)
                    }
                activity.startActivity(intent)
            }
        }
    }

    val configKeys: ConfigKeys? by lazy {
        val key = ConfigKeys.CONFIG_KEY
        // Gives null when the intent has no extras or no entry under CONFIG_KEY. It is evaluated
        // on first access only.
        intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }
    /**
     * Needs the layout to be set already, since it finds the NavHostFragment by its container id.
     * The cast throws if that fragment is of another type.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(
                R.id.fragment_chat_container
            )
                as NavHostFragment)
            .navController
    }

    private val viewModel by viewModels<ChatViewModel>()

    override fun applyChatTheme() {
        super.applyChatTheme()
        // Reads chat_module_theme from the current theme and falls back to ChatThemeAttributes
        // when it is unset. The TypedArray is recycled after setTheme.
        val ta = obtainStyledAttributes(R.styleable.ChatModuleTheme)
        val themeResId =
            ta.getResourceId(
                R.styleable.ChatModuleTheme_chat_module_theme,
                R.style.ChatThemeAttributes,
            )
        setTheme(themeResId)
        ta.recycle()
    }

    fun showTitle(name: String) {
        binding.layoutToolbar.visibility = View.VISIBLE
        binding.titleText.text = name
    }

    override fun navigateToPackage(packageId: String) {
        val bundle = Bundle().apply { putString("package_id", packageId) }
        // The node label is set before navigating so the destination carries the package type's
        // name. It is rewritten on every call, so a stale label from an earlier package never
        // remains.
        Navigation.findNavController(this, R.id.fragment_chat_container).also { navController ->
            navController.graph
                .findNode(R.id.navigation_messaging)
                ?.apply { label = PackageType.fromId(packageId).name }
            navController.navigate(R.id.navigation_messaging, bundle)
        }
    }

    override fun navigateToTranslate(groupId: String, packageId: String) {
        val bundle =
            Bundle().apply {
                putString("group_id", groupId)
                putString("package_id", packageId)
            }
        Navigation.findNavController(this, R.id.fragment_chat_container).also { navController ->
            navController.graph
                .findNode(R.id.navigation_chat_translate)
                ?.apply { label = groupId }
            navController.navigate(R.id.navigation_chat_translate, bundle)
        }
    }

    override fun navigateUp() {
        // navigateUp returns false at the start destination, and the activity then closes instead
        // of doing nothing.
        if (!navController.navigateUp()) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val arr = obtainStyledAttributes(intArrayOf(R.attr.chat_module_home_page_top_margin))
        // Gives the dimension in pixels, or 0 when the theme lacks the attribute. It is truncated
        // when applied, for example 24.6f becomes 24.
        val topMargin = arr.getDimension(0, 0f)
        arr.recycle()

        // NavController also calls this listener at once for the current destination, so the first
        // screen gets its margin without a separate step.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val container = binding.fragmentChatContainer
            val params = container.layoutParams as ConstraintLayout.LayoutParams
            // Only the chat home destination gets the top margin. Every other destination resets
            // it to 0.
            if (destination.id == R.id.navigation_chat) {
                params.topMargin = topMargin.toInt()
            } else {
                if (params.topMargin != 0) {
                    params.topMargin = 0
                }
            }
            // Assigning the params back makes the container lay itself out again with the new
            // margin.
            container.layoutParams = params
        }

        // Registers this activity so the view model can call the navigation methods above.
        viewModel.setNavigator(this)

        AdUtils.attachAd(this) {
            // With no configKeys, null is passed as the enable key.
            attach(binding.adContainer, AdPlacement.AdsType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey)
        }
        binding.backButton.setOnClickListener {
            // Up within the graph; from the start destination (or with no graph) the activity finishes.
            navigateUp()
        }
        // System back performs a back button click, so both paths run the same navigateUp logic.
        this.onBackPressedDispatcher.addCallback(
            onBackPressed = { binding.backButton.performClick() },
        )
    }
}

/*
 * Shows the wallpaper image passed in the navigation arguments and wires back, apply, favorite,
 * share and save actions to it. A view model shared through the preview navigation graph supplies
 * loading and favorite flows, which are collected while the view is at least started. Save and
 * share first show a rewarded ad when the application implements AppCallbacks, and continue only
 * if the reward is granted. Apply shows an interstitial and then navigates to a chooser dialog.
 * Save and share both reload the image as a bitmap, insert it into the device image store, then
 * either start a send intent or show a toast.
 */
package com.library.wallpaper.ui.preview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.helper.ads.library.core.utils.AdUtils
import com.library.wallpaper.ui.WallpaperActivity
import base.BaseFragment
import common.ChatRepository
import common.PreviewFragmentArgs
import databinding.PreviewBinding
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import adconfig.AppCallbacks
import util.ActivityChecker
import utils.safeNavigateTo
import wallpaper.R

class PreviewFragment : BaseFragment() {

    /**
     * The same imageUrl feeds both the on-screen load and the bitmap reload used by save and
     * share.
     */
    private val navArgs by navArgs<PreviewFragmentArgs>()

    // Scoped to the preview destination's back stack entry, created with this fragment's factory
    private val viewModel by navGraphViewModels<ChatRepository>(R.id.previewFragment) {
        defaultViewModelProviderFactory
    }

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: PreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnApply.setOnClickListener(::onApplyClick)

        // CenterCrop only affects what is displayed; loadBitmap fetches the same URL again with no
        // transform.
        Glide.with(requireContext()).load(navArgs.imageUrl)
            .transform(CenterCrop())
            .into(binding.image)

        binding.fav.setOnClickListener(::onFavoriteClick)
        binding.btnShare.setOnClickListener(::onShareClick)
        binding.btnSave.setOnClickListener(::onSaveClick)

        // repeatOnLifecycle cancels collection when the view stops and restarts it on the next
        // start, so binding is only touched while the view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collectLatest {
                    binding.loading.isVisible = it
                    binding.progress.isIndeterminate = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isFavorite.collectLatest { isFavorite ->
                    binding.fav.isVisible = isFavorite != null
                    if (isFavorite != null) {
                        binding.fav.setImageResource(
                            if (isFavorite) R.drawable.wallpaper_ic_favorite_active
                            else R.drawable.wallpaper_ic_favorite_inactive
                        )
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onSaveClick(view: View) {
        val activity = activity
        // Any failed check returns silently, so the button does nothing and shows no message.
        if (!ActivityChecker.isAlive(activity))
            return
        if (activity !is WallpaperActivity) {
            return
        }
        val appCtx = activity.applicationContext
        // Without AppCallbacks the image is saved immediately with no ad.
        if (appCtx is AppCallbacks) {
            // If no reward is granted, nothing is saved and the user gets no feedback.
            appCtx.showRewardedAd(activity, null, "wallpaper_save_btn") { isReward ->
                if (isReward) {
                    saveOrShareImage(view, false)
                }
            }
        } else {
            saveOrShareImage(view, false)
        }
    }

    private fun onApplyClick(view: View) {
        val activity = activity
        if (!ActivityChecker.isAlive(activity))
            return
        if (activity !is WallpaperActivity) {
            return
        }
        // The enable key may be null when configKeys is null; applyWallpaper runs from the
        // completion callback.
        AdUtils.showInterstitial(
            activity,
            activity.configKeys?.interstitialEnableKey,
            "wallpaper_apply_btn"
        ) {
            applyWallpaper()
        }
    }

    private fun onFavoriteClick(view: View) {
        viewModel.toggleFavorite()
    }

    private fun onShareClick(view: View) {
        val activity = activity
        if (!ActivityChecker.isAlive(activity))
            return
        if (activity !is WallpaperActivity) {
            return
        }
        val appCtx = activity.applicationContext
        // Mirrors onSaveClick; only the ad placement name and the share flag differ.
        if (appCtx is AppCallbacks) {
            appCtx.showRewardedAd(activity, null, "wallpaper_share_btn") { isReward ->
                if (isReward) {
                    saveOrShareImage(view, true)
                }
            }
        } else {
            saveOrShareImage(view, true)
        }
    }

    private fun saveOrShareImage(view: View, isShare: Boolean) {
        // The title has one-second resolution, so two saves in the same second get the same
        // display name.
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
        val now = formatter.format(Date())
        loadBitmap(view) { bitmap ->
            val bytes = ByteArrayOutputStream()
            val quality = 95 // 100 is max quality, 0 is min quality
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            // insertImage returns a content URI string, or null on failure, in which case neither
            // a share nor a toast happens.
            val path =
                MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "img_$now", null)
            if (path != null) {
                if (isShare) {
                    val shareIntent =
                        Intent(Intent.ACTION_SEND).setType("image/*")
                    // The image store URI is passed as the stream so the receiving app can read
                    // the inserted image.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, path.toUri())
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(view.context, getString(R.string.saved_gallery), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun applyWallpaper() {
        // Opens the wallpaper chooser dialog through safeNavigateTo rather than calling the nav
        // controller directly.
        safeNavigateTo(PreviewFragmentDirections) {
            toWallpaperChooseDialog()
        }
    }
    
    private fun loadBitmap(view: View, action: (bitmap: Bitmap) -> Unit) {
        // Glide.with(view) ties the request to the view, so a view torn down before loading
        // finishes never calls action.
        Glide.with(view)
            .asBitmap()
            .load(navArgs.imageUrl)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Runs once the bitmap is ready; a failed load never reaches this, so save or
                    // share silently does nothing.
                    action(resource)
                }

                // Left empty because the bitmap is not kept after action returns, so there is
                // nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }
}

/*
 * Shows photos and videos from GalleryPickerViewModel in two horizontal lists, remembers the last
 * item tapped in either list, and navigates to a view-all screen or the video editor after an
 * interstitial ad. Both list listeners write the same two fields, galleryObjects and photoMode, so
 * whichever list was tapped last decides what Continue sends. Each navigation runs only inside the
 * completion lambda given to AdUtils.showInterstitial.
 */
package com.example.emojisoundmodule.ui

import app.sounds.gallery.OnGalleryClickListener
import app.sounds.gallery.ImageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.AdUtils
import app.ui.layouts.EmojiGalleryPickerBinding
import util.ActivityChecker
import utils.safeNavigateTo
import viewmodel.GalleryPickerViewModel

class EmojiGalleryPickerFragment : Fragment() {

    private var _binding: EmojiGalleryPickerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: GalleryPickerViewModel by viewModels()
    /**
     * Stays null until an item is tapped, and Continue then navigates nowhere.
     */
    private var galleryObjects: GalleryObjects? = null
    // Whether the current selection came from the photos list rather than the videos list
    private var photoMode: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EmojiGalleryPickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, no adapters or click listeners are set up.
        context?.let {
            // The two adapters are built the same way and differ only in the photoMode value their
            // listener stores.
            val photosAdapter = ImageAdapter(it, 2,
                object : OnGalleryClickListener {
                    override fun onGalleryClick(objects: GalleryObjects) {
                        galleryObjects = objects
                        photoMode = true
                    }
                })
            val videosAdapter = ImageAdapter(it, 2,
                object : OnGalleryClickListener {
                    override fun onGalleryClick(objects: GalleryObjects) {
                        galleryObjects = objects
                        photoMode = false
                    }
                })

            // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a
            // null list is skipped so the adapter keeps its current images.
            viewModel.photos.observe(
                viewLifecycleOwner,
                { it?.let { images -> photosAdapter.setImages(images) } })
            binding.photosRecycler.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            binding.photosRecycler.adapter = photosAdapter

            viewModel.videos.observe(
                viewLifecycleOwner,
                { it?.let { images -> videosAdapter.setImages(images) } })
            binding.videosRecycler.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            binding.videosRecycler.adapter = videosAdapter

            // These method references fit View.OnClickListener because each handler takes a single
            // View.
            binding.viewAllPhotosText.setOnClickListener(::onViewAllPhotosClick)
            binding.viewAllVideosText.setOnClickListener(::onViewAllVideosClick)
            binding.continueBtn.setOnClickListener(::onContinueClick)
        }
    }

    fun onViewAllPhotosClick(view: View) {
        // If the activity is not alive or is not EmojiSoundMainActivity, the tap does nothing: no
        // ad and no navigation.
        if(ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity){
            // A null config key is passed on as is when configKeys is null.
            AdUtils.showInterstitial((activity as EmojiSoundMainActivity), (activity as EmojiSoundMainActivity).configKeys?.interstitialEnableKey,
                "to_view_all_photos") {
                openAllPhotos()
            }
        }
    }

    fun openAllPhotos(){
        // The photo and video view-all routes differ only in which of the first two flags is true.
        safeNavigateTo(EmojiGalleryPickerDirections) { toViewAllFragment(false, true, false) }
    }

    fun onViewAllVideosClick(view: View){
        if(ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity){
            AdUtils.showInterstitial((activity as EmojiSoundMainActivity), (activity as EmojiSoundMainActivity).configKeys?.interstitialEnableKey,
                "to_view_all_videos") {
                openAllVideos()
            }
        }
    }

    fun openAllVideos(){
        safeNavigateTo(EmojiGalleryPickerDirections) { toViewAllFragment(true, false, false) }
    }

    fun onContinueClick(view: View) {
        // Unlike the view-all handlers, this passes the fragment and a null config key, with no
        // activity check.
        AdUtils.showInterstitial(this, null, "gallery_picker_continue_btn") {
            // For example, tapping a photo and then a video leaves photoMode false, so the video's
            // objects are sent with isPhoto false.
            galleryObjects?.let {
                safeNavigateTo(EmojiGalleryPickerDirections) {
                    toEditVideoFragment(
                        it, false, null, isPhoto = photoMode
                    )
                }
            }
        }
    }
}

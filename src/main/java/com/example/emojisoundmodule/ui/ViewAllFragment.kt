/*
 * Shows gallery items in a RecyclerView and, when one is clicked, shows an interstitial ad before
 * navigating on. Three flags are read from the navigation arguments in onCreate. They decide which
 * LiveData feeds the adapter in onViewCreated and where a click leads. In home mode the fragment
 * shows soundViewModel's items and, after the ad, stores the chosen item in the activity-scoped
 * selectionViewModel before it opens the create-emoji screen. Otherwise it shows videos or photos
 * from voiceViewModel, and the clicked item goes to the edit screen as an argument.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.AdUtils
import app.sounds.gallery.GalleryAdapter
import app.sounds.gallery.GalleryObjectsListener
import app.ui.layouts.ViewAllBinding
import recording.ViewAllFragmentArgs
import viewmodels.GalleryViewModel
import util.ActivityChecker
import utils.safeNavigateTo
import viewmodel.GalleryPickerViewModel

class ViewAllFragment : Fragment(), GalleryObjectsListener {

    private var _binding: ViewAllBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null before that and
     * is cleared after it.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: GalleryAdapter
    private val soundViewModel: GalleryViewModel by viewModels()
    private val voiceViewModel: GalleryPickerViewModel by viewModels()
    /**
     * Scoped to the activity rather than the fragment, so the stored selection outlives this
     * fragment once it navigates away.
     */
    private val selectionViewModel: recording.GalleryViewModel by activityViewModels()
    private val args: ViewAllFragmentArgs by navArgs()
    private var editVideoEnabled = false
    private var previewEnabled = false
    private var showInterstitialFirst = false

    // Shows an interstitial, then opens the emoji recorder or the video editor depending on the screen mode.
    override fun onGalleryObjectClick(galleryObjects: GalleryObjects) {

        // Navigation starts only from the ad's onClosed callback, and nothing happens when the
        // host is not a live EmojiSoundMainActivity.
        if (showInterstitialFirst) {
            if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity) {
                (activity as EmojiSoundMainActivity).configKeys?.interstitialEnableKey.let {
                    (activity as EmojiSoundMainActivity).let { host ->
                        AdUtils.showInterstitial(
                            host, it, "on_click_emoji",
                            onClosed = {
                                selectionViewModel.setGalleryObjects(galleryObjects)

                                safeNavigateTo(ViewAllDirections) {
                                    // This destination gets no argument here, because the item was
                                    // handed over through selectionViewModel just before.
                                    toCreateEmojiFragment()
                                }
                            }
                        )

                    }
                }
            }
        } else {
            // Video and photo modes pass the clicked item to the editor; isPhoto tells them apart.
            if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity) {
                (activity as EmojiSoundMainActivity).configKeys?.interstitialEnableKey.let {
                    (activity as EmojiSoundMainActivity).let { host ->
                        AdUtils.showInterstitial(
                            host, it, "to_edit_video",
                            onClosed = {
                                safeNavigateTo(ViewAllDirections) {
                                    // With isVideo false in the arguments, editVideoEnabled is
                                    // false and the editor gets isPhoto = true.
                                    toEditVideoFragment(
                                        galleryObject = galleryObjects,
                                        isVoice = false,
                                        sampleSound = null,
                                        isPhoto = !editVideoEnabled
                                    )
                                }
                            }
                        )

                    }
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here so that they are set before onViewCreated branches on them.
        editVideoEnabled = args.isVideo
        previewEnabled = args.isPhoto
        showInterstitialFirst = args.isHome
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // A new adapter is built each time the view is created, so a recreated view shows
            // items only once its observed LiveData delivers its current value again.
            adapter = GalleryAdapter(
                context = it,
                listener = this,
            )
        }

        if (showInterstitialFirst) {
            // Observers are bound to viewLifecycleOwner, so they stop with the view, in step with
            // _binding being cleared in onDestroyView.
            soundViewModel.getGalleryItems().observe(viewLifecycleOwner) { sounds ->
                adapter.setItems(sounds!!)
            }
        } else {
            // isVideo true shows voiceViewModel.videos and false shows photos. A null emission is
            // skipped and the adapter keeps its previous list.
            if (editVideoEnabled) {
                voiceViewModel.videos.observe(viewLifecycleOwner) { videos ->
                    if (videos == null) return@observe
                    adapter.setItems(videos)
                }
            } else {
                voiceViewModel.photos.observe(viewLifecycleOwner) { photos ->
                    if (photos == null) return@observe
                    adapter.setItems(photos)
                }
            }
        }

        binding.viewAllRecycler.adapter = adapter
    }

}

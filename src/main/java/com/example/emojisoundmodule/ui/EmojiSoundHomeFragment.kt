/*
 * Runs the home screen: it watches a fragment-scoped gallery list, shows at most nine items in a
 * recycler, and wires three actions. An item click, the create button and the view-all button each
 * check that the host is a live EmojiSoundMainActivity, then give their navigation to
 * AdUtils.showInterstitial as a callback. The create path opens a video content picker, copies the
 * result into the app's files directory and opens the edit screen. The activity-scoped
 * GalleryViewModel passes the tapped item to the create screen, and the view binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.example.emojisoundmodule.ui

import app.sounds.gallery.GalleryAdapter
import app.sounds.gallery.GalleryObjectsListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import app.ui.layouts.EmojiSoundHomeBinding
import recording.GalleryViewModel
import util.ActivityChecker
import utils.safeNavigateTo
import java.io.File
import java.io.FileOutputStream

class EmojiSoundHomeFragment : Fragment(), GalleryObjectsListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone.
     */
    private var binding: EmojiSoundHomeBinding? = null
    /**
     * Assigned in onViewCreated and must be set before the observer and the recycler use it.
     */
    private lateinit var adapter :GalleryAdapter
    /**
     * Scoped to the activity so that screens reached by navigation can read what this fragment
     * stores.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * A separate class with the same simple name, scoped to this fragment, that supplies the home
     * list.
     */
    private val homeViewModel : viewmodels.GalleryViewModel by viewModels()
    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment starts; a cancelled pick gives a null uri.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri:Uri? ->
        copyImageToCache(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmojiSoundHomeBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context -> adapter = GalleryAdapter(context,this)  }
        homeViewModel.getGalleryItems().observe(viewLifecycleOwner, Observer {
            // Only the first nine items are shown, so a list of 20 shows items 0 to 8 and a list
            // of 5 shows all 5.
            val shownItems = it.toList().take(9)
            adapter.setItems(shownItems)
        })
        getBinding().homePageRecyclerview.adapter  = adapter
        getBinding().createaYourBtn.setOnClickListener { onGalleryClick(it) }
        getBinding().viewAllBtn.setOnClickListener { onViewAllClick(it) }
    }

    override fun onGalleryObjectClick(galleryObjects: GalleryObjects) {
        val activity = getActivity()
        if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity) {
            // The config keys may be null, and then a null enable key is passed on.
            val keys: ConfigKeys? = activity.configKeys

            AdUtils.showInterstitial(
                activity,
                keys?.interstitialEnableKey,
                "to_create_emoji",
                object : Function0<Unit> {
                    override fun invoke() {
                        navigateToCreateEmoji(galleryObjects)
                    }
                })
        }
    }



    fun getBinding(): EmojiSoundHomeBinding {
        // Throws IllegalStateException if called before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }

    private fun navigateToCreateEmoji(galleryObjects: GalleryObjects) {
        // The item is stored before navigating so the create screen can read it from the shared
        // activity-scoped model.
        galleryViewModel.setGalleryObjects(galleryObjects)
        safeNavigateTo(EmojiSoundHomeDirections) {
            toCreateEmojiFragment()
        }
    }

    fun onGalleryClick(view: View) {
        val activity = getActivity()
       if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity){
           val keys: ConfigKeys? = activity.configKeys

           AdUtils.showInterstitial(
               activity,
               keys?.interstitialEnableKey,
               "to_gallery_picker",
               object : Function0<Unit> {
                   override fun invoke() {
                       openVideoPicker()
                   }
               })
       }
    }

    fun openVideoPicker() {
        // Limits the picker to video MIME types.
        pickMediaLauncher.launch("video/*")
    }

    fun onViewAllClick(view: View) {
        val activity = getActivity()
        if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity){
            val keys: ConfigKeys? = activity.configKeys

            AdUtils.showInterstitial(
                activity,
                keys?.interstitialEnableKey,
                "to_view_all",
                object : Function0<Unit> {
                    override fun invoke() {
                        openViewAll()
                    }
                })
        }
    }

    private fun openViewAll() {
        safeNavigateTo(EmojiSoundHomeDirections) {
            toViewAllFragment(false, false, true)
        }
    }

    // Copies the picked media into the app's files directory and opens the emoji editor with it
    fun copyImageToCache(uri: Uri?) {
        if (uri == null) return

        val cacheDir = context?.filesDir
        // Uses a fixed file name, so each new pick overwrites the previous copy.
        val targetPath = "$cacheDir/image_file_name.jpg"

        val inputStream = context?.contentResolver?.openInputStream(uri)
        if (inputStream != null) {
            val outputFile = File(targetPath)
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                // Copies 4 KB at a time until read returns -1 at end of stream, writing only the
                // bytes actually read.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            inputStream.close()
            val item = GalleryObjects("", targetPath, null)
            if (uri.toString().contains("image")) {
                safeNavigateTo(EmojiSoundHomeDirections) {
                    toEditVideoFragment(item, false, null, true)
                }
            } else {
                safeNavigateTo(EmojiSoundHomeDirections) {
                    toEditVideoFragment(item, false, null, false)
                }
            }
        } else {
            // Reached when the content resolver gives no stream for the uri; nothing is copied and
            // no navigation happens.
            Log.e("FileCopy", "Failed to open input stream")
        }
    }

}

/*
 * Previews a call-screen background passed in through navigation arguments, either as a cropped
 * image or as a looping video, and lets the user test it, assign it to a contact, or apply it.
 * Non-custom backgrounds are downloaded from their URL into the app's files directory on an IO
 * coroutine, and the image is then reloaded on the main thread. Custom backgrounds are copied from
 * their Uri instead. backgroundPath is shared state. It starts as the argument URL and is replaced
 * by the local path, and every later navigation or database save reads whatever value it holds at
 * that moment.
 */
package com.gitlab.dorrario.fragments

import util.ActivityChecker
import adconfig.AppCallbacks
import databinding.OverviewBinding
import dialogs.AdHelper
import args.OverviewFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.entities.Background
import call.toggle.CallServiceToggle
import call.toggle.FileUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.storage.BackgroundDao
import com.bumptech.glide.Glide
import com.gitlab.dorrario.CallScreenMainActivity
import com.gitlab.dorrario.data.CallScreenViewModel
import com.gitlab.dorrario.data.ScreenDatabase
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.properties.Delegates

class OverviewFragment: Fragment() {
    private var binding: OverviewBinding? = null
    /**
     * All view access goes through this lazily inflated binding, and onCreateView returns its
     * root.
     */
    private val b by lazy { OverviewBinding.inflate(layoutInflater) }
    private val settings by navArgs<OverviewFragmentArgs>()

    private lateinit var backgroundPath: String
    /**
     * false selects the image branch and true the video branch in onViewCreated; reading it before
     * onCreate assigns it throws.
     */
    private var type: Boolean by Delegates.notNull()
    private var customScreen: Boolean by Delegates.notNull()
    private val bufferSize = 1024

    private lateinit var defaultDao: BackgroundDao

    private lateinit var viewModel: CallScreenViewModel

    /**
     * The current backgroundPath is shown at once, then url is saved under its last path segment,
     * so ".../bg/sea.jpg" becomes filesDir/sea.jpg. The view is reloaded on Main because the
     * callback runs on the IO thread.
     */
    private fun loadBackground(url: String) {
        context?.let { Glide.with(it).load(backgroundPath).into(b.backgroundImage) }
        val file = File(context?.filesDir, url.substringAfterLast('/'))
        lifecycleScope.launch(Dispatchers.IO) {
            downloadToFile(url, file) { isSuccessful ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if(isSuccessful) context?.let { Glide.with(it).load(backgroundPath).into(b.backgroundImage) }
                }
            }
        }
    }

    /**
     * backgroundPath changes only after a full copy. Any Throwable, such as a null parentFile or a
     * network error, reports false and leaves the path unchanged.
     */
    private fun downloadToFile(url: String, file: File, callback: (Boolean) -> Unit) {
        try {
            if(!file.parentFile!!.exists()) file.parentFile!!.mkdirs()
            if(!file.exists()) file.createNewFile()

            val inputStream = DataInputStream(URL(url).openStream())
            val data = ByteArray(bufferSize)
            var count: Int
            val outputStream = FileOutputStream(file)

            // read returns -1 at end of stream; only the count bytes actually read are written
            // from the buffer. Both streams are closed once the copy ends or fails.
            inputStream.use { outputStream.use {
                while(inputStream.read(data).also { count = it } > 0) outputStream.write(data, 0, count)
            } }

            backgroundPath = file.absolutePath

            callback(true)

        } catch(e: Throwable) { callback(false) }
    }

    /**
     * onActivityReady runs only when the activity's runWhenReady invokes the block.
     */
    private fun proceedWithActivity(activity: CallScreenMainActivity) {
        activity.runWhenReady {
            onActivityReady()
        }
    }

    /**
     * The call service is enabled first, then the stored background is replaced on IO.
     */
    private fun onActivityReady() {
        context?.let { CallServiceToggle().enableCallService(it) }

        lifecycleScope.launch(Dispatchers.IO) {
            // Clearing before inserting the row with fixed id 1 leaves only the new row.
            // backgroundPath is read when the coroutine runs, so it holds the local path only if
            // the download or copy has already finished.
            if(defaultDao.count() != 0) {
                defaultDao.clear()
            }
            defaultDao.insert(Background(
                1,
                backgroundPath,
                type
            ))
        }
        // This call does not wait for the database write launched above.
        AdHelper.show(parentFragmentManager, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CallScreenViewModel::class.java]
        backgroundPath = settings.backgroundUrl
        type = settings.type
        customScreen = settings.customScreen
        // If context is null here, defaultDao stays uninitialized and onActivityReady would throw.
        context?.let { defaultDao = ScreenDatabase.getInstance(it).backgroundDao() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OverviewBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default screens are downloaded; custom ones are copied into the app's files directory.
        if(!customScreen) { loadBackground(backgroundPath) } else {
            val parts = backgroundPath.split("/")
            val lastPart = parts.last()
            val toUrl = "${context?.filesDir}/$lastPart"
            context?.let { FileUtils().copyFile(it, Uri.parse(backgroundPath), File(toUrl)) }
            backgroundPath = toUrl
        }
        // The video branch swaps the image view for the VideoView.
        if(!type) { context?.let { Glide.with(it).load(backgroundPath).transform(CenterCrop()).into(b.backgroundImage) } } else {
            b.backgroundImage.isVisible = false
            b.videoView.isVisible = true
            val uri = Uri.parse(backgroundPath)
            b.videoView.setVideoURI(uri)
            b.videoView.requestFocus()
            // Restarting on completion makes the video loop.
            b.videoView.setOnCompletionListener { b.videoView.start() }
            b.videoView.start()
        }

        b.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        b.testButton.setOnClickListener {
            (activity as CallScreenMainActivity?)?.runAfterAd {
                val action = OverviewFragmentDirections.toTestFragment(backgroundPath, type)
                findNavController().navigate(action)
            }
        }

        b.contactButton.setOnClickListener {
            (activity as CallScreenMainActivity?)?.runAfterAd {
                val activity = this@OverviewFragment.activity as CallScreenMainActivity
                // The contact flow nests a second step, runAfterContactAd, before it navigates.
                activity.runAfterContactAd {
                    val action = OverviewFragmentDirections.toContactFragment(backgroundPath, type, customScreen)
                    findNavController().navigate(action)
                }
            }
        }

        b.calculateButton.setOnClickListener {
            val act = activity
            // Only a live CallScreenMainActivity can apply. Without AppCallbacks the background is
            // applied directly; with it, only a true result from showRewardedAd applies it.
            if(ActivityChecker.isAlive(act) && act is CallScreenMainActivity) {
                (act.applicationContext as? AppCallbacks)?.let { callbacks ->
                    callbacks.showRewardedAd(act, null, "calculate") {
                        if(it) { proceedWithActivity(act) }
                    }
                } ?: run { proceedWithActivity(act) }
            }
        }
    }
}

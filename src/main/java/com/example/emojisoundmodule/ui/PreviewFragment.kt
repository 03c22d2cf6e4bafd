/*
 * Plays the video named by the navigation argument in a VideoView with a MediaController, and
 * offers three buttons that pass that URI to ShareHelper. The URI is read from the arguments in
 * onCreate, so it is set before onViewCreated starts playback and wires the buttons. Each click
 * handler runs its work inside withAnalytics under its own event name. Playback stops in onPause,
 * and the binding is only usable between onCreateView and onDestroyView.
 */
package com.example.emojisoundmodule.ui

import analytics.withAnalytics
import share.ShareHelper
import app.resource.StringRes
import app.ui.layouts.PreviewBinding
import recording.PreviewFragmentArgs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

/**
 * Preview module fragment.
 */
class PreviewFragment : Fragment() {

    private var _binding: PreviewBinding? = null
    /**
     * Non-null accessor for the binding; reading it after onDestroyView fails on the !! with a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: PreviewFragmentArgs by navArgs()
    /**
     * Set in onCreate from the navigation arguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoUri: String

    /**
     * Inflate fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, because the fragment manager adds it.
        this._binding = PreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clear binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        this._binding = null
    }

    /**
     * Stop video playback.
     */
    override fun onPause() {
        super.onPause()
        // The binding is still valid here because onPause runs before onDestroyView.
        binding.previewVideoView.stopPlayback()
    }

    /**
     * Handle fragment view created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the media controller to the VideoView
        val mediaController = MediaController(requireContext())
        binding.previewVideoView.setMediaController(mediaController)
        // Anchors the controller's overlay to the video view.
        mediaController.setAnchorView(binding.previewVideoView)

        // Set the video URI and start playback
        val uri = Uri.parse(videoUri)
        binding.previewVideoView.setVideoURI(uri)
        binding.previewVideoView.start()

        // The click listeners capture this context and use it for every share, download and toast.
        val context = getContext() ?: return

        // Handle business logic
        binding.shareOnWhatsAppBtn.setOnClickListener { onWhatsAppClick(context, it)}
        binding.shareBtn.setOnClickListener { onShareClick(context, it) }
        binding.downloadBtn.setOnClickListener { onDownloadClick(context, it) }

    }

    /**
     * Handle share on whatsapp click.
     */
    private fun onWhatsAppClick(context: Context, view: View) {
        withAnalytics(null, "share_on_whatsapp_btn") {
            val helper = ShareHelper()
            // Sharing is tried only when the package is installed; otherwise a toast asks the user
            // to install it.
            if (helper.isAppInstalled(context, "com.whatsapp")) {
                try {
                    ShareHelper().shareToWhatsApp(context, videoUri)
                } catch (e: Exception) {
                    // A share failure is logged with its cause and told to the user.
                    e.printStackTrace()
                    Log.e("SharedWp", e.toString())
                    Toast.makeText(context, "Sharing failed", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(
                    context,
                    getString(StringRes.please_install_whatsapp, getString(StringRes.whatsapp)),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Handle share button click.
     */
    private fun onShareClick(context: Context, view: View) {
        withAnalytics(null, "share_btn") {
            // On failure this path only logs and shows no toast.
            try {
                val helper = ShareHelper()
                helper.shareToAll(context, videoUri)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("SharedAllApp", Unit.toString())
            }
        }
    }

    /**
     * Handle download button click.
     */
    private fun onDownloadClick(context: Context, view: View) {
        withAnalytics(null, "download_btn") {
            val helper = ShareHelper()
            // Unlike the two share handlers, there is no try/catch around the download.
            helper.downloadFile(context,videoUri)
        }
    }

    /**
     * Handle fragment state created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so videoUri is ready when playback starts.
        videoUri = args.videoUri
    }

}

/*
 * Lets the user choose a call background and moves to the overview screen with it. Default
 * backgrounds come from CallScreenViewModel and are shown as a list of Glide-loaded images. The
 * pick button opens the system photo picker for images and videos. Both paths end in open, which
 * navigates with the background string, its video flag and whether it is the user's own choice.
 */
package com.gitlab.dorrario.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gitlab.dorrario.R
import com.gitlab.dorrario.data.CallScreenViewModel
import databinding.CallScreenHomeBinding

/**
 * The call-screen home: a default background from the server, or the user's own picture or video
 * from the gallery, opens the overview.
 */
class CallScreenHomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: CallScreenHomeBinding? = null
    private val viewModel: CallScreenViewModel by viewModels()

    /**
     * Registered when the fragment is constructed, as result launchers must be; a cancelled pick
     * delivers null and does nothing.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let(::openCustom) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CallScreenHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A default entry opens with custom false, and its url is the full server address built by
        // the view model.
        binding?.backgroundList?.adapter = BackgroundAdapter(viewModel.backgrounds) { (url, video) -> open(url, video, false) }
        binding?.pickButton?.setOnClickListener {
            pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openCustom(uri: Uri) {
        // The MIME type decides the flag: video/mp4 gives true, while image/jpeg or an unknown
        // type gives false.
        val video = requireContext().contentResolver.getType(uri)?.startsWith("video/") == true
        // The content uri travels as a string, in the same argument a default background's URL
        // uses.
        open(uri.toString(), video, true)
    }

    private fun open(background: String, video: Boolean, custom: Boolean) {
        findNavController().navigate(CallScreenHomeFragmentDirections.toOverviewAction(background, video, custom))
    }

    private class BackgroundAdapter(
        private val items: List<Pair<String, Boolean>>,
        private val onClick: (Pair<String, Boolean>) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The item layout's root is the ImageView itself, which onBindViewHolder casts to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.callscreen_item_background, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (url, video) = items[position]
            val image = holder.itemView as ImageView
            // position + 1 is the format argument, so the fourth item gets 4.
            image.contentDescription = image.context.getString(
                if (video) R.string.callscreen_default_video else R.string.callscreen_default_image, position + 1)
            Glide.with(image).load(url).into(image)
            // Reads the item at the bound position on click; the adapter never changes its list,
            // so the position stays valid.
            image.setOnClickListener { onClick(items[position]) }
        }

        override fun getItemCount() = items.size
    }
}

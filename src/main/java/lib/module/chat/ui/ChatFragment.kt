package lib.module.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.Language
import kotlinx.coroutines.launch
import lib.module.chat.ChatMainActivity
import lib.module.core.database.model.ChatPackage
import resources.R
import viewmodel.ChatViewModel

/** Chat home: the apps that have messages, with their latest message and counts. */
class ChatFragment : HiltChatFragment() {

    private val viewModel by activityViewModels<ChatViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_module_fragment_chat_count, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ChatMainActivity)?.showTitle(getString(R.string.chat_module_chat_translate))
        val adapter = PackageAdapter { viewModel.navigateToPackage(it) }
        view.findViewById<RecyclerView>(R.id.recycler_chat).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.findViewById<View>(R.id.empty_container)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.packages().collect {
                    adapter.submitList(it)
                    empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private class PackageAdapter(private val onClick: (String) -> Unit) :
        ListAdapter<ChatPackage, PackageAdapter.Holder>(object : DiffUtil.ItemCallback<ChatPackage>() {
            override fun areItemsTheSame(oldItem: ChatPackage, newItem: ChatPackage) =
                oldItem.last.packageName == newItem.last.packageName

            override fun areContentsTheSame(oldItem: ChatPackage, newItem: ChatPackage) = oldItem == newItem
        }) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.img_package)
            val name: TextView = view.findViewById(R.id.txt_app_name)
            val message: TextView = view.findViewById(R.id.tv_message)
            val count: TextView = view.findViewById(R.id.txt_chat_count)
            val unread: TextView = view.findViewById(R.id.txt_unread_count)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.chat_module_row_chat_adapter, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            val packageName = item.last.packageName.orEmpty()
            val icon = Language.languages().firstOrNull { it.code == packageName }?.iconRes
            if (icon != null) holder.icon.setImageResource(icon) else holder.icon.setImageDrawable(null)
            holder.name.text = item.last.appName ?: packageName
            holder.message.text = item.last.body
            holder.count.text = item.total.toString()
            holder.unread.text = item.unread.toString()
            holder.unread.visibility = if (item.unread > 0) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { onClick(packageName) }
        }
    }
}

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
import lib.module.core.database.model.ChatGroup
import packages.PackageType
import resources.R
import viewmodel.ChatViewModel

/** One app's conversations: title, last message, its time and the unread count. */
class MessageItemFragment : HiltMessageItemFragment() {

    private val viewModel by activityViewModels<ChatViewModel>()

    private val packageId: String by lazy { requireArguments().getString("package_id").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_module_fragment_item_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ChatMainActivity)?.showTitle(PackageType.fromId(packageId).name)
        val icon = Language.languages().firstOrNull { it.code == packageId }?.iconRes
        val adapter = GroupAdapter(icon) { viewModel.navigateToTranslate(it, packageId) }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.findViewById<View>(R.id.empty_container)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.groups(packageId).collect {
                    adapter.submitList(it)
                    empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private class GroupAdapter(private val icon: Int?, private val onClick: (String) -> Unit) :
        ListAdapter<ChatGroup, GroupAdapter.Holder>(object : DiffUtil.ItemCallback<ChatGroup>() {
            override fun areItemsTheSame(oldItem: ChatGroup, newItem: ChatGroup) = oldItem.last.title == newItem.last.title

            override fun areContentsTheSame(oldItem: ChatGroup, newItem: ChatGroup) = oldItem == newItem
        }) {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.iv_user_ic)
            val title: TextView = view.findViewById(R.id.txt_title)
            val message: TextView = view.findViewById(R.id.tv_message)
            val time: TextView = view.findViewById(R.id.txt_time)
            val unread: TextView = view.findViewById(R.id.txt_unread_count)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.chat_module_fragment_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            if (icon != null) holder.icon.setImageResource(icon) else holder.icon.setImageDrawable(null)
            holder.title.text = item.last.title
            holder.message.text = item.last.body
            holder.time.text = item.last.time
            holder.unread.text = item.unread.toString()
            holder.unread.visibility = if (item.unread > 0) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { onClick(item.last.title.orEmpty()) }
        }
    }
}

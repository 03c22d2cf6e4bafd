/*
 * Adapter that fills the carousel with every MenuIcon constant in declaration order, binding each
 * to an icon and a circle image. Tapping an icon passes its position to positionCallback.
 * DiffCallback treats constants with the same icon resource as the same item.
 */
package com.example.messengerallinone.core.horizontal_menu

import menu.MenuIcon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ui.binding.MenuItemBinding

class MenuAdapter(
    val positionCallback: (Int) -> Unit
) : ListAdapter<MenuIcon, MenuAdapter.VH>(
    DiffCallback
) {
    init {
        // Submitted during construction, so items are present before the adapter is attached to
        // any list.
        submitList(MenuIcon.values().toList())
    }
   inner class VH(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MenuItemBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
       holder.bindItem(position)
    }

    private fun VH.bindItem(position: Int) {
        // The listener captures the position from bind time rather than reading it at click time.
        binding.icon.setOnClickListener {
            positionCallback(position)
        }
        binding.icon.setImageResource(getItem(position).iconRes)
        binding.circle.setImageResource(getItem(position).circleRes)
    }
    companion object {
        object DiffCallback : DiffUtil.ItemCallback<MenuIcon>() {
            override fun areItemsTheSame(oldItem: MenuIcon, newItem: MenuIcon): Boolean {
                // Two constants that share an iconRes count as the same item.
                return oldItem.iconRes == newItem.iconRes
            }
            override fun areContentsTheSame(oldItem: MenuIcon, newItem: MenuIcon): Boolean {
                // Enum hashCode is identity-based, so contents match only when both are the same
                // constant.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}

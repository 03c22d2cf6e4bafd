package com.example.messengerallinone.core.horizontal_menu

import menu.MenuIcon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2
import androidx.recyclerview.widget.q_2

import ui.binding.MenuItemBinding

class MenuAdapter(
    val positionCallback: (Int) -> Unit
) : q_2<MenuIcon, MenuAdapter.VH>(
    DiffCallback
) {
    init {
        f(MenuIcon.values().toList())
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
        binding.icon.setOnClickListener {
            // Reports the position this holder was bound at.
            positionCallback(position)
        }
        binding.icon.setImageResource(d(position).iconRes)
        binding.circle.setImageResource(d(position).circleRes)
    }
    companion object {
        object DiffCallback : j_2.f_2<MenuIcon>() {
            override fun a(oldItem: MenuIcon, newItem: MenuIcon): Boolean {
                // Two icons match when they share iconRes.
                return oldItem.iconRes == newItem.iconRes
            }
            override fun b(oldItem: MenuIcon, newItem: MenuIcon): Boolean {
                // Enum hashCode is identity-based, so this holds only for the same constant.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}

package com.garvevia.base.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** BaseListAdapter's item comparison: the same item object, with equal contents. */
class DiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

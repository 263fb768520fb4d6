/*
 * RecyclerView adapter that inflates each row as a data-binding layout and binds the item and its
 * position into it. onCreateViewHolder gives each row root the parent's view-tree lifecycle owner,
 * and onBindViewHolder reads it back as the binding's lifecycle owner. When itemClickListener is
 * set, the row root and each view in childClickIds get a ViewHolderClickListener that reports
 * clicks back to this adapter.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingholder.BindingViewHolder

abstract class BaseListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Checked at bind time, so a listener set later only reaches rows bound after that.
     */
    open var itemClickListener: ViewActionListener? = null

    abstract val layoutId: Int
    /**
     * Each id is looked up in every bound row, so each one must exist in the item layout, or the
     * call on the missing view throws.
     */
    open var childClickIds: MutableList<Number>? = null

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val binding = viewHolder.binding
        val item = getItem(position)
        // Works because onCreateViewHolder put the parent's lifecycle owner on this root.
        binding.lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        // 数据绑定变量 id：1 为条目，3 为位置
        binding.setVariable(1, item)
        binding.setVariable(3, position)

        // 检查是否需要为 item 设置点击监听器
        val listener = itemClickListener
        if (listener != null) {
            // 为 item 的根布局设置点击监听器
            viewHolder.itemView.setOnClickListener(ViewHolderClickListener(this, viewHolder, item, 0))

            // 设置子 View 的点击监听器
            childClickIds?.forEach { id ->
                binding.root.findViewById<View>(id.toInt())
                    .setOnClickListener(ViewHolderClickListener(this, viewHolder, item, 1))
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView adds the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())

        return BindingViewHolder(binding)
    }
}

/*
 * Sends a row click to the adapter's itemClickListener with the row root, the clicked view, the
 * item and the holder's current position.
 */
package com.garvevia.base.base

import android.view.View
import bindingholder.BindingViewHolder

class ViewHolderClickListener(
    private val adapter: BaseListAdapter,
    private val viewHolder: BindingViewHolder,
    private val item: Any?,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both branches make the same call, so row clicks and child clicks differ only in the view
        // passed.
        when (actionId) {
            0 -> adapter.itemClickListener?.onItemAction(
                viewHolder.itemView,
                v,
                item,
                viewHolder.bindingAdapterPosition
            )
            else -> adapter.itemClickListener?.onItemAction(
                viewHolder.itemView,
                v,
                item,
                viewHolder.bindingAdapterPosition
            )
        }
    }
}

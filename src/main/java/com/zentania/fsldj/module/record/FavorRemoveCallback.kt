/*
 * After the SDK confirms a favorite was removed, this deletes the item at the stored position from
 * favorList's current list in place. It then updates the fragment's RecyclerView and empty view
 * directly. Errors are ignored.
 */
package com.zentania.fsldj.module.record

import android.view.View
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class FavorRemoveCallback(val fragment: FavorFragment, val position: Int) : IDJXService.IDJXCallback<Any?> {

    override fun onSuccess(o: Any?, others: DJXOthers?) {
        val data = fragment.viewModel.favorList.value
        data?.let {
            // A stale position past the end of the current list is skipped silently.
            if (position in 0..it.lastIndex) {
                // The list is changed without postValue, so observers of favorList are not
                // notified.
                it.removeAt(position)
                fragment.binding.rvFavor.adapter?.notifyItemRemoved(position)
                // Rebinds the rows from position to the end so their positions shift. For example,
                // removing index 2 of 5 leaves 4 items and rebinds 2 rows starting at index 2.
                fragment.binding.rvFavor.adapter?.notifyItemRangeChanged(
                    position,
                    it.size - position
                )
                fragment.binding.llEmpty.visibility = if (it.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun onError(error: DJXError) {
    }
}

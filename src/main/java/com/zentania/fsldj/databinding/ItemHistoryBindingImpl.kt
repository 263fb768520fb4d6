/*
 * Binds a DramaWrap to a history row: cover image, title, a 第index/total集 counter and a favorite
 * icon. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind; executeBindings takes and clears those bits in one locked step, computes the values and
 * writes them to the views the constructors cached.
 */
package com.zentania.fsldj.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bytedance.sdk.djx.model.DJXDrama
import com.zentania.fsldj.R
import com.zentania.fsldj.data.bean.DramaWrap
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import adapters.BindingAdapters

class ItemHistoryBindingImpl : ItemHistoryBinding {

    private val mboundView0: LinearLayout

    private val mboundView1: QMUIRadiusImageView2

    private val mboundView3: TextView

    private val mboundView4: TextView

    /**
     * mapBindings collects the layout's five bound views into an array that the private
     * constructor casts by slot.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component,
            view,
            5,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Only variable id 1 is accepted and goes to setItem; other ids return false, and a value that
     * is not a DramaWrap throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setItem(variable as DramaWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting bit 0x1 under the lock keeps it from being lost while executeBindings is clearing
     * the flags.
     */
    override fun setItem(item: DramaWrap?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    @Override
    override fun executeBindings() {
        // Copying and resetting in one locked step means a setItem arriving mid-binding sets a
        // fresh bit for a later pass instead of being wiped.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var countText: String? = null
        var item: DramaWrap? = mItem
        var index: Int = 0
        var textTotal: Int = 0
        var djxFavorImage: Drawable? = null
        var isFavor: Boolean = false
        var textCoverImage: String? = null
        var textTitle: String? = null

        // Bit 0x1 (item changed) or 0x2 (full invalidate) recomputes everything. A null item keeps
        // the defaults: no cover or title, unselected icon, 第0/0集; index 3 of total 20 gives
        // 第3/20集.
        if ((dirtyFlags and 0x3L) != 0L) {
            val djxDrama: DJXDrama? = item?.djxDrama

            if (djxDrama != null) {
                // read item.djxDrama.coverImage
                textCoverImage = djxDrama.coverImage
                // read item.djxDrama.index
                index = djxDrama.index
                // read item.djxDrama.isFavor
                isFavor = djxDrama.isFavor
                // read item.djxDrama.title
                textTitle = djxDrama.title
                // read item.djxDrama.total
                textTotal = djxDrama.total
            }

            if ((dirtyFlags and 0x3L) != 0L) {
                if (isFavor) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // read item.djxDrama.isFavor ? R.drawable.djx_favor_selected : R.drawable.djx_favor_unselected
            djxFavorImage = AppCompatResources.getDrawable(
                ivFavor.getContext(),
                if (isFavor) R.drawable.djx_favor_selected else R.drawable.djx_favor_unselected
            )

            // read String.format("第%d/%d集", index, textTotal)
            countText = java.lang.String.format("第%d/%d集", index, textTotal)
        }

        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {
            // Glide loads the favor drawable at original size with dontAnimate, so toggling the
            // icon shows no crossfade.
            val requestManager = Glide.with(ivFavor)
            val favorRequest = if (djxFavorImage != null) {
                requestManager.load(djxFavorImage).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            } else {
                requestManager.load(null as Any?)
            }
            favorRequest.dontAnimate().into(ivFavor)
            BindingAdapters.loadImage(mboundView1, textCoverImage)
            TextViewBindingAdapter.setText(mboundView3, textTitle)
            TextViewBindingAdapter.setText(mboundView4, countText)
        }
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    @Override
    override fun invalidateAll() {
        // Assigning 0x2 is enough, since executeBindings treats it like an item change.
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    @Override
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change applies.
        return false
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Slot 2 goes to the base class as ivFavor; the other four views are kept here.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component,
        view,
        0,
        bindings[2] as ImageView
    ) {
        // Tags the layout uses to mark bound views are cleared; setRootTag then links the root
        // back to this binding.
        this.ivFavor.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRadiusImageView2
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        setRootTag(view)
        // A full invalidate at the end makes the first frame bind, showing the null-item defaults
        // if setItem is never called.
        invalidateAll()
    }

    // 1: item
    private var mDirtyFlags: Long = -1
}

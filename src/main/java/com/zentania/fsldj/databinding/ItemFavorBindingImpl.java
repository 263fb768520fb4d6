/*
 * Binds one DramaWrap to a list row: a cover image, a title and an episode label, read through the
 * item's DJXDrama. The public constructor maps the layout's views into five slots, keeps four of
 * them and passes slot 4 (iv_favor) to the superclass. Two dirty bits drive updates: setItem
 * raises 0x1 and invalidateAll sets 0x2. Both changes request a rebind. executeBindings takes a
 * snapshot of the bits, clears them under the lock and then pushes every derived value to the
 * views in one batch.
 */
package com.zentania.fsldj.databinding;

import androidx.annotation.Nullable;

import adapters.BindingAdapters;

public class ItemFavorBindingImpl extends ItemFavorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_favor has a plain id, so mapBindings places it in slot 4, after the four tagged
        // views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentania.fsldj.R.id.iv_favor, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public ItemFavorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 5 must cover the highest slot index used below (4); a smaller count would
        // leave bindings[4] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings still runs with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation makes any earlier bits
                // irrelevant, because the single 0x3 test below treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.zentania.fsldj.data.bean.DramaWrap) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.zentania.fsldj.data.bean.DramaWrap Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a concurrent rebind cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id accepted by setVariable, so observers of the item property hear
        // about the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentania.fsldj.data.bean.DramaWrap item = mItem;
        java.lang.String itemDjxDramaTitle = null;
        java.lang.String itemDjxDramaString = null;
        com.bytedance.sdk.djx.model.DJXDrama itemDjxDrama = null;
        java.lang.String itemDjxDramaCoverImage = null;
        int itemDjxDramaTotal = 0;
        int itemDjxDramaIndex = 0;

        // Either bit leads to the same full recompute. A null item or a null djxDrama leaves the
        // title and image null and both counters at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.djxDrama
                    itemDjxDrama = item.getDjxDrama();
                }


                if (itemDjxDrama != null) {
                    // read item.djxDrama.index
                    itemDjxDramaIndex = itemDjxDrama.index;
                    // read item.djxDrama.coverImage
                    itemDjxDramaCoverImage = itemDjxDrama.coverImage;
                    // read item.djxDrama.title
                    itemDjxDramaTitle = itemDjxDrama.title;
                    // read item.djxDrama.total
                    itemDjxDramaTotal = itemDjxDrama.total;
                }


                // read String.format("第%d/%d集", item.djxDrama.index, item.djxDrama.total)
                itemDjxDramaString = java.lang.String.format("第%d/%d集", itemDjxDramaIndex, itemDjxDramaTotal);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL, possibly null, goes to the shared loadImage adapter. The two texts
            // are set on views 2 and 3.
            BindingAdapters.loadImage(this.mboundView1, itemDjxDramaCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDjxDramaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDjxDramaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

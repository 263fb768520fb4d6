/*
 * Binds one DJXDrama directly to a four-view row: cover image, title, description and ICP number.
 * None of the views has a plain id, so all five mapped slots come from layout tags. Slot 0 is the
 * root LinearLayout. setItem raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the bits, clears them under the lock and, if either bit was set, reads all
 * four fields and pushes them to the views together.
 */
package com.zentania.fsldj.databinding;

import androidx.annotation.Nullable;

import adapters.BindingAdapters;

public class ItemIcpDramaBindingImpl extends ItemIcpDramaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;

    public ItemIcpDramaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots cover indexes 0 to 4. That is one container plus the four bound children
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIcpDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial dirty value with 0x2, so the first rebind runs even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 (the item) is accepted and any other id returns false. Passing an object that
        // is not a DJXDrama throws ClassCastException.
        if (1 == variableId) {
            setItem((com.bytedance.sdk.djx.model.DJXDrama) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.bytedance.sdk.djx.model.DJXDrama Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed in under the lock so a flag that is already pending, such as 0x2
            // from invalidateAll, is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 1 that setVariable checks, and then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and changes never trigger a
        // rebind from this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setItem that arrives
            // while bindings run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.bytedance.sdk.djx.model.DJXDrama item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemIcpNumber = null;
        java.lang.String itemCoverImage = null;
        java.lang.String itemDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, so each text view receives null
                // text and loadImage receives a null URL.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.icpNumber
                    itemIcpNumber = item.icpNumber;
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.desc
                    itemDesc = item.desc;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views map in order: 1 is the cover, 2 the title, 3 the description and 4 the ICP
            // number.
            BindingAdapters.loadImage(this.mboundView1, itemCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemIcpNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

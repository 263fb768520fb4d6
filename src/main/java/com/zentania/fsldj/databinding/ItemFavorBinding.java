package com.zentania.fsldj.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentania.fsldj.data.bean.DramaWrap;

/**
 * Base for the favourites row binding (layout item_favor). The subclass supplies setItem and the
 * view wiring.
 */
public abstract class ItemFavorBinding extends ViewDataBinding {
  /** The favour icon, found by its id iv_favor; the row's click ids name it. */
  @NonNull
  public final ImageView ivFavor;

  @Bindable
  protected DramaWrap mItem;

  protected ItemFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavor = ivFavor;
  }

  public abstract void setItem(@Nullable DramaWrap item);

  @Nullable
  public DramaWrap getItem() {
    return mItem;
  }
}

/*
 * Click callback whose onClick posts a new RecordClickEvent through EventDispatcher.getInstance(),
 * so each click creates its own event object.
 */
package com.zentania.fsldj.databinding;

import com.zentania.fsldj.module.record.FavorFragment;

import bus.EventDispatcher;
import callback.ClickCallback;
import events.RecordClickEvent;

public final class FavorFragmentHandler implements ClickCallback {
  public FavorFragment favorFragment;

  @Override
  public final void onClick() {
    EventDispatcher.getInstance().post(new RecordClickEvent());
  }
}

/*
 * Click callback whose onClick posts a new RecordClickEvent through EventDispatcher.getInstance().
 * It sends the same event type as FavorFragmentHandler and creates one event object per click.
 */
package com.zentania.fsldj.databinding;

import com.zentania.fsldj.module.record.HistoryFragment;

import bus.EventDispatcher;
import callback.ClickCallback;
import events.RecordClickEvent;

public final class HistoryFragmentHandler implements ClickCallback {
  public HistoryFragment historyFragment;

  @Override
  public final void onClick() {
    EventDispatcher.getInstance().post(new RecordClickEvent());
  }
}

/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockErrorStatus;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

/**
 * A widget of the stand-in: the draw feed lists the catalogue and enters a drama on a tap; the
 * detail widget shows the drama and episode it plays, with no video, and a control to go to the
 * next episode. Past the config's free episodes an episode is locked until the config's unlock
 * listener has it unlocked: unlockFlowStart, then on a confirmed ad unlock in MODE_SPECIFIC the
 * app's own ad (showCustomAd), whose verified reward unlocks the episodes that the app's answer
 * names; unlockFlowEnd ends the flow with its status.
 */
final class DJXStandInWidget implements IDJXWidget {
    private final WidgetFragment fragment = new WidgetFragment();

    DJXStandInWidget(DJXStandInStore store, DJXWidgetDrawParams draw, DJXWidgetDramaDetailParams detail) {
        fragment.store = store;
        fragment.draw = draw;
        fragment.detail = detail;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment.store = null;
    }

    public static final class WidgetFragment extends Fragment {
        DJXStandInStore store;
        DJXWidgetDrawParams draw;
        DJXWidgetDramaDetailParams detail;
        private LinearLayout list;
        private DJXDrama drama;
        private int episode;
        private TextView episodeLine;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ScrollView scroll = new ScrollView(requireContext());
            list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            if (store != null && detail != null) {
                showDetail(store.find(detail.id), detail.index);
            } else if (store != null && draw != null) {
                for (DJXDrama drama : store.catalogue()) {
                    TextView row = line(drama.title + " · " + drama.type + " · " + drama.total + "集");
                    row.setOnClickListener(v -> enter(drama));
                }
            }
            return scroll;
        }

        /** Enters the drama at its last watched episode (the row may be older than the history). */
        private void enter(DJXDrama row) {
            DJXDrama drama = store == null ? row : store.find(row.id);
            if (draw.enterDelegate != null) {
                draw.enterDelegate.onEnter(requireContext(), drama, drama.index);
            } else if (store != null) {
                list.removeAllViews();
                showDetail(drama, drama.index);
            }
        }

        private void showDetail(DJXDrama drama, int episode) {
            this.drama = drama;
            if (drama != null) {
                line(drama.title);
                episodeLine = line("");
                line(drama.desc);
                line("下一集").setOnClickListener(v -> next());
                play(Math.max(episode, 1));
            }
        }

        /** Plays the episode and records it in the watch history. */
        private void play(int target) {
            episode = target;
            episodeLine.setText("第" + target + "/" + drama.total + "集");
            store.recordHistory(drama.id, target);
        }

        private void next() {
            int target = episode + 1;
            DJXDramaDetailConfig config = detail == null ? null : detail.detailConfig;
            if (store == null || target > drama.total) {
                return;
            }
            if (config == null || target <= config.freeSet || store.isUnlocked(drama.id, target)) {
                play(target);
            } else {
                unlock(config, target);
            }
        }

        /** Runs the unlock flow of a locked episode through the config's unlock listener. */
        private void unlock(DJXDramaDetailConfig config, int target) {
            IDJXDramaUnlockListener listener = config.unlockListener;
            DJXDrama locked = drama;
            listener.unlockFlowStart(locked, info -> {
                if (info.cancelUnlock) {
                    listener.unlockFlowEnd(locked, UnlockErrorStatus.END_CANCEL, null);
                } else if (info.method != DJXDramaUnlockMethod.METHOD_AD
                        || config.unlockAdMode != DJXDramaUnlockAdMode.MODE_SPECIFIC) {
                    // the SDK's own unlock ad, which the stand-in doesn't have
                    listener.unlockFlowEnd(locked, UnlockErrorStatus.END_FAILED, null);
                } else {
                    listener.showCustomAd(locked, new IDJXDramaUnlockListener.CustomAdCallback() {
                        @Override
                        public void onShow(String ecpm) {
                        }

                        @Override
                        public void onRewardVerify(DJXRewardAdResult result) {
                            if (result.isVerify && store != null) {
                                store.unlock(info.dramaId, target, info.lockCount);
                                play(target);
                            }
                            listener.unlockFlowEnd(locked, result.isVerify ? null : UnlockErrorStatus.END_FAILED, null);
                        }
                    });
                }
            }, null);
        }

        private TextView line(String text) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            view.setPadding(24, 16, 24, 16);
            list.addView(view);
            return view;
        }
    }
}

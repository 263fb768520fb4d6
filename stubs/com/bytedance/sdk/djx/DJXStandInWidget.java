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

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

/**
 * A widget of the stand-in: the draw feed lists the catalogue and enters a drama on a tap; the
 * detail widget shows the drama and episode it plays, with no video.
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

        private void enter(DJXDrama drama) {
            if (draw.enterDelegate != null) {
                draw.enterDelegate.onEnter(requireContext(), drama, drama.index);
            } else if (store != null) {
                store.recordHistory(drama.id, drama.index);
                list.removeAllViews();
                showDetail(store.find(drama.id), drama.index);
            }
        }

        private void showDetail(DJXDrama drama, int episode) {
            if (drama != null) {
                line(drama.title);
                line("第" + Math.max(episode, 1) + "/" + drama.total + "集");
                line(drama.desc);
            }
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

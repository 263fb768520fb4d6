package app.analytics;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches one view's exposure: after any draw, focus, layout or scroll change in its window it
 * checks whether the view is on screen and tells the listener when that changes.
 */
public final class ViewVisibilityChecker {
    public interface Listener {
        void onVisibilityChanged(View view, boolean visible);
    }

    public final View view;
    public final Listener listener;
    public boolean visible;

    public ViewVisibilityChecker(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void start() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnDrawListener(new DrawListener(this));
        observer.addOnGlobalFocusChangeListener(new FocusChangeListener(this));
        observer.addOnGlobalLayoutListener(new GlobalLayoutForwarder(this));
        observer.addOnScrollChangedListener(new ScrollChangeForwarder(this));
    }

    public static void onViewTreeChanged(ViewVisibilityChecker checker) {
        boolean now = checker.view.isShown() && checker.view.getGlobalVisibleRect(new Rect());
        if (now != checker.visible) {
            checker.visible = now;
            checker.listener.onVisibilityChanged(checker.view, now);
        }
    }
}

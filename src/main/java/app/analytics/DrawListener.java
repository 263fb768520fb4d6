/*
 * Forwards each draw pass of a view tree to ViewVisibilityChecker.onViewTreeChanged, passing the
 * checker this listener was built for.
 */
package app.analytics;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewVisibilityChecker owner;

    public DrawListener(ViewVisibilityChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onDraw() {
        ViewVisibilityChecker.onViewTreeChanged(owner);
    }
}

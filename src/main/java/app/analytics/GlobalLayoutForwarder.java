/*
 * Relays each global-layout event of a view tree to ViewVisibilityChecker.onViewTreeChanged with
 * the checker given at construction, keeping no other state.
 */
package app.analytics;

import android.view.ViewTreeObserver;

public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewVisibilityChecker owner;

    public GlobalLayoutForwarder(ViewVisibilityChecker owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        ViewVisibilityChecker.onViewTreeChanged(owner);
    }
}

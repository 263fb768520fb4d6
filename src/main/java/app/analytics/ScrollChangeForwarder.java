/*
 * Relays each scroll-changed event of a view tree to ViewVisibilityChecker.onViewTreeChanged,
 * passing the checker given at construction and keeping no other state.
 */
package app.analytics;

import android.view.ViewTreeObserver;

public final class ScrollChangeForwarder implements ViewTreeObserver.OnScrollChangedListener {
    public final ViewVisibilityChecker owner;

    public ScrollChangeForwarder(ViewVisibilityChecker owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        ViewVisibilityChecker.onViewTreeChanged(owner);
    }
}

/*
 * Forwards each global focus change in a view tree to ViewVisibilityChecker.onViewTreeChanged for
 * its owner, ignoring which views lost or gained focus.
 */
package app.analytics;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ViewVisibilityChecker owner;

    public FocusChangeListener(ViewVisibilityChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalFocusChanged(View view, View view2) {
        ViewVisibilityChecker.onViewTreeChanged(owner);
    }
}

package list;

import android.view.View;

/**
 * Handles an action on a view of a list row.
 */
public interface ItemHandler {
    void onItemAction(View parent, View childView, Object item, int position);
}

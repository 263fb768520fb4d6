package com.garvevia.base.base;

import android.view.View;

/**
 * Callback for an action on a child view inside a list item.
 */
public interface ViewActionListener {
    /**
     * 列表项动作回调
     * @param parent 列表项view
     * @param childView 子控件
     * @param item 列表项数据
     * @param position 列表项位置
     */
    void onItemAction(View parent, View childView, Object item, int position);
}

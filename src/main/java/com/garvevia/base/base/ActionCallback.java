package com.garvevia.base.base;

/**
 * 动作回调
 */
public interface ActionCallback {
    /**
     * 发出动作
     */
    void invoke();
}

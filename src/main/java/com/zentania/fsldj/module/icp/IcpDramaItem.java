package com.zentania.fsldj.module.icp;

import com.garvevia.base.base.BaseListAdapter;

public final class IcpDramaItem extends BaseListAdapter {

    public final int type;
    public final int value;

    /**
     * Value comes before type. Both are int, so swapped arguments still compile.
     */
    public IcpDramaItem(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final int getLayoutId() {
        int currentType = this.type;
        int currentValue = this.value;
        // Every type, including unknown ones, returns the constructor's value.
        switch (currentType) {
            case 0:
                return currentValue;
            case 1:
                return currentValue;
            case 2:
                return currentValue;
            case 3:
                return currentValue;
            default:
                return currentValue;
        }
    }
}

package com.zentania.fsldj.module.icp;

import com.garvevia.base.base.BaseListAdapter;

public final class DramaListAdapter extends BaseListAdapter {

    public final int type;
    public final int layoutId;

    /**
     * The layout id comes before type. Both are int, so swapped arguments still compile.
     */
    public DramaListAdapter(int layoutId, int type) {
        this.type = type;
        this.layoutId = layoutId;
    }

    @Override
    public final int getLayoutId() {
        int currentType = this.type;
        int currentValue = this.layoutId;
        // Every type, including unknown ones, returns the constructor's layout id.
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

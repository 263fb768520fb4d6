// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.ADSize (the SDK can't be had here): width and
// height in dp, -1 for full width and -2 for automatic height.
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.cfg.VideoOption (the SDK can't be had here).
package com.qq.e.ads.cfg;

public class VideoOption {

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}

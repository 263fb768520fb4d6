package slot;

import java.util.Map;

/**
 * One ad request as the mediation host hands it to an adapter: the network's code id, the kind and
 * size of the ad, video limits, bidding, and the host's extra parameters. The host fills the fields.
 */
public class AdRequest {
    public String appId;
    public String appName;
    public String codeId;
    /** 4 is a native ad; any other type is loaded as a banner by the banner loaders. */
    public int adType;
    /** For native ads: 1 express (template) rendering, 2 self rendering. */
    public int originType;
    public int adCount = 1;
    /** Express view size in dp; a width of 0 or less means full width, a negative height automatic. */
    public float viewWidth;
    public float viewHeight;
    /** Image size in px. */
    public int width;
    public int height;
    public int minVideoDuration;
    public int maxVideoDuration;
    public Object videoOption;
    public Object layoutParams;
    /** Splash: 2 classic, 0 and 1 full screen. */
    public int splashMode = 2;
    /** Splash fetch timeout in ms. */
    public int timeout;
    public boolean preload;
    public Map<String, Object> extraParams;
    public String userId;
    public boolean nonPersonal;
    public boolean programmatic;
    public boolean clientBidding;
    public boolean serverBidding;
    public String token;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdType() {
        return adType;
    }

    public int getOriginType() {
        return originType;
    }

    public boolean isExpress() {
        return originType == 1;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMinVideoDuration() {
        return minVideoDuration;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public Object getVideoOption() {
        return videoOption;
    }

    public Object getLayoutParams() {
        return layoutParams;
    }

    public int getSplashMode() {
        return splashMode;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isPreload() {
        return preload;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNonPersonal() {
        return nonPersonal;
    }

    public boolean isProgrammatic() {
        return programmatic;
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public String getToken() {
        return token;
    }
}

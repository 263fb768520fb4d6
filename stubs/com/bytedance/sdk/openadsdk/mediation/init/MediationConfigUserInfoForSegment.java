// Stand-in for the Pangle/GroMore ad SDK
// (com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment), which can't be had
// here: the user traits the mediation layer segments by.
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfigUserInfoForSegment {
    private String channel;
    private String userId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Reward video listener whose nine callbacks all do nothing: load, caching, show, exposure,
 * reward, click, completion, close and error. An ad given this listener reports none of these
 * events through it.
 */
package app.ads;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public final class NoOpRewardVideoListener implements RewardVideoADListener {
    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> data) {
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onError(AdError error) {
    }
}

/*
 * Reads the music stream's minimum volume index; @TargetApi only silences lint, so callers must
 * check the SDK level first.
 */
package app.deviceid;

import android.annotation.TargetApi;
import android.media.AudioManager;

public abstract class AudioVolumeUtils {
    /**
     * getStreamMinVolume exists only from API 28.
     */
    @TargetApi(28)
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}

/*
 * Declares a speed predictor fed by size-and-time samples, record objects or JSON text, and
 * queried for average speed, confidence, and per-index speeds and samples.
 */
package app.predict;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;

import java.util.ArrayList;
import java.util.Map;

public interface SpeedPredictor {
    float getAverageSpeed();

    float getConfidence();

    float getSpeed(int i);

    ArrayList getSamples(int i);

    void reset();

    void flush();

    void update(long size, long elapsedMs);

    void update(ISpeedRecordOld iSpeedRecordOld, Map<String, Integer> map);

    void update(String str, Map<String, Integer> map);
}

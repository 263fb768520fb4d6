/*
 * Implements the speed predictor contract as a no-op: every update, reset and flush is ignored,
 * each speed query returns -1, and sample lookups return null.
 */
package app.predict;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;

import java.util.ArrayList;
import java.util.Map;

public final class NullSpeedPredictor implements SpeedPredictor {
    @Override
    public final float getSpeed(int historyIndex) {
        // No samples are kept, so there is no speed to report.
        return -1.0f;
    }

    @Override
    public final float getAverageSpeed() {
        // Uses the same -1 as getSpeed to signal that no average exists.
        return -1.0f;
    }

    @Override
    public final float getConfidence() {
        // Confidence shares the -1 marker with the speed queries.
        return -1.0f;
    }

    @Override
    public void update(long size, long elapsedMs) {
        // Samples are dropped like every other input.
    }

    @Override
    public void update(ISpeedRecordOld data, Map<String, Integer> speedTypes) {
    }

    @Override
    public void update(String json, Map<String, Integer> speedTypes) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final ArrayList getSamples(int historyIndex) {
        // Callers must handle null here, not an empty list.
        return null;
    }
}

package app.quaromex;

import com.tencent.mmkv.MMKVLogLevel;

// Maps each log level's ordinal to its case index in switch statements.
public abstract class QuaroMexLogLevelMap {
    /**
     * Sized from the runtime enum, so no ordinal can fall outside the array.
     */
    public static final int[] $SwitchMap$com$quaromex$QuaroMexLogLevel = new int[MMKVLogLevel.values().length];

    static {
        // Each assignment is guarded on its own so a constant missing from the runtime enum leaves
        // its slot at 0, which no case matches.
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[MMKVLogLevel.LevelDebug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[MMKVLogLevel.LevelWarning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[MMKVLogLevel.LevelError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[MMKVLogLevel.LevelNone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[MMKVLogLevel.LevelInfo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

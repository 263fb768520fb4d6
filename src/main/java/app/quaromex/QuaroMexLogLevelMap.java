package app.quaromex;

import com.quaromex.QuaroMexLogLevel;

// Maps each log level's ordinal to its case index in switch statements.
public abstract class QuaroMexLogLevelMap {
    /**
     * Sized from the runtime enum, so no ordinal can fall outside the array.
     */
    public static final int[] $SwitchMap$com$quaromex$QuaroMexLogLevel = new int[QuaroMexLogLevel.values().length];

    static {
        // Each assignment is guarded on its own so a constant missing from the runtime enum leaves
        // its slot at 0, which no case matches.
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[QuaroMexLogLevel.LevelDebug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[QuaroMexLogLevel.LevelWarning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[QuaroMexLogLevel.LevelError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[QuaroMexLogLevel.LevelNone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quaromex$QuaroMexLogLevel[QuaroMexLogLevel.LevelInfo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

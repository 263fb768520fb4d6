/*
 * Builds a table of switch case numbers for MMKVLogLevel once, at class load: Debug, Warning,
 * Error, None and Info get 1 to 5 in that order.
 */
package app.mmkv;

import com.tencent.mmkv.MMKVLogLevel;

// Maps each log level's ordinal to its case index in switch statements.
public abstract class MMKVLogLevelMap {
    /**
     * Sized to the enum's constant count; any slot never assigned stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$tencent$mmkv$MMKVLogLevel = new int[MMKVLogLevel.values().length];

    static {
        // Each store is guarded on its own, so a constant absent from the library leaves only its
        // own slot at 0 and class initialization still succeeds.
        try {
            $SwitchMap$com$tencent$mmkv$MMKVLogLevel[MMKVLogLevel.LevelDebug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mmkv$MMKVLogLevel[MMKVLogLevel.LevelWarning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mmkv$MMKVLogLevel[MMKVLogLevel.LevelError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mmkv$MMKVLogLevel[MMKVLogLevel.LevelNone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mmkv$MMKVLogLevel[MMKVLogLevel.LevelInfo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

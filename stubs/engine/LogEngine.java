// Stand-in for the AppLog analytics SDK's engine (engine.LogEngine), which can't be had here. Only the
// member DeviceIdentity reads: the instance's init config (app.analytics.InitConfig).
package engine;

import app.analytics.InitConfig;

public final class LogEngine {
    public final InitConfig initConfig;

    public LogEngine(InitConfig initConfig) {
        this.initConfig = initConfig;
    }
}

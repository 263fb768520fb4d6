// Stand-in for the AppLog analytics SDK's public logger interface (com.bytedance.applog.ILogger),
// which is not served by any registry here. Only the member the project calls.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}

// Stand-in for the APM Insight SDK's logger interface (com.apm.applog.ILogger), which is not
// served by any registry here. Only the member the project calls.
package com.apm.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}

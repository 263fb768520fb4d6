/*
 * Forwards each log record's message and throwable to the wrapped ILogger; when it is built with a
 * null logger, records are silently dropped.
 */
package app.analytics;

import com.bytedance.applog.ILogger;

public final class LoggerAdapter implements logging.LogListener{
  public final ILogger logger;

  public LoggerAdapter(ILogger logger) {
    this.logger = logger;
  }

  @Override
  public final void onLog(logging.LogRecord logItem) {
    ILogger logger = this.logger;
    if (logger != null) {
      logger.log(logItem.message, logItem.throwable);
    }
  }
}

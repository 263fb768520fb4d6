/*
 * Runs one of several actions chosen by its type code. Types 0 and 1 store the delivered OAID in
 * OaidHolder and pass it to the callback. Type 2 builds a custom Java crash record from the value
 * and, when that yields non-empty JSON, posts a ReportTask to the scheduler. Every other type
 * stores the value in a ConfigHolder, writes it to the crash manager's storage file and then
 * refreshes HandlerTask.
 */
package oaid.reader;

import com.apm.insight.CrashType;

import tracker.CommonUtils;

import deviceid.OaidHolder;

import callback.OaidCallback;

import crash.CrashParams;

import monitor.CrashManager;

import tasks.TaskManager;

import config.ConfigHolder;

import reporting.ReportTask;

import timer.HandlerTask;

import java.io.File;

import org.json.JSONObject;

public final class CrashTask implements Runnable {
    public final int type;
    public final String value;
    /**
     * Not final, because the two-argument constructor leaves it null, so that constructor suits
     * only types 2 and above.
     */
    public OaidCallback callback;

    /**
     * Type 0 or 1 hands the OAID in value to the callback too.
     */
    public CrashTask(OaidCallback oaidCallback, String str, int i) {
        this.type = i;
        this.value = str;
        this.callback = oaidCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OaidHolder.oaid = this.value;
                callback.onOAIDGetComplete(this.value);
                break;
            case 1:
                OaidHolder.oaid = this.value;
                callback.onOAIDGetComplete(this.value);
                break;
            case 2:
                try {
                    CrashParams crashParams = new CrashParams();
                    crashParams.put("data", this.value);
                    crashParams.put("userdefine", 1);
                    // A null result or empty JSON ends the task without a report, and any
                    // Throwable raised while building or posting it is swallowed.
                    CrashParams crashData = CrashManager.getInstance().assemble(CrashType.CUSTOM_JAVA, crashParams);
                    if (crashData != null) {
                        com.apm.insight.k.i_2.a();
                        JSONObject json = crashData.json;
                        if (json != null && json.length() != 0) {
                            TaskManager.getScheduler().post(new ReportTask(4, json));
                            break;
                        }
                    }
                } catch (Throwable ignored) {
                    break;
                }
                break;
            default:
                ConfigHolder holder = com.apm.insight.g_2.e();
                String str = this.value;
                holder.value = str;
                CrashManager manager = CrashManager.getDefault();
                try {
                    // Write failures are ignored so that HandlerTask.refresh still runs once the
                    // value is held in memory.
                    CommonUtils.writeText((File) manager.storageFile, str, false);
                } catch (Throwable ignored) {
                }
                HandlerTask.refresh();
                break;
        }
    }

    public CrashTask(String str, int i) {
        this.type = i;
        this.value = str;
    }
}

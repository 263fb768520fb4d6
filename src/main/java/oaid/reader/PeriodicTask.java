/*
 * Runs one of several actions chosen by a type code, covering OAID error delivery and scheduled
 * monitoring jobs. Types 0 and 1 clear OaidHolder and hand the stored OAIDException to the
 * callback. Type 2 cancels a pending scheduled task and may re-post it with a delay. Type 6
 * removes itself from the scheduler's handler and posts a HandlerTask. Type 9 trims the
 * ProcessTrack directory, and type 10 fetches cloud-control config and dispatches its commands.
 * The default case sets OaidHolder's database directory.
 */
package oaid.reader;

import android.os.Handler;
import android.text.TextUtils;

import appcontext.ProcessUtils;
import com.apm.insight.nativecrash.NativeImpl;
import com.github.gzuliyujiang.oaid.OAIDException;

import tracker.CommonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import tasks.NativeState;
import tasks.TaskManager;
import tasks.TaskScheduler;

import org.json.JSONArray;
import org.json.JSONObject;

import cloudconfig.CloudConfigSettings;
import cloudconfig.CloudConfigManager;
import cloudconfig.HttpResponse;

import utils.ContextUtils;

import appinfo.CloudControlHost;

import crypto.CryptoUtils;

import deviceid.OaidHolder;

import callback.OaidCallback;

import runners.DispatchTask;

import timer.HandlerTask;

public final class PeriodicTask implements Runnable {
    public final int taskType;
    /**
     * Callback and error stay null with the one-argument constructor, so types 0 and 1 need the
     * three-argument one.
     */
    public OaidCallback callback;
    public OAIDException error;

    public PeriodicTask(int i) {
        this.taskType = i;
    }

    /**
     * Type 0 or 1 hands the exception to the callback.
     */
    public PeriodicTask(OaidCallback oaidCallback, OAIDException oAIDException, int i) {
        this.taskType = i;
        this.callback = oaidCallback;
        this.error = oAIDException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.taskType) {
            case 0:
                OaidHolder.oaid = "";
                callback.onOAIDGetError(error);
                return;
            case 1:
                OaidHolder.oaid = "";
                callback.onOAIDGetError(error);
                return;
            case 2: {
                TaskScheduler scheduler = TaskManager.getScheduler();
                PeriodicTask uploadTask = com.apm.insight.k.a_2.a_6;
                // The pending copy is removed first so the task is not queued twice; it is posted
                // again only while a_2.b_3 is positive.
                scheduler.remove(uploadTask);
                if (TaskManager.shouldRun(com.apm.insight.g_2.a)) {
                    com.apm.insight.k.a_2.l();
                }
                if (com.apm.insight.k.a_2.b_3 > 0) {
                    // The delay is 15 s in the main process and 60 s in any other process.
                    long delay = ProcessUtils.isMainProcess(com.apm.insight.g_2.a) ? 15000L : 60000L;
                    TaskManager.getScheduler().postDelayed(uploadTask, delay);
                }
                return;
            }
            case 3:
                com.apm.insight.k.l_2.a().d();
                return;
            case 4:
                com.apm.insight.k.a_2.i();
                if (com.apm.insight.k.a_2.e()) {
                    // Setting a positive value here is what lets the type 2 branch re-post the
                    // task later.
                    com.apm.insight.k.a_2.b_3 = 40;
                    TaskManager.getScheduler().post(com.apm.insight.k.a_2.a_6);
                }
                return;
            case 5:
                break;
            case 6: {
                // Any pending run of this task is dropped from the handler before a HandlerTask
                // built with 30000 and that same handler is posted, so repeated runs do not stack
                // up.
                TaskManager.getScheduler().handler.removeCallbacks(this);
                TaskScheduler scheduler = TaskManager.getScheduler();
                Handler handler = TaskManager.getScheduler().handler;
                scheduler.post(new HandlerTask(0, 30000L, handler));
                break;
            }
            case 7:
                try {
                    // A Throwable from the native call goes to com.apm.insight.b.a, and a failure
                    // there is swallowed too, so this case never throws.
                    NativeImpl.B();
                } catch (Throwable e) {
                    try {
                        com.apm.insight.b.a(e);
                    } catch (Throwable ignored) {
                    }
                }
                return;
            case 8:
                NativeState.enabled = true;
                NativeImpl.x();
                return;
            case 9:
                // Only the main process trims, so the app's other processes leave the directory
                // alone.
                if (ProcessUtils.isMainProcess(com.apm.insight.g_2.a)) {
                    String basePath = ContextUtils.getFilesPath(com.apm.insight.g_2.a);
                    File trackDir = new File(basePath, "apminsight/ProcessTrack/");
                    // list() returns null when the directory is missing or unreadable, and that
                    // case skips trimming.
                    String[] names = trackDir.list();
                    // 只保留最新的 25 个文件
                    if (names != null && names.length > 25) {
                        // The sort is by name, and the first length minus 25 names are deleted,
                        // keeping the 25 that sort last; with 30 files, indices 0 to 4 are
                        // deleted.
                        Arrays.sort(names);
                        for (; i < names.length - 25; i++) {
                            CommonUtils.delete(new File(trackDir, names[i]));
                        }
                    }
                }
                return;
            case 10: {
                CloudConfigManager manager = CloudConfigManager.getInstance();
                if (CloudConfigSettings.debug) {
                    ContextUtils.log(new String[]{"fetchCommandImmediately"});
                }
                // The host is reset before each attempt, so the POST URL below is built from
                // CloudControlHost.defaultHost.
                CloudConfigManager.host = CloudControlHost.defaultHost;
                long currentTimeMillis = System.currentTimeMillis();
                // Fetches at most once per 120 s unless debug is on. The time is recorded before
                // the request, so a failed request still blocks retries for that window.
                if (CloudConfigSettings.debug || currentTimeMillis - manager.lastFetchTime > 120000L) {
                    manager.lastFetchTime = currentTimeMillis;
                    // Any exception in the request, parsing or decryption is swallowed, and the
                    // fetch time stays updated.
                    try {
                        String ran = null;
                        String url;
                        HttpResponse response;
                        // The test environment sends a GET with extra environment headers;
                        // otherwise a POST goes to the configured host.
                        if (CloudConfigSettings.testEnv) {
                            Map params;
                            synchronized (CloudConfigSettings.class) {
                                params = CloudConfigSettings.params;
                            }
                            url = CloudControlHost.buildUrl("https://api-access.pangolin-sdk-toutiao.com/api/ad/union/slardar/", params);
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            headers.put("Version-Code", "1");
                            headers.put("Accept", "application/json");
                            headers.put("x-tt-env", "ppe_union_sdk2");
                            headers.put("x-use-ppe", "1");
                            response = CloudConfigSettings.httpClient.doGet(url, headers);
                        } else {
                            String baseUrl = "https://" + CloudConfigManager.host + "/monitor/collect/c/cloudcontrol/get";
                            Map params;
                            synchronized (CloudConfigSettings.class) {
                                params = CloudConfigSettings.params;
                            }
                            url = CloudControlHost.buildUrl(baseUrl, params);
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            headers.put("Version-Code", "1");
                            headers.put("Accept", "application/json");
                            // The POST body is an empty JSON object encoded as UTF-8; the platform
                            // charset is used only if UTF-8 is unsupported.
                            String body = new JSONObject().toString();
                            byte[] bytes;
                            if (body != null) {
                                try {
                                    if (body.length() > 0) {
                                        bytes = body.getBytes("UTF-8");
                                    } else {
                                        bytes = null;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    bytes = body.getBytes();
                                }
                            } else {
                                bytes = null;
                            }
                            response = CloudConfigSettings.httpClient.doPost(url, bytes, headers);
                        }
                        if (CloudConfigSettings.debug) {
                            ContextUtils.log(new String[]{"url=" + url});
                        }
                        // Only a 200 response is parsed; a null response or any other code leaves
                        // commands unsent until the next allowed fetch.
                        if (response != null && response.code == 200) {
                            JSONObject result = new JSONObject(new String(response.body));
                            HashMap responseHeaders = response.headers;
                            if (responseHeaders != null && !responseHeaders.isEmpty()) {
                                // When present, the ran header value is passed along with the data
                                // bytes to CryptoUtils.decrypt.
                                ran = (String) responseHeaders.get("ran");
                                try {
                                    // 头名称大小写不固定时逐个比较
                                    if (TextUtils.isEmpty(ran)) {
                                        Iterator iterator = responseHeaders.entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            if ("ran".equalsIgnoreCase((String) entry.getKey())) {
                                                ran = (String) entry.getValue();
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            // optString gives "" when data is absent, which keeps the outer
                            // response. A non-empty data replaces the whole result, decrypted with
                            // ran when that header was found and parsed as plain JSON otherwise.
                            String data = result.optString("data");
                            if (!data.isEmpty()) {
                                if (!TextUtils.isEmpty(ran)) {
                                    result = new JSONObject(CryptoUtils.decrypt(data.getBytes(), ran));
                                } else {
                                    result = new JSONObject(new String(data.getBytes()));
                                }
                            }
                            if (CloudConfigSettings.debug) {
                                ContextUtils.log(new String[]{"fetchCommandImmediately resultMsg=" + result});
                            }
                            // Commands come from configs.cloud_commands; each one is submitted in
                            // array order as its own DispatchTask with code 14 on the manager's
                            // executor.
                            if (result.length() != 0) {
                                JSONObject configs = result.optJSONObject("configs");
                                if (configs != null && configs.length() != 0) {
                                    JSONArray commands = configs.optJSONArray("cloud_commands");
                                    if (commands != null) {
                                        for (; i < commands.length(); i++) {
                                            String command = commands.optString(i);
                                            manager.executor.execute(new DispatchTask(14, manager, command));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            default:
                try {
                    // Points the database directory at a dbFiles folder inside the app's data
                    // directory; any Throwable, such as one from a null context, is ignored.
                    OaidHolder.setDatabaseDir(CloudConfigManager.context.getApplicationInfo().dataDir + File.separator + "dbFiles");
                } catch (Throwable ignored) {
                }
                return;
        }
    }
}

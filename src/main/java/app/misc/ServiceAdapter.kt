/*
 * Adapts many unrelated callback interfaces onto one object whose behaviour depends on what was
 * stored in target and, in a few methods, on kind. Each method casts target to the type it needs,
 * so a method only works on an instance built with a matching target; otherwise it fails with
 * ClassCastException. The main paths are: a Coolpad device-ID binder call (asInterface, then
 * call); a Meizu content-provider query; Retrofit body conversion and a callback that resumes a
 * coroutine; a Glide asset loader factory; and JSON debug and error reports.
 */
package app.misc

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.base.ViewActionListener
import com.github.gzuliyujiang.oaid.OAIDException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.util.Bytes
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.zentania.fsldj.R
import com.zentania.fsldj.data.bean.DramaWrap
import com.zentania.fsldj.module.record.HistoryFragment
import com.zentania.fsldj.module.record.HistoryRefreshCallback
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailLauncher

import app.analytics.CommonUtils
import app.analytics.ConfigManager
import app.analytics.DebugInfoProvider
import app.analytics.DeviceInfo
import app.analytics.EventFilter
import app.analytics.InitConfig
import app.analytics.OaidProvider
import app.analytics.IdResult
import app.deviceid.DeviceIdFunction

import cache.ValueHandler
import cache.ValueTransformer
import coolpad.DeviceIdManager
import coolpad.DeviceIdManagerProxy
import format.ItemFormatter
import formatting.ValueFormatter
import ipc.BinderCall
import list.ItemHandler
import logging.DefaultLogger
import logging.LogEvent
import oaid.reader.OaidReader
import common.ContextHolder
import oaid.reader.CoolpadIdReader

import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.CancellableContinuation

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * 按 [kind] 区分用途的通用适配器，[target] 为被包装的对象。
 */
class ServiceAdapter(
    val kind: Int,
    val target: Any?,
) : OaidReader, ViewActionListener, com.qmuiteam.qmui.widget.dialog.k_2, LogEvent, DebugInfoProvider, ItemFormatter,
    OaidProvider, BinderCall, ItemHandler, ValueHandler, Converter<ResponseBody, Any?>, Callback<Any?>,
    ModelLoaderFactory<Uri, Any?>, AssetUriLoader.AssetFetcherFactory<Any?> {

    /**
     * The target comes from initialTarget: 17 gives an empty ArrayDeque, 19 a binder lookup, and
     * any other kind a DeviceIdFunction(3).
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))

    constructor(kind: Int, target: Any?, unused: kotlin.Any?) : this(kind, target)

    /**
     * The HashMap constructor copies the entries, and the copy is wrapped read-only, so later
     * changes to the source map do not show through this target.
     */
    constructor(source: com.bumptech.glide.g_2) : this(3, Collections.unmodifiableMap(HashMap(source.a)))

    constructor(context: Context) : this(18, ContextHolder(context))

    /**
     * The stored TypeAdapter is what convert reads the response body with.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(20, adapter)

    /**
     * A null binder gives null. A same-process implementation found under the interface descriptor
     * is returned as is; any other binder is wrapped in a proxy that keeps it as its remote.
     */
    override fun asInterface(binder: IBinder?): Any? =
        if (binder == null) null else {
            val iface: IInterface? = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager")
            if (iface is DeviceIdManager) iface else DeviceIdManagerProxy().apply { this.remote = binder }
        }

    /**
     * Sends transaction code 2 with the interface token and this app's package name, and returns
     * the reply string. target must be a CoolpadIdReader, and a non-null service must be the proxy
     * form, because its remote binder is used directly. Both parcels are recycled in finally, even
     * when transact or readException throws.
     */
    override fun call(service: Any?): Any? {
        val manager = service as DeviceIdManager?
        val s: String? = if (manager == null) null else {
            val packageName = (target as CoolpadIdReader).context.appContext.packageName
            val proxy = manager as DeviceIdManagerProxy
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager")
                data.writeString(packageName)
                proxy.remote.transact(2, data, reply, 0)
                // If the remote side wrote an exception into the reply, it is rethrown here before
                // the string is read.
                reply.readException()
                reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
        return s
    }

    override fun equalStrings(a: Any?, b: Any?): Boolean = CommonUtils.stringEquals(a as String?, b as String?)

    override fun storeClientUdid(udid: Any?) { (target as EventFilter).recordEvent("clientudid", udid as String?) }

    override fun readOaid(binder: IBinder): String? {
        // OAIDException and RemoteException pass through unchanged; any other Exception is wrapped
        // in an OAIDException, so callers only have to handle those two types.
        try { return (target as OaidReader).readOaid(binder) } catch (e: OAIDException) { throw e } catch (e: RemoteException) { throw e } catch (e: Exception) { throw OAIDException(e) }
    }
    override fun getClientUdid(): String? = (target as EventFilter).lookupValue("clientudid")

    /**
     * A null context is reported as unsupported without touching target; otherwise the
     * DeviceIdFunction result is cast to Boolean.
     */
    override fun isSupported(context: Context?): Boolean {
        if (context == null) return false
        return (target as DeviceIdFunction).get(context) as Boolean
    }

    /**
     * Returns null when the provider gives no cursor or anything throws; the Throwable is logged
     * first. The finally block closes the cursor on every path, including the early return.
     */
    override fun queryMeizuOaid(context: Context): IdResult? {
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver: ContentResolver = context.contentResolver
        var cursor: Cursor? = null
        return try {
            cursor = contentResolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) return null
            val result = IdResult(0)
            // An already closed cursor, or a cursor without a "value" column, still yields an
            // IdResult, but with a null id.
            result.id = if (!cursor.isClosed) { cursor.moveToFirst(); val c = cursor.getColumnIndex("value"); if (c >= 0) cursor.getString(c) else null } else null
            result
        } catch (e: Throwable) { DefaultLogger.getInstance().log(1, "getOaid failed", e); null
        } finally { CommonUtils.closeQuietly(cursor) }
    }

    /**
     * These fixed values tag the event built by toJson with its code, category and name.
     */
    override fun getErrorCode(): Int = 7
    override fun isValidKey(key: Any?): Boolean = CommonUtils.isValidId(key as String?)
    override fun toJson(): JSONObject? = LogEvent.buildJson(this)
    override fun getCategory(): String = "db_exception"
    override fun getEventName(): String = "data_statistics"

    override fun getExtraKeys(): List<String> = emptyList()

    /**
     * The passed factory is not consulted; this adapter becomes the loader's fetcher factory, so
     * every asset Uri is served by buildFetcher below.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Uri, Any?> = AssetUriLoader(target as AssetManager, this)

    override fun teardown() {}

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<Any?> =
        StreamAssetPathFetcher(manager, path) as DataFetcher<Any?>

    /**
     * Returns the string unchanged when no transformer is given; otherwise the transformer gets
     * both the value and its key.
     */
    override fun process(value: Any?, key: String, transformer: ValueTransformer?): String {
        val s1 = value as String
        return if (transformer != null) transformer.transform(s1, key) else s1
    }

    /**
     * item must be an Int; the text comes entirely from the ValueFormatter held in target.
     */
    override fun formatItem(item: Any?): String {
        val intValue = item as Int
        return (target as ValueFormatter).format(intValue)
    }

    /**
     * err_underlying_code gets the throwable's message, or "unknown" when it is null, and
     * err_message gets the full printed stack trace, so the two keys hold different detail.
     */
    override fun fillErrorInfo(json: JSONObject) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        val t = target as Throwable
        // printStackTrace to our own PrintWriter
        t.printStackTrace(pw)
        json.put("err_underlying_code", t.message ?: "unknown")
        json.put("err_message", sw.toString())
    }

    override fun getVersion(): Any = 1

    /**
     * Strict mode rejects non-standard JSON. After the adapter reads one value, anything other
     * than end of document raises JsonIOException, so trailing content fails instead of being
     * ignored. The body is closed in finally on success and on failure.
     */
    override fun convert(body: ResponseBody): Any? {
        val jr: Reader = body.charStream()
        val reader = JsonReader(jr)
        reader.isLenient = false
        try {
            val params = (target as TypeAdapter<*>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return params
        } finally {
            body.close()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemAction(rv: View, item: View, data: Any?, pos: Int) {
        when (kind) {
            4 -> (target as (Any?) -> Unit).invoke(data)
            5 -> {
                val dw = data as DramaWrap
                val fragment = target as HistoryFragment
                when (item.id) {
                    R.id.iv_favor -> {
                        val djxDrama: DJXDrama = dw.djxDrama
                        // The request asks for the opposite of the current state: a drama now
                        // favoured sends false, and one not favoured sends true.
                        val favor = !dw.djxDrama.isFavor
                        DJXSdk.service().favorDrama(djxDrama.id, favor, HistoryRefreshCallback(fragment))
                    }
                    else -> {
                        // Any view other than the favour icon stores the drama in the static slot
                        // and only then starts the detail screen.
                        DramaDetailFragment.pendingDrama = dw.djxDrama
                        DramaDetailLauncher.startDetail(fragment)
                    }
                }
            }
            else -> (target as (Any?) -> Unit).invoke(data)
        }
    }

    /**
     * With an empty or null message the default field list is used; otherwise the fixed three
     * names are returned.
     */
    override fun getCleanFields(): List<String> =
        if (TextUtils.isEmpty((target as Throwable).message)) CommonUtils.defaultCleanFields()
        else listOf("metrics_category", "metrics_name", "err_underlying_code")

    /**
     * Retrofit calls onResponse for any HTTP reply, including error status codes, so the coroutine
     * resumes successfully with the raw Response and must check its status itself.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val it = target as CancellableContinuation<Any?>
        it.resumeWith(Result.success(response))
    }

    /**
     * Network or conversion failures resume the coroutine with the throwable, so it is rethrown at
     * the suspension point.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val it = target as CancellableContinuation<Any?>
        it.resumeWith(Result.failure(throwable))
    }

    /**
     * Kind 8 reports configuration from ConfigManager and its preferences; any other kind reports
     * identifiers from a DeviceInfo target.
     */
    override fun buildDebugInfo(): JSONObject {
        when (kind) {
            8 -> {
                val manager = target as ConfigManager
                val json = JSONObject()
                val config = JSONObject()
                val initConfig: InitConfig
                // If reading the config throws, an empty object is returned, so callers always get
                // a JSONObject.
                try {
                    initConfig = manager.config
                } catch (e: Throwable) {
                    return json
                }
                val prefs: SharedPreferences = manager.prefs
                try {
                    json.put("appId", initConfig.appId)
                    // Intervals are shown as the stored value with "ms", for example 30000 gives
                    // "30000ms"; 0, the default when unset, and negative values show "--".
                    val l = prefs.getLong("session_interval", 0L)
                    config.put("\u540e\u53f0\u4f1a\u8bdd\u65f6\u957f", if (l > 0L) "${l}ms" else "--")
                    val l1 = prefs.getLong("batch_event_interval", 0L)
                    config.put("\u4e8b\u4ef6\u4e0a\u62a5\u5468\u671f", if (l1 > 0L) "${l1}ms" else "--")
                    val l2 = prefs.getLong("abtest_fetch_interval", 0L)
                    config.put("AB\u5b9e\u9a8c\u66f4\u65b0\u5468\u671f", if (l2 > 0L) "${l2}ms" else "--")
                    config.put("\u5168\u57cb\u70b9\u5f00\u5173", prefs.getBoolean("bav_log_collect", false))
                    config.put("AB\u5b9e\u9a8c\u5f00\u5173", prefs.getBoolean("bav_ab_config", false))
                    config.put("\u5b9e\u65f6\u57cb\u70b9\u4e8b\u4ef6", prefs.getString("real_time_events", "[]"))
                    config.put(
                        "\u7981\u6b62\u91c7\u96c6\u624b\u673a\u8be6\u60c5",
                        prefs.getBoolean("forbid_report_phone_detail_info", false)
                    )
                    val l3 = prefs.getLong("fetch_interval", 0L)
                    config.put("\u670d\u52a1\u7aef\u914d\u7f6e\u66f4\u65b0\u5468\u671f", if (l3 > 0L) "${l3}ms" else "--")
                    config.put(
                        "\u7981\u6b62\u5185\u90e8\u76d1\u63a7\u5f00\u5173",
                        prefs.getBoolean("applog_disable_monitor", false)
                    )
                    // The default of -1 marks an unset value: 20 is shown as "20" plus the suffix,
                    // while -1 becomes "--" plus the suffix; 0 still counts as set.
                    val i = prefs.getInt("batch_event_size", -1)
                    config.put("\u4e8b\u4ef6\u7d2f\u8ba1\u4e0a\u62a5\u6570\u91cf", "${if (i >= 0) i else "--"}\u6761")
                    config.put("\u7981\u6b62\u91c7\u96c6\u7684\u654f\u611f\u5b57\u6bb5", prefs.getString("sensitive_fields", "--"))
                    config.put("\u670d\u52a1\u7aef\u9ed1\u540d\u5355\u4e8b\u4ef6", manager.blockedEvents)
                    // config is attached only after every read succeeds, so a failure midway
                    // returns appId without any config object.
                    json.put("config", config)
                } catch (e: Throwable) {
                    // 出错时返回已写入的部分
                }
                return json
            }
            else -> {
                // Header keys that are missing become empty strings; an exception stops the
                // sequence and keeps only the fields already written.
                val json = JSONObject()
                try {
                    json.put("appId", (target as DeviceInfo).config.appId)
                    json.put("did", (target as DeviceInfo).header.optString("device_id", ""))
                    json.put("bdDid", (target as DeviceInfo).header.optString("bd_did", ""))
                    json.put("ssid", (target as DeviceInfo).getSsid())
                    json.put("installId", (target as DeviceInfo).header.optString("install_id", ""))
                    json.put("uuid", (target as DeviceInfo).getUuid())
                    json.put("uuidType", (target as DeviceInfo).getUuidType())
                } catch (e: Throwable) {
                }
                return json
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(k: ByteArray, sk: SecretKeyAccess?): ServiceAdapter {
            if (sk == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return ServiceAdapter(1, Bytes.copyFrom(k))
        }

        @JvmStatic
        private fun initialTarget(k: Int): Any? = when (k) {
            17 -> ArrayDeque<Any?>()
            19 -> {
                var binder: IBinder? = null
                try {
                    // The system property is read through reflection. Only when it contains
                    // "360UI" is the "qikuid" service looked up; any reflection failure leaves the
                    // target null.
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    if ((systemProperties.getMethod("get", String::class.java, String::class.java)
                            .invoke(systemProperties, "ro.build.uiversion", "") as String).contains("360UI")
                    ) {
                        val declaredMethod: Method? = Class.forName("android.os.ServiceManager")
                            .getDeclaredMethod("getService", String::class.java)
                        if (declaredMethod != null) {
                            binder = declaredMethod.invoke(null, "qikuid") as IBinder?
                        }
                    }
                } catch (e: Exception) {
                    // 非 360 系统或反射失败时保持为 null
                }
                binder
            }
            else -> DeviceIdFunction(3)
        }
    }
}

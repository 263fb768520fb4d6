/*
 * Gathers many unrelated small callbacks into one class: the type number fixed at construction and
 * the target object decide what each method does. Each method casts target to the kind it expects,
 * so a method works only on an instance built for that purpose. Apart from the constructors,
 * isSupported is the only method that rewrites target, and getOaid later reads the package name it
 * leaves there. The byte-reading methods use type 2 for a ByteBuffer and otherwise treat target as
 * an InputStream. The companion holds a lazily created process-wide instance whose target is a
 * crash counter, and the looper session that the context constructor may start and the two JSON
 * builders read.
 */
package monitor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import android.util.Printer
import android.view.View
import availability.AvailabilityCheck
import availability.ContextQuery
import binding.OpenDeviceIdCall
import service.BoundServiceCall
import com.apm.insight.nativecrash.NativeImpl
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.manager.RequestManagerTreeNode
import net.ByteReader.EndOfFileException
import com.bytedance.applog.network.RangersHttpException
import com.bytedance.bdtracker.d3
import com.bytedance.sdk.djx.DJXSdk
import com.garvevia.base.base.BaseListAdapter
import com.garvevia.base.base.CallbackDispatcher
import com.garvevia.base.base.ViewActionListener
import com.garvevia.base.di.ResponseFlowProducer
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.ObjectConstructor
import com.zentania.fsldj.R
import com.zentania.fsldj.data.bean.DramaWrap
import com.zentania.fsldj.module.record.FavorFragment
import com.zentania.fsldj.module.record.FavorRemoveCallback
import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.data.bean.IBaseBean
import com.zentania.fsldj.module.search.DramaClickHandler
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.zentania.fsldj.module.theater.DramaDetailLauncher
import crashlog.CrashLog
import crypto.EngineFactory
import formatting.ValueFormatter
import hooks.Hooks
import oaid.HmsIdResult
import supplier.OaidSupplier
import com.google.crypto.tink.subtle.EngineWrapper
import logging.JsonProvider
import logging.Logger
import looper.MessageTracker
import looper.RingBuffer
import net.ByteReader
import net.NetClient
import netmonitor.NetMonitor
import oaid.reader.OaidReader
import oaidcall.RemoteOaidCall
import pool.PooledRequest
import support.SupportCheck
import sysinfo.SysInfo
import task.SessionTask
import text.Strings
import app.callback.NamedThreadFactory
import app.analytics.BaseEvent
import tracker.CommonUtils
import tracker.CustomEvent
import tracker.DeviceManager
import tracker.Encryptor
import tracker.EventV3
import tracker.LaunchEvent
import tracker.OaidRecord
import app.analytics.IdResult
import tracker.PackageUtils
import tracker.PrefsUtils
import app.analytics.ProfileEvent
import tracker.RequestEndInfo
import app.analytics.RequestInfo
import tracker.SharedToken
import tracker.TerminateEvent
import tracker.TraceEvent
import tracker.TrackerInstance
import tracker.TrackerUtils
import tracker.TypedEvent
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Optional
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Shared implementation of many small callbacks; [type] selects the behavior and
 * [target] holds the object each behavior works on.
 */
class MultiAdapter(
    @JvmField val type: Int,
    @JvmField var target: Any?,
) :
    OaidSupplier, ByteReader, RemoteOaidCall, RequestManagerTreeNode, CallAdapter<Any?, Any?>, ObjectConstructor<Any?>,
    ViewActionListener, SupportCheck, JsonProvider, com.bytedance.applog.aggregation.c, ValueFormatter,
    EngineFactory, AvailabilityCheck, Callback<Any?>, Converter<ResponseBody, Optional<Any?>>,
    ModelLoaderFactory<Uri, Any?>, AssetUriLoader.AssetFetcherFactory<Any?> {

    /**
     * Returns a request to the pool held in target, so it is valid only on an instance built by
     * the single-Int constructor with a type other than 27. Synchronization on this instance keeps
     * concurrent releases from corrupting the unsynchronized ArrayDeque.
     */
    @Synchronized
    fun release(request: PooledRequest) {
        // Clearing both fields first keeps a pooled request from holding on to its last key and
        // value while it waits for reuse.
        request.key = null
        request.value = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<Any?>).offer(request)
    }

    /**
     * Reads an id from a content provider. It returns null when the query yields no cursor or
     * anything throws, and otherwise returns a result whose id may be null. The cursor is closed
     * on both the success and the failure path.
     */
    override fun queryOaid(context: Context): IdResult? {
        val uri: Uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        val result: IdResult
        try {
            // The string "oaid" goes in the selection-arguments slot. Projection, selection and
            // sort order are all null.
            cursor = contentResolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                return null
            }
            // The result is created once a cursor exists. If the cursor is already closed or has
            // no "value" column, the method still returns a non-null result with a null id.
            result = IdResult(0)
            var value: String? = null
            if (!cursor.isClosed) {
                // The return value of moveToFirst is not checked. On an empty cursor getString
                // throws, and the catch below turns that into a null return.
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex("value")
                if (columnIndex >= 0) {
                    value = cursor.getString(columnIndex)
                }
            }
            result.id = value
        } catch (exception: Throwable) {
            // The stack trace is printed inside try so that the finally block still closes the
            // cursor if printing fails.
            try {
                exception.printStackTrace()
            } finally {
                cursor?.close()
            }
            return null
        }
        cursor?.close()
        return result
    }

    /**
     * Valid only on an instance built with a Type, which sets type 8.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Reads one unsigned byte from the ByteBuffer for type 2, otherwise from the InputStream. Both
     * paths throw EndOfFileException when no byte is left instead of returning a sentinel.
     */
    @Throws(IOException::class)
    override fun readUInt8(): Short {
        when (type) {
            2 -> {
                val buffer = target as ByteBuffer
                if (buffer.remaining() < 1) {
                    throw EndOfFileException()
                }
                // ByteBuffer.get returns a signed byte, so masking with 0xff maps, for example, -1
                // to 255. InputStream.read already returns 0..255.
                return (buffer.get().toInt() and 0xff).toShort()
            }
            else -> {
                val read = (target as InputStream).read()
                if (read == -1) {
                    throw EndOfFileException()
                }
                return read.toShort()
            }
        }
    }

    /**
     * Delegates to the converter held in target and wraps the result, so a null conversion becomes
     * an empty Optional rather than a null return.
     */
    override fun convert(value: ResponseBody): Optional<Any?> {
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((target as Converter<ResponseBody, Any?>).convert(value)) as Optional<Any?>
    }

    /**
     * Dispatches a list item action by type: 11 is the favorites screen, 12 a drama click handler,
     * and any other type a generic dispatcher that receives the raw item.
     */
    override fun onItemAction(root: View, v: View, item: Any?, position: Int) {
        when (type) {
            11 -> {
                val wrap = item as DramaWrap
                val fragment = target as FavorFragment
                // A tap on the favor icon asks the SDK to remove the favorite (false). The
                // callback carries the fragment and the row position so the row can be handled
                // once the SDK answers.
                if (v.id == R.id.iv_favor) {
                    val drama = wrap.djxDrama
                    DJXSdk.service()
                        .favorDrama(drama.id, false, FavorRemoveCallback(fragment, position))
                } else {
                    // The drama is stored in a static field before startDetail runs, so the value
                    // is already in place when the launch starts.
                    DramaDetailFragment.pendingDrama = wrap.djxDrama
                    DramaDetailLauncher.startDetail(fragment)
                }
            }
            12 -> (target as DramaClickHandler).invoke(item as DJXDrama)
            else -> (target as CallbackDispatcher).invoke(item)
        }
    }

    /**
     * Reads the id through the binder. OAIDException and RemoteException propagate unchanged
     * because they are caught first. Any other Exception is wrapped in an OAIDException, so
     * callers see only those two kinds.
     */
    @Throws(RemoteException::class)
    override fun callRemote(binder: IBinder): String? {
        try {
            return (target as OaidReader).readOaid(binder)
        } catch (exception: OAIDException) {
            throw exception
        } catch (exception: RemoteException) {
            throw exception
        } catch (exception: Exception) {
            throw OAIDException(exception)
        }
    }

    /**
     * Tries two sources in order. The first is system global settings, which return at once when
     * an id is present. The second is a bound service in the package named by target, which
     * isSupported must have stored earlier. If both fail, the result keeps a null id and a version
     * code of 0.
     */
    override fun getOaid(context: Context): IdResult {
        val result = HmsIdResult()
        result.hwIdVersionCode = 0L
        var versionCode = 0
        try {
            val ppsOaid = Settings.Global.getString(context.contentResolver, "pps_oaid")
            val trackLimit = Settings.Global.getString(context.contentResolver, "pps_track_limit")
            if (!TextUtils.isEmpty(ppsOaid)) {
                result.id = ppsOaid
                // parseBoolean returns false for a null or non-"true" setting, so a missing limit
                // flag means not limited.
                result.isTrackLimited = java.lang.Boolean.parseBoolean(trackLimit)
                // The settings path reports a fixed version code instead of looking one up.
                result.hwIdVersionCode = 202003021704L
                return result
            }
        } catch (exception: Throwable) {
            Logger.getInstance().error(1, "getOaid failed", exception)
        }
        // With an empty or null package name no service is bound and pair stays null, so only the
        // default result is returned.
        val pair: Pair<*, *>? = if (TextUtils.isEmpty(target as String?)) {
            null
        } else {
            val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage(target as String?)
            BoundServiceCall(context, intent, OpenDeviceIdCall()).result as Pair<*, *>?
        }
        if (pair != null) {
            // The service result pair carries the id first and the track-limited flag second.
            result.id = pair.first as String?
            result.isTrackLimited = pair.second as Boolean
            val packageName = target as String?
            try {
                // The version code comes from the same package the service was bound in. A failed
                // or missing lookup leaves it at 0 and is only logged.
                val info = PackageUtils.getPackageInfo(context, packageName, 0)
                if (info != null) {
                    versionCode = info.versionCode
                }
            } catch (exception: Throwable) {
                Logger.getInstance().error(1, "getHwIdVersionCode failed", exception)
            }
            result.hwIdVersionCode = versionCode.toLong()
        }
        return result
    }

    /**
     * Resumes the suspended caller with the transport failure. Together with onResponse this
     * resumes the continuation on exactly one of the two callback paths.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createEngine(algorithm: String): Any? {
        return (target as EngineWrapper<*>).getInstance(algorithm, null)
    }

    /**
     * The loader is given this instance as its fetcher factory, so its fetchers come from
     * buildFetcher on the same object.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Uri, Any?> {
        return AssetUriLoader(target as AssetManager, this)
    }

    override fun teardown() {
    }

    /**
     * Checks three candidate packages in order and stores the chosen name in target for getOaid.
     * Example: if the first is missing and the second is installed, target becomes the second name
     * and the result is true.
     */
    override fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        var packageName = "com.huawei.hwid"
        if (!PackageUtils.isInstalled(context, "com.huawei.hwid")) {
            packageName = "com.huawei.hwid.tv"
            if (!PackageUtils.isInstalled(context, "com.huawei.hwid.tv")) {
                // When neither of the first two is installed, target is set to the third name even
                // if that package is absent too, and the method then returns false.
                target = "com.huawei.hms"
                return PackageUtils.isInstalled(context, "com.huawei.hms")
            }
        }
        target = packageName
        return true
    }

    /**
     * Completes the suspended call. A successful response with a body resumes with that body. A
     * successful response with a null body, or a non-2xx response, resumes with an exception
     * instead.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            if (body == null) {
                // The method name for the message is read from the Invocation tag on the request.
                // The non-null assertion throws if the request carries no such tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val method = invocation.method()
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            // Non-2xx codes become HttpException, which keeps the whole Response for the caller.
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<Any?> {
        return FileDescriptorAssetPathFetcher(manager, path) as DataFetcher<Any?>
    }

    override fun format(value: Any?): String {
        val intValue = value as Int
        // Pads single digits with a leading zero.
        return Strings.withPrefix(intValue, if (intValue < 10) "0" else "")
    }

    /**
     * A null context short-circuits to false. Otherwise the answer comes from the query object in
     * target, cast to Boolean.
     */
    override fun isAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return (target as ContextQuery).query(context) as Boolean
    }

    /**
     * Fills buffer from offset 0 with up to length bytes and returns the count copied.
     */
    @Throws(IOException::class)
    override fun read(length: Int, buffer: ByteArray): Int {
        when (type) {
            2 -> {
                val source = target as ByteBuffer
                // Type 2 copies at most what remains. Example: 5 bytes remaining and length 8
                // copies 5 and returns 5. With nothing remaining, or a length of 0, it returns -1.
                var count = Math.min(length, source.remaining())
                if (count == 0) {
                    count = -1
                } else {
                    source.get(buffer, 0, count)
                }
                return count
            }
            else -> {
                var total = 0
                var read = 0
                // A single stream read may return fewer bytes than asked, so the loop repeats
                // until length bytes arrive or the stream ends. Example: a stream holding 3 bytes
                // with length 8 returns 3.
                while (total < length) {
                    read = (target as InputStream).read(buffer, total, length - total)
                    if (read == -1) {
                        break
                    }
                    total += read
                }
                // An exception is thrown only when the very first read hits the end. A partial
                // read returns its count, and the next call then throws.
                if (total == 0 && read == -1) {
                    throw EndOfFileException()
                }
                return total
            }
        }
    }

    /**
     * Every call is wrapped in a flow producer whatever responseType reports, so the call is
     * assumed to yield IBaseBean bodies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Any? {
        return ResponseFlowProducer(call as Call<IBaseBean?>)
    }

    /**
     * Creates an instance through the no-argument constructor in target. InvocationTargetException
     * is unwrapped so the constructor's own exception becomes the cause. An access failure becomes
     * an AssertionError rather than a runtime exception.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Builds a copy of the event's pack JSON with three extra keys added. A JSONException while
     * adding them is swallowed, so the copy may come back without some of those keys.
     */
    override fun toEventJson(): JSONObject {
        val event = target as BaseEvent
        val source = event.toPackJson()
        val jsonObject = JSONObject()
        TrackerUtils.copyJson(source, jsonObject)
        try {
            jsonObject.put("\$\$APP_ID", event.appId)
            // The checks run in this order, so an event matching an earlier type takes that label.
            // Any event type not listed gets an empty string.
            val eventType: String = if (event is EventV3 || event is CustomEvent) {
                "EVENT_V3"
            } else if (event is TypedEvent) {
                // Locale.ROOT keeps the uppercasing from changing with the device locale; under a
                // Turkish locale, for example, "i" would otherwise map to a dotted capital I.
                event.typeName.uppercase(Locale.ROOT)
            } else if (event is LaunchEvent) {
                "LAUNCH"
            } else if (event is TerminateEvent) {
                "TERMINATE"
            } else if (event is ProfileEvent) {
                "PROFILE"
            } else if (event is TraceEvent) {
                "TRACE"
            } else {
                ""
            }
            jsonObject.put("\$\$EVENT_TYPE", eventType)
            jsonObject.put("\$\$EVENT_LOCAL_ID", event.localId)
        } catch (e: JSONException) {
        }
        return jsonObject
    }

    /**
     * Rebuilds a cached record from the JSON string stored under "oaid". It returns null when
     * nothing is stored or parsing throws; the failure is logged.
     */
    fun readOaidCache(): OaidRecord? {
        val string = (target as SharedPreferences).getString("oaid", "")
        var record: OaidRecord? = null
        if (!TextUtils.isEmpty(string)) {
            try {
                val jsonObject = JSONObject(string!!)
                val id = jsonObject.optString("id", null)
                val requestId = jsonObject.optString("req_id", null)
                val trackLimited: Boolean? = if (jsonObject.has("is_track_limited")) {
                    jsonObject.optBoolean("is_track_limited")
                } else {
                    null
                }
                // Each optional field is null when its key is absent. A key that is present but
                // holds a value that cannot be read as a number yields -1, so callers can tell
                // "never stored" from "stored but unreadable".
                val takeMs: Long? = if (jsonObject.has("take_ms")) jsonObject.optLong("take_ms", -1L) else null
                val time: Long? = if (jsonObject.has("time")) jsonObject.optLong("time", -1L) else null
                val queryTimes: Int? = if (jsonObject.has("query_times")) {
                    jsonObject.optInt("query_times", -1)
                } else {
                    null
                }
                val hwIdVersionCode: Long? = if (jsonObject.has("hw_id_version_code")) {
                    jsonObject.optLong("hw_id_version_code", -1L)
                } else {
                    null
                }
                record = OaidRecord(id, requestId, trackLimited, takeMs, time, queryTimes, hwIdVersionCode, 0)
            } catch (exception: Throwable) {
                Logger.getInstance().error(1, "Create model failed", exception)
            }
        }
        return record
    }

    /**
     * Advances the source by up to count bytes and returns how many were skipped.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        when (type) {
            2 -> {
                val buffer = target as ByteBuffer
                // Type 2 clamps to what remains. Example: 10 bytes remaining and count 25 moves
                // the position by 10 and returns 10.
                val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
                (buffer as Buffer).position(buffer.position() + skipped)
                return skipped.toLong()
            }
            else -> {
                // For streams a negative count skips nothing.
                if (count < 0L) {
                    return 0L
                }
                var remaining = count
                while (remaining > 0L) {
                    val stream = target as InputStream
                    val skipped = stream.skip(remaining)
                    if (skipped > 0L) {
                        remaining -= skipped
                        continue
                    }
                    // skip() made no progress; read one byte to detect the end of the stream.
                    if (stream.read() == -1) {
                        break
                    }
                    remaining -= 1L
                }
                // The result can be less than count when the stream ends first. Example: count 10
                // with 4 bytes left returns 4.
                return count - remaining
            }
        }
    }

    /**
     * Types 6 and 7 stand for a request-manager fragment, which tracks no request managers below it.
     */
    override fun getDescendants(): Set<com.bumptech.glide.RequestManager> = emptySet()

    /**
     * Types 6 and 7 add the fragment held in target to the default description. Every other type
     * uses the plain default.
     */
    override fun toString(): String {
        return when (type) {
            6 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.RequestManagerFragment) + "}"
            7 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Sends message 17 with the map to the device manager's handler only when all three hold: a
     * header exists, the header has no "oaid" entry yet, and the map is non-null.
     */
    fun sendPendingMessage(map: HashMap<*, *>?) {
        val manager = target as DeviceManager
        if (manager.registry.getHeader() != null && manager.registry.getHeader().opt("oaid") == null && map != null) {
            manager.handler.obtainMessage(17, map).sendToTarget()
        }
    }

    /**
     * Performs one GET or POST and returns the response bytes. JSON mode returns the JSON text
     * with the Set-Cookie header folded in, and raw mode returns the raw bytes. Every path that
     * reaches the connection step reports a begin and an end to the hooks under one random request
     * id. Only HTTP 200 counts as success.
     */
    @Throws(RangersHttpException::class)
    fun doHttpRequest(
        method: Byte,
        url: String?,
        body: JSONObject?,
        headers: HashMap<*, *>?,
        responseType: Byte,
        encrypt: Boolean,
    ): ByteArray? {
        val client = target as NetClient
        val trackerInstance = client.trackerInstance as TrackerInstance
        var connection: HttpURLConnection? = null
        trackerInstance.logger.debug(11, null, "Start request http url: {}", url)
        if (trackerInstance.logHeaders) {
            try {
                for ((key, value) in headers!!) {
                    if (!TextUtils.isEmpty(key as CharSequence?) && !TextUtils.isEmpty(value as CharSequence?)) {
                        trackerInstance.logger.debug(
                            11,
                            null,
                            "http headers key:" + (key as String?) + " value:" + (value as String?)
                        )
                    }
                }
            } catch (th: Throwable) {
            }
        }
        // The elapsed-realtime start is captured before connecting so the network monitor measures
        // the whole exchange, while wall-clock times go to the hooks.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val requestTime = System.currentTimeMillis()
        val requestId = UUID.randomUUID().toString()
        var result = ByteArray(0)
        var outputStream: DataOutputStream? = null
        var reader: BufferedReader? = null
        var inputStream: InputStream? = null
        var byteStream: ByteArrayOutputStream? = null
        try {
            val requestUrl = URL(url)
            connection = requestUrl.openConnection() as HttpURLConnection
            // Both timeouts are 60000 ms. Exceeding either raises SocketTimeoutException, which is
            // handled in the catch below.
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            if (method.toInt() == 0) {
                connection.doOutput = false
                connection.requestMethod = "GET"
            } else if (method.toInt() == 1) {
                connection.doOutput = true
                connection.requestMethod = "POST"
            } else {
                trackerInstance.logger.info(11, null, "Unknown method")
                return null
            }
            // Headers whose key or value is empty are skipped with a warning rather than failing
            // the request.
            if (!headers!!.isEmpty()) {
                for ((key, value) in headers) {
                    if (!TextUtils.isEmpty(key as CharSequence?) && !TextUtils.isEmpty(value as CharSequence?)) {
                        connection.addRequestProperty(key as String?, value as String?)
                        continue
                    }
                    trackerInstance.logger.warn(11, null, "Header key is empty")
                }
            }
            // Gzip is requested on every request, which is why both response paths below check
            // Content-Encoding and decompress.
            connection.setRequestProperty("Accept-Encoding", "gzip")
            // The begin hook fires after headers are set but before the body is written, so hooks
            // see the fully configured connection.
            Hooks.dispatch(
                "do_request_begin",
                RequestInfo(client, connection, requestId, url, body, method, requestTime)
            )
            val payload: ByteArray? = if (body != null) {
                val content = body.toString()
                if (encrypt) {
                    (client.encryptor as Encryptor).encrypt(content)
                } else {
                    content.toByteArray(Charsets.UTF_8)
                }
            } else {
                null
            }
            // The body is written only when it is non-empty. For GET, doOutput is false, so
            // writing a body there would fail and be caught below.
            if (payload != null && payload.size > 0) {
                val dataOutputStream = DataOutputStream(connection.outputStream)
                outputStream = dataOutputStream
                dataOutputStream.write(payload)
                dataOutputStream.flush()
            }
            val responseCode = connection.responseCode
            val responseTime = System.currentTimeMillis()
            trackerInstance.logger.debug(
                11,
                null,
                "http response:{} message:{}",
                responseCode,
                connection.responseMessage
            )
            NetMonitor.report(
                trackerInstance.getAppId(),
                requestUrl,
                elapsedRealtime,
                responseCode,
                connection.responseMessage
            )
            // Any other status, including other 2xx codes such as 204, takes the error path after
            // this block.
            if (responseCode == 200) {
                if (responseType.toInt() == 0) {
                    // A declared length of 10240 or more is refused with a warning and the empty
                    // result is returned. An unknown length (-1) passes the check.
                    if (connection.contentLength >= 10240) {
                        trackerInstance.logger.warn(11, null, "contentLength large than max")
                    } else {
                        val stream = connection.inputStream
                        val bufferedReader = if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                            BufferedReader(InputStreamReader(GZIPInputStream(stream)))
                        } else {
                            BufferedReader(InputStreamReader(stream))
                        }
                        reader = bufferedReader
                        // Lines are joined with "\n". A JSONException from malformed text is
                        // caught below, and the method then returns the empty array.
                        val builder = StringBuilder(stream.available())
                        while (true) {
                            val line = bufferedReader.readLine() ?: break
                            builder.append(line)
                            builder.append("\n")
                        }
                        trackerInstance.logger.debug(11, null, "http responseBody: {}", builder.toString())
                        val jsonObject = JSONObject(builder.toString())
                        // Putting a null value removes the key in org.json, so a response without
                        // Set-Cookie simply lacks that entry.
                        jsonObject.put("Set-Cookie", connection.getHeaderField("Set-Cookie"))
                        result = jsonObject.toString().toByteArray(Charsets.UTF_8)
                    }
                } else {
                    // Raw mode copies the (possibly decompressed) stream in 1024-byte chunks with
                    // no size limit.
                    var stream: InputStream = connection.inputStream
                    if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                        stream = GZIPInputStream(stream)
                    }
                    inputStream = stream
                    val output = ByteArrayOutputStream()
                    byteStream = output
                    val chunk = ByteArray(1024)
                    while (true) {
                        val read = stream.read(chunk)
                        if (read == -1) {
                            break
                        }
                        output.write(chunk, 0, read)
                    }
                    result = output.toByteArray()
                    trackerInstance.logger.debug(11, null, "http responseBody byte length: {}", result.size)
                }
                Hooks.dispatch(
                    "do_request_end",
                    RequestEndInfo(client, requestId, responseCode, result, null, responseTime, connection)
                )
                // The success path returns from inside try, so it closes the streams itself. The
                // finally block belongs only to the catch.
                TrackerUtils.closeQuietly(outputStream)
                TrackerUtils.closeQuietly(reader)
                TrackerUtils.closeQuietly(inputStream)
                TrackerUtils.closeQuietly(byteStream)
                return result
            }
            // The end hook fires here with the status message. The thrown exception is then
            // rethrown in the catch before the catch's own end-hook dispatch, so that hook fires
            // only once.
            val responseMessage = connection.responseMessage
            Hooks.dispatch(
                "do_request_end",
                RequestEndInfo(client, requestId, responseCode, null, responseMessage, responseTime, connection)
            )
            throw RangersHttpException(responseCode, connection.responseMessage)
        } catch (th: Throwable) {
            try {
                trackerInstance.logger.error(11, "Send request failed", th)
                // An HTTP status error propagates to the caller unchanged after the finally block
                // closes the streams.
                if (th is RangersHttpException) {
                    throw th
                }
                val message = th.message
                val failureTime = System.currentTimeMillis()
                // Transport failures report status -1 to the end hook.
                Hooks.dispatch(
                    "do_request_end",
                    RequestEndInfo(client, requestId, -1, null, message, failureTime, connection)
                )
                // Only a timeout turns into a thrown exception. Other failures fall through to the
                // empty result.
                if (th is SocketTimeoutException) {
                    throw d3("Request timeout")
                }
            } finally {
                TrackerUtils.closeQuietly(outputStream)
                TrackerUtils.closeQuietly(reader)
                TrackerUtils.closeQuietly(inputStream)
                TrackerUtils.closeQuietly(byteStream)
            }
            // Reached only for non-timeout failures. result is still the empty array at this
            // point, because it is assigned only just before a successful return.
            return result
        }
    }

    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Type 18 only opens the preferences that readOaidCache reads. Any other type, including the 0
     * used by getInstance, creates the crash counter and may start the main-looper session.
     */
    constructor(context: Context, type: Int) : this(type, null) {
        when (type) {
            18 -> target = PrefsUtils.getPreferences(context, "device_register_oaid_refine")
            else -> {
                target = CrashCounter(context)
                if (com.apm.insight.g_2.q) {
                    val session = LooperSession()
                    session.state = 0
                    session.count = 0
                    session.interval = 200
                    session.startTime = -1L
                    session.startUptime = -1L
                    session.threadId = -1
                    session.cpuStart = -1L
                    session.started = false
                    session.task = SessionTask(9, session)
                    sessionState = session
                    // started was set to false just above, so this block always runs when the
                    // session is created, and it raises the interval from 200 to 300.
                    if (!session.started) {
                        session.started = true
                        session.interval = 300
                        val buffer = RingBuffer()
                        buffer.items = ArrayList()
                        // The session keeps its entries in a ring buffer with a capacity of 100,
                        // which buildEntriesJson later snapshots.
                        buffer.capacity = 100
                        session.buffer = buffer
                        session.listener = SessionListener(session)
                        // The static flags make the tracker and the looper printer install once
                        // per process, even if this constructor runs again. sessionState, however,
                        // is replaced each time.
                        if (!LooperObserver.installed) {
                            LooperObserver.installed = true
                            LooperObserver.tracker = MessageTracker()
                            if (!CommonUtils.printerInstalled) {
                                CommonUtils.printerInstalled = true
                                val loggingPrinter = LoggingPrinter()
                                loggingPrinter.printers = ArrayList()
                                loggingPrinter.listeners = ArrayList()
                                loggingPrinter.hasListeners = false
                                CommonUtils.printer = loggingPrinter
                                // Keep the main looper's existing printer so it still receives messages.
                                var original: Printer? = null
                                try {
                                    // The main looper's current printer is read from its private
                                    // field by reflection. If that fails, original stays null and
                                    // only the new printer remains installed.
                                    val declaredField = Class.forName("android.os.Looper")
                                        .getDeclaredField("mLogging")
                                    declaredField.isAccessible = true
                                    original = declaredField.get(Looper.getMainLooper()) as Printer?
                                } catch (e: Exception) {
                                }
                                if (original != null) {
                                    CommonUtils.printer.printers.add(original)
                                }
                                // From here on every main-looper message is logged to the combined
                                // printer, which forwards to the kept printer and the listeners.
                                Looper.getMainLooper().setMessageLogging(CommonUtils.printer)
                            }
                            val messageTracker = LooperObserver.tracker
                            // The tracker is added at most once, and hasListeners marks that the
                            // printer now has someone to notify.
                            if (messageTracker != null && !CommonUtils.printer.listeners.contains(messageTracker)) {
                                CommonUtils.printer.listeners.add(messageTracker)
                                CommonUtils.printer.hasListeners = true
                            }
                        }
                        val listener = session.listener
                        val listeners = LooperObserver.listeners
                        // The listener list is shared across threads, so additions lock on the
                        // list itself.
                        synchronized(listeners) {
                            listeners.add(listener)
                        }
                        SysInfo.update(SysInfo.read())
                    }
                }
            }
        }
    }

    /**
     * Combines two bytes with the high byte first (big-endian). Example: 0x01 then 0x02 gives 258.
     * The end of input surfaces as EndOfFileException from readUInt8.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        return when (type) {
            2 -> (readUInt8().toInt() shl 8) or readUInt8().toInt()
            else -> (readUInt8().toInt() shl 8) or readUInt8().toInt()
        }
    }

    constructor(function: Function1<*, *>, adapter: BaseListAdapter?, type: Int) : this(type, function)

    constructor(responseType: Type) : this(8, responseType)

    constructor(type: Int) : this(type, null) {
        target = when (type) {
            // (10 / 0.75 + 1) truncates to 14, which lets 10 entries fit without a resize under
            // the default 0.75 load factor.
            27 -> LinkedHashMap<Any?, Any?>((10 / 0.75f + 1.0f).toInt())
            else -> {
                // The empty deque is the request pool that release fills.
                ArrayDeque<Any?>(0)
            }
        }
    }

    /**
     * Builds type 4 around an executor with no core threads and no upper limit. The
     * SynchronousQueue hands each task straight to a thread, so a new one starts whenever none is
     * idle, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        4,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    )

    /**
     * Type 2 reads from this buffer. Setting big-endian order affects only the buffer's own
     * multi-byte reads, since readUInt16 assembles bytes by hand.
     */
    constructor(buffer: ByteBuffer) : this(2, buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    companion object {
        /**
         * Volatile so the double-checked locking in getInstance sees a fully constructed instance.
         */
        @Volatile
        @JvmField
        var instance: MultiAdapter? = null

        /**
         * Written by the context constructor and read by the two JSON builders. It stays null
         * until a session has started.
         */
        @JvmField
        var sessionState: LooperSession? = null

        @JvmField
        val sharedLock: SharedToken = SharedToken(2)

        /**
         * Returns null when no session has started. Duration is the given time minus the session's
         * start uptime. CPU time stays 0 when threadId is negative or the native call throws.
         */
        @JvmStatic
        fun buildSessionJson(time: Long): JSONObject? {
            val session = sessionState ?: return null
            val entry = LooperEntry()
            entry.scene = session.scene
            entry.duration = time - session.startUptime
            val threadId = session.threadId
            var cpuTime = 0L
            if (threadId >= 0) {
                try {
                    val ticks = NativeImpl.n(threadId)
                    // CPU time is the product of the native tick count and the value from
                    // SysInfo.jiffyMillis. Example: 50 ticks with a value of 10 gives 500.
                    cpuTime = SysInfo.jiffyMillis() * ticks
                } catch (th: Throwable) {
                }
            }
            entry.cpuDuration = cpuTime - session.cpuStart
            entry.state = session.state
            return entry.toJson()
        }

        @JvmStatic
        fun getInstance(context: Context): MultiAdapter {
            if (instance == null) {
                synchronized(MultiAdapter::class.java) {
                    if (instance == null) {
                        instance = MultiAdapter(context, 0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Returns null when no session exists. Otherwise it returns every buffered entry with a
         * 1-based "id". A failure partway through returns the entries added so far.
         */
        @JvmStatic
        fun buildEntriesJson(): JSONArray? {
            val session = sessionState ?: return null
            val jsonArray = JSONArray()
            try {
                val iterator = session.buffer.snapshot().iterator()
                var index = 0
                while (iterator.hasNext()) {
                    // Null slots are skipped without using up an id, so ids stay consecutive.
                    val entry = iterator.next() as LooperEntry? ?: continue
                    index++
                    jsonArray.put(entry.toJson().put("id", index))
                }
            } catch (th: Throwable) {
            }
            return jsonArray
        }

        /**
         * Reads the persisted crash count and enables or disables native handling through
         * NativeImpl.f. Nothing happens unless getInstance has already created an instance with a
         * crash counter.
         */
        @JvmStatic
        fun initNativeCrashState() {
            val current = instance
            if (current != null && current.target as CrashCounter? != null) {
                val counter = current.target as CrashCounter
                val file = counter.getCountFile()
                try {
                    // Integer.decode also accepts "0x" and "#" hex forms. Example: a file
                    // containing "3" gives 3, which is at least 2, so f(false) is called.
                    counter.crashCount = Integer.decode(CommonUtils.readText(file.absolutePath))
                    if (counter.crashCount >= 2) {
                        NativeImpl.f(false)
                    } else {
                        NativeImpl.f(true)
                    }
                } catch (e: IOException) {
                    NativeImpl.f(true)
                } catch (th: Throwable) {
                    // Any other failure, such as unparseable content, deletes the file and leaves
                    // NativeImpl.f uncalled.
                    CommonUtils.delete(file)
                }
            }
        }

        /**
         * Records a start. When the NativeImpl.c_3 flag is set it persists crashCount + 1, so the
         * count read at the next initNativeCrashState grows. Example: 1 in memory writes "2", and
         * the next init then calls f(false).
         */
        @JvmStatic
        fun markCrashStarted() {
            val current = instance
            if (current != null && current.target as CrashCounter? != null) {
                val counter = current.target as CrashCounter
                if (NativeImpl.c_3) {
                    try {
                        // The file is overwritten (append false), and the in-memory count is left
                        // unchanged.
                        CommonUtils.writeText(counter.getCountFile(), (counter.crashCount + 1).toString(), false)
                    } catch (th: Throwable) {
                        CrashLog.logError("NPTH_CATCH", th)
                    }
                }
                // The start time and started flag are recorded even when the write fails or is
                // skipped.
                counter.lastUptime = SystemClock.uptimeMillis()
                counter.started = true
            }
        }
    }
}

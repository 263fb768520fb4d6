/*
 * Three constructors load unrelated objects into the same untyped fields, and the public methods
 * cast them back, so a method works only on an instance built for it. With a LockManager and File,
 * lockDataFile opens the file and keeps the RandomAccessFile, its channel and an exclusive
 * FileLock in fields, and release frees them. getOuid sends the package name and a SHA1 of its
 * first signing certificate over a binder held in lockFile, caching both in fields. The
 * Application constructor wires a LocalStore to an AccountBus.
 */
package app.core;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.analytics.RadioCellInfo;
import app.analytics.EventFilter;

import app.binder.BinderHolder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

import sync.LocalStore;
import sync.AccountBus;

import engine.LogEngine;

import runners.DispatchTask;
import tasks.IndexedTask;

import files.LockManager;

import openid.OpenIdConnection;

/**
 * Holds a data file lock, the OUID lookup or the local settings, depending on the constructor used.
 */
public final class DeviceIdentity {

    public static String deviceName;

    public static String appName;

    public static volatile String cachedOuid;

    // The meaning of these fields depends on the constructor that set them.
    public Object lockFile;
    public Object packageName;
    public Object signature;
    public Object fileChannel;
    /**
     * Every constructor sets it, to a LogEngine, a LockManager or an OpenIdConnection.
     */
    public final Object host;

    /**
     * Afterwards lockFile holds the application context, signature holds the LocalStore and
     * fileChannel holds the bus.
     */
    public DeviceIdentity(final Application context, final LogEngine host, final AccountBus bus) {
        this.host = host;
        final RadioCellInfo radioCellInfo;
        this.packageName = host.initConfig.getLocalTest() ? "_local" : "";

        final Context appContext = context.getApplicationContext();
        this.lockFile = appContext;
        radioCellInfo = new RadioCellInfo(2);
        this.fileChannel = bus;

        Account account;
        final EventFilter local = new LocalStore(appContext, host.initConfig.getSpName());
        this.signature = local;
        local.filters = bus;

        if (!host.initConfig.getAnonymous()) {
            new Thread(new IndexedTask(23, radioCellInfo)).start();
        }

        account = host.initConfig.getAccount();
        // Without a bus or a configured account nothing more happens, and bus.account is left
        // unchanged.
        if (bus == null || account == null) {
            return;
        }

        bus.account = account;
        final ConcurrentHashMap cached;
        cached = bus.cache;
        // Cached entries are dispatched, on the bus handler's thread, only when the cache exists
        // and is non-empty.
        if (cached == null || cached.size() <= 0) {
            return;
        }
        ((Handler) bus.handler).post(new DispatchTask(9, bus, account));
    }

    public DeviceIdentity(LockManager a, File file) {
        this.host = a;

        this.packageName = file;
    }

    /**
     * getOuid later needs lockFile to hold a BinderHolder, which this constructor leaves null.
     */
    public DeviceIdentity() {
        lockFile = null;
        packageName = null;
        signature = null;
        fileChannel = new Object();
        host = new OpenIdConnection(this);
    }

    /**
     * An IOException from releasing the lock is swallowed, so the channel and the file are still
     * closed.
     */
    public void release() {
        try {
            if (((FileLock) signature) != null) {
                ((FileLock) signature).release();
            }
        } catch (IOException ignored) {
        }

        ((File) packageName).getPath();
        ((LockManager) host).closeQuietly(((FileChannel) fileChannel));
        ((LockManager) host).closeQuietly(((RandomAccessFile) lockFile));
    }

    /**
     * The package name and hash are computed on first use and then reused; a null or empty reply
     * string is returned as "".
     */
    public String getOuid(final Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) packageName)) {
            packageName = context.getPackageName();
        }
        // If getSignature returns null, the hash is retried on the next call and null goes into
        // the parcel.
        if (TextUtils.isEmpty((String) signature)) {
            signature = getSignature((String) packageName, context);
        }
        BinderHolder holder = (BinderHolder) this.lockFile;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString((String) packageName);
            data.writeString((String) signature);
            data.writeString("OUID");
            holder.binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side reported, before the string is read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    /**
     * Returns null when the package is unknown or has no signatures; otherwise only the first
     * signature is hashed.
     */
    private String getSignature(String pk, Context context) {
        Signature[] signs = null;
        try {
            PackageManager pm = context.getPackageManager();
            signs = pm.getPackageInfo(pk, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (signs == null || signs.length <= 0) {
            return null;
        }
        Signature sign = signs[0];
        String signature = parseSignature(sign.toByteArray());
        return signature;
    }

    // SHA1 of the signature bytes as lowercase hex.
    private String parseSignature(byte[] signature) {
        String retval = null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (md != null) {
            byte[] digest = md.digest(signature);
            StringBuilder hexString = new StringBuilder();
            for (byte digestByte : digest) {
                String appendString = Integer.toHexString(0xFF & digestByte);
                // Masking with 0xFF turns byte -1 into 255, giving "ff"; byte 10 gives "a", padded
                // to "0a", so a 20-byte digest yields 40 characters.
                if (appendString.length() == 1) {
                    hexString.append("0").append(appendString);
                } else {
                    hexString.append(appendString);
                }
            }
            retval = hexString.toString();
        }
        return retval;
    }

    /**
     * Creates the file if absent and blocks in lock() until the exclusive lock is held; on failure
     * the channel, then the file, is closed before the exception is rethrown.
     */
    public void lockDataFile() throws IOException {
        RandomAccessFile lockFile = null;
        lockFile = new RandomAccessFile(((File) this.packageName), "rw");
        this.lockFile = lockFile;
        try {
            fileChannel = lockFile.getChannel();
            try {
                ((File) this.packageName).getPath();
                signature = ((FileChannel) fileChannel).lock();
            } catch (IOException e) {
                ((LockManager) host).closeQuietly(((FileChannel) fileChannel));
                throw e;
            }
            ((File) this.packageName).getPath();
        } catch (IOException e) {
            ((LockManager) host).closeQuietly(((RandomAccessFile) lockFile));
            throw e;
        }
    }
}

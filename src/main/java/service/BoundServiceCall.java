package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ipc.BinderCall;

/**
 * Binds the service the intent names, waits for it and makes the BinderCall's call on it.
 * getResult gives that call's result, or null when the service cannot be bound, does not answer
 * within 3 seconds, or the call fails. Must not run on the main thread.
 */
public final class BoundServiceCall implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public final BinderCall call;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public BoundServiceCall(Context context, Intent intent, BinderCall call) {
        this.context = context;
        this.intent = intent;
        this.call = call;
    }

    public Object getResult() {
        try {
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = binders.poll(3, TimeUnit.SECONDS);
                return binder == null ? null : call.call(call.asInterface(binder));
            } finally {
                context.unbindService(this);
            }
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

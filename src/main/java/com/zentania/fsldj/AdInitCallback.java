/*
 * Turns the SDK's init callback into a coroutine result: success resumes the waiting continuation
 * with true and fail resumes it with false, ignoring the error code and message.
 */
package com.zentania.fsldj;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlinx.coroutines.CancellableContinuation;

public final class AdInitCallback implements TTAdSdk.Callback {
    public final CancellableContinuation<? super Boolean> continuation;

    public AdInitCallback(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = continuation;
    }

    // A successful kotlin.Result is passed as the bare value on the JVM.
    @Override
    public final void fail(int i, String str) {
        // The isActive check skips a cancelled or already resumed continuation instead of resuming
        // it again.
        if (continuation.isActive()) {
            continuation.resumeWith(false);
        }
    }

    @Override
    public final void success() {
        if (continuation.isActive()) {
            continuation.resumeWith(true);
        }
    }
}

// Stand-in for Retrofit's package-private CompletableFuture adapter internals (CompletableFutureCallAdapterFactory's
// CallCancelCompletableFuture), which ResponseAdapter's kinds 3/else use: a future that cancels its call when it
// is cancelled.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class CallCancelCompletableFuture extends CompletableFuture<Object> {
    private final Call<?> call;

    public CallCancelCompletableFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) call.cancel();
        return super.cancel(mayInterruptIfRunning);
    }
}

// Stand-in for Retrofit's package-private CompletableFuture adapter callbacks (BodyCallback, kind 0, and
// ResponseCallback, kind 1), which ResponseAdapter's kinds 3/else use: they complete the future with the body
// (an HttpException for a non-2xx answer) or with the whole response.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallback<T> implements Callback<T> {
    private final CompletableFuture<Object> future;
    private final int kind;

    @SuppressWarnings("unchecked")
    public CompletableFutureCallback(CompletableFuture<?> future, int kind) {
        this.future = (CompletableFuture<Object>) future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (kind == 1) future.complete(response);
        else if (response.isSuccessful()) future.complete(response.body());
        else future.completeExceptionally(new HttpException(response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        future.completeExceptionally(t);
    }
}

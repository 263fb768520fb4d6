// Stand-in for the AppLog analytics SDK's account cache (sync.AccountBus), which can't be had here: the
// account the ids are kept under, the values waiting for it and the handler they are handed over on.
// Only the fields DeviceIdentity uses.
package sync;

import android.accounts.Account;
import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

public final class AccountBus {
    public Account account;
    public ConcurrentHashMap<String, String> cache;
    public Handler handler;
}

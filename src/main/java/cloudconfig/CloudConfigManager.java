package cloudconfig;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Fetches the crash monitor's cloud commands (PeriodicTask kind 10) and hands each one to the
 * listeners registered for it.
 */
public final class CloudConfigManager {
    public interface CommandListener {
        void onCommand(JSONObject command);
    }

    private static final CloudConfigManager INSTANCE = new CloudConfigManager();

    public static volatile String host;
    public static Context context;

    public long lastFetchTime;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<CommandListener> listeners = new CopyOnWriteArrayList<>();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Parses one command and passes it to every listener; a command that is not a JSON object is
     * dropped.
     */
    public void handleCommand(String command) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(command);
        } catch (Exception e) {
            return;
        }
        for (CommandListener listener : listeners) {
            listener.onCommand(parsed);
        }
    }
}

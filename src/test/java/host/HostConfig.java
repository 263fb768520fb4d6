package host;

import android.app.Application;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * Robolectric's global config (a plug-in named in META-INF/services) for the app's host. Robolectric boots the
 * Application that the manifest names; when that class can't be loaded yet, or when the start command runs an
 * example, it boots a plain Application instead.
 */
public class HostConfig implements GlobalConfigProvider {
    @Override
    public Config get() {
        String example = System.getProperty("example", "");
        if (example.isEmpty() && applicationFailure() == null) return new Config.Builder().build();
        return new Config.Builder().setApplication(PlainApplication.class).build();
    }

    /** The plain Application that the host boots in place of the app's. */
    public static class PlainApplication extends Application {}

    /** Why the manifest's Application can't be started, or null. */
    static String applicationFailure() {
        String name = "(unknown)";
        try (var in = HostConfig.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            Properties config = new Properties();
            config.load(in);
            String manifest = Files.readString(Paths.get(config.getProperty("android_merged_manifest")));
            Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
            if (!m.find()) return null;
            name = m.group(1).startsWith(".") ? config.getProperty("android_custom_package") + m.group(1) : m.group(1);
            Class.forName(name, false, HostConfig.class.getClassLoader());
            return null;
        } catch (Throwable e) {
            return "could not start " + name + ": " + e;
        }
    }
}

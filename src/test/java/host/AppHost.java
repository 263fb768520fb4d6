/*
 * Runs the app inside Robolectric as a host driven by a text script, not a test. run starts the
 * backend server and restores the saved preference files before handing over to runApp; in a
 * finally block it copies the preferences back and stops the server. runApp starts the launcher
 * activity and passes each script line to step, which finds views through the find overloads,
 * searching an open dialog before the top activity. The stack deque mirrors the system's back
 * stack: start pushes onto it, and followActivities pushes newly started activities and removes
 * finished ones. runFor keeps the looper and that stack moving between steps.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.core.app.ApplicationProvider;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import backend.BackendServer;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): Robolectric hosts the app. The Application from the manifest is already created;
 * this creates the content providers that the manifest declares, starts the launcher activity, runs the main
 * looper in real time, starts the activities that the app starts, and carries out the steps of the file named
 * by -Dsteps. With -Dexample=NAME it runs the example
 * host.examples.NAME instead. It is a run of the app, not a test: it asserts nothing.
 * Before the app starts, it starts the backend stand-in (stubs/backend) on loopback and points the app at it
 * (system property app.server), and puts back the app's preferences of the last run (kept in target/app-prefs;
 * delete it, and target/backend-state.json, for a first run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppHost {
    /**
     * Kept outside Robolectric's temporary data folder, so the preference files remain for the
     * next run.
     */
    private static final Path PREFS = Paths.get("target/app-prefs");
    /**
     * push and peek act on the head, so peek is the activity in front and the last element is the
     * oldest still open.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * How many of the shown toasts dump has already printed, so each dump prints only toasts that
     * are new since the previous one.
     */
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        // The example class must have a no-argument constructor and implement Runnable; it
        // replaces the whole run, without the backend or the preference copy.
        String example = System.getProperty("example", "");
        if (!example.isEmpty()) {
            ((Runnable) Class.forName("host.examples." + example).getDeclaredConstructor().newInstance()).run();
            return;
        }
        BackendServer server = BackendServer.start(Paths.get("stubs/backend/settings.json"),
                Paths.get("target/backend-state.json"));
        // Set before runApp starts any activity, so the property is already in place when the app
        // reads it.
        System.setProperty("app.server", server.url());
        // Resolves shared_prefs under the data folder Robolectric makes in its temp directory,
        // where SharedPreferences files are written.
        Path sharedPrefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.zentania.fsldj-dataDir")
                .resolve("shared_prefs");
        copy(PREFS, sharedPrefs);
        try {
            runApp();
        } finally {
            // Copied back in finally, so preferences written before a crash are still kept.
            copy(sharedPrefs, PREFS);
            server.stop();
        }
    }

    /** Copies the preference files of one folder into another. */
    private static void copy(Path from, Path to) throws java.io.IOException {
        // A missing source folder, as on a first run, copies nothing and raises no error.
        if (!Files.isDirectory(from)) return;
        Files.createDirectories(to);
        // Files.list holds a directory handle, hence try-with-resources; the method reference
        // turns the stream into an Iterable so the loop body may throw Files.copy's IOException.
        try (var files = Files.list(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, to.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private void runApp() throws Exception {
        String failure = HostConfig.applicationFailure();
        if (failure != null) {
            System.out.println("[host] " + failure);
            return;
        }
        System.out.println("[host] started " + ApplicationProvider.getApplicationContext().getClass().getName());
        installProviders();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> launchers = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("[host] the manifest names no launcher activity");
            return;
        }
        start(launch.setClassName(ApplicationProvider.getApplicationContext(), launchers.get(0).activityInfo.name));
        String steps = System.getProperty("steps", "");
        if (steps.isEmpty()) {
            // Without a steps file the app runs three seconds and its screen is printed once.
            runFor(3000);
            dump();
            return;
        }
        // Blank lines and lines starting with # are skipped; the script stops once the stack is
        // empty, since no activity is left to act on.
        for (String line : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (stack.isEmpty()) {
                System.out.println("[host] the app has ended; left: " + line);
                break;
            }
            System.out.println("[host] > " + line);
            // A failing step prints its RuntimeException and the script moves on; a checked
            // exception ends the run.
            try {
                step(line);
            } catch (RuntimeException e) {
                System.out.println("[host] step failed: " + e);
            }
        }
    }

    private void step(String line) throws Exception {
        // Splits on runs of whitespace into at most three parts, so in "type etSearch hot drama"
        // the field is etSearch and the text is "hot drama".
        String[] part = line.split("\\s+", 3);
        switch (part[0]) {
            case "wait": runFor(Long.parseLong(part[1])); break;
            // The key may contain spaces, so the parts after the verb are joined back with one
            // space; "tap Sign in" taps the text "Sign in".
            case "tap": tap(part.length > 2 ? part[1] + " " + part[2] : part[1]); runFor(200); break;
            case "type": ((EditText) find(part[1])).setText(part.length > 2 ? part[2] : ""); runFor(100); break;
            case "enter": {
                EditText edit = (EditText) find(part[1]);
                // Uses the field's own IME action, with DONE when none is set; a field with
                // actionSearch gets IME_ACTION_SEARCH, as its listener expects.
                int action = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                edit.onEditorAction(action == 0 ? EditorInfo.IME_ACTION_DONE : action);
                runFor(200);
                break;
            }
            case "back": {
                Dialog dialog = openDialog();
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                runFor(200);
                break;
            }
            case "open": start(new Intent().setClassName(ApplicationProvider.getApplicationContext(), part[1])); runFor(200); break;
            case "home": {
                // Pauses and stops the top activity, waits the given milliseconds, then restarts
                // and resumes whatever is on top unless the app ended meanwhile.
                stack.peek().pause().stop();
                System.out.println("[host] the app is in the background");
                runFor(Long.parseLong(part[1]));
                if (!stack.isEmpty()) stack.peek().restart().resume();
                runFor(200);
                break;
            }
            case "shot": shot(part[1]); break;
            case "dump": dump(); break;
            default: System.out.println("[host] unknown step: " + line);
        }
    }

    /** Creates the content providers that the manifest declares, as the system does when the app's process starts. */
    @SuppressWarnings("unchecked")
    private static void installProviders() throws Exception {
        // Providers come from the package manager with GET_PROVIDERS; a null array, when the
        // manifest declares none, is replaced by an empty one.
        Context app = ApplicationProvider.getApplicationContext();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Lets the app run for ms of real time, the main looper following the clock. */
    private void runFor(long ms) throws InterruptedException {
        // Idles the looper in 10 ms slices of Robolectric's clock with 10 ms real sleeps between,
        // so runFor(200) loops about twenty times; the do-while runs at least once, even for 0,
        // and stops early when no activity is left.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            followActivities();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** Starts what the app started and ends what it finished, as the system would. */
    private void followActivities() {
        // Drains every intent started since the last call; each start stops the current top before
        // pushing the new activity.
        for (Intent next; (next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .getNextStartedActivity()) != null; ) {
            start(next);
        }
        // Iterates over a copy because finished controllers are removed from the stack inside the
        // loop.
        for (ActivityController<? extends Activity> done : List.copyOf(stack)) {
            if (!done.get().isFinishing()) continue;
            // Only the top activity needs pausing and stopping; start already stopped each one
            // below it when a newer one was pushed.
            boolean wasTop = done == stack.peek();
            stack.remove(done);
            (wasTop ? done.pause().stop() : done).destroy();
            System.out.println("[host] finished " + done.get().getClass().getName());
            if (!wasTop) continue;
            // When the finished activity was on top, the one it uncovers is restarted and resumed,
            // as returning to it would.
            if (!stack.isEmpty()) stack.peek().restart().resume();
            else System.out.println("[host] the app has ended");
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // Loads the class named by the intent's component; an intent without a component fails
            // here and ends in the catch below.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
            System.out.println("[host] started " + type.getName());
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.out.println("[host] could not start " + intent.getComponent() + ": " + e);
            e.printStackTrace(System.out);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The latest dialog, while it shows over the top activity. */
    private Dialog openDialog() {
        // Only the latest dialog is considered; an older dialog still showing beneath it is not
        // returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // Unwraps ContextWrapper layers to reach the owning activity; a dialog with no activity
        // owner counts as over the top one.
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return !(owner instanceof Activity) || owner == top() ? dialog : null;
    }

    private View root() {
        Dialog dialog = openDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /**
     * Taps as a finger would: a view that isn't clickable passes the click to its nearest clickable ancestor;
     * when no view has key as its id or whole text, a ClickableSpan whose text is key is clicked.
     */
    private void tap(String key) {
        // Looks up by id or whole text without failing, so the clickable-span search can run as
        // the fallback.
        View view = find(key, false);
        if (view == null) {
            View spanned = find(candidate -> span(candidate, key) != null);
            if (spanned == null) throw new IllegalArgumentException("no view with id or text " + key);
            span(spanned, key).onClick(spanned);
            return;
        }
        // Climbs to the nearest clickable ancestor; when none is clickable, the found view itself
        // gets the click.
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
    }

    /** The ClickableSpan of the view's text whose text is key, or null. */
    private static ClickableSpan span(View view, String key) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) ((TextView) view).getText();
        // Only the first occurrence of key is tried, and a span must start and end exactly there,
        // so a span over a longer phrase does not match.
        int at = text.toString().indexOf(key);
        for (ClickableSpan span : at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + key.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at && text.getSpanEnd(span) == at + key.length()) return span;
        }
        return null;
    }

    private View find(String key) {
        return find(key, true);
    }

    private View find(String key, boolean required) {
        // Matches the resource entry name or a text equal to key as a whole; contentEquals
        // compares characters, so styled text matches too.
        View found = find(view -> key.equals(idName(view))
                || (view instanceof TextView && key.contentEquals(((TextView) view).getText())));
        if (found == null && required) throw new IllegalArgumentException("no view with id or text " + key);
        return found;
    }

    /** The first visible view that matches, in an open dialog, then in the top activity. */
    private View find(Predicate<View> match) {
        // With a dialog open, root is the dialog and the activity beneath is searched second;
        // otherwise root is the activity alone.
        View found = find(root(), match);
        if (found == null && openDialog() != null) found = find(top().getWindow().getDecorView(), match);
        return found;
    }

    private static View find(View view, Predicate<View> match) {
        // A view that is not visible hides its whole subtree; the search is depth first in child
        // order, so the first match in layout order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // generated ids (View.generateViewId) and NO_ID name no resource
            return (view.getId() >>> 24) == 0 || view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // An id missing from the resource table throws, and the view is then treated as having
            // no name.
            return "";
        }
    }

    private void shot(String file) throws Exception {
        View root = root();
        // Math.max keeps createBitmap from receiving a zero width or height when the root has not
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] wrote " + file);
    }

    private void dump() {
        if (stack.isEmpty()) {
            System.out.println("[host] no activity");
            return;
        }
        System.out.println("[host] activity " + top().getClass().getName());
        print(top().getWindow().getDecorView(), "  ");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("[host] dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
        List<Toast> toasts = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            System.out.println("[host] toast " + toastText(toasts.get(i)));
        }
        toastsSeen = toasts.size();
    }

    private static String toastText(Toast toast) {
        try {
            // Reads each toast's own text from ShadowToast's private field; if that field cannot
            // be reached, the latest toast's text is printed for every toast.
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(org.robolectric.shadow.api.Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    /** Prints the views on screen (and those of no size, as a WebView here); a selected or checked one is marked with *. */
    private void print(View view, String indent) {
        // Only views with a size can be judged off screen, so zero-size views pass this check and
        // are printed.
        boolean offScreen = view.getWidth() > 0 && view.getHeight() > 0 && !view.getGlobalVisibleRect(new Rect());
        if (view.getVisibility() != View.VISIBLE || offScreen) return;
        String id = idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadedUrl() : "";
        // Views with neither an id name nor text are not printed, but their children still are,
        // one level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            boolean marked = view.isSelected() || (view instanceof Checkable && ((Checkable) view).isChecked());
            System.out.println(indent + (id.isEmpty() ? "-" : id) + " " + view.getClass().getSimpleName() + text + (marked ? " *" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}

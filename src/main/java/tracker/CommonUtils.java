/*
 * Reads and writes whole files as UTF-8 text and deletes file trees. printerInstalled and printer
 * are plain shared statics with no locking.
 */
package tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import monitor.LoggingPrinter;

/**
 * File helpers, and the one main-looper printer the looper monitor installs.
 */
public final class CommonUtils {
    public static boolean printerInstalled;
    public static LoggingPrinter printer;

    private CommonUtils() {
    }

    public static String readText(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /**
     * Creates any missing parent directories first, then overwrites or appends. The
     * try-with-resources closes the stream even when write throws.
     */
    public static void writeText(File file, String text, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void delete(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion there. Children go before their directory, because a non-empty directory
        // cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

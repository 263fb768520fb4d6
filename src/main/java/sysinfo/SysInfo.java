package sysinfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * This process's CPU use from /proc/self/stat, in clock ticks of 10 ms.
 */
public final class SysInfo {
    public static volatile long lastCpuTicks;

    private SysInfo() {
    }

    /**
     * User plus system ticks of this process, or 0 when /proc cannot be read.
     */
    public static long read() {
        try {
            String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")), StandardCharsets.UTF_8);
            // Fields after the command name, which is in parentheses: utime and stime are the
            // 12th and 13th of them.
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return 0L;
        }
    }

    public static void update(long ticks) {
        lastCpuTicks = ticks;
    }

    public static long jiffyMillis() {
        return 10L;
    }
}

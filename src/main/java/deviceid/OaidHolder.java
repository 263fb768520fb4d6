package deviceid;

/**
 * The last OAID read ("" after a failed read), and the database directory of the crash monitor.
 */
public class OaidHolder {
    public static volatile String oaid;

    public static volatile String databaseDir;

    public static void setDatabaseDir(String dir) {
        databaseDir = dir;
    }
}

package tracker;

/**
 * One cached OAID read: the id, its request id, whether ad tracking is limited, how long the read
 * took, when it was made, how many reads there were and the HMS version code. Absent values are
 * null.
 */
public final class OaidRecord {
    public final String id;
    public final String requestId;
    public final Boolean trackLimited;
    public final Long takeMs;
    public final Long time;
    public final Integer queryTimes;
    public final Long hwIdVersionCode;

    public OaidRecord(String id, String requestId, Boolean trackLimited, Long takeMs, Long time, Integer queryTimes,
                      Long hwIdVersionCode, int flags) {
        this.id = id;
        this.requestId = requestId;
        this.trackLimited = trackLimited;
        this.takeMs = takeMs;
        this.time = time;
        this.queryTimes = queryTimes;
        this.hwIdVersionCode = hwIdVersionCode;
    }
}

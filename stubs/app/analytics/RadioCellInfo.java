// Stand-in for a type of the AppLog analytics SDK (app.analytics.RadioCellInfo), which can't be had here
// and whose work its one use does not tell: DeviceIdentity's settings constructor makes one with 2 and
// hands it to IndexedTask kind 23 on a new thread. Only that constructor.
package app.analytics;

public final class RadioCellInfo {
    public final int kind;

    public RadioCellInfo(int kind) {
        this.kind = kind;
    }
}

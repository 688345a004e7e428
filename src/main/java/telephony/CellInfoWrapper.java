/*
 * Pairs a CellInfo with a delay in nanoseconds. Loading the class logs, once, the difference
 * between elapsedRealtimeNanos and System.nanoTime, and then sets ready to true.
 */
package telephony;

import android.os.SystemClock;
import android.telephony.CellInfo;

import logging.Logger;

public final class CellInfoWrapper {
    public static boolean ready;

    static {
        Logger.e("CellWrapper",
                new StringBuilder("nano time delay:").append(
                        SystemClock.elapsedRealtimeNanos() - System.nanoTime()).toString());
        ready = true;
    }

    public final CellInfo cellInfo;
    public final long delayNanos;

    public CellInfoWrapper(CellInfo cellInfo, long delayNanos) {
        this.cellInfo = cellInfo;
        this.delayNanos = delayNanos;
    }
}

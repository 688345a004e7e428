/*
 * Reports an ANR when the system lists this app's own uid as not responding. For each matching
 * entry, the main thread's current stack is captured as a JSON list of frame strings. It is sent
 * as a report only if it differs from the last stack sent and the thread check in InstrumentUtils
 * accepts the thread. lastReportedStack is the state shared between calls.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import instrument.AnrReport
import app.instrument.InstrumentUtils
import json.JsonList
import reporting.ReportLogger
import shield.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrWatcher {

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val myUid = Process.myUid()

    @JvmField
    var lastReportedStack = ""

    @JvmField
    val reportLogger = ReportLogger(1)

    @JvmStatic
    fun checkProcessErrors(am: ActivityManager) {
        if (CrashGuard.isDisabled(AnrWatcher::class.java)) return
        try {
            // The platform returns null when no process is in an error state, and the method then
            // ends without reporting.
            val errors = am.processesInErrorState ?: return
            for (info in errors) {
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == myUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackArray = JsonList()
                    for (element in mainThread.stackTrace) stackArray.put(element.toString())
                    val stack = stackArray.toString()
                    // For example, a second call that sees the same frozen stack sends nothing,
                    // because it equals lastReportedStack.
                    if (stack != lastReportedStack && InstrumentUtils.isCalledFromFacebook(mainThread)) {
                        lastReportedStack = stack
                        AnrReport(info.shortMsg, stack).send()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handle(AnrWatcher::class.java, t)
        }
    }
}

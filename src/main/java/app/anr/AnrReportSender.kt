/*
 * Gathers cached ANR reports and uploads a batch of them. Files in the instrument cache directory
 * that pass the filter are parsed into reports, invalid ones are dropped, and the rest are sorted.
 * The first few are uploaded, with a callback that receives the whole sorted list. Any throwable
 * goes to CrashGuard instead of propagating.
 */
package app.anr

import instrument.AnrReport
import instrument.InstrumentFileFilter
import app.instrument.InstrumentUtils
import json.JsonList
import logging.FailureLogger
import shield.CrashGuard
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportSender {

    @JvmField
    val isSending = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        // When CrashGuard has disabled this class, nothing is read or uploaded.
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return
        try {
            if (!FailureLogger.isDisabled()) {
                val cacheDir = InstrumentUtils.getCacheDirectory()
                // A missing directory, or a listing that returns null, gives an empty array, so an
                // empty batch is still uploaded.
                val files = cacheDir?.listFiles(InstrumentFileFilter(0)) ?: emptyArray()
                val reports = files.mapTo(ArrayList(files.size)) { AnrReport(it) }
                val validReports = reports.filterTo(ArrayList()) { it.isValid }
                val sortedReports = validReports.sortedWith(AnrReportComparator(0))
                // At most five reports are uploaded at once.
                val payloads = JsonList()
                var i = 0
                val limit = minOf(sortedReports.size, 5)
                while (i < limit) {
                    payloads.put(sortedReports[i])
                    i++
                }
                // The callback gets every sorted report, including any beyond the five sent.
                InstrumentUtils.uploadInstruments("anr_reports", payloads, AnrUploadCallback(sortedReports))
            }
        } catch (t: Throwable) {
            CrashGuard.handle(AnrReportSender::class.java, t)
        }
    }
}

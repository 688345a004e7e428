/*
 * Stores a month, day and year, converts them to a Calendar and orders two snapshots by year, then
 * month, then day.
 */
package calendar.snapshot

import java.util.Calendar
import java.util.Locale

internal data class DateSnapshot(val month: Int, val day: Int, val year: Int) {


    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.set(Calendar.YEAR, year)
        // Month goes straight into Calendar.MONTH, so it uses that field's zero-based numbering;
        // time-of-day fields keep the current time.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        return calendar
    }

    operator fun compareTo(other: DateSnapshot): Int {
        return when {
            this.month == other.month && this.year == other.year && this.day == other.day -> {
                0
            }
            this.year < other.year -> -1
            this.year == other.year && this.month < other.month -> -1
            this.year == other.year && this.month == other.month && this.day < other.day -> -1
            else -> 1
        }
    }

}

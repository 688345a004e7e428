/*
 * Pairs a month and year as a value object whose equality and hash depend on both fields only.
 */
package calendar.snapshot

class MonthSnapshot(val month: Int, val year: Int) {

    override fun toString(): String {
        return "MonthSnapshot(month=$month, year=$year)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthSnapshot) return false

        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        var result = month
        // Example: month 2, year 5 hashes to 31*2+5 = 67.
        result = 31 * result + year
        return result
    }
}

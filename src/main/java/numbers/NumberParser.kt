package numbers

import java.util.Locale

/**
 * Amounts of the backend models (prices are nullable doubles).
 */
object NumberParser {

    /**
     * The amount, or 0.0 when it is missing.
     */
    @JvmStatic
    fun toDouble(value: Double?): Double = value ?: 0.0

    /**
     * The amount with two decimals, e.g. 12.5 as "12.50", for the localized texts that take an
     * amount.
     */
    @JvmStatic
    fun format(amount: Double?): String = String.format(Locale.getDefault(), "%.2f", amount ?: 0.0)
}

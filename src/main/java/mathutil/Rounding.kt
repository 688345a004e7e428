package mathutil

import kotlin.math.roundToInt

/**
 * Rounding of amounts kept in hundredths (12.5 TL as 1250).
 */
object Rounding {

    /**
     * The nearest whole number, halves rounded up: 1249.5 gives 1250.
     */
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}

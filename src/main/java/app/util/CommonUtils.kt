package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.i0_2
import ixlato.mobi.waterboyandroid.R
import pelriren.masterpass.util.MasterPassInfo
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.serialization.KSerializer
import lc.g4_2
import lc.j

class CommonUtils : yc.h_2<Bundle?, Bundle?>, p2.l_2, uc.r1_2<Any?> {

    override fun a(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams) {
        windowManager.updateViewLayout(popupView, params)
    }

    override fun c(): Any? {
        return lc.p9_2.b.c().c()
    }

    override fun d(composeView: View, outRect: Rect) {
        composeView.getWindowVisibleDisplayFrame(outRect)
    }

    override fun f(bundle: Bundle?): yc.i_2<Bundle?> {
        // Bundles carrying the "google.messenger" key are replaced by null; all others pass
        // through unchanged.
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            yc.l_2.e(null)
        } else {
            yc.l_2.e(bundle)
        }
    }

    override fun b(composeView: View, width: Int, height: Int) {
    }

    companion object {
        private const val CAT = "IOUtil"

        @JvmField
        var sharedValue: d1.a0_2? = null

        @JvmField
        var sharedState: d1.s_2? = null

        @JvmField
        var sharedOptions: f1.a_2? = null

        @JvmField
        val FLEXBOX_LAYOUT = intArrayOf(
            R.attr.alignContent, R.attr.alignItems, R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal, R.attr.dividerDrawableVertical, R.attr.flexDirection, R.attr.flexWrap,
            R.attr.justifyContent, R.attr.maxLine, R.attr.showDivider, R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        @JvmField
        val FLEXBOX_LAYOUT_LAYOUT = intArrayOf(
            R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent, R.attr.layout_flexGrow,
            R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth, R.attr.layout_minHeight,
            R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore
        )

        val instance = CommonUtils()

        @JvmField
        val CONDITION_FALSE = oq.u_2("CONDITION_FALSE")

        @JvmField
        val LIST_EMPTY = oq.u_2("LIST_EMPTY")

        val defaultInstance = CommonUtils()

        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e(CAT, "closeSecure IOException")
                }
            }
        }

        fun hexStringToBytes(data: String?): ByteArray {
            require(data != null) { "Argument can't be null" }
            val len = data.length
            // Whitespace is removed in place by compacting the remaining characters to the front.
            // For example, "0A 1f" becomes "0A1f" and then [0x0A, 0x1F].
            val sb = StringBuilder(data)
            var pos = 0
            for (i in 0 until len) {
                if (Character.isWhitespace(data[i])) {
                    continue
                }
                sb.setCharAt(pos++, data[i])
            }
            sb.delete(pos, sb.length)
            // The length check applies after whitespace is stripped.
            require(sb.length % 2 == 0) { "Hex binary needs to be even-length :$data" }
            val result = ByteArray(sb.length / 2)
            var i = 0
            var j = 0
            while (i < sb.length) {
                val msb = Character.digit(sb[i], 16) shl 4
                val lsb = Character.digit(sb[i + 1], 16) shl 0
                result[j] = (msb + lsb).toByte()
                i += 2
                j++
            }
            return result
        }

        fun testBit(pData: Int, pBitIndex: Int): Boolean {
            require(!(pBitIndex < 0 || pBitIndex > 31)) { "parameter 'pBitIndex' must be between 0 and 31. pBitIndex=$pBitIndex" }
            // Index 31 tests the sign bit.
            return pData and (1 shl pBitIndex) != 0
        }

        fun setBit(pData: Byte, pBitIndex: Int): Byte {
            require(!(pBitIndex < 0 || pBitIndex > 7)) { "parameter 'pBitIndex' must be between 0 and 7. pBitIndex=$pBitIndex" }
            return (pData.toInt() or (1 shl pBitIndex)).toByte()
        }

        fun toHexString(pData: ByteArray?, pWithSpaces: Boolean): String {
            if (pData == null || pData.isEmpty()) {
                return ""
            }
            // Each byte takes two upper-case digits, plus a separator when spaces are wanted. The
            // trailing space is dropped at the end, so [0x0A, 0xFF] gives "0A FF".
            val characters = if (pWithSpaces) 3 else 2
            val stringChars = CharArray(pData.size * characters)
            var currentPos = 0
            var i = 0
            while (i < pData.size) {
                val byteValue = pData[i]
                var value = (byteValue.toInt() and 0xF0 shr 4).toByte()
                if (value > 9) {
                    // Adding 55 maps 10..15 to 'A'..'F'; adding 48 maps 0..9 to '0'..'9'.
                    stringChars[currentPos] = (value + 55).toChar()
                } else {
                    value = (value + 48).toByte()
                    stringChars[currentPos] = value.toChar()
                }
                currentPos++
                value = (byteValue.toInt() and 0x0F).toByte()
                if (value > 9) {
                    value = (value + 55).toByte()
                    stringChars[currentPos] = value.toChar()
                } else {
                    value = (value + 48).toByte()
                    stringChars[currentPos] = value.toChar()
                }
                if (pWithSpaces) {
                    currentPos++
                    stringChars[currentPos] = ' '
                }
                currentPos++
                i++
            }
            return if (pWithSpaces) {
                String(stringChars, 0, stringChars.size - 1)
            } else {
                String(stringChars)
            }
        }

        fun booleanToByte(value: Boolean?): Byte {
            // null is encoded as -1, so three states fit in one byte. byteToBoolean reverses this,
            // and any byte other than 0 or 1 reads as null.
            var finalValue = -1
            if (value != null) {

                finalValue = if (value) {
                    1

                } else {
                    0
                }

            }
            return finalValue.toByte()
        }

        fun byteToBoolean(pValue: Byte): Boolean? {
            return when (pValue.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }

        }

        @Suppress("UNCHECKED_CAST")
        fun enumFromValue(value: Int, enumClass: Class<*>): vn.b_2? {
            // enumClass must be an enum whose constants are vn.b_2. The first constant whose d()
            // equals value is returned, and null if none matches.
            val enums = enumClass.enumConstants as Array<vn.b_2>
            for (e in enums) {
                if (e.d() == value) {
                    return e
                }
            }
            Log.e(MasterPassInfo.TAG, "Unknow value:$value for Enum:${enumClass.name}")
            return null
        }

        val DEFAULT_SIZE: Int
            get() = Integer.parseInt("100")

        @JvmStatic
        fun throwIllegalCharacter(input: Char) {
            val hex = Integer.toHexString(input.code)
            // The code point is padded to four hex digits. For example, 'A' is reported as 0x0041.
            val codePoint = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $input (0x$codePoint)")
        }

        fun isExtendedLatin(letter: Char): Boolean {
            return letter >= 128.toChar() && letter <= 255.toChar()
        }

        fun isSafeChar(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>'
                    || c == ' '
                    || c >= '0' && c <= '9'
                    || c >= 'A' && c <= 'Z'
        }

        fun <T> arrayIterator(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        fun bytesToInt(pBytes: ByteArray): Int {
            val length = pBytes.size
            if (!(length in 1..4)) {
                throw IllegalArgumentException("Length must be between 1 and 4. Length = ${length}")
            }
            if (pBytes.size < length) {
                throw IllegalArgumentException("Length or startPos not valid")
            }
            // Big-endian: the first byte is most significant. For example, [0x01, 0x02] gives 258,
            // and four bytes with the top bit set give a negative Int.
            var result = 0
            for (i in 0 until length) {
                val shift = (length - 1 - i) * 8
                result += (pBytes[i].toInt() and 0x000000FF shl shift)
            }
            return result
        }

        /**
         * Looks ahead from [startPos] and picks the encoding mode (0..5) that needs the fewest
         * code words for the following characters.
         */
        fun getLineBreakType(pData: String, startPos: Int, currentBreakType: Int): Int {
            // Nothing left to look ahead at, so the current mode stays.
            if (startPos >= pData.length) {
                return currentBreakType
            }

            val possibleBreakTypeVal: FloatArray
            // Starting costs: from mode 0, switching to any other mode costs one unit (1.25 for
            // mode 5). From another mode, the current mode starts at 0 and every other mode costs
            // one unit more. For example, current mode 2 gives [1, 2, 0, 2, 2, 2.25].
            if (currentBreakType == 0) {
                possibleBreakTypeVal = floatArrayOf(
                    0f,
                    1f,
                    1f,
                    1f,
                    1f,
                    1.25f
                )
            } else {
                possibleBreakTypeVal = floatArrayOf(
                    1f,
                    2f,
                    2f,
                    2f,
                    2f,
                    2.25f
                )
                possibleBreakTypeVal[currentBreakType] = 0f
            }

            var posOffset = 0
            while (true) {
                // The input is used up, so pick from the final costs. Mode 0 wins any tie for the
                // minimum. Modes 5, 4, 2 and 3 are chosen only as the sole minimum, and everything
                // else falls back to 1.
                if (startPos + posOffset == pData.length) {
                    val possibleBreakTypeCount = ByteArray(6)
                    val possibleBreakTypeCeil = IntArray(6)
                    val leastNumberOfBreaks = computeCeilings(
                        possibleBreakTypeVal,
                        possibleBreakTypeCeil,
                        possibleBreakTypeCount
                    )

                    var breakTotalCount = 0

                    for (idx in 0 until 6) {
                        breakTotalCount += possibleBreakTypeCount[idx]
                    }

                    if (possibleBreakTypeCeil[0] == leastNumberOfBreaks) {
                        return 0
                    } else if (breakTotalCount == 1 && possibleBreakTypeCount[5] > 0) {
                        return 5
                    } else if (breakTotalCount == 1 && possibleBreakTypeCount[4] > 0) {
                        return 4
                    } else if (breakTotalCount == 1 && possibleBreakTypeCount[2] > 0) {
                        return 2
                    } else if (breakTotalCount == 1 && possibleBreakTypeCount[3] > 0) {
                        return 3
                    }
                    return 1
                }

                val asciiChr = pData[startPos + posOffset]
                posOffset++

                if (asciiChr >= '0' && asciiChr <= '9') {
                    // In mode 0 a digit costs half a unit, so two digits share one unit ("12" from
                    // 0 gives 1.0). Any other character first rounds up the running cost, so a
                    // pending odd digit takes a whole unit.
                    possibleBreakTypeVal[0] += 0.5f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[0] = ceil(possibleBreakTypeVal[0].toDouble()).toFloat() + 2
                } else {
                    possibleBreakTypeVal[0] = ceil(possibleBreakTypeVal[0].toDouble()).toFloat() + 1
                }

                if (asciiChr == ' ' || (asciiChr in '0'..'9' || (asciiChr in 'A'..'Z'))) {
                    // Modes 1 and 2 pay 2/3 per character of their basic set (three characters per
                    // two units) and more for anything else. Mode 1's set is upper case, mode 2's
                    // is lower case.
                    possibleBreakTypeVal[1] += 0.6666667f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[1] += 2.6666667f
                } else {
                    possibleBreakTypeVal[1] += 1.3333334f
                }

                if (asciiChr == ' ' || (asciiChr in '0'..'9' || (asciiChr in 'a'..'z'))) {
                    possibleBreakTypeVal[2] += 0.6666667f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[2] += 2.6666667f
                } else {
                    possibleBreakTypeVal[2] += 1.3333334f
                }

                if (isSafeChar(asciiChr)) {
                    possibleBreakTypeVal[3] += 0.6666667f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[3] += 4.3333335f
                } else {
                    possibleBreakTypeVal[3] += 3.3333333f
                }

                if (asciiChr >= ' ' && asciiChr <= '^') {
                    possibleBreakTypeVal[4] += 0.75f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[4] += 4.25f
                } else {
                    possibleBreakTypeVal[4] += 3.25f
                }

                possibleBreakTypeVal[5] += 1f
                // No decision is made until at least four characters have been counted; before
                // that, keep accumulating.
                if (posOffset < 4) {
                    continue
                }

                val possibleBreakTypeCeil = IntArray(6)
                val possibleBreakTypeCount = ByteArray(6)
                computeCeilings(
                    possibleBreakTypeVal,
                    possibleBreakTypeCeil,
                    possibleBreakTypeCount
                )

                var breakTotalCount = 0

                for (idx in 0 until 6) {
                    breakTotalCount += possibleBreakTypeCount[idx]
                }

                val ceil0 = possibleBreakTypeCeil[0]
                val ceil5 = possibleBreakTypeCeil[5]
                // Mode 0 is taken early only when its ceiling is strictly below every other
                // mode's, so a tie never settles on 0 here.
                if ((ceil0 < ceil5) &&
                    (ceil0 < possibleBreakTypeCeil[1]) &&
                    (ceil0 < possibleBreakTypeCeil[2]) &&
                    (ceil0 < possibleBreakTypeCeil[3]) &&
                    (ceil0 < possibleBreakTypeCeil[4])
                ) {
                    return 0
                }

                // Mode 5 wins if it is strictly cheaper than mode 0, or if none of modes 1 to 4
                // reaches the minimum.
                if (ceil5 < ceil0 ||
                    possibleBreakTypeCount[1] + possibleBreakTypeCount[2] + possibleBreakTypeCount[3] + possibleBreakTypeCount[4] == 0
                ) {
                    return 5
                }

                if (breakTotalCount == 1 && possibleBreakTypeCount[4] > 0) {
                    return 4
                } else if (breakTotalCount == 1 && possibleBreakTypeCount[2] > 0) {
                    return 2
                } else if (breakTotalCount == 1 && possibleBreakTypeCount[3] > 0) {
                    return 3
                }

                val ceil1 = possibleBreakTypeCeil[1]
                val nextCeil1 = ceil1 + 1
                // Mode 1 must win by more than one unit over modes 0, 5, 4 and 2 before it is
                // chosen ahead of the end of the input.
                if (nextCeil1 < ceil0 && nextCeil1 < ceil5 && nextCeil1 < possibleBreakTypeCeil[4] && nextCeil1 < possibleBreakTypeCeil[2]) {
                    val ceil3 = possibleBreakTypeCeil[3]
                    if (ceil1 < ceil3) {
                        return 1
                    }
                    // On a tie between modes 1 and 3, scan from startPos + posOffset + 1. The
                    // first '\r', '*' or '>' found before any non-safe character picks mode 3;
                    // otherwise mode 1 is kept.
                    if (ceil1 == ceil3) {
                        for (i in startPos + posOffset + 1 until pData.length) {
                            val currentChar = pData[i]
                            if (currentChar == '\r' || currentChar == '*' || currentChar == '>') {
                                return 3
                            } else if (!isSafeChar(currentChar))
                                break
                        }
                        return 1
                    }
                }
            }
        }

        /** Rounds every value up into [ceilings], marks the smallest ones in [minCounts] and returns the minimum. */
        fun computeCeilings(values: FloatArray, ceilings: IntArray, minCounts: ByteArray): Int {
            // minCounts is cleared whenever a smaller ceiling appears. Afterwards it holds 1
            // exactly at the indices that share the minimum. For example, values [1, 1.3, 1, 3, 3,
            // 3] give ceilings [1, 2, 1, 3, 3, 3], return 1 and set counts [1, 0, 1, 0, 0, 0]. All
            // three arrays need at least six slots.
            minCounts.fill(0)
            var value = Integer.MAX_VALUE
            var computedValue: Int
            for (index in 0 until 6) {
                computedValue = ceil(values[index].toDouble()).toInt()
                ceilings[index] = computedValue
                if (value > computedValue) {
                    minCounts.fill(0)
                    value = computedValue
                }

                if (value == computedValue) {
                    minCounts[index]++
                }
            }

            return value
        }

        // Iterator Extensions
        fun CharIterator.nextCharOrNull(): Char? = if (hasNext()) nextChar() else null

        // String Extensions
        fun String.parseLongValue(): Long {
            val input = this
            val startIndex = if (input.length > 0 && input[0] in "+-") 1 else 0
            // More than 16 digits with no other characters saturate to Long.MIN_VALUE or
            // Long.MAX_VALUE instead of being parsed. A leading '+' is stripped before toLong.
            if (input.length - startIndex > 16 && (startIndex..input.lastIndex).all { input[it] in '0'..'9' }) {
                return if (input[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            return if (this.startsWith("+"))
                this.drop(1).toLong() else this.toLong()
        }

        // Durations are kept as raw values: the value shifted left by one, the lowest bit set for milliseconds.
        @JvmStatic
        fun Double.toDurationRounded(unit: DurationUnit): Long {
            val valueInNs = g.a_2.m(this, unit, DurationUnit.NANOSECONDS)
            require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
            if (valueInNs.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            val nanos = Math.round(valueInNs)
            // Values whose nanosecond count fits this range are stored as nanoseconds shifted
            // left. Larger ones fall back to milliseconds, giving up sub-millisecond precision.
            return if (nanos in -4611686018426999999L..4611686018426999999L) {
                nanos shl 1
            } else {
                val millis = g.a_2.m(this, unit, DurationUnit.MILLISECONDS)
                if (millis.isNaN()) {
                    throw IllegalArgumentException("Cannot round NaN value.")
                }
                millisToDurationNormalized(Math.round(millis))
            }
        }

        @JvmStatic
        fun Long.toDurationLong(unit: DurationUnit): Long {
            // The largest nanosecond-representable magnitude, expressed in the caller's unit. For
            // example, 2 seconds is inside it and becomes 2_000_000_000 ns, stored as
            // 4_000_000_000.
            val maxNanosInUnit = unit.toTimeUnit().convert(4611686018426999999L, DurationUnit.NANOSECONDS.toTimeUnit())
            return if (this in -maxNanosInUnit..maxNanosInUnit) {
                DurationUnit.NANOSECONDS.toTimeUnit().convert(this, unit.toTimeUnit()) shl 1
            } else {
                // Too large for nanoseconds: convert to milliseconds and clamp so the later shift
                // cannot overflow.
                val coercedValue = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit()).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
                millisToDuration(coercedValue)
            }
        }

        fun millisToDuration(millis: Long): Long {
            // The low bit marks milliseconds. For example, 5 ms is stored as 11.
            return (millis shl 1) + 1L
        }

        fun millisToDurationNormalized(millis: Long): Long {
            // Small millisecond values are converted to nanoseconds so they share the nanosecond
            // form. For example, 5 ms becomes 5_000_000 ns, stored as 10_000_000.
            return if (millis in -4611686018426L..4611686018426L) {
                millis * 1000000 shl 1
            } else {
                millisToDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        fun String.parseIsoDuration(): Long {
            if (this.isEmpty()) throw IllegalArgumentException("The string is empty")

            var index = 0
            val firstChar = this[index]
            if (firstChar == '+' || firstChar == '-') {
                index += 1
            }
            val isNegative = index > 0 && this.startsWith('-')
            if (this.length - index <= 0) throw IllegalArgumentException("No components")
            if (this[index++] != 'P') throw IllegalArgumentException()
            if (index == this.length) throw IllegalArgumentException()
            var result = 0L
            var prevUnit: DurationUnit? = null
            var afterT = false
            while (index < this.length) {
                if (this[index] == 'T') {
                    // 'T' may appear only once and must be followed by at least one component.
                    if (afterT || ++index == this.length) throw IllegalArgumentException()
                    afterT = true
                } else {
                    var end = index
                    // Signs and dots are collected as part of the number, so a signed component
                    // such as "PT-5M" is read as one value.
                    while (end < this.length && (this[end] in '0'..'9' || this[end] in "+-.")) {
                        end++
                    }
                    val valueStr = this.substring(index, end)
                    if (valueStr.isEmpty()) throw IllegalArgumentException()

                    index += valueStr.length
                    // A number running to the end of the string has no unit letter after it.
                    if (index < 0 || index > this.lastIndex)
                        throw IllegalArgumentException("Missing unit for value $valueStr")

                    val unitChar = this[index++]
                    // Before 'T' only days are accepted; after it only hours, minutes and seconds.
                    val unit = if (!afterT) {
                        if (unitChar != 'D')
                            throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                        DurationUnit.DAYS
                    } else {
                        when (unitChar) {
                            'H' -> DurationUnit.HOURS
                            'M' -> DurationUnit.MINUTES
                            'S' -> DurationUnit.SECONDS
                            else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                        }
                    }

                    // DurationUnit is ordered from smallest to largest, so each component must use
                    // a strictly smaller unit than the one before. "PT1H30M" is accepted;
                    // "PT30M1H" and a repeated unit both throw.
                    if (prevUnit != null && prevUnit <= unit)
                        throw IllegalArgumentException("Unexpected order of duration components")
                    prevUnit = unit
                    val dotIndex = valueStr.indexOf('.')
                    // Fractional seconds are split at the dot. "1.5" adds one whole second through
                    // toDurationLong and ".5" through toDurationRounded, giving 1.5 s rounded to
                    // the nanosecond.
                    result = if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                        val intNumber = valueStr.substring(0, dotIndex)
                        val withWhole = eq.a_2.h(result, intNumber.parseLongValue().toDurationLong(unit))
                        val fracNumber = valueStr.substring(dotIndex)
                        eq.a_2.h(withWhole, fracNumber.toDouble().toDurationRounded(unit))
                    } else {
                        eq.a_2.h(result, valueStr.parseLongValue().toDurationLong(unit))
                    }
                }
            }

            if (isNegative) {
                // Negation flips only the value part and keeps the unit bit. For example, 5 ms is
                // raw 11; negated, (-5 shl 1) + 1 = -9, which shifts back to -5 with the
                // millisecond bit still set.
                result = (-(result shr 1) shl 1) + (result.toInt() and 1)
            }
            return result
        }

        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // Walks the chain of wrapped base contexts until an Application is found; throws if
            // the chain ends without one.
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @Suppress("UNCHECKED_CAST")
        fun currentBundle(spec: bs.a_2): Bundle {
            // On the thread held in es.a_2.a the bundle is read directly; every other thread reads
            // its own thread-local copy. Null means no with() block is active on this thread.
            val bundle: Bundle? = if (es.a_2.a === Thread.currentThread()) {
                spec.a_5
            } else {
                (spec.b_4.value as ThreadLocal<Bundle?>).get()
            }
            if (bundle == null) {
                throw IllegalStateException("Bundle property accessed outside with() function! Thread: ${Thread.currentThread()}")
            }
            return bundle
        }

        fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
            var externalStorageState = ""
            // If the storage state cannot be read, the external branch is skipped.
            try {
                externalStorageState = Environment.getExternalStorageState()
            } catch (e: NullPointerException) {
            } catch (e: IncompatibleClassChangeError) {
            }
            var cacheDir: File?
            if (preferExternal && "mounted" == externalStorageState
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0
            ) {
                val dataDir = File(File(Environment.getExternalStorageDirectory(), "Android"), "data")
                cacheDir = File(File(dataDir, context.packageName), "cache")
                if (!cacheDir.exists()) {
                    if (cacheDir.mkdirs()) {
                        try {
                            // The .nomedia file keeps the media scanner from indexing cached
                            // files. It is created only when the directory is newly made.
                            File(cacheDir, ".nomedia").createNewFile()
                        } catch (e: IOException) {
                            e3.b_2.g(4, null, "Can't create \".nomedia\" file in application external cache directory")
                        }
                    } else {
                        e3.b_2.g(5, null, "Unable to create external cache directory")
                        // If the directory cannot be created, the internal cache is used instead.
                        cacheDir = null
                    }
                }
            } else {
                cacheDir = null
            }
            if (cacheDir == null) {
                cacheDir = context.cacheDir
            }
            if (cacheDir == null) {
                // Last resort when the context reports no cache directory: a fixed path under the
                // package's data directory.
                val path = "/data/data/" + context.packageName + "/cache/"
                e3.b_2.g(5, null, "Can't define system cache directory! '%s' will be used.", path)
                cacheDir = File(path)
            }
            return cacheDir
        }

        fun rawClassOf(type: Type): Class<*> {
            return when (type) {
                is Class<*> -> type
                is ParameterizedType -> rawClassOf(type.rawType)
                is WildcardType -> rawClassOf(type.upperBounds.first())
                is GenericArrayType -> rawClassOf(type.genericComponentType)
                else -> throw IllegalArgumentException(
                    "typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is " +
                            type + " " + type::class
                )
            }
        }

        fun reflectiveOrContextual(
            module: android.support.v4.media.a_2,
            jClass: Class<*>,
            typeArgumentsSerializers: List<KSerializer<Any?>>
        ): KSerializer<*>? {
            val serializers = typeArgumentsSerializers.toTypedArray()
            // Lookup order is by Java class with the argument serializers, then the table keyed by
            // KClass, then the module.
            val serializer = up.k_2.n(jClass, *serializers)
            if (serializer != null) {
                return serializer
            }
            val kClass = jClass.kotlin
            return wq.n1_2.a[kClass] ?: module.O(kClass, typeArgumentsSerializers)
        }

        @Suppress("UNCHECKED_CAST")
        fun serializerByJavaType(
            module: android.support.v4.media.a_2,
            type: Type,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<*>? {
            return when (type) {
                is GenericArrayType -> genericArraySerializer(module, type, failOnMissingTypeArgSerializer)
                is Class<*> -> if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer: KSerializer<*> = if (failOnMissingTypeArgSerializer) {
                        d1.c0_2.s(module, componentType)
                    } else {
                        serializerByJavaType(module, componentType, false) ?: return null
                    }
                    wq.o1_2(componentType.kotlin, elementSerializer)
                } else {
                    reflectiveOrContextual(module, type, emptyList())
                }
                is ParameterizedType -> {
                    val rootClass = type.rawType as Class<*>
                    val args = type.actualTypeArguments
                    val argsSerializers = ArrayList<KSerializer<*>>(args.size)
                    // When failOnMissingTypeArgSerializer is false, one missing argument
                    // serializer makes the whole result null instead of throwing.
                    if (failOnMissingTypeArgSerializer) {
                        for (arg in args) {
                            argsSerializers.add(d1.c0_2.s(module, arg))
                        }
                    } else {
                        for (arg in args) {
                            val argSerializer = serializerByJavaType(module, arg, false) ?: return null
                            argsSerializers.add(argSerializer)
                        }
                    }
                    when {
                        // Set is tested before List/Collection because every Set is also a
                        // Collection; reordering would lose set semantics.
                        Set::class.java.isAssignableFrom(rootClass) -> wq.n0_2(argsSerializers[0], 1)
                        List::class.java.isAssignableFrom(rootClass) || Collection::class.java.isAssignableFrom(rootClass) ->
                            j5.e_2.a(argsSerializers[0])
                        Map::class.java.isAssignableFrom(rootClass) ->
                            j5.e_2.d(argsSerializers[0], argsSerializers[1])
                        // Map.Entry is checked separately, after Map, since an entry is not a Map.
                        Map.Entry::class.java.isAssignableFrom(rootClass) ->
                            wq.y0_2(argsSerializers[0], argsSerializers[1])
                        Pair::class.java.isAssignableFrom(rootClass) ->
                            wq.f1_2(argsSerializers[0], argsSerializers[1])
                        Triple::class.java.isAssignableFrom(rootClass) ->
                            wq.x1_2(argsSerializers[0], argsSerializers[1], argsSerializers[2])
                        else -> reflectiveOrContextual(module, rootClass, argsSerializers.map { it as KSerializer<Any?> })
                    }
                }
                is WildcardType -> serializerByJavaType(module, type.upperBounds.first(), true)
                else -> throw IllegalArgumentException(
                    "typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is " +
                            type + " " + type::class
                )
            }
        }

        fun genericArraySerializer(
            module: android.support.v4.media.a_2,
            type: GenericArrayType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<*>? {
            var elementType = type.genericComponentType
            // A wildcard element type is replaced by its first upper bound before the element
            // serializer is looked up.
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds.first()
            }
            val serializer: KSerializer<*> = if (failOnMissingTypeArgSerializer) {
                d1.c0_2.s(module, elementType)
            } else {
                serializerByJavaType(module, elementType, false) ?: return null
            }
            val kClass: KClass<*> = when (elementType) {
                is ParameterizedType -> (elementType.rawType as Class<*>).kotlin
                is KClass<*> -> elementType
                else -> throw IllegalStateException("unsupported type in GenericArray: " + elementType::class)
            }
            return wq.o1_2(kClass, serializer)
        }

        fun setOfValues(vararg values: Any?): Set<Any?> {
            return if (values.size > 0) values.toSet() else emptySet()
        }

        fun setViewWidth(width: Int, view: View) {
            view.layoutParams.width = width
            view.requestLayout()
        }

        @Suppress("UNCHECKED_CAST")
        fun setupTimeout(coroutine: iq.d2_2<*, *>, block: suspend Any?.() -> Any?): Any? {
            val handle = d1.c0_2.j(coroutine.c.context).f(coroutine.d, coroutine, coroutine.b)
            coroutine.B(iq.p0_2(0, handle))
            val result: Any? = try {
                (block as (Any?, Any?) -> Any?).invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                iq.s_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = coroutine.l0(result)
            if (state === li.k_2.j) {
                return COROUTINE_SUSPENDED
            }
            if (state is iq.s_2) {
                val exception = state.a
                // Only the timeout exception raised for this same coroutine is swallowed here. In
                // that case the block's own result is returned, or rethrown if the block itself
                // failed. Any other exception propagates.
                if (exception !is iq.c2_2 || exception.a !== coroutine) {
                    throw exception
                }
                if (result is iq.s_2) {
                    throw result.a
                }
                return result
            }
            return li.k_2.k(state)
        }

        fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
            val scope = "in the scope of '" + baseClass.simpleName + "'"
            throw tq.p_2(
                if (subClassName == null)
                    "Class discriminator was missing and no default polymorphic serializers were registered " + scope
                else
                    "Class '" + subClassName + "' is not registered for polymorphic serialization " + scope +
                            ".\nMark the base class as 'sealed' or register the serializer explicitly."
            )
        }

        suspend fun withMinuteTimeout(block: suspend Any?.() -> Any?): Any? {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                setupTimeout(iq.d2_2(60000L, uCont), block)
            }
        }

        suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend Any?.() -> Any?): Any? {
            // A non-positive timeout returns null without running the block.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: iq.d2_2<*, *>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = iq.d2_2(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: iq.c2_2) {
                // A timeout belonging to another, enclosing call is rethrown so that call can
                // handle it; only this call's own timeout becomes null.
                if (e.a !== coroutine) {
                    throw e
                }
                return null
            }
        }

        fun callFunction(target: lc.l_2, call: lc.t_2, scope: i0_2, args: ArrayList<lc.p_2>): lc.p_2 {
            if (target.c(call.a_5)) {
                val function = target.h(call.a_5)
                if (function !is j) {
                    throw IllegalArgumentException(String.format("%s is not a function", call.a_5))
                }
                return function.e(scope, args)
            }
            // A member named hasOwnProperty on the target takes precedence; the built-in check
            // runs only when there is none.
            if ("hasOwnProperty" != call.a_5) {
                throw IllegalArgumentException(String.format("Object has no function %s", call.a_5))
            }
            g4_2.h("hasOwnProperty", 1, args)
            if (target.c(scope.m(args[0]).d())) {
                return lc.p_2.T
            }
            return lc.p_2.U
        }

        fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // Only the common prefix of both arrays is searched. A null key matches a null entry,
            // and the first match wins.
            val count = Math.min(keys.size, values.size)
            for (i in 0 until count) {
                val candidate = keys[i]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[i]
                }
            }
            return null
        }

        fun getGoogleAppId(context: Context, packageName: String?): String? {
            rb.o_2.j(context)
            val resources = context.resources
            val identifier = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(packageName)) uc.g3_2.a(context) else packageName
            )
            // getIdentifier returns 0 when the resource does not exist.
            if (identifier != 0) {
                try {
                    return resources.getString(identifier)
                } catch (e: Resources.NotFoundException) {
                }
            }
            return null
        }

        fun createChannel(capacity: Int = 0, onBufferOverflow: kq.e_2 = kq.e_2.SUSPEND): kq.a_2<Any?> {
            // -2 uses the default buffer size, but only 1 when the overflow policy isn't SUSPEND.
            // -1 is conflated and requires SUSPEND. Int.MAX_VALUE is unbounded.
            return when (capacity) {
                -2 -> kq.d_2<Any?>(
                    if (onBufferOverflow == kq.e_2.SUSPEND) kq.f_2.a_2.b else 1,
                    onBufferOverflow,
                    null
                )
                -1 -> {
                    require(onBufferOverflow == kq.e_2.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    kq.m_2<Any?>(null)
                }
                // With capacity 0 and a dropping policy there must be one buffered slot for the
                // policy to act on.
                0 -> if (onBufferOverflow == kq.e_2.SUSPEND) {
                    kq.u_2<Any?>(null)
                } else {
                    kq.d_2<Any?>(1, onBufferOverflow, null)
                }
                Int.MAX_VALUE -> kq.n_2<Any?>(null)
                else -> if (capacity == 1 && onBufferOverflow == kq.e_2.DROP_OLDEST) {
                    kq.m_2<Any?>(null)
                } else {
                    kq.d_2<Any?>(capacity, onBufferOverflow, null)
                }
            }
        }

        fun inlinePrimitiveDescriptor(name: String, serializer: KSerializer<*>): wq.o0_2 {
            return wq.o0_2(name, wq.p0_2(serializer))
        }

        fun securityTag(tag: String): String {
            return "SecurityComp10200303: " + tag
        }

        fun newStringBuilder(text: String): StringBuilder {
            return StringBuilder(text)
        }

        fun joinPath(base: String, path: String): String {
            // A path that already starts with '/' is appended as it is; otherwise one '/' is
            // inserted.
            if (path.startsWith("/")) {
                return base + path
            }
            return base + "/" + path
        }

        fun logError(tag: String, message: String) {
            Log.e(securityTag(tag), message)
        }

        fun <E> finishBuilding(builder: jp.g_2<E>): jp.g_2<E> {
            val backing = builder.a
            backing.c()
            backing.l = true
            return builder
        }

        fun logInfo(tag: String, message: String) {
            Log.i(securityTag(tag), message)
        }

        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // Identical references, including two nulls, are equal. Otherwise a null first
            // argument is unequal, and equals decides the rest.
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (first != second) {
                    return false
                }
            }
            return true
        }
    }

}

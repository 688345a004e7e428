/*
 * Gathers stateless helpers behind one companion object: hex, bit and byte conversions, a
 * look-ahead cost model that picks one of six encoding modes, parsing of ISO-8601 duration strings
 * into a raw long form, and resolving kotlinx.serialization serializers from java.lang.reflect
 * types. In the look-ahead path, getLineBreakType builds running costs and hands them to
 * computeCeilings at each decision point. In the duration path, parseIsoDuration turns each
 * component into a raw value through parseLongValue and toDurationLong or toDurationRounded, then
 * sums the parts with plusRaw and plusMixed. In the serializer path, serializerByJavaType recurses
 * through type arguments and array components and ends in reflectiveOrContextual or
 * arraySerializer. The class itself is a SuccessContinuation for Task<Bundle?> chains and keeps no
 * per-instance state, so all shared data is the immutable attribute arrays.
 */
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
import app.threading.mainThread
import app.threadstate.ThreadConfinedState
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzak
import com.google.android.gms.internal.measurement.zzan
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzhq
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import ixlato.mobi.waterboyandroid.R
import pelriren.masterpass.util.MasterPassInfo
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * Instances hold no fields, so instance, defaultInstance and any new object behave the same. Each
 * one can be passed straight to Task.onSuccessTask to filter a Bundle result.
 */
class CommonUtils : SuccessContinuation<Bundle?, Bundle?> {

    /**
     * Changes the layout of a view that is already attached through this same windowManager.
     * WindowManager rejects the update with an exception if the view was never added or has been
     * removed.
     */
    fun a(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams) {
        windowManager.updateViewLayout(popupView, params)
    }

    /**
     * outRect is supplied by the caller and fully overwritten with the visible frame of the window
     * that hosts composeView, in that window's coordinates.
     */
    fun d(composeView: View, outRect: Rect) {
        composeView.getWindowVisibleDisplayFrame(outRect)
    }

    /**
     * A bundle carrying the "google.messenger" key becomes a successful null result, and any other
     * bundle, including null, passes through unchanged. Tasks.forResult returns an already
     * completed task, so a chained task continues without waiting.
     */
    override fun then(bundle: Bundle?): Task<Bundle?> {
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(bundle)
        }
    }

    fun b(composeView: View, width: Int, height: Int) {
    }

    companion object {
        /**
         * Log tag used only by closeQuietly.
         */
        private const val CAT = "IOUtil"

        /**
         * Attribute ids for the flexbox container. A TypedArray from obtainStyledAttributes is
         * indexed by position in this array, so reordering entries changes which index each
         * attribute is read from.
         */
        @JvmField
        val FLEXBOX_LAYOUT = intArrayOf(
            R.attr.alignContent, R.attr.alignItems, R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal, R.attr.dividerDrawableVertical, R.attr.flexDirection, R.attr.flexWrap,
            R.attr.justifyContent, R.attr.maxLine, R.attr.showDivider, R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        /**
         * Per-child flexbox layout attributes, indexed by position in the same way as
         * FLEXBOX_LAYOUT.
         */
        @JvmField
        val FLEXBOX_LAYOUT_LAYOUT = intArrayOf(
            R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent, R.attr.layout_flexGrow,
            R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth, R.attr.layout_minHeight,
            R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore
        )

        /**
         * Two separate but equivalent stateless instances, kept so that callers can name either
         * one.
         */
        val instance = CommonUtils()

        val defaultInstance = CommonUtils()

        /**
         * A null argument is ignored. An IOException is logged under CAT without its message and
         * then swallowed, while runtime exceptions from close() still propagate to the caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e(CAT, "closeSecure IOException")
                }
            }
        }

        /**
         * Whitespace anywhere is ignored, and the remaining characters are read in pairs as high
         * then low nibble. For example, "0A 1f" compacts to "0A1f" and gives bytes 0x0A and 0x1F.
         * An empty or all-whitespace string gives an empty array, and null or an odd digit count
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun hexStringToBytes(data: String?): ByteArray {
            require(data != null) { "Argument can't be null" }
            val len = data.length
            // The compacted text is written over the front of sb. pos never passes i and sb starts
            // as long as data, so setCharAt always stays in range.
            val sb = StringBuilder(data)
            var pos = 0
            for (i in 0 until len) {
                if (Character.isWhitespace(data[i])) {
                    continue
                }
                sb.setCharAt(pos++, data[i])
            }
            // Drops the leftover tail of original characters beyond the compacted length.
            sb.delete(pos, sb.length)
            require(sb.length % 2 == 0) { "Hex binary needs to be even-length :$data" }
            val result = ByteArray(sb.length / 2)
            var i = 0
            var j = 0
            while (i < sb.length) {
                // The first character of each pair supplies the upper four bits and the second the
                // lower four. With "7F", this gives 0x70 + 0x0F = 0x7F.
                val msb = Character.digit(sb[i], 16) shl 4
                val lsb = Character.digit(sb[i + 1], 16) shl 0
                result[j] = (msb + lsb).toByte()
                i += 2
                j++
            }
            return result
        }

        /**
         * Bit 0 is the least significant bit and bit 31 is the sign bit. For example, testBit(5,
         * 2) is true because 5 is binary 101.
         */
        fun testBit(pData: Int, pBitIndex: Int): Boolean {
            require(!(pBitIndex < 0 || pBitIndex > 31)) { "parameter 'pBitIndex' must be between 0 and 31. pBitIndex=$pBitIndex" }
            return pData and (1 shl pBitIndex) != 0
        }

        /**
         * Returns a copy of the byte with one bit set, with the index limited to 0..7. For
         * example, setBit(1, 7) gives 0x81, which reads as -127 as a signed Byte.
         */
        fun setBit(pData: Byte, pBitIndex: Int): Byte {
            require(!(pBitIndex < 0 || pBitIndex > 7)) { "parameter 'pBitIndex' must be between 0 and 7. pBitIndex=$pBitIndex" }
            return (pData.toInt() or (1 shl pBitIndex)).toByte()
        }

        /**
         * Produces uppercase hex, two characters per byte, plus a separating space when
         * pWithSpaces is set. Null or empty input gives "". For example, bytes 0x0A and 0xFF give
         * "0A FF" with spaces and "0AFF" without.
         */
        fun toHexString(pData: ByteArray?, pWithSpaces: Boolean): String {
            if (pData == null || pData.isEmpty()) {
                return ""
            }
            // The buffer reserves a slot for a space after every byte, including the last one,
            // which the final String constructor leaves out.
            val characters = if (pWithSpaces) 3 else 2
            val stringChars = CharArray(pData.size * characters)
            var currentPos = 0
            var i = 0
            while (i < pData.size) {
                val byteValue = pData[i]
                // The mask keeps the high nibble before shifting, so a negative byte's sign
                // extension cannot leak in. Adding 55 maps 10..15 to 'A'..'F', and adding 48 maps
                // 0..9 to '0'..'9'.
                var value = (byteValue.toInt() and 0xF0 shr 4).toByte()
                if (value > 9) {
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
            // Cutting one character removes the trailing space written after the last byte.
            return if (pWithSpaces) {
                String(stringChars, 0, stringChars.size - 1)
            } else {
                String(stringChars)
            }
        }

        /**
         * Encodes a nullable Boolean as three states: true is 1, false is 0 and null is -1.
         * byteToBoolean reverses this mapping.
         */
        fun booleanToByte(value: Boolean?): Byte {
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

        /**
         * Only 0 and 1 map to a Boolean. Every other byte, including the -1 written for null, maps
         * back to null.
         */
        fun byteToBoolean(pValue: Byte): Boolean? {
            return when (pValue.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }

        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun enumFromValue(value: Int, enumClass: Class<*>): KeyEnum? {
            // enumClass must be an enum whose constants are KeyEnum. The first constant whose key
            // equals value is returned, and null if none matches.
            val enums = enumClass.enumConstants as Array<KeyEnum>
            for (e in enums) {
                if (e.key == value) {
                    return e
                }
            }
            // An unmatched key is logged under MasterPassInfo.TAG before null is returned, so
            // callers must handle null.
            Log.e(MasterPassInfo.TAG, "Unknow value:$value for Enum:${enumClass.name}")
            return null
        }

        /**
         * Parsed again on every access and always 100. Java callers see it as the static
         * getDefaultSize().
         */
        @JvmStatic
        val DEFAULT_SIZE: Int
            @JvmName("getDefaultSize")
            get() = Integer.parseInt("100")

        /**
         * Always throws. The character code is left-padded to four lowercase hex digits: for
         * example, 'é' has code 0xE9 and is reported as "0x00e9". A Char is 16 bits, so the hex
         * text never exceeds four digits and the substring bound never goes negative.
         */
        @JvmStatic
        fun throwIllegalCharacter(input: Char) {
            val hex = Integer.toHexString(input.code)
            val codePoint = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $input (0x$codePoint)")
        }

        /**
         * True for code units 128 through 255 inclusive, both ends included. getLineBreakType
         * charges these characters the higher costs.
         */
        fun isExtendedLatin(letter: Char): Boolean {
            return letter >= 128.toChar() && letter <= 255.toChar()
        }

        /**
         * The characters that mode 3 counts at its lowest cost: CR, '*', '>', space, digits and
         * uppercase A–Z. Lowercase letters fall outside this set.
         */
        fun isSafeChar(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>'
                    || c == ' '
                    || c >= '0' && c <= '9'
                    || c >= 'A' && c <= 'Z'
        }

        fun <T> arrayIterator(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        /**
         * Reads 1 to 4 bytes as an unsigned big-endian integer. For example, {0x01, 0x02} gives
         * 258. Four bytes fill the sign bit, so {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
         */
        @JvmStatic
        fun bytesToInt(pBytes: ByteArray): Int {
            val length = pBytes.size
            if (!(length in 1..4)) {
                throw IllegalArgumentException("Length must be between 1 and 4. Length = ${length}")
            }
            if (pBytes.size < length) {
                throw IllegalArgumentException("Length or startPos not valid")
            }
            var result = 0
            for (i in 0 until length) {
                val shift = (length - 1 - i) * 8
                // The 0xFF mask stops a negative byte from sign-extending into higher bits. Each
                // byte lands on separate bits, so adding works the same as OR.
                result += (pBytes[i].toInt() and 0x000000FF shl shift)
            }
            return result
        }

        /**
         * Looks ahead from [startPos] and picks the encoding mode (0..5) that needs the fewest
         * code words for the following characters.
         */
        fun getLineBreakType(pData: String, startPos: Int, currentBreakType: Int): Int {
            // With nothing left to examine, the current mode is kept.
            if (startPos >= pData.length) {
                return currentBreakType
            }

            val possibleBreakTypeVal: FloatArray
            // Mode 0 starts at zero cost, the other modes at 1 and mode 5 at 1.25. When a
            // different mode is current, every start is one higher and the current mode's own
            // start is reset to zero, so staying put costs nothing up front. currentBreakType must
            // be 0..5, or the array index fails.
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

            // Counts the characters examined so far. It rises once per pass, so the loop always
            // reaches the end-of-data branch if no earlier rule returns.
            var posOffset = 0
            while (true) {
                // At end of data, mode 0 wins whenever its rounded cost equals the minimum, even
                // in a tie. Otherwise a single sole minimum at 5, 4, 2 or 3 is chosen in that
                // priority, and every other case falls back to mode 1.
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
                    // Mode 0 cost: digits add a half, so two digits share one whole unit. Any
                    // other character first rounds the pending fraction up and then adds 1, or 2
                    // for extended Latin. For example, "12" leaves 1.0, while "1A" goes 0.5, then
                    // ceil to 1 plus 1, giving 2.
                    possibleBreakTypeVal[0] += 0.5f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[0] = ceil(possibleBreakTypeVal[0].toDouble()).toFloat() + 2
                } else {
                    possibleBreakTypeVal[0] = ceil(possibleBreakTypeVal[0].toDouble()).toFloat() + 1
                }

                // Modes 1 and 2 differ only in the letter case they treat as cheap: uppercase for
                // 1 and lowercase for 2. Both also treat digits and space as cheap.
                if (asciiChr == ' ' || (asciiChr in '0'..'9' || (asciiChr in 'A'..'Z'))) {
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

                // Mode 3 uses isSafeChar for its cheap set and charges far more for anything else
                // than modes 1 and 2 do.
                if (isSafeChar(asciiChr)) {
                    possibleBreakTypeVal[3] += 0.6666667f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[3] += 4.3333335f
                } else {
                    possibleBreakTypeVal[3] += 3.3333333f
                }

                // Mode 4 is cheap across the printable range from space through '^', which
                // includes uppercase but not lowercase letters.
                if (asciiChr >= ' ' && asciiChr <= '^') {
                    possibleBreakTypeVal[4] += 0.75f
                } else if (isExtendedLatin(asciiChr)) {
                    possibleBreakTypeVal[4] += 4.25f
                } else {
                    possibleBreakTypeVal[4] += 3.25f
                }

                // Mode 5 charges a flat 1 per character whatever the character is.
                possibleBreakTypeVal[5] += 1f
                // No decision is made until at least four characters have been added to the costs.
                if (posOffset < 4) {
                    continue
                }

                // The arrays are fresh on each pass. The returned minimum is not needed here,
                // because the rules below compare the ceilings directly.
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
                // Mode 0 is chosen mid-stream only when it is strictly cheaper than all five other
                // modes. Unlike the end-of-data rule, a tie does not pick it.
                if ((ceil0 < ceil5) &&
                    (ceil0 < possibleBreakTypeCeil[1]) &&
                    (ceil0 < possibleBreakTypeCeil[2]) &&
                    (ceil0 < possibleBreakTypeCeil[3]) &&
                    (ceil0 < possibleBreakTypeCeil[4])
                ) {
                    return 0
                }

                // Mode 5 is chosen when it is strictly cheaper than mode 0, or when none of modes
                // 1 to 4 shares the minimum. In the second case the minimum belongs to mode 5
                // alone or is tied with mode 0.
                if (ceil5 < ceil0 ||
                    possibleBreakTypeCount[1] + possibleBreakTypeCount[2] + possibleBreakTypeCount[3] + possibleBreakTypeCount[4] == 0
                ) {
                    return 5
                }

                // A sole minimum at mode 4, 2 or 3 is chosen in that priority.
                if (breakTotalCount == 1 && possibleBreakTypeCount[4] > 0) {
                    return 4
                } else if (breakTotalCount == 1 && possibleBreakTypeCount[2] > 0) {
                    return 2
                } else if (breakTotalCount == 1 && possibleBreakTypeCount[3] > 0) {
                    return 3
                }

                // Mode 1 is chosen only if even one extra unit leaves it below modes 0, 5, 4 and
                // 2, and it must also be strictly below mode 3. When none of these rules fires,
                // the loop takes in another character.
                val ceil1 = possibleBreakTypeCeil[1]
                val nextCeil1 = ceil1 + 1
                if (nextCeil1 < ceil0 && nextCeil1 < ceil5 && nextCeil1 < possibleBreakTypeCeil[4] && nextCeil1 < possibleBreakTypeCeil[2]) {
                    val ceil3 = possibleBreakTypeCeil[3]
                    if (ceil1 < ceil3) {
                        return 1
                    }
                    // On a tie with mode 3, later characters decide. A CR, '*' or '>' seen before
                    // any character outside the safe set selects mode 3, while an unsafe character
                    // or the end of the string selects mode 1.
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
            // Only the first six entries are read, so all three arrays need at least six slots.
            // For example, values {1.2, 2, 2, 3.5, 1, 4} give ceilings {2, 2, 2, 4, 1, 4}, return
            // 1 and set the counts to 1 only at index 4.
            minCounts.fill(0)
            var value = Integer.MAX_VALUE
            var computedValue: Int
            for (index in 0 until 6) {
                computedValue = ceil(values[index].toDouble()).toInt()
                ceilings[index] = computedValue
                // A new, lower minimum clears the marks left by the earlier, larger minimum before
                // marking its own index.
                if (value > computedValue) {
                    minCounts.fill(0)
                    value = computedValue
                }

                // Equal ceilings each get marked, so minCounts flags every index that ties for the
                // minimum.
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
            // More than 16 digits saturates to Long.MIN_VALUE or Long.MAX_VALUE instead of
            // overflowing. For the day, hour, minute and second values it receives, toDurationLong
            // clamps such magnitudes to the same infinite result anyway. Non-digit text, such as
            // "1.5", makes toLong throw NumberFormatException, which is an
            // IllegalArgumentException.
            if (input.length - startIndex > 16 && (startIndex..input.lastIndex).all { input[it] in '0'..'9' }) {
                return if (input[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            return if (this.startsWith("+"))
                this.drop(1).toLong() else this.toLong()
        }

        // Durations are kept as raw values: the value shifted left by one, the lowest bit set for milliseconds.
        @JvmStatic
        fun Double.toDurationRounded(unit: DurationUnit): Long {
            // The conversion runs in Double, so fractional inputs keep their fraction until
            // Math.round.
            val valueInNs = convertDurationUnit(this, unit, DurationUnit.NANOSECONDS)
            require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
            if (valueInNs.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            val nanos = Math.round(valueInNs)
            // If the rounded nanoseconds fit the nanosecond range, they are stored with the low
            // bit clear. For example, 1.5 seconds becomes 1.5e9 ns and a raw value of 3e9. Larger
            // values are rounded again in milliseconds and stored in millisecond form.
            return if (nanos in -4611686018426999999L..4611686018426999999L) {
                nanos shl 1
            } else {
                val millis = convertDurationUnit(this, unit, DurationUnit.MILLISECONDS)
                if (millis.isNaN()) {
                    throw IllegalArgumentException("Cannot round NaN value.")
                }
                millisToDurationNormalized(Math.round(millis))
            }
        }

        @JvmStatic
        fun Long.toDurationLong(unit: DurationUnit): Long {
            // The nanosecond limit expressed in the caller's unit. For SECONDS,
            // 4611686018426999999 ns truncates to 4611686018 s.
            val maxNanosInUnit = unit.toTimeUnit().convert(4611686018426999999L, DurationUnit.NANOSECONDS.toTimeUnit())
            return if (this in -maxNanosInUnit..maxNanosInUnit) {
                // For example, 2 seconds is within the limit and becomes 2e9 ns, giving a raw
                // value of 4e9.
                DurationUnit.NANOSECONDS.toTimeUnit().convert(this, unit.toTimeUnit()) shl 1
            } else {
                // TimeUnit.convert saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow. The
                // coerce then caps the result at the millisecond bounds, so the shift in
                // millisToDuration cannot overflow.
                val coercedValue = DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit()).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
                millisToDuration(coercedValue)
            }
        }

        private fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // Multiplies when one source unit is a whole number of target units, and divides
            // otherwise.
            val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
            // Seconds to nanoseconds: one second is 1e9 nanoseconds, so the value is multiplied.
            if (sourceInTargets > 0) return value * sourceInTargets
            // Nanoseconds to milliseconds: one nanosecond converts to 0 whole milliseconds, so the
            // code divides by 1e6 instead. For example, 2.5e6 ns becomes 2.5 ms.
            val otherInSource = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
            return value / otherInSource
        }

        /**
         * Adds two raw durations. A millisecond value and a nanosecond value are summed in
         * milliseconds, keeping the nanosecond remainder when the sum still fits in nanoseconds.
         */
        private fun plusRaw(first: Long, second: Long): Long {
            // The two infinities are the largest positive and negative millisecond raw values.
            val infinite = millisToDuration(4611686018427387903L)
            val negativeInfinite = millisToDuration(-4611686018427387903L)
            if (first == infinite || first == negativeInfinite) {
                // An infinite first value absorbs any finite second value, and also absorbs an
                // infinity of the same sign, which the xor test detects through the sign bit. Only
                // opposite-signed infinities throw.
                if ((second != infinite && second != negativeInfinite) || (first xor second) >= 0) return first
                throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
            }
            if (second == infinite || second == negativeInfinite) return second
            // The low bit marks the unit: 1 means milliseconds and 0 means nanoseconds.
            val firstInMillis = (first.toInt() and 1) == 1
            val secondInMillis = (second.toInt() and 1) == 1
            return when {
                firstInMillis == secondInMillis -> {
                    // Arithmetic shr 1 strips the unit bit and keeps the sign, so negative raw
                    // values decode correctly.
                    val sum = (first shr 1) + (second shr 1)
                    if (firstInMillis) {
                        millisToDurationNormalized(sum)
                    } else if (sum in -4611686018426999999L..4611686018426999999L) {
                        sum shl 1
                    } else {
                        // A nanosecond sum too large for nanosecond form drops its sub-millisecond
                        // part. For example, 3e18 ns plus 3e18 ns gives 6e18, which is stored as
                        // 6e12 ms.
                        millisToDuration(sum / 1000000)
                    }
                }
                firstInMillis -> plusMixed(first shr 1, second shr 1)
                else -> plusMixed(second shr 1, first shr 1)
            }
        }

        /**
         * Moves the whole milliseconds from nanos into the millisecond total. If that total still
         * fits nanosecond form, the result keeps the nanosecond remainder. For example, millis 5
         * and nanos 2,500,000 give 7 ms plus 500,000 ns, which is 7,500,000 ns and a raw value of
         * 15,000,000.
         */
        private fun plusMixed(millis: Long, nanos: Long): Long {
            val nanosAsMillis = nanos / 1000000
            val resultMillis = millis + nanosAsMillis
            return if (resultMillis in -4611686018426L..4611686018426L) {
                (resultMillis * 1000000 + (nanos - nanosAsMillis * 1000000)) shl 1
            } else {
                millisToDuration(resultMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Sets the low bit to mark milliseconds. There is no range check here, so callers must
         * keep millis within ±4611686018427387903.
         */
        fun millisToDuration(millis: Long): Long {
            return (millis shl 1) + 1L
        }

        /**
         * Small millisecond counts are converted to nanosecond form. For example, 1500 ms becomes
         * 1.5e9 ns and a raw value of 3e9. Larger counts are clamped and kept in milliseconds.
         */
        fun millisToDurationNormalized(millis: Long): Long {
            return if (millis in -4611686018426L..4611686018426L) {
                millis * 1000000 shl 1
            } else {
                millisToDuration(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Accepts an optional sign, then 'P', an optional days component, and after 'T' the hours,
         * minutes and seconds components. Weeks, months and years are rejected. For example,
         * "PT1.5S" is split into 1 s, raw 2e9, and 0.5 s, raw 1e9, which plusRaw sums to 3e9.
         * Every rejection is an IllegalArgumentException.
         */
        fun String.parseIsoDuration(): Long {
            if (this.isEmpty()) throw IllegalArgumentException("The string is empty")

            var index = 0
            val firstChar = this[index]
            if (firstChar == '+' || firstChar == '-') {
                index += 1
            }
            val isNegative = index > 0 && this.startsWith('-')
            // A string made only of a sign has no components left to parse.
            if (this.length - index <= 0) throw IllegalArgumentException("No components")
            if (this[index++] != 'P') throw IllegalArgumentException()
            if (index == this.length) throw IllegalArgumentException()
            var result = 0L
            var prevUnit: DurationUnit? = null
            var afterT = false
            while (index < this.length) {
                if (this[index] == 'T') {
                    // A second 'T', or a 'T' at the very end, is rejected.
                    if (afterT || ++index == this.length) throw IllegalArgumentException()
                    afterT = true
                } else {
                    var end = index
                    // Digits, signs and '.' are all taken into the value, so each component may
                    // carry its own sign, as in "PT-5M".
                    while (end < this.length && (this[end] in '0'..'9' || this[end] in "+-.")) {
                        end++
                    }
                    val valueStr = this.substring(index, end)
                    if (valueStr.isEmpty()) throw IllegalArgumentException()

                    index += valueStr.length
                    // A value that runs to the end of the string has no unit letter after it.
                    if (index < 0 || index > this.lastIndex)
                        throw IllegalArgumentException("Missing unit for value $valueStr")

                    val unitChar = this[index++]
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

                    // DurationUnit constants are declared from NANOSECONDS up to DAYS. Requiring
                    // each unit to be strictly smaller than the one before enforces the order D,
                    // H, M, S and rejects repeated units.
                    if (prevUnit != null && prevUnit <= unit)
                        throw IllegalArgumentException("Unexpected order of duration components")
                    prevUnit = unit
                    val dotIndex = valueStr.indexOf('.')
                    // Only seconds may carry a fraction, and only when a digit comes before the
                    // dot. In the other cases, such as "1.5H" or ".5S", the dot reaches
                    // parseLongValue and fails.
                    result = if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                        val intNumber = valueStr.substring(0, dotIndex)
                        val withWhole = plusRaw(result, intNumber.parseLongValue().toDurationLong(unit))
                        val fracNumber = valueStr.substring(dotIndex)
                        plusRaw(withWhole, fracNumber.toDouble().toDurationRounded(unit))
                    } else {
                        plusRaw(result, valueStr.parseLongValue().toDurationLong(unit))
                    }
                }
            }

            if (isNegative) {
                // Negation flips only the value part and keeps the unit bit. For example, a raw
                // value of 3e9 (1.5 s) becomes -3e9.
                result = (-(result shr 1) shl 1) + (result.toInt() and 1)
            }
            return result
        }

        /**
         * Follows the baseContext chain until it finds an Application. The walk stops when a
         * context is not a ContextWrapper, and the method throws if no Application was found by
         * then.
         */
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @Suppress("UNCHECKED_CAST")
        fun currentBundle(spec: ThreadConfinedState): Bundle {
            // On the main thread the bundle is read directly; every other thread reads its own
            // thread-local copy. Null means no with() block is active on this thread.
            val bundle: Bundle? = if (mainThread === Thread.currentThread()) {
                spec.mainBundle
            } else {
                spec.bundleThreadLocal.get()
            }
            if (bundle == null) {
                throw IllegalStateException("Bundle property accessed outside with() function! Thread: ${Thread.currentThread()}")
            }
            return bundle
        }

        /**
         * Tries Android/data/<package>/cache on external storage, then context.cacheDir, then a
         * fixed path under /data/data. The external path is used only when preferExternal is set,
         * the storage state is "mounted" and the write permission is granted.
         */
        fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
            var externalStorageState = ""
            try {
                // A failure while reading the storage state is swallowed, so the external branch
                // is skipped.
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
                // An existing external directory is reused as it is. A failed .nomedia creation is
                // only logged and the directory is still returned, but a failed mkdirs falls back
                // to internal storage.
                if (!cacheDir.exists()) {
                    if (cacheDir.mkdirs()) {
                        try {
                            File(cacheDir, ".nomedia").createNewFile()
                        } catch (e: IOException) {
                            Log.println(Log.INFO, "ImageLoader", "Can't create \".nomedia\" file in application external cache directory")
                        }
                    } else {
                        Log.println(Log.WARN, "ImageLoader", "Unable to create external cache directory")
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
                // Last resort: this path is only built as a File object and is not created here.
                val path = "/data/data/" + context.packageName + "/cache/"
                Log.println(Log.WARN, "ImageLoader", String.format("Can't define system cache directory! '%s' will be used.", path))
                cacheDir = File(path)
            }
            return cacheDir
        }

        /**
         * Reduces a reflective type to its raw class. A parameterized type gives its raw class,
         * for example List<String> gives List. A wildcard uses its first upper bound, which is
         * Object when unbounded, and a generic array gives its component's class. Type variables
         * reach the throwing branch.
         */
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

        @OptIn(ExperimentalSerializationApi::class)
        fun reflectiveOrContextual(
            module: SerializersModule,
            jClass: Class<*>,
            typeArgumentsSerializers: List<KSerializer<Any?>>
        ): KSerializer<*>? {
            // Lookup order is by class with the argument serializers, then the built-in
            // serializers, then the module's contextual ones; null when none has it.
            return try {
                module.serializer(jClass.kotlin, typeArgumentsSerializers, false)
            } catch (e: SerializationException) {
                // Only SerializationException is turned into null, so other failures still
                // propagate.
                null
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun serializerByJavaType(
            module: SerializersModule,
            type: Type,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<*>? {
            // With failOnMissingTypeArgSerializer set, a missing nested serializer throws from
            // module.serializer. Without it, a missing one makes the whole call return null. For
            // example, Map<String, List<Int>> resolves its arguments recursively and gives
            // MapSerializer(String, ListSerializer(Int)).
            return when (type) {
                is GenericArrayType -> genericArraySerializer(module, type, failOnMissingTypeArgSerializer)
                is Class<*> -> if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer: KSerializer<*> = if (failOnMissingTypeArgSerializer) {
                        module.serializer(componentType)
                    } else {
                        serializerByJavaType(module, componentType, false) ?: return null
                    }
                    arraySerializer(componentType.kotlin, elementSerializer)
                } else {
                    reflectiveOrContextual(module, type, emptyList())
                }
                is ParameterizedType -> {
                    val rootClass = type.rawType as Class<*>
                    val args = type.actualTypeArguments
                    val argsSerializers = ArrayList<KSerializer<*>>(args.size)
                    if (failOnMissingTypeArgSerializer) {
                        for (arg in args) {
                            argsSerializers.add(module.serializer(arg))
                        }
                    } else {
                        for (arg in args) {
                            val argSerializer = serializerByJavaType(module, arg, false) ?: return null
                            argsSerializers.add(argSerializer)
                        }
                    }
                    when {
                        // Order matters: Set is tested before Collection so that sets keep
                        // SetSerializer. Any other Collection subtype, not only List, is
                        // serialized as a list.
                        Set::class.java.isAssignableFrom(rootClass) -> SetSerializer(argsSerializers[0])
                        List::class.java.isAssignableFrom(rootClass) || Collection::class.java.isAssignableFrom(rootClass) ->
                            ListSerializer(argsSerializers[0])
                        Map::class.java.isAssignableFrom(rootClass) ->
                            MapSerializer(argsSerializers[0], argsSerializers[1])
                        Map.Entry::class.java.isAssignableFrom(rootClass) ->
                            MapEntrySerializer(argsSerializers[0], argsSerializers[1])
                        Pair::class.java.isAssignableFrom(rootClass) ->
                            PairSerializer(argsSerializers[0], argsSerializers[1])
                        Triple::class.java.isAssignableFrom(rootClass) ->
                            TripleSerializer(argsSerializers[0], argsSerializers[1], argsSerializers[2])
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
            module: SerializersModule,
            type: GenericArrayType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<*>? {
            // A wildcard component such as ? extends T is replaced by its first upper bound.
            var elementType = type.genericComponentType
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds.first()
            }
            // The element serializer is resolved first. With the flag off, a missing element
            // serializer returns null before the component's class is examined.
            val serializer: KSerializer<*> = if (failOnMissingTypeArgSerializer) {
                module.serializer(elementType)
            } else {
                serializerByJavaType(module, elementType, false) ?: return null
            }
            val kClass: KClass<*> = when (elementType) {
                is ParameterizedType -> (elementType.rawType as Class<*>).kotlin
                is KClass<*> -> elementType
                else -> throw IllegalStateException("unsupported type in GenericArray: " + elementType::class)
            }
            return arraySerializer(kClass, serializer)
        }

        @OptIn(ExperimentalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        private fun arraySerializer(kClass: KClass<*>, elementSerializer: KSerializer<*>): KSerializer<*> =
            ArraySerializer(kClass as KClass<Any>, elementSerializer as KSerializer<Any?>)

        /**
         * Duplicates collapse, nulls are allowed and insertion order is kept, because toSet builds
         * a LinkedHashSet for more than one element.
         */
        fun setOfValues(vararg values: Any?): Set<Any?> {
            return if (values.size > 0) values.toSet() else emptySet()
        }

        /**
         * The view must already have layout params, or the property access fails. Changing the
         * width alone schedules no new layout, which is why requestLayout is called.
         */
        fun setViewWidth(width: Int, view: View) {
            view.layoutParams.width = width
            view.requestLayout()
        }

        /**
         * Returns Nothing because it always throws. A null subClassName means no class
         * discriminator was present, and it produces the message about missing default
         * serializers.
         */
        fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
            val scope = "in the scope of '" + baseClass.simpleName + "'"
            throw SerializationException(
                if (subClassName == null)
                    "Class discriminator was missing and no default polymorphic serializers were registered " + scope
                else
                    "Class '" + subClassName + "' is not registered for polymorphic serialization " + scope +
                            ".\nMark the base class as 'sealed' or register the serializer explicitly."
            )
        }

        /**
         * Runs block with a 60-second limit; past it, a TimeoutCancellationException is thrown.
         */
        suspend fun <T> withTimeout60s(block: suspend CoroutineScope.() -> T): T =
            withTimeout(60000L, block)

        /**
         * Runs block with a limit of timeMillis and returns null when the limit passes. A
         * non-positive timeout returns null without running the block.
         */
        suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
            withTimeoutOrNull(timeMillis, block)

        /**
         * Calls the function named by call on target with args, evaluated in scope; a target
         * without such a member still answers hasOwnProperty.
         */
        fun callFunction(target: zzak, call: zzaq, scope: zzh, args: List<zzaq>): zzaq =
            zzan.zza(target, call, scope, args)

        /**
         * Searches parallel arrays and stops at the shorter one. The first key equal to key wins,
         * and a null key matches a null entry. For example, key "b" with keys {"a", "b"} and
         * values {"1", "2"} gives "2". A matched null value is indistinguishable from a miss.
         */
        fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            val count = Math.min(keys.size, values.size)
            for (i in 0 until count) {
                val candidate = keys[i]
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[i]
                }
            }
            return null
        }

        /**
         * Reads the "google_app_id" string resource from packageName. When packageName is null or
         * empty, the package comes from zzhq.zza(context). Returns null when the resource is
         * absent.
         */
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            Preconditions.checkNotNull(context)
            val resources = context.resources
            val identifier = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(packageName)) zzhq.zza(context) else packageName
            )
            // getIdentifier returns 0 when no such resource exists. A lookup that still fails is
            // swallowed and also gives null.
            if (identifier != 0) {
                try {
                    return resources.getString(identifier)
                } catch (e: Resources.NotFoundException) {
                }
            }
            return null
        }

        /**
         * -2 uses the default buffer size, but only 1 when the overflow policy isn't SUSPEND.
         * -1 is conflated and requires SUSPEND. Int.MAX_VALUE is unbounded. With capacity 0 and a
         * dropping policy there is one buffered slot for the policy to act on.
         */
        fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> =
            Channel(capacity, onBufferOverflow)

        @OptIn(InternalSerializationApi::class)
        fun inlinePrimitiveDescriptor(name: String, serializer: KSerializer<*>): SerialDescriptor {
            return InlinePrimitiveDescriptor(name, serializer)
        }

        /**
         * Every tag logged through logError and logInfo gets this fixed prefix.
         */
        fun securityTag(tag: String): String {
            return "SecurityComp10200303: " + tag
        }

        @JvmStatic
        fun newStringBuilder(text: String): StringBuilder {
            return StringBuilder(text)
        }

        /**
         * Adds a slash only when path lacks a leading one. For example, base "/root" with "x" or
         * "/x" gives "/root/x". A trailing slash on base is not checked.
         */
        fun joinPath(base: String, path: String): String {
            if (path.startsWith("/")) {
                return base + path
            }
            return base + "/" + path
        }

        fun logError(tag: String, message: String) {
            Log.e(securityTag(tag), message)
        }

        fun logInfo(tag: String, message: String) {
            Log.i(securityTag(tag), message)
        }

        /**
         * The key is checked first, so when both are null the message reports the null key.
         */
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * Zero passes the check, and only values below zero throw.
         */
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        /**
         * The reference check covers both-null and the same object. Otherwise a null first value
         * is unequal, and a non-null one defers to its own equals, which also handles a null
         * second value.
         */
        fun objectsEqual(first: Any?, second: Any?): Boolean {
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

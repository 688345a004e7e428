package app.platform

import java.util.Random

/**
 * A Kotlin [kotlin.random.Random] drawing every value from the Java [Random] that [getImpl] returns.
 */
abstract class PlatformRandom : kotlin.random.Random() {
    abstract fun getImpl(): Random

    override fun nextBits(bitCount: Int): Int =
        // Keeps the top bitCount bits of a random int; 0 bits gives 0.
        (getImpl().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = getImpl().nextInt()

    override fun nextInt(until: Int): Int = getImpl().nextInt(until)

    override fun nextLong(): Long = getImpl().nextLong()

    override fun nextBoolean(): Boolean = getImpl().nextBoolean()

    override fun nextDouble(): Double = getImpl().nextDouble()

    override fun nextFloat(): Float = getImpl().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { getImpl().nextBytes(it) }
}

/*
 * Adds a float's raw bit pattern to a seed and multiplies the sum by finalMultiplier, with int
 * overflow wrapping silently.
 */
package hash;

public final class HashUtil {
    public static int combineFloatHash(float value, int initialSeed, int finalMultiplier) {
        return (initialSeed + Float.floatToIntBits(value)) * finalMultiplier;
    }
}

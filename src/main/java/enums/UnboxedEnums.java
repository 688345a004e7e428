package enums;

/**
 * Enums that stand as ints (ImageScaleView.scaleType): a value is its constant's ordinal plus one.
 */
public final class UnboxedEnums {

    private UnboxedEnums() {
    }

    /** The values of an enum of count constants, in order: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of the constant a value stands for. */
    public static int ordinal(int value) {
        return value - 1;
    }
}

package location

/**
 * Declaration order sets each constant's ordinal, so inserting or reordering shifts them.
 */
enum class Priority {

    PRIORITY_HIGH_ACCURACY,

    PRIORITY_BALANCED_POWER_ACCURACY,

    PRIORITY_LOW_POWER,

    PRIORITY_NO_POWER
}

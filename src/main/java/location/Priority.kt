package location

/**
 * Four priority levels for location work; declaration order fixes each value's ordinal.
 */
enum class Priority {

    Accuracy,

    Balanced,

    Battery,

    NoPower
}

package coroutines

/**
 * Holds a single Completion, fixed once the holder is constructed.
 */
class Holder(val lambda: Completion)

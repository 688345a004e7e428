package coroutines

/**
 * A state with no content, either active or not.
 */
class BooleanHolder(val isActive: Boolean) : Completion

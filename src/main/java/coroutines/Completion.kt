package coroutines

/**
 * A state that is not complete yet.
 */
interface Completion

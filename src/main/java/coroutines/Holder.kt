/*
 * Wraps a single Completion value in a field exposed directly to Java.
 */
package coroutines

class Holder(@JvmField val state: Completion)

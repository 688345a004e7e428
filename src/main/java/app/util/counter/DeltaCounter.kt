/*
 * Mutable data class holding one Int count that starts at zero.
 */
package app.util.counter

data class DeltaCounter(var count: Int = 0)

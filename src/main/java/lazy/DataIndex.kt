/*
 * Inline wrapper that types an Int as a data index, usually without boxing.
 */
package lazy

@JvmInline
value class DataIndex(val value: Int)

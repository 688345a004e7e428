/*
 * Unchecked exception whose message property returns the text given at construction.
 */
package app.errors

class MessageException(override val message: String) : RuntimeException()

/*
 * Unchecked exception with no message or cause, distinguished only by type.
 */
package app.errors

class ApiException : RuntimeException()

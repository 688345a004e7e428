package app.util

/**
 * An enum constant identified by an int key; CommonUtils.enumFromValue finds a constant by it.
 */
interface KeyEnum {
    val key: Int
}

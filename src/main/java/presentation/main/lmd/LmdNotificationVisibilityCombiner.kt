/*
 * Reports the notification visible only when it is enabled and not dismissed.
 */
package presentation.main.lmd

class LmdNotificationVisibilityCombiner {
    fun combine(enabled: Boolean, dismissed: Boolean): Boolean = enabled && !dismissed
}

/*
 * Sealed event type for the support-order dialog; SuccessEvent is its sole case.
 */
package presentation.support

internal sealed class SupportOrderEvent {
    object SuccessEvent : SupportOrderEvent()
}

/*
 * An empty class with an empty companion object and no behavior.
 */
package app.profile.info

class BisuPaymentMethodUIEvent {
    companion object {}
}

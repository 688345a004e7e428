/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui.deposit

class DepositWizardFinalFragmentNavigation {
    companion object
}

/*
 * When invoked, dispatches the cancel tap trackable through the fragment's tracker and does
 * nothing else.
 */
package app.address.location

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class CancelLocationAction(private val fragment: BisuAddressLocationConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(cancelEvent)
    }
}

/*
 * When called with no arguments, removes the helper as an observer from its activity's lifecycle.
 */
package app.dranovo

import tr.com.selrerix.app.core.payment.dranovo.DranovoStartHelper

// Bound reference to DranovoStartHelper.onReceived.
internal class DranovoLifecycleRef(val receiver: DranovoStartHelper) : () -> Unit {
	override fun invoke() {
		receiver.activity.lifecycle.removeObserver(receiver)
	}
}

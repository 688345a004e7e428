/*
 * Exception callback that ignores the exception it gets and always returns true.
 */
package app.checkout.tip

class PurchaseErrorCoroutine : suspend (Exception) -> Boolean {

	override suspend fun invoke(exception: Exception): Boolean {
		return true
	}

}

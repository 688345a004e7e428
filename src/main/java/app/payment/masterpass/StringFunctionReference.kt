/*
 * Wraps a LocalizationHelper as a String-to-String function that forwards each call to its invoke.
 */
package app.payment.masterpass

import usecase.LocalizationHelper

class StringFunctionReference(
    private val receiver: LocalizationHelper,
) : Function1<String, String> {
    override fun invoke(p0: String): String = receiver.invoke(p0)
}

/*
 * Adapts LocalizationHelper to a (String) -> String by passing each key to getString.
 */
package cashpayment

import usecase.LocalizationHelper

class LocalizedTextFunction(
    private val receiver: LocalizationHelper
) : Function1<String, String> {
    override fun invoke(text: String) = receiver.getString(text)
}

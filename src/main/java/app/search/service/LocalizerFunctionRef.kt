/*
 * Exposes LocalizationHelper.getString as a plain string-to-string function.
 */
package app.search.service

import usecase.LocalizationHelper

class LocalizerFunctionRef(
    private val receiver: LocalizationHelper,
) : (String) -> String {
    override fun invoke(key: String) = receiver.getString(key)
}

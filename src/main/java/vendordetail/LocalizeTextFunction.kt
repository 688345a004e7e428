/*
 * Adapts a LocalizationHelper into a (String) -> String? function that looks up each key through
 * getString.
 */
package vendordetail

import usecase.LocalizationHelper

class LocalizeTextFunction(private val receiver: LocalizationHelper) : (String) -> String? {

    override fun invoke(textKey: String): String? {
        return receiver.getString(textKey)
    }
}

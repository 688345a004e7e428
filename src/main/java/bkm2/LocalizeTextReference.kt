/*
 * Wraps a LocalizationHelper as a plain (String) -> String, so view data can localize keys without
 * knowing the helper type.
 */
package bkm2

import usecase.LocalizationHelper

class LocalizeTextReference(private val localizationHelper: LocalizationHelper) : (String) -> String {
    override fun invoke(key: String): String {
        return localizationHelper.invoke(key)
    }
}

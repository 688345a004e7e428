/*
 * Exposes LocalizationHelper.getString as a plain (String) -> String function for callers that
 * expect a localization lambda.
 */
package app.selrerix.productdetail

import usecase.LocalizationHelper

// (key: String) -> String
class LocalizeTextAdapter(private val localizationHelper: LocalizationHelper) : (String) -> String {
    override fun invoke(p1: String): String = localizationHelper.getString(p1)
}

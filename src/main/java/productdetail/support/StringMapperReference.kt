/*
 * Exposes the localization helper's key lookup as a plain String-to-String function.
 */
package productdetail.support

import usecase.LocalizationHelper

internal class StringMapperReference(
    private val localizationHelper: LocalizationHelper
) : (String) -> String {
    override fun invoke(key: String) = localizationHelper.getString(key)
}

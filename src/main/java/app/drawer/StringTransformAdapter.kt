/*
 * Adapts the localization helper into a function that maps a key to its string.
 */
package app.drawer

import usecase.LocalizationHelper

internal class StringTransformAdapter(
    private val receiver: LocalizationHelper
) : (String) -> String {
    override fun invoke(key: String): String = receiver.getString(key)
}

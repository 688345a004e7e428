/*
 * Adapts a LocalizationHelper's getString to a plain String-to-String function and casts the
 * receiver on each call.
 */
package cart.ui

import usecase.LocalizationHelper

class StringMapperRef(private val receiver: Any?) : (String) -> String {
    override fun invoke(key: String): String {
        return (receiver as LocalizationHelper).getString(key)
    }
}

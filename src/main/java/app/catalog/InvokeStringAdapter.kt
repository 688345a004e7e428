/*
 * Exposes the helper's string lookup as a plain function from key to string.
 */
package app.catalog

import usecase.LocalizationHelper

class InvokeStringAdapter (private val receiver: LocalizationHelper) :
    (String) -> String by { k: String -> receiver.getString(k) }

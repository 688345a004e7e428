/*
 * A TextWatcherAdapter whose three callbacks do nothing. RegisterFragment gives it to MaskWatcher
 * as the inner watcher for the GSM field.
 */
package app.registration

import android.text.Editable
import mask.TextWatcherAdapter

internal class EmptyTextWatcher : TextWatcherAdapter {
	override fun afterTextChanged(s: Editable) {}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}

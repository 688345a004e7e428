/*
 * A stateless function object that writes text into an edit text through EncryptLog.setFieldText.
 * RegisterFragment hands it to InputTextWatcher for the surname field.
 */
package app.registration

import androidx.appcompat.widget.AppCompatEditText
import edittext.EncryptLog

internal object SurnameFieldSetter : Function2<AppCompatEditText, String, Unit> {
	override fun invoke(editText: AppCompatEditText, text: String) {
		EncryptLog.setFieldText(editText, text)
	}
}

package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ixlato.mobi.waterboyandroid.R

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the
 * mobile number field's mask (the SDK's mask_phone_dranovo_sdk, as PhoneMaskWatcher writes it); each edit is then
 * handed to the listener.
 */
class MaskWatcher(field: EditText, private val listener: TextWatcherAdapter) : TextWatcher {
    private val mask = PhoneMaskWatcher(field, field.context.getString(R.string.mask_phone_dranovo_sdk))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = listener.beforeTextChanged(s, start, count, after)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = listener.onTextChanged(s, start, before, count)

    override fun afterTextChanged(s: Editable?) {
        mask.afterTextChanged(s)
        listener.afterTextChanged(s)
    }
}

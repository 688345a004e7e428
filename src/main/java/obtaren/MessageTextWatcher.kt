/*
 * Text watcher for the message field. Once an edit settles, it applies a SetMessageUpdate carrying
 * the editable to the view model's state via AppUtils.updateValue. The other two callbacks are
 * empty.
 */
package obtaren

import android.text.Editable
import android.text.TextWatcher
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import app.ui.AppUtils

class MessageTextWatcher(
    private val fragment: BisuObtaRenFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        AppUtils.updateValue(
            state = fragment.viewModel.state,
            update = SetMessageUpdate(message = s)
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

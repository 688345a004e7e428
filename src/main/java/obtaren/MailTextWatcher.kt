/*
 * Text watcher for the mail field. After each edit it hands the current editable to a
 * SetEmailUpdate and applies it to the view model's state through AppUtils.updateValue. The
 * before-change and on-change callbacks do nothing.
 */
package obtaren

import android.text.Editable
import android.text.TextWatcher
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import app.ui.AppUtils

class MailTextWatcher(
    private val fragment: BisuObtaRenFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        AppUtils.updateValue(
            state = fragment.viewModel.state,
            update = SetEmailUpdate(email = s)
        )
    }
}

/*
 * Text watcher for the masked phone field. After each edit it reads maskedEditText.unMasked rather
 * than the editable passed in. It wraps that text in a SetNameUpdate and applies it to the view
 * model's state through AppUtils.updateValue. The other two callbacks are empty.
 */
package obtaren

import android.text.Editable
import android.text.TextWatcher
import com.santalu.maskara.widget.MaskEditText
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import app.ui.AppUtils

class PhoneTextWatcher(
    private val fragment: BisuObtaRenFragment,
    private val maskedEditText: MaskEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        AppUtils.updateValue(
            state = fragment.viewModel.state,
            update = SetNameUpdate(name = maskedEditText.unMasked)
        )
    }
}

package app.profile.address2

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class DistrictTextWatcher(
    private val fragment: BisuProfileSingleAddressFragment
) : TextWatcher {
    /**
     * Despite the class name, edits go to address and clear addressError; a null Editable
     * stores null.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.run {
            state.update { it.copy(address = s?.toString(), addressError = null) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

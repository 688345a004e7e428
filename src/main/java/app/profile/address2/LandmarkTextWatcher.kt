/*
 * Keeps the fragment view model's addressDescription in step with a text field by replacing it
 * after every edit through a state update.
 */
package app.profile.address2

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class LandmarkTextWatcher(
    private val fragment: BisuProfileSingleAddressFragment
) : TextWatcher {
    /**
     * Edits go to addressDescription; unlike the other watchers, no error field is cleared.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.run {
            state.update { it.copy(addressDescription = s?.toString()) }
        }
    }

    /**
     * Only the final text matters here, so the before and during callbacks stay empty and all work
     * happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * Copies the text typed into a watched field into the fragment view model's token, leaving the
 * other view-data fields as they were.
 */
package app.env.debug

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

class EnvironmentTextWatcher(private val fragment: DebugEnvironmentDialogFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val token = editable.toString()
        // update retries the copy if the state changes concurrently.
        viewModel.viewData.update { it.copy(token = token) }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}

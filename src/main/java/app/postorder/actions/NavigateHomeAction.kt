/*
 * Sends the user back home from the post-order actions screen.
 */
package app.postorder.actions

import android.net.Uri
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class NavigateHomeAction(private val fragment: BisuPostOrderActionsFragment) : Function0<Unit> {

    override fun invoke() {
        val id = fragment.findNavController().previousBackStackEntry?.destination?.id
        // If the previous entry is the order detail screen, popping returns there. For any other
        // entry, or when there is no previous entry and id is null, the home deep link string is
        // parsed and opened.
        if (id == R.id.bisuOrderDetailFragment) {
            fragment.findNavController().popBackStack()
        } else {
            fragment.openUri(Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_home)))
        }
    }
}

/*
 * Mirrors the Masterpass page's load progress onto the fragment view model's loadingState: true
 * when a page starts loading, false when it finishes.
 */
package taldetra

import pelriren.masterpass.attributes.PageLoadListener
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment

class MasterpassPageLoadListener(
    private val fragment: BisuTaldetraFragment
) : PageLoadListener {
    override fun onPageFinishLoad() {
        fragment.viewModel.loadingState.value = false
    }

    override fun onPageStartLoad() {
        fragment.viewModel.loadingState.value = true
    }
}

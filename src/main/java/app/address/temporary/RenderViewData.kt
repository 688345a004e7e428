/*
 * Pushes each new TemporaryAddressViewData into the fragment's binding as its form state, so the
 * layout redraws from it.
 */
package app.address.temporary

import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class RenderViewData(val fragment: BisuTemporaryAddressFragment) : (TemporaryAddressViewData) -> Unit {
    override fun invoke(viewData: TemporaryAddressViewData) {
        fragment.binding.setFormState(viewData)

    }
}

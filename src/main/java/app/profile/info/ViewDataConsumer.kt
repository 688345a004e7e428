package app.profile.info

import app.binding.EditAddressBinding
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class ViewDataConsumer(
    private val fragment: BisuProfileInfoFragment,
) : Lambda<Unit>(1), (ViewData) -> Unit {
    override fun invoke(viewData: ViewData) {
        (fragment.binding2 as EditAddressBinding).let {
            it.setViewModel(viewData)
            // Applies the new values now instead of at the next frame.
            it.executePendingBindings()
        }
    }
}

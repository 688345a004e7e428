package tr.com.selrerix.app.bisu.presentation.screen.tutorial

import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.TutorialItemBinding

internal object BindingInitializer : Function1<BindingHolder, Unit> {

    override operator fun invoke(holder: BindingHolder) {
        holder.apply {
            // Throws ClassCastException if the item layout binds to a type other than
            // TutorialItemBinding.
            setViewData = (binding as TutorialItemBinding)::setViewData
        }
    }
}

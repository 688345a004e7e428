package tr.com.selrerix.app.bisu.presentation.screen.tutorial

import app.binding.TutorialItemBinding
import tr.com.selrerix.app.core.domain.model.TutorialItemModel
import tr.com.selrerix.app.library.android.helper.BindingHolder

internal object BindingInitializer : Function1<BindingHolder<TutorialItemModel, TutorialItemBinding>, Unit> {

    override operator fun invoke(holder: BindingHolder<TutorialItemModel, TutorialItemBinding>) {
        holder.apply {
            // The item layout binds to TutorialItemBinding, so each page's item goes straight to
            // its setter.
            onBind = binding::setTutorialItem
        }
    }
}

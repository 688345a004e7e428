/*
 * Sets up intro pager items: each bind puts the page on the binding and runs pending bindings
 * immediately instead of on the next frame.
 */
package tr.com.selrerix.app.bisu.presentation.screen.intro

import app.binding.IntroPageBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

internal val AdapterSetup: BindingHolder<BisuIntroPageData, IntroPageBinding>.() -> Unit = {
    onBind = {
        binding.setPage(it)
        binding.executePendingBindings()
    }
}

package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.di.component.ViewInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView

/**
 * Hilt base of CartFooterView: the view component of the hosting activity injects the footer's
 * fields (its tracker) while the view is constructed. CartFooterView inflates its layout (a
 * CoordinatorLayout holding the payment details sheet and the proceed button) into this container.
 */
open class BaseCartFooterView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), GeneratedComponentManagerHolder {

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    init {
        inject()
    }

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, false).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ViewInjector).injectCartFooterView(this as CartFooterView)
        }
    }
}

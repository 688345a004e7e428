package cart.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Sepet ekranı içeriğini ViewModel ile çizer; Compose atlayabiliyorsa grubu atlar.
 */
class CartScreenLambda(val fragment: BisuCartFragment) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer skips only when it reports skipping and the masked changed bits equal 2.
        // Otherwise the content is drawn.
        val skip = (changed and 11) == 2 && composer.skipping
        if (!skip) {
            fragment.renderContent(fragment.viewModel, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

package cart.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class CartScreenContentLambda(
    val fragment: BisuCartFragment,
    val model: BisuCartViewModel,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags and keeps the other bits as they are. The
        // changed argument is ignored.
        fragment.renderContent(model, composer, this.flags or 1)
    }
}

/*
 * Returns the user home by issuing the home-graph direction and then the home-pop direction. This
 * is the same sequence as OpenVendorsLambda, but it opens no deep link afterward.
 */
package app.order.state

import app.navigation.BisuDirections
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

class TrackRepeatOrderLambda(@JvmField val fragment: BisuRepeatOrderFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override operator fun invoke(item: Unit) {
        val defaultIndex = BisuRepeatOrderFragment.DEFAULT_INDEX
        fragment.openUrl(BisuDirections.actionToHomeGraph())
        fragment.openUrl(BisuDirections.actionToHomePop())
    }
}

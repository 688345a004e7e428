package app.order.state

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/**
 * Forwards the event to the fragment to open the categories screen.
 */
class FragmentUnitAction(private val fragment: BisuRepeatOrderFragment) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; every event opens the categories deep link.
     */
    override fun invoke(it: Unit) = fragment.openCategoriesDeepLink()
}

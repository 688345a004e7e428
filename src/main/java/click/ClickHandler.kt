package click

import android.view.View
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/** Click listener `ClickHandler(id, owner)`: 20 is a past order's image on the repeat-order tab (browse the categories). */
class ClickHandler(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            20 -> BisuRepeatOrderFragment.openCategoriesDeepLink(owner as BisuRepeatOrderFragment)
        }
    }
}

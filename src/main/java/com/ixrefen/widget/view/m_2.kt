package com.ixrefen.widget.view

import android.view.View
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment
import tr.com.selrerix.app.bisu.presentation.widget.CategoryTabLayout

/**
 * Click listener that the category tab row gives each of its chips (`m_2(20, layout)`): a tapped
 * chip moves the pager to the chip's page (chip ids are page positions). State 2 makes the page
 * callback leave the chips alone while the pager follows the tap. 19: the "write us" form's subject
 * field opens the subject list.
 */
class m_2(private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            19 -> (owner as BisuObtaRenFragment).subjectDialog.show()
            20 -> {
                val layout = owner as CategoryTabLayout
                layout.selectedPosition = 2
                layout.viewPager?.setCurrentItem(view.id, true)
            }
        }
    }
}

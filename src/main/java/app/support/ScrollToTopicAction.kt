/*
 * Smoothly scrolls the topic RecyclerView in the fragment's form binding to the given item index.
 */
package app.support

import app.binding.FormBinding2
import app.util3.RecyclerViewUtils
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment

class ScrollToTopicAction(val fragment: BisuSupportFAQFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        RecyclerViewUtils.smoothScrollTo((fragment.binding as FormBinding2).recyclerViewTopic, index)
    }
}

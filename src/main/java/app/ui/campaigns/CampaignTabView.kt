package app.ui.campaigns

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import tr.com.selrerix.app.core.domain.model.CampaignCategory

/**
 * The custom view of one campaign category tab: the category's text. It has no id of the tab's own
 * text view (android.R.id.text1), which the tab layout would fill with the tab's own (empty) text.
 */
class CampaignTabView(private val tab: TabLayout.Tab, private val fragment: Fragment) {

    fun create(category: CampaignCategory): View =
        MaterialTextView(tab.parent?.context ?: fragment.requireContext()).apply {
            text = category.text.orEmpty()
            maxLines = 1
        }
}

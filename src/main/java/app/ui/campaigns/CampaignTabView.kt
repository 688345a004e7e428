package app.ui.campaigns

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import tr.com.selrerix.app.core.domain.model.CampaignCategory

/** The custom view of one campaign category tab: the category's text, in the tab layout's text style. */
class CampaignTabView(private val tab: TabLayout.Tab, private val fragment: Fragment) {

    fun create(category: CampaignCategory): View =
        MaterialTextView(tab.parent?.context ?: fragment.requireContext()).apply {
            id = android.R.id.text1
            text = category.text.orEmpty()
            maxLines = 1
        }
}

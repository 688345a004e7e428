/*
 * Vertical RecyclerView that lists product badges. Each assigned badge list is filtered to the
 * badges that have a type and submitted to a BindingAdapter, which uses the item_product_badge
 * layout and lets BadgeAdapterInitializer set up each holder.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import app.binding.BadgeViewBinding
import tr.com.selrerix.app.bisu.domain.model.Badge
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class ProductBadgesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val badgesAdapter: BindingAdapter<Badge, BadgeViewBinding> by lazy(BadgesAdapterFactory)

    init {
        layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        // Reading badgesAdapter here makes the lazy factory run during construction, before any
        // badges are submitted.
        adapter = badgesAdapter
    }

    var badges: List<Badge>? = null
        set(value) {
            field = value
            // Badges whose type is null are dropped, and a null list is passed on as null; the
            // field keeps the unfiltered list.
            val filteredList = value?.filterTo(mutableListOf()) { it.type != null }
            badgesAdapter.submitList(filteredList)
        }

    private object BadgesAdapterFactory : () -> BindingAdapter<Badge, BadgeViewBinding> {

        override operator fun invoke(): BindingAdapter<Badge, BadgeViewBinding> {
            return BindingAdapter(R.layout.item_product_badge, BadgeAdapterInitializer)
        }
    }
}

/*
 * RecyclerView extensions: one smooth-scrolls an item to the top, and one installs an item
 * animator that reacts to a given payload.
 */
@file:JvmName("RecyclerViewUtils")

package app.util3

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryTabRunnable
import tr.com.selrerix.app.library.android.helper.BindingHolder

fun RecyclerView.smoothScrollTo(position: Int) {
    // Does nothing while no layout manager is attached.
    val olmanager = layoutManager ?: return
    val linearSmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    when (olmanager) {
        is LinearLayoutManager  -> {
            val topItemPosition: Int = olmanager.findFirstVisibleItemPosition()
            // Positive when the target is above the first visible item. For example, top 50 and
            // target 20 gives 30, so the list first jumps to 30. Top 50 and target 80 gives -30,
            // so it jumps to 70. Top 50 and target 45 gives -5, so there is no jump.
            val beforeTarget = topItemPosition - position

            // jump close to the target first when it is more than 10 items away
            val betweenTarget = when {
                beforeTarget > 10 -> position + 10
                beforeTarget < -10  -> position - 10
                else -> topItemPosition
            }

            if (betweenTarget != topItemPosition) {
                // Puts the jump item 16 pixels from the top, so the smooth scroll that follows
                // covers at most about ten items.
                olmanager.scrollToPositionWithOffset(betweenTarget, 16)
            }

            // Posted so the smooth scroll is set up after the jump has been handled, not during
            // it.
            post(CategoryTabRunnable(position, 1, linearSmoothScroller, olmanager))
        }
        else -> {
            linearSmoothScroller.targetPosition = position
            olmanager.startSmoothScroll(linearSmoothScroller)
        }
    }
}


/**
 * Replaces the item animator. An update whose payloads contain payload never reuses the holder, so
 * it animates with a separate view. Otherwise BindingHolder items are always reused, and other
 * holders follow DefaultItemAnimator. A null payload never forces a new holder.
 */
fun RecyclerView.setPayloadAnimator(payload: Any?) {
    itemAnimator = object : DefaultItemAnimator() {
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>): Boolean {
            val skip: Boolean = payload != null && payloads.contains(payload)
            val binding: Boolean = viewHolder is BindingHolder<*, *>
            val base: Boolean = super.canReuseUpdatedViewHolder(viewHolder, payloads)
            return (binding || base) && !skip
        }
    }
}

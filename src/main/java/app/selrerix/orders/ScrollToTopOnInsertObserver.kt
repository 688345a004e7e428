package app.selrerix.orders

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls to the first item whenever items are inserted into the list.
 * e.g. [+ A,B,C] or [A,B,C + A,B,C]. It does not trigger if an update/delete/move
 * operations occur
 */
internal class ScrollToTopOnInsertObserver(private val recyclerView: RecyclerView) :
    RecyclerView.AdapterDataObserver() {
    /**
     * Ignores positionStart and itemCount, so any insertion, even one appended at the end, jumps
     * to the first item.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(0)
    }
}

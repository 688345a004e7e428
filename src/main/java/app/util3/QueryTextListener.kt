/*
 * Sends every query text change to callback. Returning false on both events leaves submit to
 * SearchView's default handling.
 */
package app.util3

import androidx.appcompat.widget.SearchView

class QueryTextListener(private val callback: (String?) -> Unit) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(q: String): Boolean = false

    override fun onQueryTextChange(q: String): Boolean = callback(q).run { false }
}

/*
 * Treats any old item and any new item as the same entry, so DiffUtil reports differences only as
 * content changes decided by equals.
 */
package tr.com.selrerix.app.library.android.helper

import androidx.recyclerview.widget.DiffUtil

class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

}

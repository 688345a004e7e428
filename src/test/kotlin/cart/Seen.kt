package cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** What a person can see: [view] is shown and laid out with a height; returned to be tapped or read. */
fun <V : View> seen(view: V): V {
    check(view.isShown && view.height > 0) { "${view.javaClass.simpleName} not seen: shown ${view.isShown}, ${view.width}x${view.height}" }
    return view
}

/** The text view under [root] that shows a text containing [text] and is laid out with a height, if any. */
fun seenText(root: View, text: String): TextView? = when {
    root is TextView && root.text.toString().contains(text) && root.isShown && root.height > 0 -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { seenText(root.getChildAt(it), text) }
    else -> null
}

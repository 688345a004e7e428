package cart

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The text view under [root] that shows a text containing [text] and is laid out with a height, if any. */
fun seenText(root: View, text: String): TextView? = when {
    root is TextView && root.text.toString().contains(text) && root.isShown && root.height > 0 -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { seenText(root.getChildAt(it), text) }
    else -> null
}

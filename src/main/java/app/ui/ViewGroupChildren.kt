package app.ui

import android.view.View
import android.view.ViewGroup

/**
 * The child at [index]; an index outside the children throws instead of returning null.
 */
fun ViewGroup.getChildOrThrow(index: Int): View =
    getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")

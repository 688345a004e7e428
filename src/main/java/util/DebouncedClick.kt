package util

import android.view.View
import extensions.setDebouncedClickListener as debounced

/** The debounced click under the package the repeat-order detail dialog names it in. */
fun View.setDebouncedClickListener(action: () -> Unit) = debounced(action)

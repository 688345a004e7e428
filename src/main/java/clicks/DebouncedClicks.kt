package clicks

import android.view.View
import extensions.setDebouncedClickListener as debouncedClick

/** The debounced click ([extensions.setDebouncedClickListener]) under the package the FAQ's topic rows import it from. */
fun View.setDebouncedClickListener(action: () -> Unit) = debouncedClick(action)

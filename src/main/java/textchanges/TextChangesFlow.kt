package textchanges

import android.widget.TextView
import app.text.textChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The text of this view after each change (collect on the main thread). */
fun TextView.textChangesFlow(): Flow<CharSequence> = callbackFlow { textChanges(this@textChangesFlow) }

package mask

import android.text.TextWatcher

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the listener a MaskWatcher tells of each edit of its field. */
interface TextWatcherAdapter : TextWatcher

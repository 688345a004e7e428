/*
 * Maps a theme and resource id to a weakly held vector entry with its configuration flags, so
 * unused entries can be garbage collected.
 */
package vector.cache

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import java.util.HashMap

internal class ImageVectorCache {

    data class Key(val theme: Resources.Theme, val id: Int)

    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
}

package app.compat.helpers

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The decompiler's name for ContextCompat's colour look-up, as PinEntryEditText calls it. */
object a_2 {
    @JvmStatic
    fun b(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}

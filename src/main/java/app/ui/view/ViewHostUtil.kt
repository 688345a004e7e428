package app.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import m6.g_2
import n2.a_2

val DEFAULT_VALUE: Int = 0

val DEFAULT_ID: Long = a_2.a_3.c(0, 0)

/**
 * Returns `content` itself if it already is a [g_2]; otherwise builds one for it
 * with the current context.
 */
@Composable
fun resolveView(content: Any?): g_2 =
	content as? g_2 ?: g_2.a_2(LocalContext.current).apply {
		// Only reached when content is not a g_2, null included.
		c = content
	}.a()

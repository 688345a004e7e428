/*
 * A do-nothing ImageRequestBuilder configuration for callers that need no image options.
 */
package app.util3

import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

@Suppress("NOTHING_TO_INLINE")
object EmptyConfigAction : Function1<ImageRequestBuilder, Unit> {

    override fun invoke(config: ImageRequestBuilder) {

    }
}

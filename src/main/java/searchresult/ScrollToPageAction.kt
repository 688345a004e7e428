/*
 * Gives a no-argument callback that animates a pager to one fixed page.
 */
package searchresult

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {

    /**
     * animateScrollToPage suspends, so it is launched in the given scope instead of running inside
     * the plain click callback.
     */
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}

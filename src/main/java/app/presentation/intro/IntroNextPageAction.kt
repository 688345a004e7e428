package app.presentation.intro

import app.binding.OnboardingBinding
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/**
 * The action that is fired when the next button on the intro
 * pages is clicked.
 */
internal class IntroNextPageAction(
    private val fragment: BisuIntroFragment,
    private val binding: OnboardingBinding
): () -> Unit {

    /**
     * The tap is tracked before paging, so it is logged on the last page too.
     */
    override fun invoke() {
        fragment.tracker.dispatch(IntroEvents.nextTapEvent)
        // Being on the last index means being on the permission page. With the three pages from
        // IntroPagesLoader, index 2 requests the permission and indices 0 and 1 advance by one.
        if (binding.pager.currentItem == fragment.pagesAdapter.itemCount - 1)
            fragment.navigateToNextScreen()
        else binding.pager.setCurrentItem(
            binding.pager.currentItem + 1
        )
    }
}

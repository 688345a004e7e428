/*
 * Fills the fragment's intro pager with three fixed pages, each with an image and a title and
 * description localized through the view data's localizeText. IntroNextPageAction treats index
 * itemCount - 1 as the last page. With these three pages, a next tap on index 2 leaves the intro,
 * and a tap on 0 or 1 moves one page on.
 */
package app.presentation.intro

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroPageData

/**
 * The loader for the pages of the intro.
 */
internal class IntroPagesLoader(
    private val fragment: BisuIntroFragment
): (BisuIntroViewData) -> Unit {

    override fun invoke(viewData: BisuIntroViewData) {
        // with(viewData) supplies localizeText and fragment.apply supplies pagesAdapter, so both
        // resolve without qualifiers.
        with(viewData) {
            fragment.apply {
                pagesAdapter.submitList(arrayOf(
                    BisuIntroPageData(
                        imageRes = R.drawable.icon_bisu_intro_bisu,
                        title = localizeText("bisu:introBisu:label:title"),
                        description = localizeText("bisu:introBisu:label:description")
                    ),
                    BisuIntroPageData(
                        imageRes = R.drawable.icon_bisu_intro_vendors,
                        title = localizeText("bisu:introVendors:label:title"),
                        description = localizeText("bisu:introVendors:label:description")
                    ),
                    BisuIntroPageData(
                        imageRes = R.drawable.icon_bisu_intro_permission,
                        title = localizeText("bisu:introPermission:label:title"),
                        description = localizeText("bisu:introPermission:label:notificationDescription")
                    )
                ).asList())
            }
        }
    }
}

/*
 * Supplies the Compose content of the campaign detail screen. It wraps the fragment's
 * renderContent, fed with its view model, in BisuTheme called with false. The outer call and the
 * inner lambda each test their own changed bits and skip their group when the composer reports it
 * can skip.
 */
package app.campaign.detail

import androidx.compose.runtime.Composer
import app.theme.BisuTheme
import coroutines.d0_2
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

internal class ScreenContent(private val fragment: BisuCampaignDetailFragment) :Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        else {
            BisuTheme(false, d0_2.E(composer, -1926679105, { composer: Composer, changed: Int ->
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    fragment.renderContent(
                        fragment.viewModel,
                        composer,
                        72
                    )
                }
            }), composer, 48, 1)
        }
    }
}

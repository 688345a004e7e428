package tr.com.selrerix.app.bisu.presentation.screen.home.home

import app.binding.BannerBinding
import app.selrerix.home.BannerTapConfigLambda
import app.selrerix.home.HomeEvents
import app.tracking.Trackable
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * Per-item setup for banner list holders. The fragment's view model is read on every invoke, not
 * when the builder is created.
 */
class HomeBannerListBuilder(
    private val fragment: BisuHomeFragment
) : (BindingHolder<Banner, BannerBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<Banner, BannerBinding>) {
        val viewModel = fragment.viewModel

        holder.apply {
            setClickHandler { data ->
                val tracker = viewModel.tracker
                // A missing id or type is tracked as an empty string, so the tap event is still
                // sent.
                val bannerId = data.id.orEmpty()
                val bannerType = data.type.orEmpty()
                val event = HomeEvents.screenViewEvent
                val config = BannerTapConfigLambda(bannerId, bannerType)
                val trackable = Trackable.build(config)
                tracker.dispatch(trackable)

                // Only banners with a link forward anything. trySend never suspends, so a full or
                // closed channel drops the link.
                data.link?.let { data ->
                    viewModel.addressIdChannel.trySend(data)
                }
            }

            bindingAction = { data ->
                binding.apply {
                    banner = data
                    P0()
                }
            }
        }
    }
}

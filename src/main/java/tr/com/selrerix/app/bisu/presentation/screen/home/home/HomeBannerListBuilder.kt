/*
 * Wires up each banner row on the home list. Binding a row pushes its Banner into the binding.
 * Tapping it sends a tap event to the view model's tracker, then posts the banner's deep link to
 * addressIdFlow.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home

import app.binding.BannerBinding
import app.selrerix.home.BannerTapConfigLambda
import app.tracking.Trackable
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.library.android.helper.BindingHolder

class HomeBannerListBuilder(
    private val fragment: BisuHomeFragment
) : (BindingHolder<Banner, BannerBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<Banner, BannerBinding>) {
        val viewModel = fragment.viewModel

        holder.apply {
            setClickListener { data ->
                val tracker = viewModel.tracker
                // Null id and type become empty strings, so the tap event is still sent for
                // banners that lack them.
                val bannerId = data.id.orEmpty()
                val bannerType = data.type.orEmpty()
                val config = BannerTapConfigLambda(bannerId, bannerType)
                val trackable = Trackable.build(config)
                tracker.dispatch(trackable)

                // Only banners with a link forward anything.
                data.deeplink?.let { data ->
                    viewModel.addressIdFlow.post(data)
                }
            }

            onBind = { data ->
                binding.apply {
                    setBanner(data)
                    executePendingBindings()
                }
            }
        }
    }
}

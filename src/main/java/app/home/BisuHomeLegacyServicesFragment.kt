package app.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.DualListBinding
import app.binding.LayoutBisuHomeVendorBinding
import app.filter.VendorItemDiffCallback
import app.filter.VendorItemViewData
import app.tracking.Trackable
import app.ui.AppUtils
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuHomeLegacyServicesFragment : BaseHomeLegacyServicesFragment<DualListBinding>() {

    override val viewModel: BisuHomeLegacyServicesViewModel by viewModels<BisuHomeLegacyServicesViewModel>()

    private val vendorsAdapter by lazy {

        val diffUtil = VendorItemDiffCallback()
        BindingAdapter<VendorItemViewData, LayoutBisuHomeVendorBinding>(
            R.layout.item_bisu_home_vendor,
            diffUtil
        ) {

            setOnItemClick {
                // The same id is used for the tracking event and for the navigation target.
                val vendorId = it.vendor.vendorId

                tracker.dispatchTrackableAction(
                    Trackable {
                        firebase {
                            logPageView(
                                "bisu_home_tap_vendor",
                                mapOf("vendorId" to vendorId)
                            )
                        }
                    }
                )

                navigate(AppUtils.openUri(vendorId))
            }
            bindingAction = {
                binding.setDetail(it)
                binding.executePendingBindings()
            }
        }

    }

    /**
     * The factory object is itself the initializer, so the adapter is built on first access in
     * onViewCreated.
     */
    private val shimmerAdapter by lazy(ShimmerAdapterFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomList.adapter = shimmerAdapter
        binding.topList.adapter = vendorsAdapter

        observeLiveData(viewModel.servicesLiveData) {
            binding.setListState(it)
            // Applies the new list state now instead of waiting for the next frame, before either
            // adapter receives items.
            binding.executePendingBindings()

            // Only the count matters here: the rows carry no data, so this is twelve Unit items
            // that each draw one placeholder row.
            val shimmerItems = (0 until 12).map { }
            shimmerAdapter.submitItems(shimmerItems)
            // A null vendor list is submitted as empty, which clears the top list rather than
            // keeping earlier rows.
            vendorsAdapter.submitItems(it.vendors?.map { VendorItemViewData(it) } ?: emptyList())
        }

    }
}

/*
 * Shows vendors in the top list and placeholder rows in the bottom list, both fed by the view
 * model's services LiveData. Each emission rebinds the list state on the binding and then
 * resubmits both adapters. A vendor tap logs a tracking event and opens that vendor's deep link.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.DetailBinding
import app.binding.DualListBinding
import app.filter.VendorItemDiffCallback
import app.filter.VendorItemViewData
import app.tracking.Trackable
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import util.getVendorDeepLink

class BisuHomeLegacyServicesFragment : BaseHomeLegacyServicesFragment<DualListBinding>() {

    override val viewModel: BisuHomeLegacyServicesViewModel by viewModels<BisuHomeLegacyServicesViewModel>()

    /**
     * Lazy, so one adapter is created on first use and reused for every later emission.
     */
    private val vendorsAdapter by lazy {

        val diffUtil = VendorItemDiffCallback()
        BindingAdapter<VendorItemViewData, DetailBinding>(
            R.layout.item_bisu_home_vendor,
            diffUtil
        ) {

            setClickListener {
                val vendorId = it.vendor.id

                tracker.dispatch(
                    Trackable.build {
                        pageConfig {
                            logPageView(
                                "bisu_home_tap_vendor",
                                mapOf("vendorId" to vendorId)
                            )
                        }
                    }
                )

                // Runs after the tracking dispatch, so the tap is logged before the deep link
                // opens.
                openUri(getVendorDeepLink(vendorId))
            }
            onBind = {
                binding.setDetail(it)
                binding.executePendingBindings()
            }
        }

    }

    private val shimmerAdapter by lazy(ShimmerAdapterFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomList.adapter = shimmerAdapter
        binding.topList.adapter = vendorsAdapter

        viewModel.servicesLiveData.observeLiveData {
            binding.setListState(it)
            binding.executePendingBindings()

            // Twelve Unit items, one per placeholder row, submitted on every emission whatever
            // isShimmerEnabled holds.
            val shimmerItems = (0 until 12).map { }
            shimmerAdapter.submitList(shimmerItems)
            // A null vendor list becomes an empty list, which clears the top list.
            vendorsAdapter.submitList(it.vendors?.map { VendorItemViewData(it) } ?: emptyList())
        }

    }
}

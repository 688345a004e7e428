package tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.view.f_2
import app.binding.ImagesTextBinding
import app.binding.ListBinding
import app.profile.info.ToolbarNavigationListener
import prepaid.BaseFragment
import app.profile.prepaid.PrepaidPackageItemViewData
import app.profile.prepaid.PrepaidPackagesFirebase
import app.profile.prepaid.PrepaidPackagesViewUpdater
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BisuProfilePrepaidPackagesFragment :
    BaseFragment<ListBinding>(R.layout.fragment_bisu_profile_prepaid_packages) {

    companion object {
        /**
         * Stateless, so this single shared object can set up every holder.
         */
        private object PackageAdapterInitializer :
            (BindingHolder<PrepaidPackageItemViewData, ImagesTextBinding>) -> Unit {

            override fun invoke(holder: BindingHolder<PrepaidPackageItemViewData,
                    ImagesTextBinding>) {
                // Each binder captures its own holder, so a bind writes only to that row's
                // binding.
                holder.binder = PackageItemBinder(holder)
            }
        }

        private class PackageItemBinder(
            private val holder: BindingHolder<PrepaidPackageItemViewData, ImagesTextBinding>
        ) : (PrepaidPackageItemViewData) -> Unit {

            override fun invoke(item: PrepaidPackageItemViewData) {

                holder.binding.run {
                    setModel(item)
                    // Applies the model now instead of on the next frame, so a recycled row never
                    // briefly shows the previous item.
                    executePendingBindings()
                }
            }
        }
    }

    override val viewModel: BisuProfilePrepaidPackagesViewModel by viewModels()

    /**
     * Built once per fragment instance and reused when the view is recreated.
     */
    private val packageAdapter by lazy {
        BindingAdapter(R.layout.item_bisu_prepaid_package, PackageAdapterInitializer)
    }

    override fun onResume() {
        super.onResume()
        tracker().track(PrepaidPackagesFirebase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(ToolbarNavigationListener(toolbar, 1))

        observe(viewModel.liveText, PrepaidPackagesViewUpdater(this))

        val goToPackagesButton = binding.actionButton
        goToPackagesButton.setOnClickListener(f_2(goToPackagesButton, 5, this))

        // Must be set again after each view recreation, because the RecyclerView is new.
        binding.recyclerView.adapter = packageAdapter
    }
}

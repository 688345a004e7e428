/*
 * Shows prepaid packages in a list, with a button that leads to the vendors. A lazily built
 * binding adapter renders each package row. On view creation the fragment wires the toolbar's up
 * navigation, passes the view model's live text to a view updater, sets up the vendors button and
 * attaches the adapter. Each resume dispatches a tracking event.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import ixlato.mobi.waterboyandroid.R
import app.binding.ImagesTextBinding
import app.binding.ListBinding
import app.context.AppContextProvider
import app.navigation.BisuDirections
import app.profile.prepaid.BisuProfilePrepaidPackageItemViewData
import app.profile.prepaid.PrepaidPackagesFirebase
import app.profile.prepaid.PrepaidPackagesFragmentBase
import app.profile.prepaid.PrepaidPackagesViewUpdater
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BisuProfilePrepaidPackagesFragment :
    PrepaidPackagesFragmentBase<ListBinding>(R.layout.fragment_bisu_profile_prepaid_packages) {

    companion object {
        /**
         * Passed to the adapter as its holder initializer, it sets each holder's onBind to a new
         * binder tied to that holder.
         */
        private object PackageAdapterInitializer :
            (BindingHolder<BisuProfilePrepaidPackageItemViewData, ImagesTextBinding>) -> Unit {
            override fun invoke(holder: BindingHolder<BisuProfilePrepaidPackageItemViewData,
                    ImagesTextBinding>) {
                holder.onBind = PackageItemBinder(holder)
            }
        }

        /**
         * Each binder keeps its own holder, so binding an item writes into that holder's row.
         * executePendingBindings applies the model at once instead of on the next frame.
         */
        private class PackageItemBinder(
            private val holder: BindingHolder<BisuProfilePrepaidPackageItemViewData, ImagesTextBinding>
        ) : (BisuProfilePrepaidPackageItemViewData) -> Unit {
            override fun invoke(item: BisuProfilePrepaidPackageItemViewData) {
                holder.binding.run {
                    setModel(item)
                    executePendingBindings()
                }
            }
        }
    }

    private val packagesViewModel: BisuProfilePrepaidPackagesViewModel by viewModels()

    /**
     * The getter returns packagesViewModel, so both names refer to the one instance created by
     * viewModels().
     */
    override val viewModel: BisuProfilePrepaidPackagesViewModel get() = packagesViewModel

    /**
     * The lazy property is tied to the fragment rather than its view, so a recreated recycler view
     * gets the same adapter instance.
     */
    internal val packageAdapter by lazy {
        BindingAdapter(R.layout.item_bisu_prepaid_package, PackageAdapterInitializer)
    }

    override fun onResume() {
        super.onResume()
        tracker.dispatch(PrepaidPackagesFirebase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding2()
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { Navigation.findNavController(toolbar).navigateUp() }
        // Each value reaching liveText is handed to an updater built on this fragment.
        packagesViewModel.liveText.observeLiveData(PrepaidPackagesViewUpdater(this))
        val goToPackagesButton = binding.button
        // Leaves this screen, then opens the vendors from the home graph: both navigations run
        // before the vendors deep link.
        goToPackagesButton.setOnClickListener {
            Navigation.findNavController(goToPackagesButton).navigateUp()
            openUrl(BisuDirections.actionToHomeGraph())
            openUrl(BisuDirections.actionToHomePop())
            // The deep link text is read through the app-wide context, not through this fragment.
            openUri(Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors)))
        }
        binding.recyclerView.adapter = packageAdapter
    }
}

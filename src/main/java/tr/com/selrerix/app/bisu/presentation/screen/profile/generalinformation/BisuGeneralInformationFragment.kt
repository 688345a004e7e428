/*
 * Shows a toolbar screen whose list of general information items comes from the view model's
 * LiveData through a lazily built adapter. Tapping a row opens a web view built from that item's
 * name and url, passing on the showBottomNavigation navigation argument.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import generalinformation.BisuGeneralInformationFragmentArgs
import generalinformation.SubmitListReference
import base.ListFragment
import app.binding.GeneralInfoBindingBase
import app.binding.ToolbarListBinding
import logging.EncryptLog
import app.navigation.BisuDirections
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import presentation.base.BaseViewModel

class BisuGeneralInformationFragment :
    ListFragment<ToolbarListBinding>(R.layout.fragment_bisu_general_information) {

    private val generalInfoViewModel: BisuGeneralInformationViewModel by viewModels()

    private val args: BisuGeneralInformationFragmentArgs by navArgs()

    /**
     * The base list fragment reaches this screen's view model through this getter.
     */
    override val viewModel: BaseViewModel get() = generalInfoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        generalInfoViewModel.generalInfo.observe(viewLifecycleOwner, SubmitListReference(adapter))
    }

    /**
     * Built lazily, on first use in onViewCreated.
     */
    private val adapter by lazy {
        BindingAdapter<GeneralInfoItem, GeneralInfoBindingBase>(R.layout.item_bisu_general_information) {
            setClickListener(::navigateToWebView)
            onBind = binding::setGeneralInfo
        }
    }

    private fun navigateToWebView(item: GeneralInfoItem) {
        // A missing name becomes an empty title.
        val title = item.name ?: ""
        // A missing url is only logged, and no navigation happens.
        val url = item.url ?: return EncryptLog.log("GeneralInfoItem's url can not be null!")

        openUrl(BisuDirections.ActionGlobalBisuWebViewFragment(title, url, args.showBottomNavigation))
    }
}

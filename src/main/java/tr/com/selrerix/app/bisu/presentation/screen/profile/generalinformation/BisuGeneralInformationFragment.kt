package tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import generalinformation.BisuGeneralInformationFragmentArgs
import base.ListFragment
import app.binding.GeneralInfoBindingBase
import app.binding.ToolbarListBinding
import logging.Logger
import app.navigation.BisuDirections
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import presentation.base.BaseViewModel

class BisuGeneralInformationFragment :
    ListFragment<ToolbarListBinding>(R.layout.fragment_bisu_general_information) {

    private val generalInfoViewModel: BisuGeneralInformationViewModel by viewModels()

    private val args: BisuGeneralInformationFragmentArgs by navArgs()

    override fun getViewModel(): BaseViewModel = generalInfoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }

        binding.recyclerView.adapter = adapter

        observe(generalInfoViewModel.generalInfo, adapter::submitList)
    }

    private val adapter by lazy {
        // The cast throws if the item binding is not a GeneralInfoBindingBase.
        BindingAdapter<GeneralInfoItem>(R.layout.item_bisu_general_information) {
            onItemClick(::navigateToWebView)
            setData = (binding as GeneralInfoBindingBase)::setViewData
        }
    }

    private fun navigateToWebView(item: GeneralInfoItem) {
        val title = item.name ?: ""
        // Items without a url are logged and skipped, so tapping them does nothing; a missing name
        // only falls back to an empty title.
        val url = item.url ?: return Logger.forest.log(null, "GeneralInfoItem's url can not be null!")

        // Passes this screen's showBottomNavigation argument on, so the web view keeps the same
        // bottom bar setting.
        navigate(BisuDirections.navigateToWebView(title, url, args.showBottomNavigation))
    }
}

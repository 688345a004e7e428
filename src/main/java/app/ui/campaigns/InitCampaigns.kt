package app.ui.campaigns

import app.model.LoadState
import app.ui.base.InitCampaignsCoroutine
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel

/** Loads the campaigns of [categoryId] into the list's view model; a list without a category loads nothing. */
suspend fun initCampaignsCoroutine(viewModel: BisuCampaignListViewModel, categoryId: String?): LoadState<*>? =
    categoryId?.let { InitCampaignsCoroutine(viewModel, it)() }

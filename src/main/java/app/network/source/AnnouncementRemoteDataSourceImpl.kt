/*
 * Fetches one announcement by id through the shared BisuApiCall wrapper and unwraps the response
 * to its Campaign, passing errors through unchanged and keeping any dialog attached to a success.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.network.api.AnnouncementApi
import service.api.AnnouncementRemoteDataSource

class AnnouncementRemoteDataSourceImpl(
    private val apiCall: BisuApiCall,
    private val announcementApi: AnnouncementApi
) : AnnouncementRemoteDataSource {

    /**
     * A success whose body or announcement is null throws NullPointerException here rather than
     * becoming an Error state.
     */
    override suspend fun getAnnouncement(announcementId: String): LoadState<Campaign> =
        when (val loadState = apiCall.execute {
            announcementApi.getAnnouncementDetail(id = announcementId)
        }) {
            is LoadState.Error -> loadState

            is LoadState.Success ->
                LoadState.Success(
                    data = loadState.data?.announcement!!,
                    dialog = loadState.dialog,
                )
        }
}

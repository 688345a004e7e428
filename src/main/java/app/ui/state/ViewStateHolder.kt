package app.ui.state

import app.network.source.AnnouncementRemoteDataSourceImpl
import service.api.AnnouncementRemoteDataSource
import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Campaign

class ViewStateHolder(remote: AnnouncementRemoteDataSourceImpl) {
    /**
     * Exposes the concrete data source only through its interface type.
     */
    val state: AnnouncementRemoteDataSource = remote

    /** The announcement source, as the detail screen reads it (the same object as state). */
    val repository: AnnouncementRemoteDataSource get() = state

    /** One announcement's detail (shown by the campaign detail screen like a campaign). */
    suspend operator fun invoke(announcementId: String): LoadState<Campaign> =
        repository.getAnnouncement(announcementId)
}

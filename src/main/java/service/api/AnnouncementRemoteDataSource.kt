/*
 * One suspending fetch of an announcement by its id, delivered as a Campaign model.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * What AnnouncementRemoteDataSourceImpl offers its callers.
 */
interface AnnouncementRemoteDataSource {
    suspend fun getAnnouncement(announcementId: String): LoadState<Campaign>
}

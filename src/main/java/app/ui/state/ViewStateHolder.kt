package app.ui.state

import app.network.source.AnnouncementRemoteDataSourceImpl
import service.api.AnnouncementRemoteDataSource

class ViewStateHolder(remote: AnnouncementRemoteDataSourceImpl) {
    /**
     * Exposes the concrete data source only through its interface type.
     */
    val state: AnnouncementRemoteDataSource = remote
}

package app.network.source

import service.api.ServiceMarker
import app.model.LoadState
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class RemoteApiHolder(api: CoroutineDispatcher) : ServiceMarker {
    /**
     * The dispatcher downloads run on (DownloadPdfAction passes it to withContext).
     */
    val api: CoroutineContext = api

    suspend fun downloadFile(url: String, file: File): LoadState<Unit> = FileDownloadJob(url, this, file)()
}

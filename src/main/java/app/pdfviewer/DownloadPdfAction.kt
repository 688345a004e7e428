/*
 * Downloads the PDF at url into file and tells the viewer to open it. The loading flag is set
 * before the download and cleared after it. The download runs in the coroutine context held by the
 * repository's RemoteApiHolder.
 */
package app.pdfviewer

import app.model.LoadState
import app.network.source.FileDownloadJob
import app.network.source.RemoteApiHolder
import kotlinx.coroutines.withContext
import java.io.File
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerViewModel

class DownloadPdfAction(
    val viewModel: PdfViewerViewModel,
    val url: String,
    val file: File,
) {

    suspend fun download(): LoadState<Unit> {
        viewModel.setLoading(true)
        // The cast throws ClassCastException if the repository value is not a RemoteApiHolder.
        val holder: RemoteApiHolder = viewModel.repository.value as RemoteApiHolder
        val response: LoadState<Unit> = withContext(holder.api) {
            FileDownloadJob(url, holder, file)()
        }
        if (response is LoadState.Success) {
            // openPdf fires only on a Success whose data is non-null. Failures still clear the
            // loading flag and are returned to the caller.
            if (response.data != null) {
                viewModel.openPdf.call()
            }
        }
        viewModel.setLoading(false)
        return response
    }
}

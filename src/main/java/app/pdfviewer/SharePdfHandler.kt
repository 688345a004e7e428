/*
 * Shares the downloaded PDF through the system chooser. When the file is missing, it shows a
 * localized unknown-error toast instead.
 */
package app.pdfviewer

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.context.AppContextProvider
import android.widget.Toast
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment

class SharePdfHandler(
    val fragment: PdfViewerFragment,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        if (fragment.downloadFile.exists()) {
            // The authority must match a FileProvider declared as packageName plus .fileprovider,
            // or getUriForFile throws IllegalArgumentException.
            val authority = "${fragment.requireActivity().packageName}.fileprovider"
            val uri: Uri =
                FileProvider.getUriForFile(fragment.requireContext(), authority, fragment.downloadFile)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TITLE, fragment.downloadFile.name)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "application/pdf"
            // Setting clipData together with FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
            // read the content uri.
            intent.clipData = ClipData.newRawUri("", uri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            fragment.startActivity(Intent.createChooser(intent, fragment.localized.getString("core:share:label:title")))
        } else {
            val message = fragment.localized.getString("core:dialog:label:unknownErrorMessage")
            // If the fragment is detached, context is null, and the app-wide context is used for
            // the toast.
            Toast.makeText(fragment.context ?: AppContextProvider.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

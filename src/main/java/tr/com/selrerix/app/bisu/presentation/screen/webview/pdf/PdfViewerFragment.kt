/*
 * Shows a PDF in a WebView through the Google Docs viewer and lets the user download the same
 * file. The toolbar menu calls downloadPdf, which asks for storage permission on older Android and
 * runs again once it is granted, then hands the raw URL to DownloadManager. Page loading is driven
 * by PdfPageClient, which gets two shared flags, the WebView, the viewer URL and this fragment.
 * The view model's openPdf and error streams are routed to the share and reload handlers.
 */
package tr.com.selrerix.app.bisu.presentation.screen.webview.pdf

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import app.binding.WebViewBinding
import java.io.File
import kotlin.jvm.internal.Ref
import app.pdfviewer.PdfBaseBindingFragment
import app.pdfviewer.PdfPageClient
import app.pdfviewer.PdfViewerArgs
import app.pdfviewer.ReloadPdfHandler
import app.pdfviewer.SharePdfHandler

class PdfViewerFragment : PdfBaseBindingFragment<WebViewBinding>(R.layout.fragment_pdf_viewer) {
    override val viewModel: PdfViewerViewModel by viewModels<PdfViewerViewModel>()
    private val args: PdfViewerArgs by navArgs<PdfViewerArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = args.title
            setNavigationOnClickListener { findNavController().navigateUp() }
            setOnMenuItemClickListener {
                downloadPdf()
                // The listener never checks the item id, so every menu item starts a download;
                // returning true marks the click as handled.
                return@setOnMenuItemClickListener true
            }
        }

        binding.webView.apply {
            requestFocus()
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            // Ref objects let PdfPageClient and this scope share mutable flags; displayingChooser
            // starts true and validatingSession starts false.
            val displayingChooser = Ref.BooleanRef().apply { element = true }
            val validatingSession = Ref.BooleanRef()

            // The PDF address is percent-encoded so its own query characters stay inside the
            // viewer's url parameter, e.g. "a?b=1" becomes "a%3Fb%3D1".
            val pdfUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(args.url)}"

            webViewClient = PdfPageClient(displayingChooser, validatingSession, this, pdfUrl, this@PdfViewerFragment)
            loadUrl(pdfUrl)
        }

        with(viewModel) {
            openPdf.observe(viewLifecycleOwner, SharePdfHandler(this@PdfViewerFragment))
            error.observe(viewLifecycleOwner, ReloadPdfHandler(this@PdfViewerFragment))
        }
    }

    companion object;

    fun downloadPdf() {
        // Before Android 10, saving to the public Downloads folder needs the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If the user denies the permission, the callback does nothing and no download starts.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }

        // The download uses args.url directly, not the viewer URL.
        val request = DownloadManager.Request(Uri.parse(args.url)).apply {
            // Only the file's name is used here, not its cache path; the timestamp is fixed on
            // first access, so repeat downloads from one fragment instance share a name.
            setTitle(downloadFile.name)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFile.name)
        }

        val downloadManager = AppContextProvider.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) downloadPdf()
    }

    val downloadFile: File by lazy {
        File(File(requireContext().cacheDir, "pdfs"),
            "${args.title}-${System.currentTimeMillis()}.pdf")
    }
}

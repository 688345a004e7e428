package app.pdfviewer

import app.binding.WebViewToolbarBinding
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment

class ReloadPdfHandler(
    val fragment: PdfViewerFragment,
) : (Unit) -> Unit {

    /**
     * The cast throws if the binding is not a WebViewToolbarBinding.
     */
    override fun invoke(it: Unit) {
        (fragment.binding as WebViewToolbarBinding).webView.reload()
    }
}

/*
 * Reloads the fragment's WebView when invoked; the Unit argument is ignored.
 */
package app.pdfviewer

import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment

class ReloadPdfHandler(
    val fragment: PdfViewerFragment,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        fragment.binding.webView.reload()
    }
}

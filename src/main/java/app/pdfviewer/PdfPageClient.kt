/*
 * Keeps a WebView pinned to one PDF url and drives the viewer's loading and error signals. Two
 * shared flags coordinate the callbacks. loadState marks that a page finished loading, and
 * redirectState marks that a navigation was sent back before the current load completed.
 * shouldOverrideUrlLoading cancels every navigation and reloads url. onPageFinished ignores the
 * first finish after such a redirect.
 */
package app.pdfviewer

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment

class PdfPageClient(
    val loadState: Ref.BooleanRef,
    val redirectState: Ref.BooleanRef,
    val webView: WebView,
    val url: String,
    val fragment: PdfViewerFragment,
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        loadState.element = false
        fragment.viewModel.setLoading(true)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        // After a redirect, the next finish only clears the flag and leaves the loading indicator
        // on. The following finish is handled as a completed load.
        if (!redirectState.element) {
            loadState.element = true
            fragment.viewModel.setLoading(false)
            fragment.viewModel.run {
                // The title is read now, outside the coroutine, so the check uses the page as it
                // was when loading finished.
                val hasTitle = !view?.title.isNullOrBlank()
                viewModelScope.launch {
                    // A page without a title notifies the view model after a second
                    if (!hasTitle) {
                        delay(1_000L)
                        error.call()
                    }
                }
            }
        } else {
            redirectState.element = false
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // Every navigation is sent back to the PDF url
        if (!loadState.element) {
            // The redirect flag is set only when the interrupted load had not finished, so a
            // navigation from a fully loaded page is not treated as a redirect.
            redirectState.element = true
        }
        loadState.element = false
        webView.loadUrl(url)
        return true
    }
}

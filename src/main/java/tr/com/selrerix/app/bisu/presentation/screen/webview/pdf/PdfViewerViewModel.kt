/*
 * Holds two one-shot events for the PDF screen and starts in the loading state, which setLoading
 * writes to the inherited loadingState.
 */
package tr.com.selrerix.app.bisu.presentation.screen.webview.pdf

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import app.ui.base2.BaseScreen
import app.wrapper.ValueHolder
import event.LoadingObserver

class PdfViewerViewModel(val repository: ValueHolder
) : BaseScreen() {
    val openPdf = SingleLiveEvent()
    val error = SingleLiveEvent()

    init {
        setLoading(true)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}

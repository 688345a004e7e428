package tr.com.selrerix.app.bisu.presentation.screen.webview.pdf

import app.ui.base2.BaseScreen
import app.wrapper.ValueHolder
import event.LoadingObserver

class PdfViewerViewModel(val repository: ValueHolder
) : BaseScreen() {
    val openPdf = LoadingObserver<Unit>()
    val error = LoadingObserver<Unit>()

    /**
     * Every new instance starts with loadingState true. Here only setLoading changes it.
     */
    init {
        setLoading(true)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}

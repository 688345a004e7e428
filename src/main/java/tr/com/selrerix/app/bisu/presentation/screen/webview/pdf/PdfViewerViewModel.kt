package tr.com.selrerix.app.bisu.presentation.screen.webview.pdf

import app.ui.base2.BaseScreen
import app.wrapper.ValueHolder
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class PdfViewerViewModel(private val repository: ValueHolder
) : BaseScreen() {
    val loading3 = SingleLiveEvent<String>()
    val error = SingleLiveEvent<Boolean>()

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

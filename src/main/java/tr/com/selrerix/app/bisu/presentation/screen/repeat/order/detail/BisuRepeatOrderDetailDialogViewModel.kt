package tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repeatorder.detail.RepeatOrderDetailDialogArgs
import app.repeatorder.detail.RepeatOrderDetailViewData
import app.repeatorder.detail.UpdateViewDataCoroutine

/**
 * "Yeniden Tekrarla" (Repeat Order) detay dialog ekranının ViewModel'i.
 */
class BisuRepeatOrderDetailDialogViewModel(savedStateHandle: SavedStateHandle) : BaseScreen() {

    // Kodlanmış sipariş verisi navigasyon argümanlarından alınıyor.
    val encodedOrder = RepeatOrderDetailDialogArgs.fromSavedStateHandle(savedStateHandle).encodedOrder

    // state: Fragment'a (UI'ın kendisine) sadece okunur (immutable) olarak dışarı sunulan veridir.
    val state: LiveData<RepeatOrderDetailViewData>

    // mutableState: ViewModel içinde değeri değiştirilebilen (mutable) veridir.
    val mutableState = MutableStateFlow(RepeatOrderDetailViewData(null))

    /**
     * state must be assigned in init before use, because it is a val without an initializer; it
     * starts with RepeatOrderDetailViewData(null) until the coroutine updates it.
     */
    init {
        // asLiveData() kullanarak Kotlin Flow veriyi Android LiveData formatına çeviriyoruz ki fragment dinleyebilsin.
        state = mutableState.asLiveData()
        // Runs once per ViewModel instance, so it is not repeated on configuration change, and it
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = UpdateViewDataCoroutine(this))
    }
}

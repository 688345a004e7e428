package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import coroutine.ConverterSource
import app.ui.deposit.FetchDepositBrandsSuspend
import app.ui.deposit.FetchDepositCategoriesSuspend
import app.ui.deposit.UpdateDepositQuantitySuspend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.LoadingObserver
import repository.DepositRepository
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * Holds the list of deposit rows being filled in. Row ids are always their list index, because
 * every change goes through publishDeposits.
 */
class BisuDepositViewModel(
    private val depositRepository: DepositRepository,
    private val resourcesProvider: b1_2,
    private val getLocalizedTextUseCase: LocalizationHelper,
    private val dispatcher: ConverterSource
) : BaseScreen() {

    private val depositsState = MutableStateFlow<List<SingleDeposit>>(emptyList())
    val deposits = depositsState.asLiveData()

    /**
     * Matched against row ids, which are indexes. When null, selectBrand changes no row.
     */
    var selectedDepositId: Int? = null

    /**
     * Only makes each new row's id distinct before publishDeposits renumbers it to its index.
     */
    private var nextDepositId = 0

    var brands: List<Brand> = listOf()
        private set

    var categories: List<DepositCategory> = listOf()
        private set

    //region [LoadingObservers]
    private val mutableBrands = LoadingObserver<List<Brand>>()
    private val mutableCategories = LoadingObserver<List<DepositCategory>>()
    //endregion

    //region [Events]
    private val brandOtherEvent = SingleLiveEvent()
    val brandOtherEventView = brandOtherEvent

    private val errorEvent = SingleLiveEvent()
    val errorEventView = errorEvent

    private val invalidDepositEvent = SingleLiveEvent()
    val invalidDepositEventView = invalidDepositEvent
    //endregion

    init {
        // Brands and categories load in the background while the first empty row is added at once.
        launchDefault(FetchDepositBrandsSuspend(this))
        launchDefault(FetchDepositCategoriesSuspend(this))
        // The list starts empty, so the validity check passes and this always adds the first row.
        addDeposit()
    }

    fun addDeposit() {
        // No new row while any row lacks a brand or category or has a quantity below 1.
        if (!areDepositsValid()) {
            invalidDepositEvent.call()
            return
        }

        val deposit = SingleDeposit(id = nextDepositId++)
        val depositList = depositsState.value.toMutableList().apply { add(deposit) }
        publishDeposits(depositList)
    }

    private fun areDepositsValid(): Boolean {
        return depositsState.value.all { deposit ->
            deposit.brandName.isNotEmpty() && deposit.categoryName.isNotEmpty() && deposit.quantity >= 1
        }
    }

    fun selectBrand(brandName: String) {
        // The "other" choice is matched by its localized label. It fires an event and leaves every
        // row unchanged.
        if (brandName == getLocalizedTextUseCase.getString("bisu:depositForm:label:other")) {
            brandOtherEvent.call()
        } else {
            val depositList = depositsState.value.map { deposit ->
                if (deposit.id == selectedDepositId) deposit.copy(brandName = brandName) else deposit
            }
            publishDeposits(depositList)
        }
    }

    fun scheduleDepositUpdate(depositId: Int, quantity: Int) {
        viewModelScope.launch(
            context = dispatcher,
            block = UpdateDepositQuantitySuspend(this, quantity, depositId)
        )
    }

    /**
     * Renumbers ids to positions, for example ids 0 and 5 become 0 and 1.
     */
    private fun publishDeposits(depositList: List<SingleDeposit>) {
        depositsState.value = depositList.mapIndexed { index, deposit ->
            deposit.copy(id = index)
        }
    }
}

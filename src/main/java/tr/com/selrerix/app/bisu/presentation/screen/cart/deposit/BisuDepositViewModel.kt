package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import app.ui.deposit.FetchDepositBrandsSuspend
import app.ui.deposit.FetchDepositCategoriesSuspend
import app.ui.deposit.UpdateDepositCategorySuspend
import app.ui.deposit.UpdateDepositQuantitySuspend
import event.LoadingObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository2.DepositDataSource
import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper

/**
 * Holds the list of deposit rows being filled in. Row indexes are always their list index,
 * because every change goes through publishDeposits.
 */
class BisuDepositViewModel(
    val depositRepository: DepositDataSource,
    getLocalizedTextUseCase: LocalizationHelper,
    val dispatcher: CoroutineDispatcher
) : BaseScreen() {

    internal val getLocalizedTextUseCase: LocalizationHelper = getLocalizedTextUseCase

    val depositsState = MutableStateFlow<List<SingleDeposit>>(emptyList())
    val deposits = depositsState.asLiveData()

    /**
     * Matched against row indexes. When null, selectBrand changes no row.
     */
    @JvmField
    var selectedDepositId: Int? = null

    /**
     * Only makes each new row's index distinct before publishDeposits renumbers it to its place.
     */
    private var nextDepositId = 0

    @JvmField
    var brands: List<Brand> = listOf()

    @JvmField
    var categories: List<DepositCategory> = listOf()

    //region [LoadingObservers]
    @JvmField
    val mutableBrands = LoadingObserver<List<Brand>>()
    val brandsEvent = mutableBrands
    @JvmField
    val mutableCategories = LoadingObserver<List<DepositCategory>>()
    val categoriesEvent = mutableCategories
    //endregion

    //region [Events]
    private val brandOtherEvent = SingleLiveEvent()
    val brandOtherEventView = brandOtherEvent

    private val errorEvent = SingleLiveEvent()
    val errorEventView = errorEvent

    private val invalidDepositEvent = SingleLiveEvent()
    val invalidDepositEventView = invalidDepositEvent

    private val submitEvent = SingleLiveEvent()
    val submitEventView = submitEvent
    //endregion

    init {
        // Brands and categories load in the background while the first empty row is added at once.
        launch { FetchDepositBrandsSuspend(this@BisuDepositViewModel).invoke() }
        launch { FetchDepositCategoriesSuspend(this@BisuDepositViewModel).invoke() }
        // The list starts empty, so the validity check passes and this always adds the first row.
        addDeposit()
    }

    fun addDeposit() {
        // No new row while any row lacks a brand or category or has a quantity below 1.
        if (!areDepositsValid()) {
            invalidDepositEvent.call()
            return
        }

        val deposit = SingleDeposit(index = nextDepositId++)
        val depositList = depositsState.value.toMutableList().apply { add(deposit) }
        publishDeposits(depositList)
    }

    private fun areDepositsValid(): Boolean {
        return depositsState.value.all { deposit ->
            deposit.brandName.isNotEmpty() && deposit.categoryName.isNotEmpty() && deposit.quantity >= 1
        }
    }

    /**
     * The proceed button: every row must be filled in before the deposits go on to the final step.
     */
    fun submit() {
        if (areDepositsValid()) submitEvent.call() else invalidDepositEvent.call()
    }

    /**
     * Opens the brand list for the row with this index.
     */
    fun showBrands(depositId: Int) {
        selectedDepositId = depositId
        mutableBrands.post(brands)
    }

    /**
     * Opens the category list for the row with this index.
     */
    fun showCategories(depositId: Int) {
        selectedDepositId = depositId
        mutableCategories.post(categories)
    }

    fun selectBrand(brandName: String) {
        // The "other" choice is matched by its localized label. It fires an event and leaves every
        // row unchanged.
        if (brandName == getLocalizedTextUseCase.getString("bisu:depositForm:label:other")) {
            brandOtherEvent.call()
        } else {
            val depositList = depositsState.value.map { deposit ->
                if (deposit.index == selectedDepositId) deposit.copy(brandName = brandName) else deposit
            }
            publishDeposits(depositList)
        }
    }

    suspend fun selectCategory(category: DepositCategory) = UpdateDepositCategorySuspend(this, category).invoke()

    fun scheduleDepositUpdate(depositId: Int, quantity: Int) {
        viewModelScope.launch(dispatcher) {
            UpdateDepositQuantitySuspend(this@BisuDepositViewModel, quantity, depositId).invoke()
        }
    }

    /**
     * Renumbers rows to positions, for example indexes 0 and 5 become 0 and 1.
     */
    fun publishDeposits(depositList: List<SingleDeposit>) {
        depositsState.value = depositList.mapIndexed { index, deposit ->
            deposit.copy(index = index)
        }
    }
}

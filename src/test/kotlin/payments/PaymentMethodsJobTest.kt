package payments

import android.app.Application
import android.widget.CheckBox
import app.masterpass.MasterpassManager
import app.masterpass.usecase.InitMasterpassUseCase
import app.masterpass.usecase.RegisterMasterpassCardUseCase
import app.masterpass.usecase.ValidateTransactionUseCase
import app.model.LoadState
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.network.source.PaymentRemoteDataSourceImpl
import bisu.network.source.BisuCartRemoteDataSourceImpl
import checkout.CheckoutNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.management.ServiceClient
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

/**
 * J18 (payment methods) as the app joins it until the payment method screens are in the build:
 * the use cases those screens run, on the app's data sources against the backend stand-in and the
 * Masterpass SDK stand-in. Pay at door is chosen for the cart; a Masterpass card is registered,
 * which asks for the one-time code the service sent, and the code completes the registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsJobTest {
    private val network = CheckoutNetwork()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        network.stop()
        ServiceClient.reset()
    }

    @Test
    fun payAtDoorForTheCartAndAMasterpassCardWithItsCode() {
        network.call { network.signIn("5307005566") }
        val address = network.call {
            CoreAddressesRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization).createAddress(
                AddressRequestModel(address = "Moda Cd. 3", locationId = 340101, type = AddressType.HOME, addressName = "Home")
            )
        } as LoadState.Success
        val cart = BisuCartRemoteDataSourceImpl(network.apiCall, network.api())
        network.call { cart.removeItem(address.data.createdAddressId!!, Service.LMD) }

        // Pay at door, selected for the cart.
        val paid = network.call { cart.updatePaymentMethod(Service.LMD, PaymentMethod(type = PaymentMethodType.PAYATDOOR)) }
        paid as LoadState.Success
        assertEquals(PaymentMethodType.PAYATDOOR, paid.data.paymentMethod?.type)

        // Masterpass: the account of the user's number is looked up with the service's settings.
        val payments = PaymentRemoteDataSourceImpl(network.apiCall, network.api())
        val manager = MasterpassManager(context)
        val scope = CoroutineScope(Dispatchers.IO)
        val status = network.call { InitMasterpassUseCase(payments, manager, scope).initMasterpass(Service.LMD) }
        status as LoadState.Success
        assertFalse(status.data.hasCardsInAccount)

        // A card is registered; the service asks for the code it texted.
        val registered = network.call {
            RegisterMasterpassCardUseCase(payments, manager, scope).registerCard(
                Service.LMD,
                MasterPassEditText(context).apply { setText("5406675406675403") },
                12, 2030, "Ada Yilmaz",
                CheckBox(context).apply { isChecked = true },
                MasterPassEditText(context).apply { setText("000") }
            )
        }
        registered as LoadState.Success
        val verify = registered.data as MasterpassResult.VerifyUser

        // The texted code completes the registration.
        val validated = network.call {
            ValidateTransactionUseCase(payments, manager, scope).validateTransaction(
                Service.LMD, MasterPassEditText(context).apply { setText(ServiceClient.lastCode()) }, verify.refNo
            )
        }
        validated as LoadState.Success
        assertTrue(validated.data is MasterpassResult.Success)
        val after = network.call { InitMasterpassUseCase(payments, manager, scope).initMasterpass(Service.LMD) }
        assertTrue((after as LoadState.Success).data.hasCardsInAccount)
    }
}

package checkout

import app.invoice.CreateInvoiceInfoUseCase
import app.invoice.UpdateInvoiceInfoUseCase
import app.model.LoadState
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

/**
 * The rules of invoice infos: which fields each type sends, the form's text as it is sent, and a
 * save the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceInfoRulesTest {

    private fun stored(id: String): InvoiceInfo =
        (call { build<CoreInvoiceInfoRemoteDataSourceImpl>().getInvoiceInfo(id) } as LoadState.Success).data

    @Test
    fun eachTypeSendsItsOwnFields() {
        val activity = AppRunner.signedIn("5307005566")

        // A corporate invoice info keeps none of the personal fields given with it.
        val corporate = call {
            build<CreateInvoiceInfoUseCase>().createInvoiceInfo(
                InvoiceInfoRequest(type = InvoiceInfo.Type.CORPORATE, title = "Kaynak Su Ltd.", taxOffice = "Kadikoy",
                    taxNumber = "1234567890", name = "Ada", surname = "Yilmaz")
            )
        } as LoadState.Success
        assertEquals("Kaynak Su Ltd.", corporate.data.title)
        assertNull(stored(corporate.data.id).name)

        // Its update sends the corporate fields and not the type; the surname given is dropped.
        call {
            build<UpdateInvoiceInfoUseCase>().updateInvoiceInfo(
                corporate.data.id,
                InvoiceInfoRequest(type = InvoiceInfo.Type.CORPORATE, title = "Kaynak Su A.S.", taxOffice = "Kadikoy",
                    taxNumber = "1234567890", surname = "Kaya")
            )
        }
        assertEquals("Kaynak Su A.S.", stored(corporate.data.id).title)
        assertNull(stored(corporate.data.id).surname)
        assertEquals(InvoiceInfo.Type.CORPORATE, stored(corporate.data.id).type)
    }

    @Test
    fun theFormSendsTrimmedTextAndStaysOpenWhenTheServerRefuses() {
        val activity = AppRunner.signedIn("5307006677")
        AppRunner.open(activity, "bisu://bisu/invoice-infos/create?shouldBeSelectedAfterCreated=false", R.id.bisuCreateInvoiceFragment)
        val form = AppRunner.shown<BisuCreateInvoiceInfoFragment>(activity)

        // No surname: the server refuses, the form stays open and is no longer loading.
        form.binding.editTextName.setText("  Ada   Nur ")
        assertTrue(AppRunner.idleUntil { form.viewModel.viewDataFlow.value.name == "  Ada   Nur " })
        form.binding.buttonSave.performClick()
        assertTrue(AppRunner.idleUntil { form.viewModel.loading.value == false })
        assertEquals(R.id.bisuCreateInvoiceFragment, activity.navController.currentDestination?.id)
        assertFalse(form.viewModel.viewDataFlow.value.isEditing)

        // A moment later (the button takes no double taps), with the surname it is saved, with the
        // blanks of the name reduced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.binding.editTextSurname.setText("Yilmaz ")
        assertTrue(AppRunner.idleUntil { form.viewModel.viewDataFlow.value.surname == "Yilmaz " })
        form.binding.buttonSave.performClick()
        assertTrue(AppRunner.idleUntil { activity.navController.currentDestination?.id != R.id.bisuCreateInvoiceFragment })
        val saved = (call { build<CoreInvoiceInfoRemoteDataSourceImpl>().getInvoiceInfos() } as LoadState.Success).data.single()
        assertEquals("Ada Nur", saved.name)
        assertEquals("Yilmaz", saved.surname)
    }
}

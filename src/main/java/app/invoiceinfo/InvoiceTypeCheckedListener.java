/*
 * Turns the checked button of the invoice-type radio group into the view model's invoice type,
 * either personal or corporate.
 */
package app.invoiceinfo;

import android.widget.RadioGroup;

import ixlato.mobi.waterboyandroid.R;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;
import tr.com.selrerix.app.core.domain.model.InvoiceInfo;

public final class InvoiceTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final BisuCreateInvoiceInfoFragment fragment;

    public InvoiceTypeCheckedListener(BisuCreateInvoiceInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup view, int checkedId) {

        // The ids are compared as plain ints. Any other id, such as -1 when the group's check is
        // cleared, leaves the view model's type unchanged.
        if (checkedId == R.id.radioButtonTypePersonal) {

            fragment.getViewModel().setInvoiceType(InvoiceInfo.Type.PERSONAL);

        } else if (checkedId == R.id.radioButtonTypeCorporate) {

            fragment.getViewModel().setInvoiceType(InvoiceInfo.Type.CORPORATE);
        }
    }
}

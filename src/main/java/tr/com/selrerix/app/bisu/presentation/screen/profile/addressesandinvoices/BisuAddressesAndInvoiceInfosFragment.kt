/*
 * Sets up a two-tab screen. Once the view exists, it wires the toolbar's navigation click and
 * attaches a TabPagerAdapter to the view pager. It then links the pager to the tab layout, so each
 * page gets a localized title.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices

import app.hilt.addresses.HiltAddressesAndInvoiceInfosBaseFragment
import app.hilt.addresses.TabPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.TabPagerBinding2
import app.ui.injection.ToolbarNavigationListener

class BisuAddressesAndInvoiceInfosFragment : HiltAddressesAndInvoiceInfosBaseFragment<TabPagerBinding2>(R.layout.fragment_bisu_addresses_and_invoice_infos) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    override val viewModel : BisuAddressesAndInvoiceInfosViewModel by viewModels()

    lateinit var bisuAddressesAndInvoiceInfosAdapter: TabPagerAdapter

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(ToolbarNavigationListener(toolbar, 1))
        // The lateinit adapter is only assigned here, so reading it before onViewCreated throws.
        bisuAddressesAndInvoiceInfosAdapter = TabPagerAdapter(this)
        binding.viewPager.adapter = bisuAddressesAndInvoiceInfosAdapter
        // The mediator asks this lambda for each position's title: 0 gets the address text, 1 the
        // invoice-info text, and any other position an empty string.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->

            tab.text = when(position){

                0 -> getString(ixlato.mobi.waterboyandroid.R.string.addressReference)
                1 -> getString(ixlato.mobi.waterboyandroid.R.string.invoiceInfosReference)
                else -> ""
            }

        }).attach()

    }
}

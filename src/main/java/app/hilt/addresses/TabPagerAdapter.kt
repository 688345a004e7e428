/*
 * Supplies a two-page ViewPager2 with fragments: page 0 shows profile addresses and page 1 shows
 * invoice infos.
 */
package app.hilt.addresses

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.catalog.InvoiceInfosFragment
import bisu.profile.addresses.ProfileAddressesFragment

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0    -> return ProfileAddressesFragment()
            1     -> return InvoiceInfosFragment()
        }
        // Reached for any position other than 0 or 1.
        throw IllegalStateException("Invalid position")
    }

    override fun getItemCount(): Int {
        return 2
    }
}

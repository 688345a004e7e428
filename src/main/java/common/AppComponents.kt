package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation lookups under the name the "write us" form calls. */
object AppComponents {

    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

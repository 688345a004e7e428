package components

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** This fragment's NavController (the name the Masterpass 3-D screen's handlers call). */
fun Fragment.navController(): NavController = findNavController()

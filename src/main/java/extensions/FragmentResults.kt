package extensions

/** The navigation results ([navigation.FragmentResults]) under the package the help centre imports them from. */
typealias FragmentResults = navigation.FragmentResults

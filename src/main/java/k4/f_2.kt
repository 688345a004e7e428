package k4

/** The decompiler's name for androidx.navigation's NavArgs (the arguments a destination reads). */
typealias f_2 = androidx.navigation.NavArgs

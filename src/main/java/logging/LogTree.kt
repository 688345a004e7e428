package logging

import timber.log.Timber

/**
 * The tree the app plants in Timber: writes each message to the Android log, tagged with the
 * calling class.
 */
class LogTree : Timber.DebugTree()

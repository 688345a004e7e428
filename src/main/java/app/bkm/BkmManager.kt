package app.bkm

import com.lantefen.bexandroidsdk.en.Environment

/**
 * The BKM Express SDK environment the app opens the SDK in; set before each use.
 */
open class BkmManager {
    var environment: Environment = Environment.PROD
}

package settings

import com.google.gson.JsonObject

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the settings the SDK's server gave last. */
var config: JsonObject? = null

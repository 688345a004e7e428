package session

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the wallet token of the last match, kept for the SDK's session. */
@JvmField
var sharedToken: String? = null

package network

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's service holder under the name the OTP screen uses. */
typealias ModelHolder = service.ModelHolder

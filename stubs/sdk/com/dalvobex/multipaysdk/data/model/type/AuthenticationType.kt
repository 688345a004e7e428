package com.dalvobex.multipaysdk.data.model.type

/**
 * Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public
 * registry): which sign-in screen AuthenticationActivity opens (Register opens the login screen).
 */
enum class AuthenticationType {
    Register,
    Login
}

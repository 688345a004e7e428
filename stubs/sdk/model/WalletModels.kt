package model

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the wallet and token answers under the names the wallet screen uses. */
typealias WalletResponse = response.WalletResponse
typealias TokenResponse = response.TokenResponse

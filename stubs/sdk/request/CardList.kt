package request

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the list of wallets as the card list call reads it. */
typealias CardList = response.CardsResponse

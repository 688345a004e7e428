package app.vendor

/** The vendor of the order cannot take it now: the orders data source's answer to status 406. */
typealias VendorNotAvailableException = exceptions.Error406Exception

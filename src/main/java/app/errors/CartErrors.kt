package app.errors

/** The cart's product update answered 473: the bidding for the cart is not complete yet. */
class BiddingNotComplete : RuntimeException()

/** The cart check answered 412: the cart can't be ordered as it is. */
class InvalidCartException : RuntimeException()

/** The payment method update answered 471: a billing account must be created first. */
class NeedCreateBillingAccount : RuntimeException()

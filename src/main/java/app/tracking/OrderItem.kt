/*
 * Holds one purchased line item for EcommerceTracker.logPurchase.
 */
package app.tracking

data class OrderItem(
  val productId: String,
  val quantity: Int,
  val price: Double,
  val discountedPrice: Double?,
) {
  /**
   * Declared in the body rather than the constructor, so every instance gets the same fixed values
   * and copy cannot change them.
   */
  val currency: String = ""

  val variantId: String? = null

  val supplierId: String? = null

  /**
   * Folds all seven properties together with the multiply-by-31 scheme, using 0 for null values,
   * so the body properties add the same amount for every item.
   */
  override fun hashCode(): Int {
    var result = productId.hashCode()
    result = 31 * result + (variantId?.hashCode() ?: 0)
    result = 31 * result + quantity
    result = 31 * result + price.hashCode()
    result = 31 * result + (discountedPrice?.hashCode() ?: 0)
    result = 31 * result + currency.hashCode()
    result = 31 * result + (supplierId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "XennIoOrderItem(productId=$productId, variantId=$variantId, quantity=$quantity, price=$price, " +
      "discountedPrice=$discountedPrice, currency=$currency, supplierId=$supplierId)"
}

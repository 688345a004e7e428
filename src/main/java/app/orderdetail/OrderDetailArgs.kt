/*
 * Turns the two required navigation arguments, service and orderNumber, into one immutable value,
 * read from either a Bundle or a SavedStateHandle. Both factories follow the same rules. A missing
 * key and a key stored with a null value each throw IllegalArgumentException. Service is checked
 * before orderNumber, so when both are bad the error names service.
 */
package app.orderdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OrderDetailArgs(
  public val service: String,
  public val orderNumber: String
) : NavArgs {
  override fun toString(): String =
      "BisuOrderDetailFragmentArgs(service=$service, orderNumber=$orderNumber)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderDetailArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // module's classes.
      bundle.classLoader = OrderDetailArgs::class.java.classLoader
      val __service : String?
      if (bundle.containsKey("service")) {
        __service = bundle.getString("service")
        // containsKey is true for a key stored with a null value, so null needs its own check and
        // its own message.
        if (__service == null) {
          throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      val __orderNumber : String?
      if (bundle.containsKey("orderNumber")) {
        __orderNumber = bundle.getString("orderNumber")
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null String here, because every null path above has
      // already thrown.
      return OrderDetailArgs(__service, __orderNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailArgs {
      val __service : String?
      if (savedStateHandle.contains("service")) {
        // The handle's value is typed only by this assignment, so it is read as a nullable String
        // and then checked for null.
        __service = savedStateHandle["service"]
        if (__service == null) {
          throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      val __orderNumber : String?
      if (savedStateHandle.contains("orderNumber")) {
        __orderNumber = savedStateHandle["orderNumber"]
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailArgs(__service, __orderNumber)
    }
  }
}

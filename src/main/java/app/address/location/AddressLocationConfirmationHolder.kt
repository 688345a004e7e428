/*
 * An empty class with an empty companion object, which extension functions can target.
 */
package app.address.location

class AddressLocationConfirmationHolder {
    companion object
}

/*
 * Declares an empty class whose only member is an empty companion object.
 */
package addressinfo

class AddressInfoHolder {
    companion object
}

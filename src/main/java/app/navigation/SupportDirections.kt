/*
 * Declares a non-instantiable holder whose companion object defines no navigation actions.
 */
package app.navigation

class SupportDirections private constructor() {
    companion object {

    }
}

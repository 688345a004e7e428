/*
 * Declares a non-instantiable holder whose companion object defines no navigation actions.
 */
package app.navigation

class SettingsDirections private constructor() {
    companion object {

    }
}

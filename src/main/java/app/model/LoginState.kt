/*
 * Marks whether the user is a guest or logged in.
 */
package app.model

enum class LoginState {

    GUEST, LOGGED_IN

}

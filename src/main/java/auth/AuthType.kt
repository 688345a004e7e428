package auth

/**
 * Which payment SDK flow a one-time code confirms: signing in or registering.
 */
enum class AuthType {
    LOGIN,
    REGISTER
}

/*
 * Enum naming the two server environments, TEST and PRODUCTION.
 */
package app.model

enum class ServerEnvironment {

    TEST, PRODUCTION

}

/*
 * Four environment stages, declared in the order DEV, PILOT, TEST, PRODUCTION.
 */
package app.dranovo

enum class Environment2 {
    DEV,
    PILOT,
    TEST,
    PRODUCTION,
}

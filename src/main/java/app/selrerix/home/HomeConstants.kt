/*
 * Empty class with an empty companion object; it holds no members.
 */
package app.selrerix.home

internal class HomeConstants {
    internal companion object
}

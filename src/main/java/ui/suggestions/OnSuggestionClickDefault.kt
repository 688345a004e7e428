/*
 * A no-op click handler, the default when a caller passes none.
 */
package ui.suggestions

internal val OnSuggestionClickDefault: (String) -> Unit = {}

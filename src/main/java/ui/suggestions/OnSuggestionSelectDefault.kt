/*
 * A no-op select handler, the default when a caller passes none.
 */
package ui.suggestions

internal val OnSuggestionSelectDefault: (String) -> Unit = {}

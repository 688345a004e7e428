package app.tags

/**
 * Marker for types that carry a tag.
 */
interface Tag2

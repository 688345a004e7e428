package repository2

/**
 * Marker interface with no members.
 */
interface ApiMarker

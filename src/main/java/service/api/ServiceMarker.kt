package service.api

/**
 * Marker interface with no members.
 */
interface ServiceMarker

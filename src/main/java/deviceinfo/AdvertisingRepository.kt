package deviceinfo

/**
 * The device's advertising id, kept by AdvertisingRepositoryImpl for the request headers.
 * Marker interface with no members.
 */
interface AdvertisingRepository

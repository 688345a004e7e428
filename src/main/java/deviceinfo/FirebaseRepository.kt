package deviceinfo

/**
 * The device's push (FCM) token, kept by FirebaseRepositoryImpl for the request headers.
 * Marker interface with no members.
 */
interface FirebaseRepository

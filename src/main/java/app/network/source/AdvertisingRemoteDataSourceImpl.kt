/*
 * Reads the device advertising ID through Google Play services and returns null instead of
 * throwing whenever services are unavailable or the lookup fails, logging each failure through
 * Logger.forest.
 */
package app.network.source

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import logging.Logger
import service.api.AdvertisingRemoteDataSource

class AdvertisingRemoteDataSourceImpl(private val context: Context) :
    AdvertisingRemoteDataSource {

  override suspend fun getAdvertisingId(): String? {

    // When the provider (Google Play services) is not there, getInfo is never attempted and null
    // is returned.
    return if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
      Logger.forest.log("Advertising ID provider is not available!")
      null
    } else {

      // Any Throwable from the lookup is caught and logged, so callers only ever get an ID string
      // or null.
      try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)

        return try {
          // A null info object also yields a null ID.
          info?.id
        } catch (e: Throwable) {
          Logger.forest.error(e, "Advertising ID could not fetch!")
          null
        }
      } catch (e: Throwable) {
        Logger.forest.error(e, "Advertising ID could not fetch!")
        null
      }
    }
  }
}

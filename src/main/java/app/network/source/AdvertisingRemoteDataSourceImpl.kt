package app.network.source

import advertising.AdvertisingIdLoader
import advertising.AdvertisingIdProviders
import android.content.Context
import com.google.gson.internal.b_2
import java.util.concurrent.ExecutorService
import logging.Logger
import service.api.AdvertisingRemoteDataSource

internal class AdvertisingRemoteDataSourceImpl(private val context: Context) :
    AdvertisingRemoteDataSource {

  override suspend fun getAdvertisingId(): String? {

    val executor: ExecutorService = AdvertisingIdLoader.executor

    // When no provider services are found, getInfo is never attempted and null is returned.
    return if (AdvertisingIdProviders.getProviderServices(context.packageManager).isEmpty()) {
      Logger.forest.log("Advertising ID provider is not available!")
      null
    } else {

      try {
        val result = AdvertisingIdLoader.getInfo(context)
        val info = b_2.b(result)

        // A failing getId is caught here too, so it is logged and yields null like a failed load.
        return try {
          info?.getId()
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

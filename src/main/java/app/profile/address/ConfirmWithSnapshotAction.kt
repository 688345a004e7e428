/*
 * Handles the proceed step of the new-address map. It dispatches the proceed event, hides the user
 * location layer, captures the map view as a JPEG in the app cache, and navigates to the
 * single-address screen with the searched address and the file's Uri. A failed capture is logged
 * and yields a null Uri, so navigation still happens, just without a snapshot. The address comes
 * from the view model's current search state and may be null.
 */
package app.profile.address

import android.graphics.Bitmap
import android.net.Uri
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment
import java.io.ByteArrayOutputStream
import timber.log.Timber

class ConfirmWithSnapshotAction(

    private val fragment: BisuProfileNewAddressMapFragment

) : () -> Unit {

    override fun invoke() {

        with(fragment) {

            tracker.dispatch(MapAnalyticsEvents.proceedEvent)

            // Hidden before the capture below so the location layer is kept out of the snapshot;
            // nothing in this action turns it back on.
            userLocationLayer?.isVisible = false

            // Saves a JPEG snapshot of the map into the cache dir; null if that fails
            val snapshotUri = with(binding) {

                with(this.mapView) {

                    try {

                        val baos = ByteArrayOutputStream()

                        val bitmap = screenshot

                        val prFile = requireContext().cacheDir.resolve(
                            "MAP_VIEW_SNAPSHOT.jpeg"
                        )

                        // Deleting and recreating the file gives a fresh empty file each time, so
                        // one cache file is reused and overwritten on every proceed.
                        prFile.apply {

                            delete()

                            createNewFile()
                        }

                        with(bitmap) {

                            with(baos) {

                                // Quality 100 is the highest JPEG quality; the bytes are buffered
                                // in memory first and then written to the file in a single call.
                                compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    baos
                                )

                                toByteArray().also {

                                    with(prFile) {

                                        outputStream().use { stream ->

                                            stream.write(it)

                                        }
                                    }
                                }

                                close()
                            }
                        }

                        Uri.fromFile(prFile)
                    } catch (t: Exception) {

                        Timber.e(t)

                        null
                    }
                }
            }

            val destination = SingleAddressNavigation.SingleAddressArgs(

                viewModel.searchState.value?.address,

                snapshotUri
            )

            openUrl(destination)
        }
    }
}

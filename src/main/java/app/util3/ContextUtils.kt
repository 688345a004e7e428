/*
 * Android Context helpers that resolve a theme color attribute, read text from an input field or
 * an asset, check location settings and permission, and launch view, share and store intents. Each
 * function stands alone, with no shared state and no required call order.
 */
@file:Suppress("NOTHING_TO_INLINE")
@file:JvmName("ContextUtils")

package app.util3

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat.checkSelfPermission
import com.google.android.material.textfield.TextInputEditText

/**
 * Throws IllegalArgumentException when the theme gives the attribute no value; the TypedArray is
 * recycled on both paths, before the throw or the return.
 */
fun resolveThemeColor(resId: Int, context: Context) : Int {
    val typedArray = context.obtainStyledAttributes(intArrayOf(resId))
    if (!typedArray.hasValue(0)) {
        typedArray.recycle()
        throw IllegalArgumentException("Attribute not defined in set.")
    }
    val color = typedArray.getColor(0, Color.TRANSPARENT)
    typedArray.recycle()
    return color
}

fun getText(editText: TextInputEditText): String {
    return editText.text.toString()
}

fun isLocationEnabled(context: Context) : Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        locationManager.isLocationEnabled  else locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * True only when ACCESS_COARSE_LOCATION is granted.
 */
fun hasCoarseLocationPermission(context: Context) : Boolean {
    val foregroundLocationPermission = checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val backgroundLocationPermission = checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    return foregroundLocationPermission && backgroundLocationPermission
}

inline fun isNullOrZero(number: Number?) : Boolean {
    return number == null || number.toDouble() == 0.0
}

fun openPlayStore(context: Context, packageName: String?) {
    // If starting the market: link throws, for example with no store app installed, the web store
    // URL is opened instead.
    runCatching {
        openUrl(context, "market://details?id=$packageName")
    }.getOrElse {
        openUrl(context, "http://play.google.com/store/apps/details?id=$packageName")
    }
}

@Throws(ActivityNotFoundException::class)
fun openUrl(context: Context, url: String?) {
    // A null or blank URL returns without starting anything.
    if (!url.isNullOrBlank()) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

inline fun unboxOrZero(integer: Int?) : Int {
    return integer?.toInt() ?: 0
}

fun readAssetText(context: Context, fileName: String): String {
    return context
        .applicationContext
        .assets
        .open(fileName)
        .bufferedReader()
        .use { it.readText() }
}

fun shareText(context: Context, message: String?) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, message)
    intent.type = "text/plain"
    context.startActivity(Intent.createChooser(intent, null))
}

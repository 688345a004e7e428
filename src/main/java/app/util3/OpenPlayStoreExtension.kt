package app.util3

import android.content.Context

/** openPlayStore on this context, as HopiAppLauncher calls it. */
fun Context.openPlayStore(packageName: String?) = openPlayStore(this, packageName)

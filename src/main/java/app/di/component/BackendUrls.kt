package app.di.component

/**
 * The backend's base URLs are fixed in the code (ApplicationComponent, EnvironmentUrlConfigurator).
 * The system property "waterboy.backend" (an origin such as http://127.0.0.1:8080), when set,
 * points them at another server: scheme, host and port are replaced, the path is kept. It is read
 * on every call, so each start of the app sees the current value.
 */
object BackendUrls {

    const val PROPERTY = "waterboy.backend"

    @JvmStatic
    fun of(url: String): String {
        val origin = System.getProperty(PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return url
        return url.replaceFirst(Regex("^[a-z]+://[^/]+"), origin)
    }
}

package unsplash

/**
 * Settings of the Unsplash picker: logging, the order photos are listed in, and where the API is
 * reached. The address is the system property "neon.unsplash.url", else the environment variable
 * NEON_UNSPLASH_URL, else a server on this machine (the stand-in in stubs/standin answers there);
 * the access key comes the same way from "neon.unsplash.key" / NEON_UNSPLASH_KEY.
 */
object EasyUnsplash {
    const val URL_PROPERTY = "neon.unsplash.url"
    const val URL_ENVIRONMENT_VARIABLE = "NEON_UNSPLASH_URL"
    const val DEFAULT_URL = "http://localhost:8091/"
    const val KEY_PROPERTY = "neon.unsplash.key"
    const val KEY_ENVIRONMENT_VARIABLE = "NEON_UNSPLASH_KEY"

    @JvmStatic
    var showLogs = false

    /** Unsplash's order_by: latest, oldest or popular. */
    @JvmStatic
    var order = "latest"

    @JvmStatic
    val baseUrl: String
        get() = setting(URL_PROPERTY, URL_ENVIRONMENT_VARIABLE) ?: DEFAULT_URL

    @JvmStatic
    val accessKey: String?
        get() = setting(KEY_PROPERTY, KEY_ENVIRONMENT_VARIABLE)

    private fun setting(property: String, environmentVariable: String): String? =
        System.getProperty(property)?.takeIf { it.isNotEmpty() }
            ?: System.getenv(environmentVariable)?.takeIf { it.isNotEmpty() }
}

package ag

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the JSON name of a field (the SDK's shrunk name of Gson's SerializedName). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class b_2(val value: String)

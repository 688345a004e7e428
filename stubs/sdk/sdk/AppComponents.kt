package sdk

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): the SDK's set-up component under the name the OTP screen reads it by (di.AppComponents keeps it). */
object AppComponents {
    val dranoVoSdkComponent: MultiPaySdkComponent
        get() = di.AppComponents.dranoVoSdkComponent
}

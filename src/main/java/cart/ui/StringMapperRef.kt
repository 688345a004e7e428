package cart.ui

import usecase.LocalizationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

class StringMapperRef(model: Any?) : FunctionReferenceImpl(
    1, model, LocalizationHelper::class.java, "invoke",
    "invoke(Ljava/lang/String;)Ljava/lang/String;", 0
), (String) -> String {
    override fun invoke(key: String): String {
        // Throws ClassCastException unless the receiver is a LocalizationHelper.
        return (this.receiver as LocalizationHelper).invoke(key)
    }
}

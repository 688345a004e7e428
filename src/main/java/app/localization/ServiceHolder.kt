package app.localization

import wrapper.SourceWrapper

/** Holds the service the DI component gives it (id 111, through a [SourceWrapper]); [api] is that service. */
class ServiceHolder(private val wrapper: SourceWrapper<*>) {
    val api: Any? get() = wrapper.source
}

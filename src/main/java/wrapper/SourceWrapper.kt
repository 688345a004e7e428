package wrapper

/** Hands a source on to the object the DI component builds with it (the API router to [app.localization.ServiceHolder]). */
class SourceWrapper<T>(val source: T)

package livedata

/** The one-time events' live data under the package the order request view model imports it from. */
typealias LoadingObserver<T> = event.LoadingObserver<T>

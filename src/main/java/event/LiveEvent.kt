package event

/**
 * A one-off event carrying a value (the order to confirm, the order whose vendor is closed): sent
 * from the view model, delivered once to the screen's observer.
 */
class LiveEvent<T> : LoadingObserver<T>() {
    fun send(value: T) = post(value)
}

package app.network

/**
 * The app's network layer pointed at the backend stand-in started in-process (Retrofit as the DI
 * component builds it, the session token from AuthStorage, the app's BisuApiCall): the orders
 * tests' OrdersNetwork, which builds the same.
 */
typealias StandInNetwork = app.selrerix.orders.OrdersNetwork

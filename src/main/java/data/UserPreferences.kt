package data

/**
 * Empties the cart of a service, under the name the campaign detail takes it by: the detail empties
 * the cart of the other service before it adds a product of the campaign's service.
 */
typealias UserPreferences = app.domain.cart.EmptyCartUseCase

package data

/** The cart product update (service, product id, quantity) under the name the campaign detail takes it by. */
typealias DatabaseCartRepository = app.domain.cart.UpdateCartProductUseCase

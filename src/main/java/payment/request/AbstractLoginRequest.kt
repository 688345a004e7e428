/*
 * Abstract WalletBase subclass, adding no members, that LoginGsm extends.
 */
package payment.request

abstract class AbstractLoginRequest : WalletBase()

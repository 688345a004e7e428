/*
 * A function object that returns a new BisuCoroutineScopeHandler on each call.
 */
package app.payment.ui

import presentation.base.BisuCoroutineScopeHandler

class ObjectFactory : () -> BisuCoroutineScopeHandler {
    override fun invoke(): BisuCoroutineScopeHandler = BisuCoroutineScopeHandler()
}

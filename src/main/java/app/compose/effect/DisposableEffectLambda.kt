/*
 * Supplies a DisposableEffect body that ignores its scope and, on each run, returns a new
 * DisposableEffectHandle built from the held state and listener.
 */
package app.compose.effect

import androidx.compose.runtime.DisposableEffectScope
import app.compose.model.EffectListener
import app.compose.model.EffectValue
import kotlin.jvm.internal.Lambda
import n0.l1_2

// Effect body: only hands back the dispose handler.
class DisposableEffectLambda(
	private val state: l1_2<EffectValue>,
	private val listener: EffectListener
) : Lambda<DisposableEffectHandle>(1), Function1<DisposableEffectScope, DisposableEffectHandle> {
	override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectHandle {
		return DisposableEffectHandle(state, listener)
	}
}

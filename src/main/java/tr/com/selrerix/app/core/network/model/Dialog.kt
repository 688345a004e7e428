/*
 * Serializable dialog description built from the domain Dialog's Type, Action and Style types.
 * Every field is nullable and defaults to null, so any field left out of the input decodes to
 * null, not to a fallback value.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Dialog.Action
import tr.com.selrerix.app.core.domain.model.Dialog.Style
import tr.com.selrerix.app.core.domain.model.Dialog.Type

@Serializable
data class Dialog(
    val type: Type? = null,

    val image: String? = null,
    val icon: String? = null,

    val title: String? = null,
    val message: String? = null,
    val positiveAction: Action? = null,
    val negativeAction: Action? = null,
    val action: Action? = null,
    val isCancelable: Boolean? = null,
    val cancelOnAction: Boolean? = null,

    val style: Style? = null
)

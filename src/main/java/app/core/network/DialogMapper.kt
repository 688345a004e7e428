package app.core.network

import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.network.model.Dialog as NetworkDialog

/**
 * ESSENTIAL and POPUP default isCancelable and cancelOnAction to true when absent. MESSAGE, and a
 * missing type, map to a Message, with an empty string for a missing message.
 */
fun NetworkDialog.toDomain(): Dialog {
    return when (type) {
        Dialog.Type.ESSENTIAL -> Dialog.Essential(
            image = image,
            title = this.title,
            message = this.message,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            isCancelable = isCancelable ?: true,
            cancelOnAction = cancelOnAction ?: true,
        )
        Dialog.Type.POPUP -> Dialog.Popup(
            image = image,
            title = this.title,
            message = this.message,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            isCancelable = isCancelable ?: true,
            cancelOnAction = cancelOnAction ?: true,
        )
        Dialog.Type.BANNER -> Dialog.Banner(
            title = title,
            message = this.message,
            icon = this.icon,
            style = this.style,
            action = action
        )
        else -> Dialog.Message(
            message = message ?: "",
        )
    }
}

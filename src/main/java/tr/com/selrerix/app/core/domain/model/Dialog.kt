package tr.com.selrerix.app.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A dialog the app shows: mapped from the server's dialog (app.core.network.DialogMapper) or built
 * in place. MainActivity.showDialog picks the presentation by subclass. Java bindings read the
 * fields directly, hence @JvmField. Parcelable: MainActivity gets it back from its intent after a restart.
 */
sealed class Dialog : Parcelable {

    @Parcelize
    data class Message(@JvmField val message: String) : Dialog()

    @Parcelize
    data class Essential(
        @JvmField val image: String? = null,
        @JvmField val title: String? = null,
        @JvmField val message: String? = null,
        @JvmField val positiveAction: Action? = null,
        @JvmField val negativeAction: Action? = null,
        @JvmField val isCancelable: Boolean = true,
        @JvmField val cancelOnAction: Boolean = true,
    ) : Dialog()

    @Parcelize
    data class Popup(
        @JvmField val image: String? = null,
        @JvmField val title: String? = null,
        @JvmField val message: String? = null,
        @JvmField val positiveAction: Action? = null,
        @JvmField val negativeAction: Action? = null,
        @JvmField val isCancelable: Boolean = true,
        @JvmField val cancelOnAction: Boolean = true,
    ) : Dialog()

    @Parcelize
    data class Banner(
        @JvmField val title: String? = null,
        @JvmField val message: String? = null,
        @JvmField val style: Style? = null,
        @JvmField val icon: String? = null,
        @JvmField val action: Action? = null,
    ) : Dialog()

    /** A button or link of a dialog; link is opened when it is tapped. */
    @Serializable
    @Parcelize
    data class Action(
        @JvmField val text: String? = null,
        @JvmField val link: String? = null,
        @JvmField val type: ActionType? = null,
    ) : Parcelable

    @Serializable
    enum class Type { ESSENTIAL, POPUP, BANNER, MESSAGE }

    /** In the order the banner binding's switch map reads them: info, success, error, warning, campaign. */
    @Serializable
    enum class Style { INFO, SUCCESS, ERROR, WARNING, CAMPAIGN }

    @Serializable
    enum class ActionType { TEXT, BUTTON }
}

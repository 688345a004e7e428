package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import k4.y_2

class DeleteAccountDirections private constructor() {
    /**
     * The receiving side reads the bundle key by this exact name. The argument is false when the
     * caller leaves it out.
     */
    data class ActionGlobalBisuAuthGraph(val isTemporaryAddressRequired: Boolean = false) : y_2 {
        val actionId: Int = R.id.action_global_bisu_auth_graph

        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("isTemporaryAddressRequired", this.isTemporaryAddressRequired)

            return result
        }

        override fun b(): Int = actionId
    }

    /**
     * Only title is required. url falls back to the fixed default page when the caller does not
     * supply one.
     */
    data class ActionGlobalBisuWebViewFragment(
        val title: String,
        val url: String = "https://www.company.example/hesap-silme-rehberi.html"
    ) : y_2 {
        val actionId: Int = R.id.action_global_bisuWebViewFragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            return result
        }

        override fun b(): Int = actionId
    }

    companion object {

    }
}

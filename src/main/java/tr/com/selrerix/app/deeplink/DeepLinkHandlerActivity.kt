/*
 * Receives VIEW intents, picks the real target URI and forwards it to MainActivity as a new VIEW
 * intent, translating some bisu paths into URIs read from string resources. Control flows from
 * onCreate's action check, through unwrapping an optional "link" query parameter, to a chain of
 * scheme, host and path tests that sets the forwarded intent's data. The activity always finishes
 * itself, whether or not anything was forwarded.
 */
package tr.com.selrerix.app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ixlato.mobi.waterboyandroid.R

import app.context.AppContextProvider

import deeplinks.LinkHandler

import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Service

class DeepLinkHandlerActivity : AppCompatActivity() {

    /**
     * The handler instances are never called; the list only sets how many times the forwarding
     * block runs.
     */
    private val linkHandlers = listOf<LinkHandler>(
        LinkHandler()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        // Any action other than VIEW just opens MainActivity with no data.
        if (intent.action != Intent.ACTION_VIEW) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        intent.data?.let {
            // When the incoming URI carries a "link" query parameter, its value is parsed and used
            // as the target; otherwise the incoming URI itself is used.
            val uri = it.getQueryParameter("link")?.let(Uri::parse) ?: it
            // The lambda ignores its element, so the block runs once per list entry; with one
            // entry, at most one MainActivity start happens.
            linkHandlers.forEach { _ ->
                // Only bisu:// links on the bisu or biri host are forwarded
                if (uri.scheme == "bisu" && (uri.host == "bisu" || uri.host == "biri")) {
                    Intent(this, MainActivity::class.java).let { intent ->
                        if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/brands") {
                            // The same path "/brand" maps by host: on biri it goes to LMD
                            // categories, on bisu (branch below) to vendors.
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_home))
                        } else if (uri.scheme == "bisu" && uri.host == "biri" && uri.path == "/brand") {
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_lmd_categories))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/biri-brands") {
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_lmd_categories))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/brand") {
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/other-brands") {
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/campaign") {
                            // With an id, e.g. id=42, the campaign template gets {campaignId}
                            // replaced by 42 and {showBottomNavigation} by true; without an id the
                            // campaigns list URI is used.
                            intent.data = uri.getQueryParameter("id")
                                ?.run {
                                    Uri.parse(AppContextProvider.context
                                        .resources.getString(R.string.deep_link_bisu_campaign)
                                        .replace("{campaignId}", this)
                                        .replace("{showBottomNavigation}", true.toString())
                                    )
                                }
                                ?: Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_campaigns))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/announcement") {
                            // An announcement link without an id is forwarded unchanged.
                            intent.data = uri.getQueryParameter("id")
                                ?.run {
                                    Uri.parse(
                                        AppContextProvider.context
                                            .resources
                                            .getString(R.string.deep_link_bisu_announcement)
                                            .replace("{announcementId}", this)
                                            .replace("{showBottomNavigation}", true.toString())
                                    )
                                } ?: uri
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/order") {
                            intent.data = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_orders))
                        } else if (uri.scheme == "bisu" && uri.host == "bisu" && uri.path == "/orders/") {
                            // The URI is kept only when its "service" parameter equals the API
                            // name of LMD or LEGACY; any other value, or none, forwards Uri.EMPTY.
                            intent.data = when (uri.getQueryParameter("service")) {
                                Service.LMD.toApiName(), Service.LEGACY.toApiName() -> uri
                                else -> Uri.EMPTY
                            }
                        } else {
                            // Paths not listed above on bisu or biri hosts are forwarded as they
                            // are.
                            intent.data = uri
                        }
                        intent.action = Intent.ACTION_VIEW
                        startActivity(intent)
                    }
                }
            }
        }
        // Runs on every path that gets this far, including null data or a scheme that doesn't
        // match.
        finish()
    }
}

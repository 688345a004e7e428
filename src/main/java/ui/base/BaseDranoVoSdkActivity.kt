/*
 * Base activity that applies the locale for the SDK's language id and hosts one fragment.
 * attachBaseContext wraps the context with that locale before the activity uses resources.
 * onCreate inflates a common layout and checks for its close image, container and toolbar. It then
 * sets the layout as content and adds the subclass's fragment to the container only when none is
 * there.
 */
package ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.appbar.MaterialToolbar
import di.AppComponents
import language.LanguageCodes
import java.util.Locale

abstract class BaseDranoVoSdkActivity : AppCompatActivity() {

    final override fun attachBaseContext(newBase: Context?) {
        // With a null context, the super call gets it unchanged and no locale is applied.
        val base = newBase ?: return super.attachBaseContext(newBase)
        // The JVM default locale is changed too, and requireNotNull throws if the component has no
        // languageId.
        val locale = Locale(LanguageCodes.codeFor(requireNotNull(AppComponents.dranoVoSdkComponent.languageId)))
        Locale.setDefault(locale)
        // From API 24, a new configuration context is made. Older releases update the base
        // resources in place with deprecated calls and keep the base context.
        val ctx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = base.resources
            val config = resources.configuration
            config.setLocale(locale)
            base.createConfigurationContext(config)
        } else {
            base.resources.apply {
                val config = configuration
                @Suppress("DEPRECATION")
                config.locale = locale
                @Suppress("DEPRECATION")
                updateConfiguration(config, displayMetrics)
            }
            base
        }
        super.attachBaseContext(ctx)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true)

        val root = layoutInflater.inflate(R.layout.activity_common_dranovo_sdk, null, false)

        // The first required view that is missing from the layout.
        val missingId = when {
            // The when stops at the first match, so if both the close image and the toolbar are
            // missing, only the close image's id is reported.
            root.findViewById<AppCompatImageView>(R.id.image_toolbar_close_dranovo_sdk) == null -> R.id.image_toolbar_close_dranovo_sdk
            root.findViewById<FrameLayout>(R.id.layout_container_dranovo_sdk) == null -> R.id.layout_container_dranovo_sdk
            root.findViewById<MaterialToolbar>(R.id.toolbar_dranovo_sdk) == null -> R.id.toolbar_dranovo_sdk
            else -> 0
        }
        if (missingId != 0) {
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        setContentView(root as ConstraintLayout)

        // After recreation, the fragment manager restores the earlier fragment, so a new one is
        // added only into an empty container, which avoids duplicates.
        if (supportFragmentManager.findFragmentById(R.id.layout_container_dranovo_sdk) == null) {
            val fragment = createFragment()

            supportFragmentManager
                .beginTransaction()
                .add(R.id.layout_container_dranovo_sdk, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }

    abstract fun createFragment(): Fragment
}

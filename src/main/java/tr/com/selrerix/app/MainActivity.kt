/*
 * Hosts the app's main screen: it inflates a data-bound layout, ties a bottom navigation bar to
 * the NavController of the fragment container, and routes incoming intents. View models and shared
 * event sources push navigation directions, dialogs, restarts, errors and tooltip changes, which
 * reach the screen through observers registered in onCreate. Navigation requests go through
 * navigateSafely, and every dialog kind goes through showDialog. Order in onCreate matters: the
 * theme is set before super.onCreate, and binding is assigned before any observer or view setup
 * reads it. handleIntent runs for the launching intent on first creation and again for each intent
 * delivered to onNewIntent.
 */
package tr.com.selrerix.app

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import ixlato.mobi.waterboyandroid.R
import bindings.ActivityMainBinding
import app.binding.EssentialDialogBinding
import app.binding.PopupDialogBinding
import app.selrerix.presentation.BannerSnackbar
import app.main.BaseActivity
import extensions.setDebouncedClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.skydoves.balloon.balloon
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogEventSource
import presentation.base.BisuCoroutineScopeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import usecase.LocalizationHelper
import timber.log.Timber
import android.widget.Toast
import androidx.navigation.NavDirections
import app.nav.isGraphAvailable
import app.nav.navigateWithDirections
import app.main.ClearTaskIntentLauncher
import app.main.DestinationChangedListener
import app.main.DialogImageLoader
import app.main.ShowDebugEnvironmentDialog
import app.main.observeRestartEvent
import app.main.ShowUnknownErrorDialog
import app.main.startMainPieces
import app.context.AppContextProvider
import qo.XennSdk
import app.push2.PushTokenHandler
import app.params.ParamsHolder
import bp.HuaweiTokenHandler
import app.params.ParamsHolder as HmsParamsHolder
import app.ui.tooltip.AddressSelectionTooltipFactory
import app.ui.tooltip.RepeatOrderTooltipFactory
import app.tracking.TrackerHub
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.bisu.presentation.screen.main.BisuLmdViewModel
import tr.com.selrerix.app.bisu.presentation.util.ShakeHelper
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.library.android.helper.WindowManagerAccess
import tr.com.selrerix.app.library.android.helper.observeEvent
import app.util3.loadImage
import app.util3.openUrl

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    /**
     * Source of the localized bottom-navigation titles read by updateMenuTitles.
     */
    @Inject
    lateinit var localized: LocalizationHelper

    @Inject
    lateinit var tracker: TrackerHub

    /**
     * Gets its initializer callback in onCreate, just before it is registered as a lifecycle
     * observer.
     */
    @Inject
    lateinit var shakeHelper: ShakeHelper

    @Inject
    lateinit var dialogEventSource: DialogEventSource

    /**
     * These view models are scoped to the activity, so they outlive a recreate() and keep their
     * state and pending work.
     */
    val mainViewModel: MainViewModel by viewModels()
    val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHostFragment.navController
    }
    /**
     * Assigned at the start of onCreate; any read before that throws.
     */
    lateinit var binding: ActivityMainBinding
    val navigationViewModel: MainNavigationViewModel by viewModels()
    private val bisuLmdViewModel: BisuLmdViewModel by viewModels()

    /**
     * The balloon delegates build each tooltip from its factory on first use, and the tooltips are
     * then shown or dismissed from onCreate's observers.
     */
    val addressTooltip by balloon<AddressSelectionTooltipFactory>()
    val repeatOrderTooltip by balloon<RepeatOrderTooltipFactory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and the layout inflation so the views pick up this
        // theme.
        setTheme(R.style.Theme_Bisu)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.bottomNavigation.apply {
            // Tapping a tab navigates to the destination whose id equals the menu item id, which
            // is why the reselect handler can look up the item id as a graph node.
            setupWithNavController(navController)
            // Reselecting a tab pops back to the start screen of that tab's graph. (Popping to the
            // graph itself left no screen: the navigator drops a graph left on top, and the next tab
            // tap found no current destination.)
            setOnItemReselectedListener { item -> navController.popBackStack((navController.graph.findNode(item.itemId) as NavGraph).startDestinationId, false) }
        }

        // Clears the repeat-order tab's own background; the separate navButtonRepeatOrder is wired
        // just below to select that same tab.
        binding.bottomNavigation.findViewById<View>(R.id.bisu_repeat_order_graph).apply {
            background = null
        }

        val navButton = binding.navButtonRepeatOrder
        // Setting selectedItemId goes through the same path as tapping the tab. Both tooltips are
        // dismissed first so none stays over the new screen.
        navButton.setDebouncedClickListener {
            repeatOrderTooltip.dismiss()
            addressTooltip.dismiss()
            binding.bottomNavigation.selectedItemId = R.id.bisu_repeat_order_graph
        }

        // Each shake reported by the helper is forwarded to the view model.
        shakeHelper.initializer = { mainViewModel.onShakeDetected() }
        lifecycle.addObserver(shakeHelper)

        // Directions go through navigateSafely, so a navigation that throws is only logged.
        navigationViewModel.navigationEvents.observeEvent(this) { directions ->
            navigateSafely(directions)
        }

        navigationViewModel.tooltipEvent.observeEvent(this) {
            // Anchors the repeat-order tooltip above the floating repeat-order button.
            repeatOrderTooltip.showAlignTop(binding.navButtonRepeatOrder)
        }

        mainViewModel.apply {
            // Pushes each new UI state into the layout's state variable, where binding expressions
            // read it.
            state.observe(this@MainActivity) { uiState -> binding.state = uiState }
            // Any event on this channel re-reads all five tab titles from the localization helper.
            eventChannel.observeEvent(this@MainActivity) { updateMenuTitles() }
            // recreate() rebuilds the activity. onCreate then sees a non-null savedInstanceState,
            // so the launching intent and its DIALOG_KEY dialog are not handled a second time.
            resultChannel.observeEvent(this@MainActivity) { recreate() }
            intentRequests.observeEvent(this@MainActivity, ClearTaskIntentLauncher(this, this@MainActivity))
            debugRequests.observeEvent(this@MainActivity) { ShowDebugEnvironmentDialog(this@MainActivity).invoke() }
            dialogRequests.observeEvent(this@MainActivity) { dialog -> showDialog(dialog) }
            // Only a false value acts, hiding both tooltips; true leaves showing them to the other
            // observers.
            tooltipState.observe(this@MainActivity) { isVisible ->
                if (!isVisible) {
                    addressTooltip.dismiss()
                    repeatOrderTooltip.dismiss()
                }
            }
        }

        // The grocery service's availability notice: its view model loads the LMD flags from the start.
        bisuLmdViewModel.repository
        // Every destination change reports the new destination id to the tooltip controller.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainViewModel.tooltipController.onDestinationChanged(destination.id)
        }
        // Shows the bottom navigation on the screens whose showBottomNavigation argument asks for it.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        // lifecycleScope keeps collecting until the activity is destroyed, so a restart asked by
        // this source (with the dialog it carries) happens even while the activity is stopped.
        lifecycleScope.launch { observeRestartEvent(this@MainActivity) }

        // Dialogs from this shared handler take the same showDialog path as the view model's
        // dialog requests.
        BisuCoroutineScopeHandler.dialogEvents.observeEvent(this) { dialog ->
            showDialog(dialog)
        }

        BisuCoroutineScopeHandler.errorEvents.observeEvent(this, ShowUnknownErrorDialog(this))

        // Hands the insets to the decor view's default handling.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        updateMenuTitles()
        startMainPieces()

        // Only on first creation: a parcelable under DIALOG_KEY that is not a Dialog fails the
        // safe cast and shows nothing.
        if (savedInstanceState == null) (intent.getParcelableExtra<Parcelable>("DIALOG_KEY") as? Dialog)?.let { dialog ->
            showDialog(dialog)
        }

        navController.enableOnBackPressed(true)
        // A fresh start handles the launching intent. After a restore, the main graph is set only
        // when the controller has none.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else if (!navController.isGraphAvailable()) {
            navController.setGraph(R.navigation.main_graph, null)
        }
    }

    /**
     * Every new intent sent to this running activity goes through the same routing as the
     * launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The branches are checked in order and only the first match runs, so an ACTION_VIEW intent
     * carrying via=xennio takes only the first branch.
     */
    fun handleIntent(intent: Intent) {
        when {
            intent.extras?.getString("via") == "xennio" -> {
                intent.extras?.let { extras ->
                    val items = extras.keySet().map { key -> key to extras.get(key) }.toMap()
                    XennSdk.getInstance().notificationTracker.trackOpened(items)

                    // Google Play services are checked first; Huawei services only when Play is
                    // not SUCCESS. With neither, no token handler runs, but tracking and
                    // launch_url still do.
                    when {
                        GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(AppContextProvider.context) ==
                                ConnectionResult.SUCCESS -> {
                            val handler = XennSdk.registry()
                                .getPlugin(PushTokenHandler::class.java)
                                .handler

                            // The values hold each extra read with getStringExtra, keyed by its
                            // extra name.
                            handler.invoke(ParamsHolder().apply {
                                values = HashMap<String, String?>().also { map ->
                                    for (key in intent.extras!!.keySet()) {
                                        map[key] = intent.getStringExtra(key)
                                    }
                                }
                            })
                        }

                        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(
                            AppContextProvider.context
                        ) == com.huawei.hms.api.ConnectionResult.SUCCESS -> {
                            val handler = XennSdk.registry()
                                .getPlugin(HuaweiTokenHandler::class.java)
                                .handler

                            // HmsParamsHolder is an import alias of the same ParamsHolder class,
                            // filled the same way. After either branch, a String launch_url extra
                            // is opened with openUrl.
                            handler.invoke(HmsParamsHolder().apply {
                                values = HashMap<String, String?>().also { map ->
                                    for (key in intent.extras!!.keySet()) {
                                        map[key] = intent.getStringExtra(key)
                                    }
                                }
                            })
                        }
                    }

                    (items["launch_url"] as? String)
                        ?.also { url -> openUrl(this, url) }
                }
            }

            intent.action == Intent.ACTION_VIEW -> {
                // Runs in the view model's scope, so the work survives a recreate and is cancelled
                // only when the view model is cleared.
                mainViewModel.viewModelScope.launch {
                    mainViewModel.handleIntentCoroutine(intent)
                }
            }

            else -> Unit
        }
    }

    fun navigateSafely(directions: NavDirections) {
        // runCatching catches any exception from navigation, for example an action not valid from
        // the current destination; it is logged and the screen stays put.
        runCatching { navController.navigateWithDirections(directions) }.onFailure { Timber.e(it) }
    }

    fun showDialog(dialog: Dialog) {
        when (dialog) {
            is Dialog.Message -> {
                // A plain message shows only as a long toast.
                Toast.makeText(this, dialog.message, Toast.LENGTH_LONG).show()
            }

            is Dialog.Essential -> {
                val essentialDialog = dialog

                val dialogBinding = EssentialDialogBinding.inflate(layoutInflater)

                // Shown as a bottom sheet whose height wraps its content.
                val materialDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
                dialogBinding.apply {
                    essential = essentialDialog
                    // Applies the bound values at once, before the image load and listeners below
                    // use the views.
                    executePendingBindings()

                    // The loader gets the dialog itself, so it can act on that dialog once the
                    // image result arrives.
                    loadImage(iconImage, dialog.image, DialogImageLoader(materialDialog))

                    closeButton.setOnClickListener {
                        materialDialog.dismiss()
                    }

                    primaryButton.setOnClickListener {
                        // Any exception from openUrl is discarded, and the sheet is dismissed
                        // either way.
                        runCatching { openUrl(this@MainActivity, essentialDialog.positiveAction?.link) }
                        materialDialog.dismiss()
                    }

                    secondaryButton.setOnClickListener {
                        runCatching { openUrl(this@MainActivity, essentialDialog.negativeAction?.link) }
                        materialDialog.dismiss()
                    }
                }

                materialDialog.customView(view = dialogBinding.root, noVerticalPadding = true)
                // One flag drives both back-press cancelling and outside-tap cancelling.
                materialDialog.cancelable(dialog.isCancelable)
                materialDialog.cancelOnTouchOutside(dialog.isCancelable)
                // Binding the dialog to the activity's lifecycle makes material-dialogs dismiss it
                // when the activity is destroyed; this happens only when cancelOnAction is set.
                if (dialog.cancelOnAction) materialDialog.lifecycleOwner(this@MainActivity)
                materialDialog.show()
            }

            is Dialog.Popup -> {
                val popupDialog = dialog

                val dialogBinding = PopupDialogBinding.inflate(layoutInflater)

                val materialDialog = MaterialDialog(this)
                dialogBinding.apply {
                    popup = popupDialog
                    executePendingBindings()

                    // An empty callback: the popup needs no action once the image loads.
                    loadImage(iconView, dialog.image) {}

                    closeButton.setOnClickListener {
                        materialDialog.dismiss()
                    }

                    buttonPositive.setOnClickListener {
                        runCatching { openUrl(this@MainActivity, popupDialog.positiveAction?.link) }
                        materialDialog.dismiss()
                    }

                    buttonNegative.setOnClickListener {
                        runCatching { openUrl(this@MainActivity, popupDialog.negativeAction?.link) }
                        materialDialog.dismiss()
                    }
                }

                materialDialog.customView(view = dialogBinding.root, noVerticalPadding = true)
                materialDialog.cancelable(dialog.isCancelable)
                materialDialog.cancelOnTouchOutside(dialog.isCancelable)

                // Non-cancelable popups get a 32 dp top padding on the icon, converted with the
                // system density; at density 2.75 that is 88 px. The other three paddings are
                // kept.
                if (!dialog.isCancelable) {
                    dialogBinding.iconView.apply {
                        val marginTopInPixels =
                            (32 * Resources.getSystem().displayMetrics.density).toInt()
                        setPadding(
                            paddingLeft, marginTopInPixels, paddingRight, paddingBottom
                        )
                    }
                }

                // The dialog window is sized after show(): 90% of the screen width, so a 1080 px
                // wide screen gives 972 px, with wrapped height.
                materialDialog.show()

                val width = (materialDialog.context.resources.displayMetrics.widthPixels * 0.9).toInt()

                materialDialog.cornerRadius(12f)
                materialDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            is Dialog.Banner -> {
                // Prefer the focused window's root view so the banner shows above open dialogs
                val rootView = try {
                    // Uses reflection on the window manager to list every root view and picks the
                    // first one holding window focus. Any exception, or no focused root, falls
                    // back to binding.root.
                    val globalClass = WindowManagerAccess.windowManagerGlobal

                    @Suppress("UNCHECKED_CAST")
                    val rootNames = globalClass.getMethod("getViewRootNames")
                        .invoke(globalClass.getMethod("getInstance").invoke(null)) as Array<String>

                    rootNames.map { WindowManagerAccess.findRootView(it) }
                        .firstOrNull { it.hasWindowFocus() }
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                } ?: binding.root

                // The banner snackbar is attached to whichever root was chosen above.
                val resultSnackBar = BannerSnackbar.make(rootView, dialog)
                resultSnackBar.show()
            }
        }
    }

    fun updateMenuTitles() {
        // Each pair maps a bottom-navigation item id to the localization key of its title.
        mapOf(
            R.id.bisu_home_graph to "bisu:main:navigationButtonV2:home",
            R.id.bisu_search_graph to "bisu:main:navigationButtonV2:search",
            R.id.bisu_repeat_order_graph to "bisu:main:navigationButtonV2:orderRepeat",
            R.id.bisu_checkout_graph to "bisu:main:navigationButtonV2:cart",
            R.id.bisu_campaigns_graph to "bisu:main:navigationButtonV2:offer"
        ).forEach { (itemId, key) ->
            binding.bottomNavigation.menu.findItem(itemId).setTitle(localized.getString(key))
        }
    }

    companion object
}

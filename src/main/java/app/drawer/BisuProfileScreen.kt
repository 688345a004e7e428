/*
 * Renders the logged-in and guest variants of the profile drawer screen in Compose. ProfileScreen
 * gets its view model from Hilt. On first composition it records a screen-tracking event, then
 * asks the model to load the profile. It collects the model's state flow and hands it to
 * ProfileContent together with the navigation callbacks. ProfileContent chooses between a sign-in
 * prompt and a scaffolded list, and the remaining composables draw the version label, separators,
 * menu rows and the user header.
 */
package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.LocalExtendedColors
import app.ui.account.UserInfo
import app.ui.topbar.AppTopBar
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel
import app.tracking.Trackable

@Composable
internal fun AppVersionHeader(modifier: Modifier = Modifier, text: String) {
  val context = LocalContext.current
  // The version name comes from the package manager. runCatching turns a failed lookup into null,
  // and a null versionName also falls back to "", so in either case only the label text appears.
  val debugVersionNumber =
    context.packageManager.runCatching { getPackageInfo(context.packageName, 0).versionName }
      .getOrNull() ?: ""

  Row(
    modifier = modifier.padding(top = 20.dp).fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = text,
      color = LocalExtendedColors.current.onSurfaceVariant,
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
    )
    // The start padding of 4dp separates the version number from the label; both texts share one
    // colour and size and differ only in weight.
    Text(
      modifier = Modifier.padding(start = 4.dp),
      text = debugVersionNumber,
      color = LocalExtendedColors.current.onSurfaceVariant,
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
    )
  }
}

@Composable
internal fun Divider() {
  // The local Divider takes no arguments, so this call with a modifier resolves to the material
  // Divider, not to itself. The background comes before the padding, so the 16dp side insets stay
  // surface-coloured while the line is drawn only between them.
  Divider(
    Modifier
      .background(MaterialTheme.colors.surface)
      .padding(horizontal = 16.dp),
    color = LocalExtendedColors.current.backgroundVariant,
    thickness = 1.dp,
  )
}

@Composable
internal fun MenuItem(
  modifier: Modifier = Modifier,
  menuItem: BisuProfileViewData.MenuItemViewData,
  onClick: () -> Unit = EmptyAction
) {
  // Only two row types get a tint: PRIVACY_POLICY uses the primary colour and LOGOUT uses the
  // error colour. Every other type yields null, so its icon keeps the drawable's own colours.
  val vectorImageTintFilter: ColorFilter? = when (menuItem.type) {
    MenuItemType.PRIVACY_POLICY ->
      MaterialTheme.colors.primary

    MenuItemType.LOGOUT ->
      MaterialTheme.colors.error

    else -> null
  }.let {
    // A null colour passes through as a null filter, so Image draws untinted instead of receiving
    // a tint built from nothing.
    if (it == null) return@let null

    ColorFilter.tint(it)
  }

  // The order of modifiers matters here. clickable comes first, so the whole 60dp row, including
  // the 30dp horizontal insets, reacts to taps, and the background is applied before the padding,
  // so it also fills those insets.
  Row(
    modifier
      .clickable { onClick() }
      .height(60.dp)
      .fillMaxWidth()
      .background(MaterialTheme.colors.surface)
      .padding(horizontal = 30.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painterResource(menuItem.icon),
      contentDescription = null,
      colorFilter = vectorImageTintFilter,
    )
    Text(
      modifier = Modifier.padding(start = 18.dp), color = MaterialTheme.colors.onSurface,
      text = menuItem.text,
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold,
    )
  }
}

@Composable
fun ProfileScreen(
    model: BisuProfileViewModel = hiltViewModel(),
    onBackAction: (() -> Unit)? = null,
    onProfileInfoSelected: (() -> Unit)? = null,
    onAddressesAndInvoicesSelected: (() -> Unit)? = null,
    onPaymentMethodsSelected: (() -> Unit)? = null,
    onMyOrdersSelected: (() -> Unit)? = null,
    onPrepaidSelected: (() -> Unit)? = null,
    onGeneralInformationSelected: (() -> Unit)? = null,
    onHelpSelected: (() -> Unit)? = null,
    onAppSettings: (() -> Unit)? = null,
    onDeleteProfileSelected: (() -> Unit)? = null,
) {
    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition. Tracking is sent before loading starts.
    LaunchedEffect(Unit) {
        model.onTrackTrackable(ProfileTrackables.ProfileScreenTrackable)
        model.loadProfile()
    }
    // Each new state emitted by the model recomposes ProfileContent below with the current view
    // data.
    val state by model.state.collectAsState()

    // The model's tracking method is passed as onEvent, so events raised inside the content reach
    // the model. Logout is wrapped in a lambda that calls model.logout directly rather than a
    // caller callback.
    ProfileContent(
        state = state,
        onEvent = model::onTrackTrackable,
        onBackClick = onBackAction,
        onEditProfileClick = onProfileInfoSelected,
        onAddressesClick = onAddressesAndInvoicesSelected,
        onPaymentClick = onPaymentMethodsSelected,
        onOrdersClick = onMyOrdersSelected,
        onPrepaidClick = onPrepaidSelected,
        onGeneralInfoClick = onGeneralInformationSelected,
        onSupportClick = onHelpSelected,
        onAppSettingsClick = onAppSettings,
        onSignInClick = onDeleteProfileSelected,
        onLogoutClick = { model.logout() }
    )
}

@Composable
fun ProfileContent(
    state: BisuProfileViewData,
    onEvent: (Trackable) -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    onEditProfileClick: (() -> Unit)? = null,
    onAddressesClick: (() -> Unit)? = null,
    onPaymentClick: (() -> Unit)? = null,
    onOrdersClick: (() -> Unit)? = null,
    onPrepaidClick: (() -> Unit)? = null,
    onGeneralInfoClick: (() -> Unit)? = null,
    onSupportClick: (() -> Unit)? = null,
    onAppSettingsClick: (() -> Unit)? = null,
    onSignInClick: (() -> Unit)? = null,
    onLogoutClick: () -> Unit = EmptyAction,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Guests see only the sign-in prompt, and the return skips the Scaffold entirely. The primary
    // button tracks MenuItemTrackable before it invokes the sign-in callback, and a null callback
    // turns that step and the secondary action into no-ops.
    if (!state.isLoggedIn) {
        UserInfo(
            imageRes = R.drawable.image_header_background,
            title = state.localizeText("bisu:guestUserProfile:label:title"),
            description = state.localizeText("bisu:guestUserProfile:label:description"),
            buttonText = state.localizeText("bisu:guestUserProfile:button:signIn"),
            onClick = { onEvent(ProfileTrackables.MenuItemTrackable); onSignInClick?.invoke() },
            onSecondary = { onBackClick?.invoke() },
        )
        return
    }

    // The scaffold background uses the same backgroundVariant colour as ThemeSpacer and the
    // Divider line, so gaps between groups blend into the page. The scaffold padding keeps the
    // list clear of the top bar, and the extra 64dp at the bottom leaves room after the last row.
    Scaffold(
        topBar = {
            AppTopBar(
                title = state.localizeText("bisu:profile:title"),
                navigationIcon = R.drawable.icon_arrow_left,
                onNavigationClick = onBackClick,
            )
        },
        backgroundColor = LocalExtendedColors.current.backgroundVariant,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(bottom = 64.dp),
            // Every tap is tracked by MenuItemClick, even when the matching callback is null and
            // nothing else happens.
            content = ProfileListContent(
                viewData = state,
                onEvent = onEvent,
                onEditProfileClick = OptionalClickAction(onEditProfileClick),
                onAddressesClick = OptionalClickAction(onAddressesClick),
                onPaymentClick = OptionalClickAction(onPaymentClick),
                onOrdersClick = OptionalClickAction(onOrdersClick),
                onPrepaidClick = OptionalClickAction(onPrepaidClick),
                onGeneralInfoClick = OptionalClickAction(onGeneralInfoClick),
                onSupportClick = OptionalClickAction(onSupportClick),
                onAppSettingsClick = OptionalClickAction(onAppSettingsClick),
                context = context,
                lifecycleOwner = lifecycleOwner,
                onLogout = onLogoutClick,
            ),
        )
    }
}

/**
 * The gap that closes a group of three menu rows.
 */
@Composable
internal fun ThemeSpacer(modifier: Modifier = Modifier) {
    // Only the width is set here, so the caller must pass a height through the modifier; otherwise
    // the spacer measures zero tall and shows nothing.
    Spacer(modifier.fillMaxWidth().background(LocalExtendedColors.current.backgroundVariant))
}

@Composable
fun UserHeader(
    modifier: Modifier = Modifier,
    displayName: String,
    formattedPhone: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 30.dp, end = 20.dp, bottom = 30.dp)
    ) {
        // weight(1f) gives the text column all the width the icon button does not need, so the
        // arrow stays at the end. A long name is cut to one ellipsized line, while the phone text
        // has no line limit.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = displayName,
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = formattedPhone,
                color = MaterialTheme.colors.secondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // The button is drawn even when onClick is null; a tap then does nothing.
        IconButton(
            onClick = { onClick?.invoke() },
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

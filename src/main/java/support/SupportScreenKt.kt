/*
 * Renders the support screen from the view model's screen state. SupportScreen collects that state
 * and draws one card per support channel, and SupportChannelItem lays out each card. Tapping a
 * card routes on the channel's action to one of three navigation callbacks that the caller
 * supplies. Only live-chat cards show a badge, whose text comes from the state's localizeText
 * lookup. Whether the badge is shown also changes the top padding of the card's title and icon.
 */
package support

import action.SupportActionChannel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import ixlato.mobi.waterboyandroid.R
import app.ui.image.ImageWithPlaceholder
import theme.AppTheme
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel
import tr.com.selrerix.app.core.domain.model.SupportChannel

/**
 * Screen entry point. The model defaults to hiltViewModel(), so callers normally pass only the
 * three callbacks. This function invokes those callbacks but performs no navigation itself.
 */
@Composable
fun SupportScreen(
    model: BisuSupportViewModel = hiltViewModel(),
    onNavigateToLiveChat: () -> Unit,
    onNavigateToFAQ: () -> Unit,
    onNavigateToPhone: () -> Unit,
) {
    // collectAsState recomposes this function whenever screenState emits, so a changed channel
    // list redraws the cards.
    val screenState = model.screenState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // A null channel list draws nothing, and an empty list leaves only the padded column.
        screenState.value.supportChannels?.let {
             // Cards appear in list order, 20dp apart because of the column's spacedBy
             // arrangement.
             it.forEach { supportChannel ->
                SupportChannelItem(
                    onClick = {
                        when (supportChannel.action) {
                            // Each action maps to exactly one callback. A new SupportActionChannel
                            // value would also need a branch in the showLabel when below, which
                            // must be exhaustive because it is used as an expression.
                            SupportActionChannel.LIVE_CHAT -> {
                                onNavigateToLiveChat()
                            }

                            SupportActionChannel.FAQ -> {
                                onNavigateToFAQ()
                            }

                            SupportActionChannel.PHONE -> {
                                onNavigateToPhone()
                            }
                        }
                    },
                    labelBadge = screenState.value.localizeText.invoke("bisu:support:label:liveChatBadgeText"),
                    showLabel = when (supportChannel.action){
                        // The badge text is looked up for every card, but only live chat shows it.
                        // For example, a FAQ card receives the localized string, yet showLabel
                        // false keeps it hidden.
                        SupportActionChannel.LIVE_CHAT -> true
                        SupportActionChannel.FAQ -> false
                        SupportActionChannel.PHONE -> false
                    },
                    supportChannel = supportChannel
                )
            }
        }
    }

}

/**
 * Draws one channel card. showLabel is nullable and compared with == true, so null behaves like
 * false. A null labelBadge shows as empty text when the badge is visible.
 */
@Composable
fun SupportChannelItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    labelBadge : String? = null,
    showLabel: Boolean? = false,
    supportChannel: SupportChannel,
) {
    // The card is a full-width column with a 16dp rounded background and a 2dp border of the same
    // shape. indication = null means a tap gives no visual press feedback.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick
            )
            .background(
                color = MaterialTheme.colors.onBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 2.dp,
                color = AppTheme.colors.onSurfaceVariant,
                shape = RoundedCornerShape(16.dp)
            ),
        verticalArrangement = Arrangement.Center
    ) {

        // The badge hangs from the top edge at the end side, 24dp in from the end and shifted up
        // by 1dp. Only its bottom corners are rounded.
        if (showLabel == true) {
            Box(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .offset(y = (-1).dp)
                    .background(
                        color = MaterialTheme.colors.error,
                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
                    .align(Alignment.End)
            ) {
                // Only horizontal padding is set, so the badge's height comes from the text alone.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    text = labelBadge.orEmpty(),
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The text column takes the remaining width through weight(1f), and the icon box keeps its
        // natural size at the end.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, bottom = 28.dp)
        ) {
            // Content
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
            ) {
                // Top padding is 6dp with the badge and 30dp without, a 24dp difference. A null
                // title is drawn as empty text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (showLabel == true) 6.dp else 30.dp, end = 50.dp),
                    text = supportChannel.title.orEmpty(),
                    fontSize = 16.sp,
                    color = MaterialTheme.colors.surface,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.open_sans_bold)),
                    overflow = TextOverflow.Ellipsis
                )

                // The description sits 12dp below the title, with 30dp end padding compared with
                // the title's 50dp. A null description is drawn as empty text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, end = 30.dp),
                    text = supportChannel.description.orEmpty(),
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.surface,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Icon
            Box(
                modifier = Modifier
                    .padding(
                        top = if (showLabel == true) 18.dp else 42.dp,
                        end = 24.dp,
                        bottom = 14.dp
                    )
            ) {
                // The enclosing box's top padding is 18dp with the badge and 42dp without, the
                // same 24dp shift as the title. A null icon URL becomes an empty string. The 52dp
                // image is cropped to fill its bounds and has no content description.
                ImageWithPlaceholder(
                    modifier = Modifier
                        .size(52.dp),
                    url = supportChannel.icon.orEmpty(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        
    }
}

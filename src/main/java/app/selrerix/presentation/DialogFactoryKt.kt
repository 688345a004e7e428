/*
 * Builds and shows a bottom-sheet dialog from a BannerMessage, filling the icon, title, subtitle
 * and up to three action buttons from its fields. Action buttons only record which tone was picked
 * and then dismiss. The matching action's onClick runs later in the dismiss callback, followed by
 * the message's own onDismiss. The dialog is bound to the given lifecycle owner.
 */
@file:JvmName("DialogFactoryKt")

package app.selrerix.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.core.text.parseAsHtml
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.binding.SavedAddressBinding
import coil.load
import app.selrerix.presentation.BannerContent.BannerIcon
import app.selrerix.presentation.BannerContent.BannerMessage

fun showDialog(message: BannerMessage, context: Context, lifecycleOwner: LifecycleOwner) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding = SavedAddressBinding.inflate(inflater, null, false)
    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    // Remembers which action button closed the dialog so its callback runs on dismiss
    var selectedTone: Tone? = null

    binding.imageButtonClose.apply {
        // isInvisible keeps the close button's layout space when it is hidden, so the header does
        // not shift when autoDismiss is false.
        isInvisible = !message.autoDismiss
        setOnClickListener { dialog.dismiss() }
    }

    binding.imageView.apply {
        isVisible = message.icon != null
    }

    // These branches override the visibility set just above. Any other icon type keeps the
    // visibility chosen from the null check.
    when (message.icon) {
        is BannerIcon.NoIcon -> {
            binding.imageView.load(null) {
                listener(ImageLoadListener(dialog))
            }
            binding.imageView.isVisible = false
        }
        is BannerIcon.ResourceIcon -> {
            binding.imageView.apply {
                setImageResource(message.icon.resId)
                isVisible = true
            }
        }
        else -> {}
    }

    binding.textViewTitle.apply {
        // A null or blank title hides the view. Otherwise the string is parsed as HTML, so markup
        // in it renders instead of showing as text.
        isVisible = !message.title.isNullOrBlank()
        text = message.title?.parseAsHtml()
    }

    binding.textViewMessage.apply {
        isVisible = !message.subtitle.isNullOrBlank()
        text = message.subtitle?.parseAsHtml()
    }

    binding.buttonPositiveAction.apply {
        isVisible = message.primaryAction != null
        text = message.primaryAction?.text
        setOnClickListener {
            selectedTone = Tone.Primary
            dialog.dismiss()
        }
    }
    binding.buttonWarningAction.apply {
        // The warning button is driven by secondaryAction, and the dismiss handler maps
        // Tone.Warning back to it.
        isVisible = message.secondaryAction != null
        text = message.secondaryAction?.text
        setOnClickListener {
            selectedTone = Tone.Warning
            dialog.dismiss()
        }
    }
    binding.buttonNegativeAction.apply {
        isVisible = message.tertiaryAction != null
        text = message.tertiaryAction?.text
        setOnClickListener {
            selectedTone = Tone.Negative
            dialog.dismiss()
        }
    }
    dialog.customView(view = binding.root, noVerticalPadding = true)
    // Back-press cancellation and outside-touch cancellation both follow message.persistent.
    dialog.cancelable(message.persistent)
    dialog.cancelOnTouchOutside(message.persistent)
    dialog.lifecycleOwner(lifecycleOwner)
    dialog.onDismiss {
        // If the close button or a cancel closed the dialog, selectedTone is still null, so no
        // action runs and only onDismiss fires.
        when (selectedTone) {
            Tone.Negative -> message.tertiaryAction?.onClick?.invoke()
            Tone.Primary -> message.primaryAction?.onClick?.invoke()
            Tone.Warning -> message.secondaryAction?.onClick?.invoke()
            else -> {}
        }
        // Clearing the tone stops a later dismiss from running the same action a second time.
        selectedTone = null
        message.onDismiss?.invoke()
    }
    dialog.show()
}

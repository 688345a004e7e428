/*
 * Maps a support-topic view model onto a card layout through Android data binding. The constructor
 * finds the views in the inflated layout, stores this binding on the root view and calls
 * invalidateAll, which marks a full rebind and schedules executeBindings. setViewModel, or
 * setVariable, stores a new view model, sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the dirty bits under a lock, works out icons, visibility, enablement and text
 * from the topic and its feedback, and writes them to the views. Localized labels are written only
 * when the full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.BisuSupportTopicViewData;
import tr.com.selrerix.app.core.domain.model.Feedback;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds BisuSupportTopicViewData for a support topic: thumbs up and down, message box, send and call buttons,
 * title and result text.
 */
public final class FeedbackBinding extends FeedbackBindingBase {
    /**
     * Gives views that have no binding expressions slots 12 to 14 of the bindings array, so
     * mapBindings still finds them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Dirty bits: 1 = view model changed, 2 = full rebind.
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.imageViewIcon, 12);
        viewIds.put(R.id.imageViewMessageIcon, 13);
        viewIds.put(R.id.editTextMessage, 14);
    }

    public FeedbackBinding(View view, DataBindingComponent bindingComponent) {
        // 15 is the bindings array size: slots 0 to 11 hold views tagged for binding and slots 12
        // to 14 come from viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private FeedbackBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must match the slot that mapBindings gives that view. A wrong index casts the
        // wrong view or throws ClassCastException.
        super(bindingComponent, view, (MaterialButton) bindings[11], (MaterialButton) bindings[10],
                (TextInputEditText) bindings[14], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (TextInputLayout) bindings[9],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[3]);
        AppCompatImageView iconView = (AppCompatImageView) bindings[12];
        AppCompatImageView messageIconView = (AppCompatImageView) bindings[13];
        // Fails at construction if the binding component lacks LocalizedTextBindings, which
        // executeBindings calls on every full rebind.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clears the layout's binding tags once mapBindings has used them to find the views.
        buttonCallUs.setTag(null);
        buttonSendMessage.setTag(null);
        imageViewThumbsDown.setTag(null);
        imageViewThumbsUp.setTag(null);
        topContainer.setTag(null);
        bottomContainer.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        inputLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        messageText.setTag(null);
        footerText.setTag(null);
        // Lets callers get this binding back from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Uses the same lock as setViewModel and invalidateAll, so bits set during a bind pass
        // stay set for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BisuSupportTopicViewData viewModel = this.viewModel;
        String title = null;
        // Bit 2 alone also passes this mask, so a full rebind refreshes the views that depend on
        // the model too.
        long changed = 3L & flags;
        boolean thumbsDownClickable;
        boolean sendEnabled;
        int thumbsDownIcon;
        String footer;
        boolean expanded;
        int thumbsUpIcon;
        boolean thumbsUpClickable;
        boolean callVisible;
        boolean messageVisible;
        // With a null view model the else branch yields zero icons, false flags and null text, so
        // the views are blanked, hidden and made unclickable.
        if (changed != 0L && viewModel != null) {
            Boolean isHelpful = viewModel.getTopic().isUrgent();
            Boolean trueValue = Boolean.TRUE;
            // Example: a non-urgent topic with NEGATIVE feedback shows the message box but not the
            // call button. An urgent topic with NEGATIVE feedback shows both. A null isUrgent is
            // not equal to TRUE, so it counts as not urgent.
            messageVisible = Intrinsics.areEqual(isHelpful, trueValue) || viewModel.getFeedback() == Feedback.NEGATIVE;
            callVisible = Intrinsics.areEqual(viewModel.getTopic().isUrgent(), trueValue) && viewModel.getFeedback() == Feedback.NEGATIVE;
            expanded = viewModel.isExpanded();
            Feedback feedback = viewModel.getFeedback();
            // A thumb cannot be clicked while its own feedback is selected.
            thumbsDownClickable = feedback != Feedback.NEGATIVE;
            // Send stays disabled while isSendMessage is true.
            sendEnabled = !viewModel.isSendMessage();
            String topicTitle = viewModel.getTopic().getQuestion();
            // A null question or answer becomes an empty string before it reaches the text view.
            title = topicTitle == null ? "" : topicTitle;
            thumbsUpClickable = feedback != Feedback.POSITIVE;
            thumbsDownIcon = feedback == Feedback.NEGATIVE
                    ? R.drawable.icon_bisu_thumbs_down_filled : R.drawable.icon_bisu_thumbs_down;
            Feedback currentFeedback = viewModel.getFeedback();
            thumbsUpIcon = currentFeedback == Feedback.POSITIVE
                    ? R.drawable.icon_bisu_thumbs_up_filled : R.drawable.icon_bisu_thumbs_up;
            String topicFooter = viewModel.getTopic().getAnswer();
            footer = topicFooter == null ? "" : topicFooter;
        } else {
            footer = null;
            thumbsDownIcon = 0;
            thumbsUpClickable = false;
            thumbsUpIcon = 0;
            messageVisible = false;
            callVisible = false;
            thumbsDownClickable = false;
            sendEnabled = false;
            expanded = false;
        }
        // These labels use fixed keys and no model values, so they are set only on a full rebind.
        if ((flags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(buttonCallUs, "bisu:supportMessage:button:call");
            mBindingComponent.localizedTextBindings().setLocalizedText(buttonSendMessage, "bisu:supportMessage:button:send");
            mBindingComponent.localizedTextBindings().setLocalizedHint(inputLayout, "bisu:supportMessage:placeHolder:message");
            mBindingComponent.localizedTextBindings().setLocalizedText(subtitleText, "bisu:supportTopic:label:title");
            mBindingComponent.localizedTextBindings().setLocalizedText(messageText, "bisu:supportMessage:label:title");
        }
        if (changed != 0L) {
            buttonCallUs.setVisibility(VisibilityUtils.toVisibility(callVisible));
            buttonSendMessage.setEnabled(sendEnabled);
            imageViewThumbsDown.setClickable(thumbsDownClickable);
            imageViewThumbsDown.setImageResource(thumbsDownIcon);
            imageViewThumbsUp.setClickable(thumbsUpClickable);
            imageViewThumbsUp.setImageResource(thumbsUpIcon);
            topContainer.setVisibility(VisibilityUtils.toVisibility(expanded));
            bottomContainer.setVisibility(VisibilityUtils.toVisibility(messageVisible));
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(footerText, footer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set dirty bit counts as a pending binding.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 still passes the 3L mask, so the model-driven views
            // are refreshed as well.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BisuSupportTopicViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BisuSupportTopicViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}

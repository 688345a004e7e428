/*
 * Base binding that keeps a feedback form's views as final fields: two buttons, a text input with
 * its layout, two image views, two containers and four texts, plus a BisuSupportTopicViewData view
 * model. The constructor only stores the views it is given, and subclasses implement setViewModel
 * and do the actual binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.BisuSupportTopicViewData;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final MaterialButton buttonCallUs;
    /**
     * The constructor does not set this field, so it stays null until something writes it;
     * setViewModel is the declared entry point for that.
     */
    public BisuSupportTopicViewData viewModel;
    public final MaterialButton buttonSendMessage;
    public final TextInputEditText codeInput;
    public final AppCompatImageView imageViewThumbsDown;
    public final AppCompatImageView imageViewThumbsUp;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    public final TextInputLayout inputLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView messageText;
    public final MaterialTextView footerText;

    public FeedbackBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputLayout textInputLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so it tracks no
        // observable changes.
        super(obj, view, 0);
        this.buttonCallUs = materialButton;
        this.buttonSendMessage = materialButton2;
        this.codeInput = textInputEditText;
        // Parameter order decides the mapping: the first image view becomes imageViewThumbsDown
        // and the second imageViewThumbsUp, so callers must pass them in that order.
        this.imageViewThumbsDown = appCompatImageView;
        this.imageViewThumbsUp = appCompatImageView2;
        this.topContainer = constraintLayout;
        this.bottomContainer = constraintLayout2;
        this.inputLayout = textInputLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.messageText = materialTextView3;
        this.footerText = materialTextView4;
    }

    public abstract void setViewModel(BisuSupportTopicViewData supportTopicViewData);
}

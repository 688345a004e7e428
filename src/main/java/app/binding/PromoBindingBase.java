/*
 * Base binding that stores a promo code form's views: a confirm button, a text input and its
 * layout, an icon button, two linear layouts and a nested CampaignBinding. It also holds a
 * BisuApplyPromoCodeViewData that subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import applypromocode.ui.BisuApplyPromoCodeViewData;

public abstract class PromoBindingBase extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextInputEditText codeInput;
    public final AppCompatImageButton iconButton;
    public final LinearLayout container;
    /**
     * This is a nested binding rather than a view, so its own views are reached through it.
     */
    public final CampaignBinding toolbarLayout;
    public final LinearLayout footer;
    public final TextInputLayout inputLayout;
    public BisuApplyPromoCodeViewData viewModel;

    public PromoBindingBase(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, AppCompatImageButton appCompatImageButton, LinearLayout linearLayout, CampaignBinding toolbarLayout, LinearLayout linearLayout2, TextInputLayout textInputLayout) {
        // The 1 gives ViewDataBinding one slot for an observed local field, where the other bases
        // here pass 0.
        super(obj, view, 1);
        this.confirmButton = materialButton;
        this.codeInput = textInputEditText;
        this.iconButton = appCompatImageButton;
        this.container = linearLayout;
        this.toolbarLayout = toolbarLayout;
        this.footer = linearLayout2;
        this.inputLayout = textInputLayout;
    }

    public abstract void setViewModel(BisuApplyPromoCodeViewData promoCodeViewData);
}

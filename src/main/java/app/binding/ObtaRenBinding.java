package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.santalu.maskara.widget.MaskEditText;

import app.model.VerificationChannel;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import ixlato.mobi.waterboyandroid.R;
import obtaren.BisuObtaRenViewData;

/**
 * Binding of fragment_bisu_write_us: the form shows the selected subject, the message and the
 * phone or mail of the chosen contact method; only the chosen method's field is shown and the
 * form can be sent once a subject is selected.
 */
public final class ObtaRenBinding extends MaskedFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.textViewSubjectLabel, 10);
        sViewsWithIds.put(R.id.textInputLayoutSubject, 11);
        sViewsWithIds.put(R.id.textViewMessageLabel, 12);
        sViewsWithIds.put(R.id.textInputLayoutMessage, 13);
        sViewsWithIds.put(R.id.textViewPhoneLabel, 14);
        sViewsWithIds.put(R.id.textViewMailLabel, 15);
    }

    // Bit 1: item changed; bit 2: full rebind.
    public long dirtyFlags = -1L;

    public ObtaRenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ObtaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2], (MaskEditText) bindings[4], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5], (MaterialTextView) bindings[10], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[15], (MaterialTextView) bindings[9],
                (MaterialToolbar) bindings[8]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(BisuObtaRenViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BisuObtaRenViewData item = this.item;
        String subject = null;
        String message = null;
        String phone = null;
        String mail = null;
        boolean bySms = false;
        boolean byMail = false;
        boolean hasSubject = false;
        if ((flags & 3L) != 0L && item != null) {
            subject = item.getSelectedSubject();
            message = item.getMessage();
            phone = item.getPhone();
            mail = item.getMail();
            bySms = item.getContactMethod() == VerificationChannel.PHONE;
            byMail = item.getContactMethod() == VerificationChannel.MAIL;
            hasSubject = item.hasSelectedSubject();
        }
        // Bit 2 comes only from invalidateAll: the form's texts are set once per full rebind.
        if ((flags & 2L) != 0L) {
            LocalizedTextBindings texts = mBindingComponent.localizedTextBindings();
            texts.setLocalizedTitle(this.toolbar, "bisu:obtaRen:title");
            texts.setLocalizedText(this.titleText, "bisu:obtaRen:label:title");
            texts.setLocalizedText(this.nameLabel, "bisu:obtaRen:label:subject");
            texts.setLocalizedHint(this.nameLayout, "bisu:obtaRen:placeholder:subject");
            texts.setLocalizedText(this.surnameLabel, "bisu:obtaRen:label:message");
            texts.setLocalizedText(this.phoneLabel, "bisu:obtaRen:button:phone");
            texts.setLocalizedText(this.emailLabel, "bisu:obtaRen:button:mail");
            texts.setLocalizedText(this.submitButton, "bisu:obtaRen:button:send");
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, subject);
            TextViewBindingAdapter.setText(this.surnameInput, message);
            // The field shows the phone in its mask: it is written only when the digits it holds
            // differ (writing the bare digits back while it formats them would undo its mask).
            if (!java.util.Objects.equals(this.phoneInput.getUnMasked(), phone == null ? "" : phone)) {
                TextViewBindingAdapter.setText(this.phoneInput, phone);
            }
            this.phoneLayout.setVisibility(bySms ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.emailInput, mail);
            this.emailLayout.setVisibility(byMail ? View.VISIBLE : View.GONE);
            this.submitButton.setEnabled(hasSubject);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((BisuObtaRenViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

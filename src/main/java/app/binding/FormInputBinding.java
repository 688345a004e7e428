/*
 * Declares the view handles of the single-address profile form and leaves the binding logic to a
 * subclass. The constructor takes the submit button, then the eleven edit texts, then their eleven
 * TextInputLayout wrappers in the same field order, and the toolbar last. A subclass implements
 * setModel to store the BisuProfileSingleAddressViewData and push it into these views. No
 * observable fields are registered, so view updates depend on setModel calls.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.address2.BisuProfileSingleAddressViewData;

/**
 * Base binding for the single-address profile form. It has eleven input and layout pairs, a submit
 * button and a toolbar, driven by BisuProfileSingleAddressViewData.
 */
public abstract class FormInputBinding extends ViewDataBinding {
   @NonNull
   public final TextInputEditText addressInput;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final TextInputEditText cityInput;
   @NonNull
   public final TextInputLayout cityLayout;
   @NonNull
   public final TextInputEditText countryInput;
   @NonNull
   public final TextInputLayout countryLayout;
   @NonNull
   public final TextInputEditText emailInput;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final TextInputEditText firstNameInput;
   @NonNull
   public final TextInputLayout firstNameLayout;
   @NonNull
   public final TextInputEditText lastNameInput;
   @NonNull
   public final TextInputLayout lastNameLayout;
   /**
    * Null until the subclass stores a model; the form views are not cleared by this class when it
    * is null.
    */
   @Nullable
   public BisuProfileSingleAddressViewData model;
   @NonNull
   public final TextInputEditText noteInput;
   @NonNull
   public final TextInputLayout noteLayout;
   @NonNull
   public final TextInputEditText phoneInput;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final TextInputEditText postalCodeInput;
   @NonNull
   public final TextInputLayout postalCodeLayout;
   @NonNull
   public final TextInputEditText referenceInput;
   @NonNull
   public final TextInputLayout referenceLayout;
   @NonNull
   public final MaterialButton submitButton;
   @NonNull
   public final TextInputEditText stateInput;
   @NonNull
   public final TextInputLayout stateLayout;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * The input list and the layout list follow the same order: first name, last name, phone,
    * email, address, city, postal code, country, state, note, reference. Each input should sit at
    * the same position as its wrapping layout. Because every input shares one type and every
    * layout shares another, an argument in the wrong place still compiles and only shows up as the
    * wrong field at runtime.
    */
   public FormInputBinding(Object component, View root, MaterialButton submitButton, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText postalCodeInput, TextInputEditText countryInput, TextInputEditText stateInput, TextInputEditText noteInput, TextInputEditText referenceInput, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout postalCodeLayout, TextInputLayout countryLayout, TextInputLayout stateLayout, TextInputLayout noteLayout, TextInputLayout referenceLayout, MaterialToolbar toolbar) {
      // Zero tells the base there are no observable local fields to watch.
      super(component, root, 0);
      this.submitButton = submitButton;
      this.firstNameInput = firstNameInput;
      this.lastNameInput = lastNameInput;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
      this.addressInput = addressInput;
      this.cityInput = cityInput;
      this.postalCodeInput = postalCodeInput;
      this.countryInput = countryInput;
      this.stateInput = stateInput;
      this.noteInput = noteInput;
      this.referenceInput = referenceInput;
      this.firstNameLayout = firstNameLayout;
      this.lastNameLayout = lastNameLayout;
      this.phoneLayout = phoneLayout;
      this.emailLayout = emailLayout;
      this.addressLayout = addressLayout;
      this.cityLayout = cityLayout;
      this.postalCodeLayout = postalCodeLayout;
      this.countryLayout = countryLayout;
      this.stateLayout = stateLayout;
      this.noteLayout = noteLayout;
      this.referenceLayout = referenceLayout;
      this.toolbar = toolbar;
   }

   /**
    * Subclasses store the model here and rebind. A null model must be handled by the subclass.
    */
   public abstract void setModel(@Nullable BisuProfileSingleAddressViewData model);
}

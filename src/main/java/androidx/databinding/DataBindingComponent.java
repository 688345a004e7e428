package androidx.databinding;

import binding.LocalizedTextBindings;

/**
 * Generated in every app by the data-binding compiler: one getter for each class of instance
 * binding adapters the layouts use. Set app-wide by binding.LocalizedTextBindingInitializer.
 */
public interface DataBindingComponent {

    LocalizedTextBindings localizedTextBindings();
}

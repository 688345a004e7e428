/*
 * The Hilt component is cast to this injection entry point when the fragment attaches.
 */
package app.category3;

public interface FragmentInjector {
    void inject(BisuCategoryDetailFragment fragment);
}

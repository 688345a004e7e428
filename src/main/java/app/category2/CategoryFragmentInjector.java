/*
 * Component contract that supplies dependencies into a BisuCategoriesFragment through inject.
 */
package app.category2;

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;

public interface CategoryFragmentInjector {
    void inject(BisuCategoriesFragment bisuCategoriesFragment);
}

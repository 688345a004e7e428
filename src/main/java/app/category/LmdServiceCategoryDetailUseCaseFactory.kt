/*
 * Holds the categories data source and an empty companion for extensions.
 */
package app.category

import bisu.network.source.LmdCategoriesDataSourceImpl

class LmdServiceCategoryDetailUseCaseFactory(val repository: LmdCategoriesDataSourceImpl) {
    companion object
}

package tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns

import tr.com.selrerix.app.library.android.helper.SelectableItem

/** The campaign rows read a SelectableItem's fields under these names. */
val <T> SelectableItem<T>.value: T get() = item

val <T> SelectableItem<T>.isSelected: Boolean get() = selected

/*
 * Gives ViewStateHolder a second name; it adds no type of its own.
 */
package announcement

typealias GetAnnouncementDetailUseCase = app.ui.state.ViewStateHolder

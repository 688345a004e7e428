/*
 * Declares how a PlayerController is obtained for audio-only or full playback, and the result may
 * be null.
 */
package app.player

interface PlayerControllerFactory {
    open fun createController(isAudioOnly: Boolean): PlayerController?
}

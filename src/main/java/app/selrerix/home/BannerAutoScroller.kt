/*
 * Reschedules itself every 5000 ms on the model's handler and fires a support event only while
 * more than one banner exists.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class BannerAutoScroller(private val model: BisuHomeViewModel) : Runnable {
  override fun run() {
    model.mainHandler.postDelayed(this, 5000L)
    if (model.homeState.value.banners.size > 1) {
      model.supportEvents.call()
    }
  }
}

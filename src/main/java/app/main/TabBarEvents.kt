/*
 * Holds one trackable per tab bar event, each built once from its handler object. Each trackable
 * gets a page config, and the campaigns and profile trackables also get an event config.
 */
package app.main

import app.tracking.Trackable

object TabBarEvents {

    val tapHome = Trackable.build(TabHomeHandler)

    val tapCampaigns = Trackable.build(TabCampaignsHandler)

    val tapOrderRepeat = Trackable.build(TabOrderRepeatHandler)

    val tapCart = Trackable.build(TabCartHandler)

    val tapProfile = Trackable.build(TabProfileHandler)

    val tapEventFive = Trackable.build(TabFiveHandler)

    val tapPromo = Trackable.build(TabPromoHandler)

    val tapHistory = Trackable.build(TabHistoryHandler)
}

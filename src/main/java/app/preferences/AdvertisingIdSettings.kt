/*
 * Settings model in the "packageSettings" group exposing the "advertisingId" entry, with a
 * SingletonHolder companion.
 */
package app.preferences


class AdvertisingIdSettings : SettingsModel("packageSettings") {

    val advertisingIdPref = SettingEntry(this, "advertisingId")

    companion object : SingletonHolder<AdvertisingIdSettings>(::AdvertisingIdSettings)
}

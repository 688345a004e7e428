/*
 * Settings model in the "packageSettings" group exposing the "fcmToken" entry, with a
 * SingletonHolder companion.
 */
package app.preferences


class FcmTokenSettings : SettingsModel("packageSettings") {

    val fcmTokenPref = SettingEntry(this, "fcmToken")

    companion object : SingletonHolder<FcmTokenSettings>(::FcmTokenSettings)
}

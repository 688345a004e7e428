package action

/** What a support channel card opens: the live chat, the questions (FAQ) or a call. */
enum class SupportActionChannel {
    LIVE_CHAT,
    FAQ,
    PHONE,
}

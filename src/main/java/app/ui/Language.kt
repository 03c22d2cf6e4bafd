/*
 * Holds a fixed catalogue of messaging apps as Language values. Each pairs a display name with the
 * package name kept in code and an icon from DrawableRes. languages() builds a new read-only list
 * on every call, in the written order, which is the order callers receive. Data-class equality
 * compares all three fields, so two entries are equal only when name, code and icon all match.
 */
package app.ui

import app.resource.DrawableRes

/**
 * A messenger app: its display name, its package name as code, and its icon.
 */
data class Language(val name: String, val code: String, val iconRes: Int) {

    companion object {
        /**
         * Entries are told apart by code. Several display names share a word, but each code is
         * distinct, and some codes differ only by a suffix. Adding an app means one line with its
         * exact package name and a DrawableRes icon. Removing a line drops that app from every
         * list built from this one.
         */
        fun languages(): List<Language> = listOf(
            Language("WhatsApp", "com.whatsapp", DrawableRes.ic_whatsapp),
            Language("WhatsApp Business", "com.whatsapp.w4b", DrawableRes.ic_whatsapp_business),
            Language("Messenger", "com.facebook.orca", DrawableRes.ic_facebook_messenger),
            Language("Messenger Kids", "com.facebook.talk", DrawableRes.ic_messenger_kids),
            Language("Instagram", "com.instagram.android", DrawableRes.ic_instagram),
            Language("Telegram", "org.telegram.messenger", DrawableRes.ic_telegram),
            Language("Plus Messenger", "org.telegram.plus", DrawableRes.ic_plus_messenger),
            Language("Viber", "com.viber.voip", DrawableRes.ic_viber),
            Language("Skype", "com.skype.raider", DrawableRes.ic_skype),
            Language("Snapchat", "com.snapchat.android", DrawableRes.ic_snapchat),
            Language("Signal", "org.thoughtcrime.securesms", DrawableRes.ic_signal),
            Language("Messages", "com.google.android.apps.messaging", DrawableRes.ic_google_messages),
            Language("WeChat", "com.tencent.mm", DrawableRes.ic_wechat),
            Language("LINE", "jp.naver.line.android", DrawableRes.ic_line),
            Language("KakaoTalk", "com.kakao.talk", DrawableRes.ic_kakao_talk),
            Language("Kik", "kik.android", DrawableRes.ic_kik),
            Language("ICQ", "com.icq.mobile.client", DrawableRes.ic_icq),
            Language("imo", "com.imo.android.imoim", DrawableRes.ic_imo),
            Language("Session", "network.loki.messenger", DrawableRes.ic_session),
            Language("Threema", "ch.threema.app", DrawableRes.ic_threema),
            Language("Element", "im.vector.app", DrawableRes.ic_element),
            Language("CoverMe", "com.coverme.covermeAdhoc", DrawableRes.ic_coverme),
            Language("twinme", "org.twinlife.device.android.twinme", DrawableRes.ic_twin_me),
        )
    }
}

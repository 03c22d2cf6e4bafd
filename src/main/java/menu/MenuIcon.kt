/*
 * Lists the carousel's modules, each with its menu icon, its circle background and a factory that
 * builds its preview card from the ad keys. An entry's index in entries is its pager page, so
 * MainPagerAdapter and MenuItemType.position() both rely on this order. position() finds an entry
 * by name alone, so a renamed entry drops out of that lookup.
 */
package menu

import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.ConfigKeys
import chat.ChatTranslatePreviewFragment
import com.selvevik.securemessaging.communication.R
import app.syretro.SyreTroFragment
import ringtone.preview.RingtonePreviewFragment
import translate.chat.TranslateFragment2
import wallpaper.preview.WallpaperPreviewFragment

/**
 * The carousel's modules, in the drawer's order and named as its MenuItemType rows; [card] makes the
 * module's pager page. A module joins the carousel and the pager by one entry here.
 */
enum class MenuIcon(val iconRes: Int, val circleRes: Int, val card: (ConfigKeys) -> Fragment) {
    RINGTONE(R.drawable.ic_ringtone_menu, R.drawable.shape_menu_item_ringtone_circle, { RingtonePreviewFragment.newInstance(it) }),
    WALLPAPER(R.drawable.ic_wallpaper_menu, R.drawable.shape_menu_item_wallpaper_circle, { WallpaperPreviewFragment.newInstance(it) }),
    EMOJI(R.drawable.ic_emoji_menu, R.drawable.shape_menu_item_emoji_circle, { SyreTroFragment.newInstance(it) }),
    CHAT_TRANSLATE(R.drawable.ic_chat_menu, R.drawable.shape_menu_item_chat_translate_circle, { ChatTranslatePreviewFragment.newInstance(it) }),
    /**
     * The four translate modules share one fragment and differ only by the mode string passed with
     * the keys.
     */
    VOICE_TRANSLATE(R.drawable.ic_voice_menu, R.drawable.shape_menu_item_voice_translate_circle, { TranslateFragment2.newInstance(it, "voice") }),
    CAMERA_TRANSLATE(R.drawable.ic_photo_menu, R.drawable.shape_menu_item_photo_translate_circle, { TranslateFragment2.newInstance(it, "camera") }),
    TEXT_TRANSLATE(R.drawable.ic_text_menu, R.drawable.shape_menu_item_text_translate_circle, { TranslateFragment2.newInstance(it, "text") }),
    KEYBOARD_TRANSLATE(R.drawable.ic_keyboard_menu, R.drawable.shape_menu_item_keyboard_translate_circle, { TranslateFragment2.newInstance(it, "keyboard") });
}

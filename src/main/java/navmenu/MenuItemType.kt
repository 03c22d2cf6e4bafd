/*
 * Names the drawer's rows by title and icon and maps each row to its carousel page through
 * MenuIcon. Rows match MenuIcon by name, so RINGTONE gives page 0 and KEYBOARD_TRANSLATE page 7,
 * while MESSENGER and CALL_SCREEN, which MenuIcon lacks, give -1.
 */
package navmenu

import com.selvevik.securemessaging.communication.R
import menu.MenuIcon

/**
 * The drawer's module rows, in the order of the all-in-one carousel.
 */
enum class MenuItemType(val title: Int, val icon: Int) {
    MESSENGER(R.string.messenger, R.drawable.ic_messenger_menu),
    RINGTONE(R.string.ringtone, R.drawable.ic_ringtone_menu),
    CALL_SCREEN(R.string.call_screen, R.drawable.ic_call_menu),
    WALLPAPER(R.string.wallpaper, R.drawable.ic_wallpaper_menu),
    EMOJI(R.string.emoji_with_sound, R.drawable.ic_emoji_menu),
    CHAT_TRANSLATE(R.string.chat_translate, R.drawable.ic_chat_menu),
    VOICE_TRANSLATE(R.string.voice_translate, R.drawable.ic_voice_menu),
    CAMERA_TRANSLATE(R.string.camera_translate, R.drawable.ic_photo_menu),
    TEXT_TRANSLATE(R.string.text_translate, R.drawable.ic_text_menu),
    KEYBOARD_TRANSLATE(R.string.keyboard_translate, R.drawable.ic_keyboard_menu);

    /** The carousel page of this module, or -1 while its card is not in the pager. */
    fun position(): Int = MenuIcon.entries.indexOfFirst { it.name == name }
}

package feature

/**
 * The modules Home's feature buttons open.
 */
enum class HomeFeature {
    MESSENGER, RINGTONE, CALL_SCREEN, WALLPAPER, EMOJI, CHAT_TRANSLATE, VOICE_TRANSLATE, CAMERA_TRANSLATE, TEXT_TRANSLATE, KEYBOARD_TRANSLATE
}

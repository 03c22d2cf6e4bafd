/*
 * Declares integer ids for attribute resources, one public static final int per attribute. Every
 * value shares the 0x7f04 high half, so none can equal an id in the sibling classes, whose high
 * halves are 0x7f03, 0x7f05, 0x7f06, 0x7f07 and 0x7f08. Values strictly rise down the list from
 * 0x7f04003b to 0x7f040697, so no two attributes share an id. The fields are plain ints, so the
 * compiler will not stop an attribute id from being passed where a color, dimension or drawable id
 * is expected; only the class name tells them apart.
 */
package app.keyboard.resources;

/**
 * The class is abstract and has only static members, so it is never created with new and its
 * fields are read through the class name. Each field is a compile-time constant, so javac copies
 * its value into every class that uses it, and a changed value reaches those classes only after
 * they are recompiled. Being constants, the fields may also serve as case labels in a switch on an
 * int.
 */
public abstract class AttrResourceIds {
    /**
     * Every value here begins with 0x7f, which is below 0x80, so each is positive as a signed int
     * and sorting them as ints keeps the hex order. additionalMoreKeys, at 0x7f04003b, is the
     * smallest.
     */
    public static final int additionalMoreKeys = 0x7f04003b;
    public static final int allowRedundantMoreKeys = 0x7f040044;
    public static final int altCode = 0x7f040048;
    public static final int altCodeKeyWhileTypingFadeinAnimator = 0x7f040049;
    public static final int altCodeKeyWhileTypingFadeoutAnimator = 0x7f04004a;
    public static final int backgroundDimAlpha = 0x7f04006a;
    public static final int backgroundType = 0x7f040074;
    public static final int bonusHeight = 0x7f04009a;
    public static final int countryCode = 0x7f0401b5;
    public static final int elementKeyboard = 0x7f040204;
    public static final int elementName = 0x7f040205;
    public static final int functionalKeyBackground = 0x7f040283;
    public static final int functionalTextColor = 0x7f040284;
    public static final int horizontalGap = 0x7f0402aa;
    /**
     * The icon attributes, from iconDeleteKey to iconZwnjKey, lie together between 0x7f0402af and
     * 0x7f0402c6, and each has its own value.
     */
    public static final int iconDeleteKey = 0x7f0402af;
    public static final int iconDoneKey = 0x7f0402b0;
    public static final int iconEnterKey = 0x7f0402b2;
    public static final int iconGoKey = 0x7f0402b3;
    public static final int iconLanguageSwitchKey = 0x7f0402b5;
    public static final int iconNextKey = 0x7f0402b6;
    public static final int iconPreviousKey = 0x7f0402b8;
    public static final int iconSearchKey = 0x7f0402b9;
    public static final int iconSendKey = 0x7f0402ba;
    public static final int iconShiftKey = 0x7f0402bb;
    public static final int iconShiftKeyShifted = 0x7f0402bc;
    public static final int iconSpaceKey = 0x7f0402be;
    public static final int iconSpaceKeyForNumberLayout = 0x7f0402bf;
    public static final int iconTabKey = 0x7f0402c2;
    public static final int iconZwjKey = 0x7f0402c5;
    public static final int iconZwnjKey = 0x7f0402c6;
    public static final int ignoreAltCodeKeyTimeout = 0x7f0402ca;
    public static final int imeAction = 0x7f0402d3;
    public static final int inputViewStyle = 0x7f0402de;
    public static final int isIconDefined = 0x7f0402e0;
    public static final int isMultiLine = 0x7f0402e5;
    /**
     * The key attributes from keyActionFlags (0x7f040307) to keyXPos (0x7f040330) follow the ASCII
     * order of their names. That is why keyWidth and keyXPos, which have capitals after "key",
     * sort before keyboardBottomPadding at 0x7f040331.
     */
    public static final int keyActionFlags = 0x7f040307;
    public static final int keyBackground = 0x7f040308;
    public static final int keyHintLabel = 0x7f040309;
    public static final int keyHintLabelColor = 0x7f04030a;
    public static final int keyHintLabelOffCenterRatio = 0x7f04030b;
    public static final int keyHintLabelRatio = 0x7f04030c;
    public static final int keyHintLabelVerticalAdjustment = 0x7f04030d;
    public static final int keyHintLetterColor = 0x7f04030e;
    public static final int keyHintLetterPadding = 0x7f04030f;
    public static final int keyHintLetterRatio = 0x7f040310;
    /**
     * This name matches DimenResourceIds.config_key_hysteresis_distance in wording, but the ids
     * differ: 0x7f040311 here against 0x7f070304 there. Swapping one for the other still compiles
     * but refers to a different resource.
     */
    public static final int keyHysteresisDistance = 0x7f040311;
    public static final int keyHysteresisDistanceForSlidingModifier = 0x7f040312;
    public static final int keyLabelFlags = 0x7f040313;
    public static final int keyLabelOffCenterRatio = 0x7f040314;
    public static final int keyLabelSize = 0x7f040315;
    public static final int keyLargeLetterRatio = 0x7f040316;
    public static final int keyLetterSize = 0x7f040317;
    public static final int keyPreviewBackground = 0x7f040319;
    public static final int keyPreviewDismissAnimator = 0x7f04031a;
    public static final int keyPreviewHeight = 0x7f04031b;
    public static final int keyPreviewLingerTimeout = 0x7f04031c;
    public static final int keyPreviewOffset = 0x7f04031d;
    public static final int keyPreviewTextColor = 0x7f04031e;
    public static final int keyPreviewTextRatio = 0x7f04031f;
    public static final int keyPreviewWidth = 0x7f040320;
    public static final int keyRepeatInterval = 0x7f040321;
    public static final int keyRepeatStartTimeout = 0x7f040322;
    public static final int keySelectionByDraggingFinger = 0x7f040323;
    public static final int keyShiftedLetterHintActivatedColor = 0x7f040324;
    public static final int keyShiftedLetterHintInactivatedColor = 0x7f040325;
    public static final int keyShiftedLetterHintPadding = 0x7f040326;
    public static final int keyShiftedLetterHintRatio = 0x7f040327;
    public static final int keySpec = 0x7f040328;
    public static final int keyStyle = 0x7f040329;
    public static final int keyTextColor = 0x7f04032a;
    public static final int keyTextInactivatedColor = 0x7f04032b;
    public static final int keyTextShadowColor = 0x7f04032c;
    public static final int keyTextShadowRadius = 0x7f04032d;
    public static final int keyTypeface = 0x7f04032e;
    public static final int keyWidth = 0x7f04032f;
    public static final int keyXPos = 0x7f040330;
    public static final int keyboardBottomPadding = 0x7f040331;
    public static final int keyboardLayout = 0x7f040333;
    public static final int keyboardLayoutSet = 0x7f040334;
    public static final int keyboardLayoutSetElement = 0x7f040335;
    public static final int keyboardLeftPadding = 0x7f040336;
    public static final int keyboardRightPadding = 0x7f040337;
    public static final int keyboardStyle = 0x7f040338;
    public static final int keyboardTheme = 0x7f040339;
    public static final int keyboardTopPadding = 0x7f04033a;
    public static final int keyboardViewStyle = 0x7f04033b;
    /**
     * The underscore names from keyboard_keyboardModuleStyle to keyboard_module_world_btn take 28
     * consecutive values, 0x7f04033c to 0x7f040357. They come after keyboardViewStyle because in
     * ASCII an underscore sorts after uppercase V.
     */
    public static final int keyboard_keyboardModuleStyle = 0x7f04033c;
    public static final int keyboard_keyboardModuleTransparentStyle = 0x7f04033d;
    public static final int keyboard_module_back = 0x7f04033e;
    public static final int keyboard_module_bg = 0x7f04033f;
    /**
     * DrawableResourceIds declares a field with this exact name, but its value is 0x7f080331
     * rather than 0x7f040340. Importing both classes' members statically makes the bare name
     * ambiguous, so each use has to name its class.
     */
    public static final int keyboard_module_bg_next_btn = 0x7f040340;
    public static final int keyboard_module_camera_btn = 0x7f040341;
    public static final int keyboard_module_chat_btn = 0x7f040342;
    public static final int keyboard_module_close_btn = 0x7f040343;
    public static final int keyboard_module_dialog_lottie_enabled = 0x7f040344;
    public static final int keyboard_module_drawable_bottom_info = 0x7f040345;
    public static final int keyboard_module_enable_dialog_bg = 0x7f040346;
    public static final int keyboard_module_enable_dialog_img = 0x7f040347;
    public static final int keyboard_module_enable_dialog_ok_btn_bg = 0x7f040348;
    public static final int keyboard_module_home_bottom_card_bg = 0x7f040349;
    public static final int keyboard_module_home_btn_bg_active = 0x7f04034a;
    public static final int keyboard_module_home_btn_bg_passive = 0x7f04034b;
    public static final int keyboard_module_home_btn_ic_active = 0x7f04034c;
    public static final int keyboard_module_home_btn_ic_passive = 0x7f04034d;
    public static final int keyboard_module_home_img = 0x7f04034e;
    public static final int keyboard_module_layout_language_bg = 0x7f04034f;
    public static final int keyboard_module_rw_item_bg = 0x7f040350;
    public static final int keyboard_module_text_color = 0x7f040351;
    public static final int keyboard_module_translate_btn = 0x7f040352;
    public static final int keyboard_module_translate_btn_bg = 0x7f040353;
    public static final int keyboard_module_usage_dialog_bg = 0x7f040354;
    public static final int keyboard_module_usage_dialog_img = 0x7f040355;
    public static final int keyboard_module_voice_btn = 0x7f040356;
    public static final int keyboard_module_world_btn = 0x7f040357;
    public static final int languageCode = 0x7f04035d;
    public static final int languageOnSpacebarFadeoutAnimator = 0x7f04035e;
    public static final int languageOnSpacebarFinalAlpha = 0x7f04035f;
    public static final int languageOnSpacebarTextColor = 0x7f040360;
    public static final int languageOnSpacebarTextRatio = 0x7f040361;
    public static final int languageSwitchKeyEnabled = 0x7f040362;
    public static final int localeCode = 0x7f0403c6;
    public static final int longPressShiftLockTimeout = 0x7f0403cb;
    public static final int mainKeyboardViewStyle = 0x7f0403e4;
    public static final int maxMoreKeysColumn = 0x7f04041f;
    /**
     * maxValue, minValue and stepValue have separate ids, 0x7f040421, 0x7f040435 and 0x7f0405ab.
     * They are not evenly spaced, so no id can be worked out from another by adding an offset.
     */
    public static final int maxValue = 0x7f040421;
    public static final int minValue = 0x7f040435;
    public static final int mode = 0x7f04043d;
    public static final int moreKeys = 0x7f04043e;
    public static final int moreKeysKeyboardLayout = 0x7f04043f;
    public static final int moreKeysKeyboardStyle = 0x7f040440;
    public static final int moreKeysKeyboardViewStyle = 0x7f040441;
    public static final int moreKeysTemplate = 0x7f040442;
    public static final int navigateNext = 0x7f040473;
    public static final int navigatePrevious = 0x7f040474;
    public static final int parentStyle = 0x7f04049b;
    public static final int passwordInput = 0x7f04049c;
    public static final int rowHeight = 0x7f0404f8;
    public static final int shiftBackground = 0x7f04054f;
    public static final int showExtraChars = 0x7f040557;
    public static final int showMoreKeysKeyboardAtTouchedPoint = 0x7f040559;
    public static final int showNumberRow = 0x7f04055b;
    public static final int slidingKeyInputPreviewBodyRatio = 0x7f040579;
    public static final int slidingKeyInputPreviewColor = 0x7f04057a;
    public static final int slidingKeyInputPreviewShadowRatio = 0x7f04057b;
    public static final int slidingKeyInputPreviewWidth = 0x7f04057c;
    public static final int spacebarBackground = 0x7f040580;
    public static final int spacebarIconWidthRatio = 0x7f040581;
    public static final int stepValue = 0x7f0405ab;
    public static final int styleName = 0x7f0405af;
    /**
     * touchNoiseThresholdDistance (0x7f04066f) and touchNoiseThresholdTime (0x7f040670) are
     * adjacent. The two gap attributes end the list at 0x7f040696 and 0x7f040697, the largest ids
     * in this class.
     */
    public static final int touchNoiseThresholdDistance = 0x7f04066f;
    public static final int touchNoiseThresholdTime = 0x7f040670;
    public static final int verticalCorrection = 0x7f040696;
    public static final int verticalGap = 0x7f040697;
}

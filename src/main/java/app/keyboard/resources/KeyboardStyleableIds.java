/*
 * Holds groups of attribute ids as static constants, together with the position of each id within
 * its group. Each group has one int array and a run of index constants that start with the array's
 * name. The constants are numbered from zero in the order of the array's entries, so
 * Keyboard_rowHeight = 23 reads Keyboard[23]. In every array the ids run in ascending order, and
 * the index constants follow that order, so the array and its constants must be edited together:
 * inserting one id shifts every later index up by one. The class is abstract and has only static
 * members, so it cannot be created with new and is read through its name. MoreKeysKeyboardView is
 * an empty array with no index constants.
 */
package app.keyboard.resources;

/**
 * The attributes names and ids which will be used at runtime for keyboard decoration.
 */
public abstract class KeyboardStyleableIds {
    // Keyboard attributes
    public static final int Keyboard[] = {
        2130968730,
        2130969258,
        2130969263,
        2130969264,
        2130969266,
        2130969267,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969274,
        2130969275,
        2130969276,
        2130969278,
        2130969279,
        2130969282,
        2130969285,
        2130969286,
        2130969393,
        2130969398,
        2130969399,
        2130969402,
        2130969666,
        2130969848,
        2130970263,
    };
    /**
     * Keyboard holds 25 ids, so its index constants run from 0 to 24 with no gaps. bonusHeight at
     * 0 reads the first and smallest id in the array.
     */
    public static final int Keyboard_bonusHeight = 0;
    public static final int Keyboard_horizontalGap = 1;
    /**
     * The icon constants take the contiguous positions 2 through 17, sixteen entries in all. Their
     * names are in alphabetical order, the same order as their ids.
     */
    public static final int Keyboard_iconDeleteKey = 2;
    public static final int Keyboard_iconDoneKey = 3;
    public static final int Keyboard_iconEnterKey = 4;
    public static final int Keyboard_iconGoKey = 5;
    public static final int Keyboard_iconLanguageSwitchKey = 6;
    public static final int Keyboard_iconNextKey = 7;
    public static final int Keyboard_iconPreviousKey = 8;
    public static final int Keyboard_iconSearchKey = 9;
    public static final int Keyboard_iconSendKey = 10;
    public static final int Keyboard_iconShiftKey = 11;
    public static final int Keyboard_iconShiftKeyShifted = 12;
    public static final int Keyboard_iconSpaceKey = 13;
    public static final int Keyboard_iconSpaceKeyForNumberLayout = 14;
    public static final int Keyboard_iconTabKey = 15;
    public static final int Keyboard_iconZwjKey = 16;
    public static final int Keyboard_iconZwnjKey = 17;
    /**
     * The four padding constants sit at 18 to 21. Adding an icon attribute before them would push
     * each of them, and every constant after them, up by one.
     */
    public static final int Keyboard_keyboardBottomPadding = 18;
    public static final int Keyboard_keyboardLeftPadding = 19;
    public static final int Keyboard_keyboardRightPadding = 20;
    public static final int Keyboard_keyboardTopPadding = 21;
    public static final int Keyboard_moreKeysTemplate = 22;
    public static final int Keyboard_rowHeight = 23;
    /**
     * verticalGap = 24 is the last valid index. An index of 25 or more falls outside Keyboard and
     * raises ArrayIndexOutOfBoundsException when it is used to read the array.
     */
    public static final int Keyboard_verticalGap = 24;

    // Keyboard.Case attributes
    public static final int Keyboard_Case[] = {
        2130969013,
        2130969299,
        2130969312,
        2130969317,
        2130969396,
        2130969397,
        2130969401,
        2130969437,
        2130969442,
        2130969542,
        2130969661,
        2130969715,
        2130969716,
        2130969756,
        2130969943,
        2130969947,
    };
    /**
     * Keyboard_Case has 16 ids, indexed 0 to 15 in array order. countryCode at 0 reads
     * Keyboard_Case[0].
     */
    public static final int Keyboard_Case_countryCode = 0;
    public static final int Keyboard_Case_imeAction = 1;
    public static final int Keyboard_Case_isIconDefined = 2;
    public static final int Keyboard_Case_isMultiLine = 3;
    public static final int Keyboard_Case_keyboardLayoutSet = 4;
    public static final int Keyboard_Case_keyboardLayoutSetElement = 5;
    public static final int Keyboard_Case_keyboardTheme = 6;
    public static final int Keyboard_Case_languageCode = 7;
    public static final int Keyboard_Case_languageSwitchKeyEnabled = 8;
    public static final int Keyboard_Case_localeCode = 9;
    public static final int Keyboard_Case_mode = 10;
    public static final int Keyboard_Case_navigateNext = 11;
    public static final int Keyboard_Case_navigatePrevious = 12;
    public static final int Keyboard_Case_passwordInput = 13;
    public static final int Keyboard_Case_showExtraChars = 14;
    /**
     * showNumberRow = 15 is the final index, paired with the sixteenth and largest id in
     * Keyboard_Case.
     */
    public static final int Keyboard_Case_showNumberRow = 15;

    // Keyboard.Include attributes
    public static final int Keyboard_Include[] = {
        2130969395,
    };
    /**
     * Keyboard_Include has a single id, so keyboardLayout = 0 is its only valid index.
     */
    public static final int Keyboard_Include_keyboardLayout = 0;

    // Keyboard.Key attributes
    public static final int Keyboard_Key[] = {
        2130968635,
        2130968648,
        2130968692,
        2130969220,
        2130969351,
        2130969353,
        2130969354,
        2130969355,
        2130969356,
        2130969357,
        2130969358,
        2130969360,
        2130969363,
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969374,
        2130969375,
        2130969380,
        2130969381,
        2130969383,
        2130969384,
        2130969385,
        2130969386,
        2130969387,
        2130969388,
        2130969390,
        2130969391,
        2130969392,
        2130969631,
        2130969662,
    };
    /**
     * Keyboard_Key is the largest group, with 32 ids indexed 0 to 31. Its constant names run in
     * alphabetical order, which here matches the ascending order of the ids.
     */
    public static final int Keyboard_Key_additionalMoreKeys = 0;
    public static final int Keyboard_Key_altCode = 1;
    public static final int Keyboard_Key_backgroundType = 2;
    public static final int Keyboard_Key_functionalTextColor = 3;
    public static final int Keyboard_Key_keyActionFlags = 4;
    /**
     * The keyHint constants fill positions 5 to 11 in one contiguous block, between keyActionFlags
     * and keyLabelFlags.
     */
    public static final int Keyboard_Key_keyHintLabel = 5;
    public static final int Keyboard_Key_keyHintLabelColor = 6;
    public static final int Keyboard_Key_keyHintLabelOffCenterRatio = 7;
    public static final int Keyboard_Key_keyHintLabelRatio = 8;
    public static final int Keyboard_Key_keyHintLabelVerticalAdjustment = 9;
    public static final int Keyboard_Key_keyHintLetterColor = 10;
    public static final int Keyboard_Key_keyHintLetterRatio = 11;
    public static final int Keyboard_Key_keyLabelFlags = 12;
    public static final int Keyboard_Key_keyLabelOffCenterRatio = 13;
    public static final int Keyboard_Key_keyLabelSize = 14;
    public static final int Keyboard_Key_keyLargeLetterRatio = 15;
    public static final int Keyboard_Key_keyLetterSize = 16;
    public static final int Keyboard_Key_keyPreviewTextColor = 17;
    public static final int Keyboard_Key_keyPreviewTextRatio = 18;
    public static final int Keyboard_Key_keyShiftedLetterHintActivatedColor = 19;
    public static final int Keyboard_Key_keyShiftedLetterHintInactivatedColor = 20;
    public static final int Keyboard_Key_keyShiftedLetterHintRatio = 21;
    /**
     * keySpec = 22 and keyStyle = 23 are adjacent positions. Swapping their values would make each
     * one read the other's id without any error.
     */
    public static final int Keyboard_Key_keySpec = 22;
    public static final int Keyboard_Key_keyStyle = 23;
    public static final int Keyboard_Key_keyTextColor = 24;
    public static final int Keyboard_Key_keyTextInactivatedColor = 25;
    public static final int Keyboard_Key_keyTextShadowColor = 26;
    public static final int Keyboard_Key_keyTypeface = 27;
    public static final int Keyboard_Key_keyWidth = 28;
    public static final int Keyboard_Key_keyXPos = 29;
    public static final int Keyboard_Key_maxMoreKeysColumn = 30;
    /**
     * moreKeys = 31 is the last index, one less than the 32 entries in Keyboard_Key.
     */
    public static final int Keyboard_Key_moreKeys = 31;

    // Keyboard.KeyStyle attributes
    public static final int Keyboard_KeyStyle[] = {
        2130969755,
        2130970031,
    };
    /**
     * Keyboard_KeyStyle has two ids. parentStyle reads entry 0 and styleName reads entry 1.
     */
    public static final int Keyboard_KeyStyle_parentStyle = 0;
    public static final int Keyboard_KeyStyle_styleName = 1;

    // KeyboardTheme attributes
    public static final int KeyboardTheme[] = {
        2130969310,
        2130969400,
        2130969403,
        2130969572,
        2130969664,
        2130969665,
    };
    /**
     * KeyboardTheme has six ids, indexed 0 to 5. The two moreKeysKeyboard entries take the last
     * two positions, 4 and 5.
     */
    public static final int KeyboardTheme_inputViewStyle = 0;
    public static final int KeyboardTheme_keyboardStyle = 1;
    public static final int KeyboardTheme_keyboardViewStyle = 2;
    public static final int KeyboardTheme_mainKeyboardViewStyle = 3;
    public static final int KeyboardTheme_moreKeysKeyboardStyle = 4;
    public static final int KeyboardTheme_moreKeysKeyboardViewStyle = 5;

    // KeyboardLayoutSet.Element attributes
    public static final int KeyboardLayoutSet_Element[] = {
        2130968644,
        2130969092,
        2130969093,
    };
    /**
     * KeyboardLayoutSet_Element has three ids, indexed 0 to 2. allowRedundantMoreKeys pairs with
     * the smallest id.
     */
    public static final int KeyboardLayoutSet_Element_allowRedundantMoreKeys = 0;
    public static final int KeyboardLayoutSet_Element_elementKeyboard = 1;
    public static final int KeyboardLayoutSet_Element_elementName = 2;

    // KeyboardView attributes
    public static final int KeyboardView[] = {
        2130969219,
        2130969352,
        2130969359,
        2130969382,
        2130969389,
        2130969935,
        2130969984,
        2130969985,
        2130970262,
    };
    /**
     * KeyboardView has nine ids, indexed 0 to 8. functionalKeyBackground reads KeyboardView[0].
     */
    public static final int KeyboardView_functionalKeyBackground = 0;
    public static final int KeyboardView_keyBackground = 1;
    public static final int KeyboardView_keyHintLetterPadding = 2;
    public static final int KeyboardView_keyShiftedLetterHintPadding = 3;
    public static final int KeyboardView_keyTextShadowRadius = 4;
    public static final int KeyboardView_shiftBackground = 5;
    public static final int KeyboardView_spacebarBackground = 6;
    public static final int KeyboardView_spacebarIconWidthRatio = 7;
    /**
     * verticalCorrection = 8 is the last index, paired with the largest id in KeyboardView.
     */
    public static final int KeyboardView_verticalCorrection = 8;

    // MainKeyboardView attributes
    public static final int[] MainKeyboardView = {
        2130968649,
        2130968650,
        2130968682,
        2130969290,
        2130969361,
        2130969362,
        2130969369,
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969438,
        2130969439,
        2130969440,
        2130969441,
        2130969547,
        2130969663,
        2130969945,
        2130969977,
        2130969978,
        2130969979,
        2130969980,
        2130970223,
        2130970224,
    };
    /**
     * MainKeyboardView has 28 ids, indexed 0 to 27. Its array puts the brackets after int rather
     * than after the name, which in Java gives the same int array type as the other declarations.
     */
    public static final int MainKeyboardView_altCodeKeyWhileTypingFadeinAnimator = 0;
    public static final int MainKeyboardView_altCodeKeyWhileTypingFadeoutAnimator = 1;
    public static final int MainKeyboardView_backgroundDimAlpha = 2;
    public static final int MainKeyboardView_ignoreAltCodeKeyTimeout = 3;
    public static final int MainKeyboardView_keyHysteresisDistance = 4;
    public static final int MainKeyboardView_keyHysteresisDistanceForSlidingModifier = 5;
    public static final int MainKeyboardView_keyPreviewBackground = 6;
    public static final int MainKeyboardView_keyPreviewDismissAnimator = 7;
    /**
     * The keyPreview constants, except keyPreviewBackground at 6, take positions 7 to 11 in a row.
     * keyPreviewWidth = 11 is the seventh of the seven constants with that prefix.
     */
    public static final int MainKeyboardView_keyPreviewHeight = 8;
    public static final int MainKeyboardView_keyPreviewLingerTimeout = 9;
    public static final int MainKeyboardView_keyPreviewOffset = 10;
    public static final int MainKeyboardView_keyPreviewWidth = 11;
    public static final int MainKeyboardView_keyRepeatInterval = 12;
    public static final int MainKeyboardView_keyRepeatStartTimeout = 13;
    public static final int MainKeyboardView_keySelectionByDraggingFinger = 14;
    public static final int MainKeyboardView_languageOnSpacebarFadeoutAnimator = 15;
    public static final int MainKeyboardView_languageOnSpacebarFinalAlpha = 16;
    public static final int MainKeyboardView_languageOnSpacebarTextColor = 17;
    public static final int MainKeyboardView_languageOnSpacebarTextRatio = 18;
    public static final int MainKeyboardView_longPressShiftLockTimeout = 19;
    public static final int MainKeyboardView_moreKeysKeyboardLayout = 20;
    public static final int MainKeyboardView_showMoreKeysKeyboardAtTouchedPoint = 21;
    public static final int MainKeyboardView_slidingKeyInputPreviewBodyRatio = 22;
    public static final int MainKeyboardView_slidingKeyInputPreviewColor = 23;
    public static final int MainKeyboardView_slidingKeyInputPreviewShadowRatio = 24;
    public static final int MainKeyboardView_slidingKeyInputPreviewWidth = 25;
    public static final int MainKeyboardView_touchNoiseThresholdDistance = 26;
    /**
     * touchNoiseThresholdTime = 27 is the last valid index. The MoreKeysKeyboardView array
     * declared next has length 0, so no index at all is valid for it.
     */
    public static final int MainKeyboardView_touchNoiseThresholdTime = 27;

    // MoreKeysKeyboardView attributes
    public static final int[] MoreKeysKeyboardView = new int[0];

    // SeekBarDialogPreference attributes
    public static final int SeekBarDialogPreference[] = {
        2130969633,
        2130969653,
        2130970027,
    };
    /**
     * SeekBarDialogPreference has three ids. The order is alphabetical, so maxValue comes at 0,
     * before minValue at 1, and stepValue is at 2.
     */
    public static final int SeekBarDialogPreference_maxValue = 0;
    public static final int SeekBarDialogPreference_minValue = 1;
    public static final int SeekBarDialogPreference_stepValue = 2;

    // KeyboardAppUi attributes
    public static final int KeyboardAppUi[] = {
        2130969406,
        2130969407,
        2130969408,
        2130969409,
        2130969410,
        2130969411,
        2130969412,
        2130969413,
        2130969414,
        2130969415,
        2130969416,
        2130969417,
        2130969418,
        2130969419,
        2130969420,
        2130969421,
        2130969422,
        2130969423,
        2130969424,
        2130969425,
        2130969426,
        2130969427,
        2130969428,
        2130969429,
        2130969430,
        2130969431,
    };
    /**
     * KeyboardAppUi holds 26 ids that are consecutive integers, each one more than the one before.
     * Index i therefore reads the first id plus i; for example, keyboard_module_home_img = 16
     * reads the first id plus 16.
     */
    public static final int KeyboardAppUi_keyboard_module_back = 0;
    public static final int KeyboardAppUi_keyboard_module_bg = 1;
    public static final int KeyboardAppUi_keyboard_module_bg_next_btn = 2;
    public static final int KeyboardAppUi_keyboard_module_camera_btn = 3;
    public static final int KeyboardAppUi_keyboard_module_chat_btn = 4;
    public static final int KeyboardAppUi_keyboard_module_close_btn = 5;
    public static final int KeyboardAppUi_keyboard_module_dialog_lottie_enabled = 6;
    public static final int KeyboardAppUi_keyboard_module_drawable_bottom_info = 7;
    public static final int KeyboardAppUi_keyboard_module_enable_dialog_bg = 8;
    public static final int KeyboardAppUi_keyboard_module_enable_dialog_img = 9;
    public static final int KeyboardAppUi_keyboard_module_enable_dialog_ok_btn_bg = 10;
    public static final int KeyboardAppUi_keyboard_module_home_bottom_card_bg = 11;
    public static final int KeyboardAppUi_keyboard_module_home_btn_bg_active = 12;
    /**
     * The four home_btn constants sit at 12 to 15, with the active variant before the passive one
     * in each pair.
     */
    public static final int KeyboardAppUi_keyboard_module_home_btn_bg_passive = 13;
    public static final int KeyboardAppUi_keyboard_module_home_btn_ic_active = 14;
    public static final int KeyboardAppUi_keyboard_module_home_btn_ic_passive = 15;
    public static final int KeyboardAppUi_keyboard_module_home_img = 16;
    public static final int KeyboardAppUi_keyboard_module_layout_language_bg = 17;
    public static final int KeyboardAppUi_keyboard_module_rw_item_bg = 18;
    public static final int KeyboardAppUi_keyboard_module_text_color = 19;
    public static final int KeyboardAppUi_keyboard_module_translate_btn = 20;
    public static final int KeyboardAppUi_keyboard_module_translate_btn_bg = 21;
    public static final int KeyboardAppUi_keyboard_module_usage_dialog_bg = 22;
    public static final int KeyboardAppUi_keyboard_module_usage_dialog_img = 23;
    public static final int KeyboardAppUi_keyboard_module_voice_btn = 24;
    /**
     * keyboard_module_world_btn = 25 is the last index, one less than KeyboardAppUi's 26 entries.
     */
    public static final int KeyboardAppUi_keyboard_module_world_btn = 25;

    // KeyboardAppUi style attributes
    public static final int KeyboardAppUiStyle[] = {
        2130969404,
    };
    /**
     * KeyboardAppUiStyle has one id, so index 0 is the only valid one. That id is two less than
     * the first id in KeyboardAppUi.
     */
    public static final int KeyboardAppUiStyle_keyboard_keyboardModuleStyle = 0;

    // KeyboardAppUi transparent style attributes
    public static final int KeyboardAppUiTransparentStyle[] = {
        2130969405,
    };
    /**
     * KeyboardAppUiTransparentStyle also has one id at index 0. Its id lies one above
     * KeyboardAppUiStyle's id and one below KeyboardAppUi's first id.
     */
    public static final int KeyboardAppUiTransparentStyle_keyboard_keyboardModuleTransparentStyle = 0;
}

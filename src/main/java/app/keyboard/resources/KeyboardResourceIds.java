/*
 * Gives named int resource ids to the keyboard's resource files, as static final fields of a class
 * with no methods and no instance state. Being abstract, the class cannot be instantiated
 * directly, so callers read the fields statically. Most fields are set in their declarations,
 * which makes them constant variables that javac copies into each class that reads them. The seven
 * blank finals are set in the static block instead, and their values are read at run time. Ordered
 * by name, the fields' values rise across the whole class, and no two fields share a value.
 */
package app.keyboard.resources;

/**
 * Resource ids of the keyboard's layout, key and preference XML files.
 */
public abstract class KeyboardResourceIds {
    /**
     * Blank final whose value, 2132279301, comes from the static block below, the lowest id in the
     * class. A first read of this field from another class makes the JVM initialize this class and
     * run that block. Reads of the inline constants do not, because their values were copied into
     * the reader at compile time.
     */
    public static final int empty_settings;
    /**
     * Because this is a constant variable, javac inlines 2132279304 into every class that reads
     * kbd_abc. A changed value here only reaches those classes when they are recompiled. The kbd_
     * run rises by one per field in name order, from 2132279304 here to 2132279352 at kbd_workman,
     * so it holds 49 fields.
     */
    public static final int kbd_abc = 2132279304;
    public static final int kbd_arabic = 2132279305;
    public static final int kbd_armenian_phonetic = 2132279306;
    public static final int kbd_azerty = 2132279307;
    public static final int kbd_bengali = 2132279308;
    public static final int kbd_bengali_akkhor = 2132279309;
    public static final int kbd_bengali_unijoy = 2132279310;
    public static final int kbd_bulgarian = 2132279311;
    public static final int kbd_bulgarian_bds = 2132279312;
    public static final int kbd_colemak = 2132279313;
    public static final int kbd_dvorak = 2132279314;
    public static final int kbd_east_slavic = 2132279315;
    public static final int kbd_farsi = 2132279316;
    public static final int kbd_georgian = 2132279317;
    public static final int kbd_greek = 2132279318;
    public static final int kbd_hebrew = 2132279319;
    public static final int kbd_hindi = 2132279320;
    public static final int kbd_hindi_compact = 2132279321;
    public static final int kbd_kannada = 2132279322;
    public static final int kbd_khmer = 2132279323;
    public static final int kbd_lao = 2132279324;
    public static final int kbd_macedonian = 2132279325;
    public static final int kbd_malayalam = 2132279326;
    public static final int kbd_marathi = 2132279327;
    public static final int kbd_mongolian = 2132279328;
    /**
     * Ordered by full name, this entry falls between kbd_mongolian and kbd_nepali_romanized, so it
     * takes the next number in the run: 2132279304 + 25 = 2132279329.
     */
    public static final int kbd_more_keys_keyboard_template = 2132279329;
    public static final int kbd_nepali_romanized = 2132279330;
    public static final int kbd_nepali_traditional = 2132279331;
    public static final int kbd_nordic = 2132279332;
    public static final int kbd_number = 2132279333;
    public static final int kbd_pcqwerty = 2132279334;
    public static final int kbd_phone = 2132279335;
    public static final int kbd_phone_symbols = 2132279336;
    /**
     * A constant expression like this one can serve as a switch case label or an annotation
     * element value. The blank-final keyboard_layout_set_qwerty cannot, though the two names share
     * a suffix.
     */
    public static final int kbd_qwerty = 2132279337;
    public static final int kbd_qwertz = 2132279338;
    public static final int kbd_serbian = 2132279339;
    public static final int kbd_serbian_qwertz = 2132279340;
    public static final int kbd_spanish = 2132279341;
    public static final int kbd_swiss = 2132279342;
    public static final int kbd_symbols = 2132279343;
    public static final int kbd_symbols_shift = 2132279344;
    public static final int kbd_tamil = 2132279345;
    public static final int kbd_telugu = 2132279346;
    public static final int kbd_thai = 2132279347;
    public static final int kbd_turkish_f = 2132279348;
    public static final int kbd_turkish_q = 2132279349;
    public static final int kbd_urdu = 2132279350;
    public static final int kbd_uzbek = 2132279351;
    public static final int kbd_workman = 2132279352;
    /**
     * The key_ run continues straight on from kbd_workman. It goes from 2132279353 to 2132279370
     * at key_thai_kho_khuat, which is 18 fields.
     */
    public static final int key_armenian_sha = 2132279353;
    public static final int key_armenian_xeh = 2132279354;
    public static final int key_comma = 2132279355;
    public static final int key_period = 2132279356;
    public static final int key_space_5kw = 2132279357;
    public static final int key_space_7kw = 2132279358;
    public static final int key_space_symbols = 2132279359;
    /**
     * In name order the key_styles_ entries come after key_space_symbols, since 't' follows 'p'.
     * They take the ten values 2132279360 to 2132279369.
     */
    public static final int key_styles_actions = 2132279360;
    public static final int key_styles_common = 2132279361;
    public static final int key_styles_currency = 2132279362;
    public static final int key_styles_currency_dollar = 2132279363;
    public static final int key_styles_currency_euro = 2132279364;
    public static final int key_styles_currency_generic = 2132279365;
    public static final int key_styles_enter = 2132279366;
    public static final int key_styles_less_greater = 2132279367;
    public static final int key_styles_number = 2132279368;
    public static final int key_styles_settings = 2132279369;
    public static final int key_thai_kho_khuat = 2132279370;
    /**
     * The keyboard_layout_set_ run covers 2132279371 to 2132279413, 43 fields in all. Only
     * keyboard_layout_set_qwerty breaks the pattern, because it gets its value from the static
     * block rather than here. Its number still sits in the sequence between its neighbours.
     */
    public static final int keyboard_layout_set_abc = 2132279371;
    public static final int keyboard_layout_set_arabic = 2132279372;
    public static final int keyboard_layout_set_armenian_phonetic = 2132279373;
    public static final int keyboard_layout_set_azerty = 2132279374;
    public static final int keyboard_layout_set_bengali = 2132279375;
    public static final int keyboard_layout_set_bengali_akkhor = 2132279376;
    public static final int keyboard_layout_set_bengali_unijoy = 2132279377;
    public static final int keyboard_layout_set_bulgarian = 2132279378;
    public static final int keyboard_layout_set_bulgarian_bds = 2132279379;
    public static final int keyboard_layout_set_colemak = 2132279380;
    public static final int keyboard_layout_set_dvorak = 2132279381;
    public static final int keyboard_layout_set_east_slavic = 2132279382;
    public static final int keyboard_layout_set_farsi = 2132279383;
    public static final int keyboard_layout_set_georgian = 2132279384;
    public static final int keyboard_layout_set_greek = 2132279385;
    public static final int keyboard_layout_set_hebrew = 2132279386;
    public static final int keyboard_layout_set_hindi = 2132279387;
    public static final int keyboard_layout_set_hindi_compact = 2132279388;
    public static final int keyboard_layout_set_kannada = 2132279389;
    public static final int keyboard_layout_set_khmer = 2132279390;
    public static final int keyboard_layout_set_lao = 2132279391;
    public static final int keyboard_layout_set_macedonian = 2132279392;
    public static final int keyboard_layout_set_malayalam = 2132279393;
    public static final int keyboard_layout_set_marathi = 2132279394;
    public static final int keyboard_layout_set_mongolian = 2132279395;
    public static final int keyboard_layout_set_nepali_romanized = 2132279396;
    public static final int keyboard_layout_set_nepali_traditional = 2132279397;
    public static final int keyboard_layout_set_nordic = 2132279398;
    public static final int keyboard_layout_set_pcqwerty = 2132279399;
    /**
     * Blank final. The static block gives it 2132279400, one above keyboard_layout_set_pcqwerty at
     * 2132279399 and one below keyboard_layout_set_qwertz at 2132279401. Because it is not a
     * constant variable, other classes fetch its value at run time. Their first read of it runs
     * this class's initializer.
     */
    public static final int keyboard_layout_set_qwerty;
    public static final int keyboard_layout_set_qwertz = 2132279401;
    public static final int keyboard_layout_set_serbian = 2132279402;
    public static final int keyboard_layout_set_serbian_qwertz = 2132279403;
    public static final int keyboard_layout_set_spanish = 2132279404;
    public static final int keyboard_layout_set_swiss = 2132279405;
    public static final int keyboard_layout_set_tamil = 2132279406;
    public static final int keyboard_layout_set_telugu = 2132279407;
    public static final int keyboard_layout_set_thai = 2132279408;
    public static final int keyboard_layout_set_turkish_f = 2132279409;
    public static final int keyboard_layout_set_turkish_q = 2132279410;
    public static final int keyboard_layout_set_urdu = 2132279411;
    public static final int keyboard_layout_set_uzbek = 2132279412;
    public static final int keyboard_layout_set_workman = 2132279413;
    /**
     * The keys_ run covers 2132279414 to 2132279423, ten fields. In name order, "keys_" sorts
     * after "keyboard_" because 's' follows 'b'.
     */
    public static final int keys_arabic3_left = 2132279414;
    public static final int keys_curly_brackets = 2132279415;
    public static final int keys_dvorak_123 = 2132279416;
    public static final int keys_exclamation_question = 2132279417;
    public static final int keys_farsi3_right = 2132279418;
    public static final int keys_parentheses = 2132279419;
    public static final int keys_pcqwerty2_right3 = 2132279420;
    public static final int keys_pcqwerty3_right2 = 2132279421;
    public static final int keys_pcqwerty4_right3 = 2132279422;
    public static final int keys_square_brackets = 2132279423;
    /**
     * The keystyle_ run covers 2132279424 to 2132279440, 17 fields. Its entries are ordered by the
     * whole name, so vowel_sign_vocalic_r comes last at 2132279440.
     */
    public static final int keystyle_devanagari_sign_anusvara = 2132279424;
    public static final int keystyle_devanagari_sign_candrabindu = 2132279425;
    public static final int keystyle_devanagari_sign_nukta = 2132279426;
    public static final int keystyle_devanagari_sign_virama = 2132279427;
    public static final int keystyle_devanagari_sign_visarga = 2132279428;
    public static final int keystyle_devanagari_vowel_sign_aa = 2132279429;
    public static final int keystyle_devanagari_vowel_sign_ai = 2132279430;
    public static final int keystyle_devanagari_vowel_sign_au = 2132279431;
    public static final int keystyle_devanagari_vowel_sign_candra_e = 2132279432;
    public static final int keystyle_devanagari_vowel_sign_candra_o = 2132279433;
    public static final int keystyle_devanagari_vowel_sign_e = 2132279434;
    public static final int keystyle_devanagari_vowel_sign_i = 2132279435;
    public static final int keystyle_devanagari_vowel_sign_ii = 2132279436;
    public static final int keystyle_devanagari_vowel_sign_o = 2132279437;
    public static final int keystyle_devanagari_vowel_sign_u = 2132279438;
    public static final int keystyle_devanagari_vowel_sign_uu = 2132279439;
    public static final int keystyle_devanagari_vowel_sign_vocalic_r = 2132279440;
    /**
     * The field is named method, as it stands. Its value, 2132279441, is one above the last
     * keystyle_ field, matching its place in name order between "keystyle" and "prefs".
     */
    public static final int method = 2132279441;
    /**
     * This field and the four prefs_screen_ fields below are all blank finals, set to 2132279444
     * to 2132279448 in the static block. The shorter name prefs sorts before the names it
     * prefixes, so it gets the lowest of the five numbers. Like any blank final, none of the five
     * can serve as a case label, and a first external read of any of them initializes the class.
     */
    public static final int prefs;
    public static final int prefs_screen_appearance;
    public static final int prefs_screen_key_press;
    public static final int prefs_screen_preferences;
    public static final int prefs_screen_theme;
    /**
     * The row_ run covers 2132279450 to 2132279454, five fields. It starts two above
     * prefs_screen_theme. In name order "row_" comes before "rowkeys_" because '_' sorts before
     * 'k'.
     */
    public static final int row_pcqwerty5 = 2132279450;
    public static final int row_qwerty0 = 2132279451;
    public static final int row_qwerty4 = 2132279452;
    public static final int row_symbols4 = 2132279453;
    public static final int row_symbols_shift4 = 2132279454;
    /**
     * The rowkeys_ run is the largest group in the class. It covers 2132279455 to 2132279587, 133
     * fields. Name order sets each number, so a trailing digit does not map to a fixed offset. For
     * example, rowkeys_abc3 is 2132279457 and rowkeys_arabic1 follows at 2132279458.
     */
    public static final int rowkeys_abc1 = 2132279455;
    public static final int rowkeys_abc2 = 2132279456;
    public static final int rowkeys_abc3 = 2132279457;
    public static final int rowkeys_arabic1 = 2132279458;
    public static final int rowkeys_arabic2 = 2132279459;
    public static final int rowkeys_arabic3 = 2132279460;
    public static final int rowkeys_armenian_phonetic1 = 2132279461;
    public static final int rowkeys_armenian_phonetic2 = 2132279462;
    public static final int rowkeys_armenian_phonetic3 = 2132279463;
    public static final int rowkeys_armenian_phonetic4 = 2132279464;
    public static final int rowkeys_azerty1 = 2132279465;
    public static final int rowkeys_azerty2 = 2132279466;
    public static final int rowkeys_azerty3 = 2132279467;
    public static final int rowkeys_bengali1 = 2132279468;
    public static final int rowkeys_bengali2 = 2132279469;
    public static final int rowkeys_bengali3 = 2132279470;
    public static final int rowkeys_bengali_akkhor1 = 2132279471;
    public static final int rowkeys_bengali_akkhor2 = 2132279472;
    public static final int rowkeys_bengali_akkhor3 = 2132279473;
    public static final int rowkeys_bengali_unijoy1 = 2132279474;
    public static final int rowkeys_bengali_unijoy2 = 2132279475;
    public static final int rowkeys_bengali_unijoy3 = 2132279476;
    public static final int rowkeys_bulgarian1 = 2132279477;
    public static final int rowkeys_bulgarian2 = 2132279478;
    public static final int rowkeys_bulgarian3 = 2132279479;
    public static final int rowkeys_bulgarian_bds1 = 2132279480;
    public static final int rowkeys_bulgarian_bds2 = 2132279481;
    public static final int rowkeys_bulgarian_bds3 = 2132279482;
    public static final int rowkeys_colemak1 = 2132279483;
    public static final int rowkeys_colemak2 = 2132279484;
    public static final int rowkeys_colemak3 = 2132279485;
    public static final int rowkeys_dvorak1 = 2132279486;
    public static final int rowkeys_dvorak2 = 2132279487;
    public static final int rowkeys_dvorak3 = 2132279488;
    public static final int rowkeys_east_slavic1 = 2132279489;
    public static final int rowkeys_east_slavic2 = 2132279490;
    public static final int rowkeys_east_slavic3 = 2132279491;
    public static final int rowkeys_farsi1 = 2132279492;
    public static final int rowkeys_farsi2 = 2132279493;
    public static final int rowkeys_farsi3 = 2132279494;
    public static final int rowkeys_georgian1 = 2132279495;
    public static final int rowkeys_georgian2 = 2132279496;
    public static final int rowkeys_georgian3 = 2132279497;
    public static final int rowkeys_greek1 = 2132279498;
    public static final int rowkeys_greek2 = 2132279499;
    public static final int rowkeys_greek3 = 2132279500;
    public static final int rowkeys_hebrew1 = 2132279501;
    public static final int rowkeys_hebrew2 = 2132279502;
    public static final int rowkeys_hebrew3 = 2132279503;
    public static final int rowkeys_hindi1 = 2132279504;
    public static final int rowkeys_hindi2 = 2132279505;
    public static final int rowkeys_hindi3 = 2132279506;
    public static final int rowkeys_hindi_compact1 = 2132279507;
    public static final int rowkeys_hindi_compact2 = 2132279508;
    public static final int rowkeys_hindi_compact3 = 2132279509;
    public static final int rowkeys_kannada1 = 2132279510;
    public static final int rowkeys_kannada2 = 2132279511;
    public static final int rowkeys_kannada3 = 2132279512;
    public static final int rowkeys_khmer1 = 2132279513;
    public static final int rowkeys_khmer2 = 2132279514;
    public static final int rowkeys_khmer3 = 2132279515;
    public static final int rowkeys_khmer4 = 2132279516;
    public static final int rowkeys_lao1 = 2132279517;
    public static final int rowkeys_lao2 = 2132279518;
    public static final int rowkeys_lao3 = 2132279519;
    public static final int rowkeys_lao4 = 2132279520;
    public static final int rowkeys_malayalam1 = 2132279521;
    public static final int rowkeys_malayalam2 = 2132279522;
    public static final int rowkeys_malayalam3 = 2132279523;
    public static final int rowkeys_marathi1 = 2132279524;
    public static final int rowkeys_marathi2 = 2132279525;
    public static final int rowkeys_marathi3 = 2132279526;
    public static final int rowkeys_mongolian1 = 2132279527;
    public static final int rowkeys_mongolian2 = 2132279528;
    public static final int rowkeys_mongolian3 = 2132279529;
    public static final int rowkeys_nepali_romanized1 = 2132279530;
    public static final int rowkeys_nepali_romanized2 = 2132279531;
    public static final int rowkeys_nepali_romanized3 = 2132279532;
    public static final int rowkeys_nepali_traditional1 = 2132279533;
    public static final int rowkeys_nepali_traditional2 = 2132279534;
    public static final int rowkeys_nepali_traditional3 = 2132279535;
    public static final int rowkeys_nordic1 = 2132279536;
    public static final int rowkeys_nordic2 = 2132279537;
    public static final int rowkeys_pcqwerty1 = 2132279538;
    /**
     * Comparing names character by character, "rowkeys_pcqwerty1_shift" starts with
     * "rowkeys_pcqwerty1", so it follows that name. It comes before rowkeys_pcqwerty2 because '1'
     * sorts before '2', which gives it 2132279539, between 2132279538 and 2132279540.
     */
    public static final int rowkeys_pcqwerty1_shift = 2132279539;
    public static final int rowkeys_pcqwerty2 = 2132279540;
    public static final int rowkeys_pcqwerty3 = 2132279541;
    public static final int rowkeys_pcqwerty4 = 2132279542;
    /**
     * rowkeys_qwerty0 sorts ahead of rowkeys_qwerty1, so 0 is the lowest suffix for this name and
     * takes 2132279543.
     */
    public static final int rowkeys_qwerty0 = 2132279543;
    public static final int rowkeys_qwerty1 = 2132279544;
    public static final int rowkeys_qwerty2 = 2132279545;
    public static final int rowkeys_qwerty3 = 2132279546;
    public static final int rowkeys_qwertz1 = 2132279547;
    /**
     * rowkeys_qwertz1 and rowkeys_qwertz3 take consecutive values, 2132279547 and 2132279548.
     * Values follow name order, not the digit at the end of a name.
     */
    public static final int rowkeys_qwertz3 = 2132279548;
    public static final int rowkeys_serbian_qwertz1 = 2132279549;
    public static final int rowkeys_serbian_qwertz2 = 2132279550;
    public static final int rowkeys_serbian_qwertz3 = 2132279551;
    public static final int rowkeys_south_slavic1 = 2132279552;
    public static final int rowkeys_south_slavic2 = 2132279553;
    public static final int rowkeys_south_slavic3 = 2132279554;
    /**
     * Only one rowkeys_spanish field is declared, and it takes 2132279555, one above
     * rowkeys_south_slavic3 before it.
     */
    public static final int rowkeys_spanish2 = 2132279555;
    public static final int rowkeys_swiss1 = 2132279556;
    public static final int rowkeys_swiss2 = 2132279557;
    public static final int rowkeys_symbols1 = 2132279558;
    public static final int rowkeys_symbols2 = 2132279559;
    public static final int rowkeys_symbols3 = 2132279560;
    public static final int rowkeys_symbols_shift1 = 2132279561;
    public static final int rowkeys_symbols_shift2 = 2132279562;
    public static final int rowkeys_symbols_shift3 = 2132279563;
    public static final int rowkeys_tamil1 = 2132279564;
    public static final int rowkeys_tamil2 = 2132279565;
    public static final int rowkeys_tamil3 = 2132279566;
    public static final int rowkeys_telugu1 = 2132279567;
    public static final int rowkeys_telugu2 = 2132279568;
    public static final int rowkeys_telugu3 = 2132279569;
    public static final int rowkeys_thai1 = 2132279570;
    public static final int rowkeys_thai2 = 2132279571;
    public static final int rowkeys_thai3 = 2132279572;
    public static final int rowkeys_thai4 = 2132279573;
    public static final int rowkeys_turkish_f1 = 2132279574;
    public static final int rowkeys_turkish_f2 = 2132279575;
    public static final int rowkeys_turkish_f3 = 2132279576;
    public static final int rowkeys_turkish_q1 = 2132279577;
    public static final int rowkeys_turkish_q2 = 2132279578;
    public static final int rowkeys_turkish_q3 = 2132279579;
    public static final int rowkeys_urdu1 = 2132279580;
    public static final int rowkeys_urdu2 = 2132279581;
    public static final int rowkeys_urdu3 = 2132279582;
    public static final int rowkeys_uzbek1 = 2132279583;
    public static final int rowkeys_uzbek2 = 2132279584;
    public static final int rowkeys_workman1 = 2132279585;
    public static final int rowkeys_workman2 = 2132279586;
    public static final int rowkeys_workman3 = 2132279587;
    /**
     * The rows_ run covers 2132279588 to 2132279637, 50 fields. Names here carry no trailing row
     * digit. rows_number_normal and rows_number_password follow rows_number because the shorter
     * name sorts first.
     */
    public static final int rows_abc = 2132279588;
    public static final int rows_arabic = 2132279589;
    public static final int rows_armenian_phonetic = 2132279590;
    public static final int rows_azerty = 2132279591;
    public static final int rows_bengali = 2132279592;
    public static final int rows_bengali_akkhor = 2132279593;
    public static final int rows_bengali_unijoy = 2132279594;
    public static final int rows_bulgarian = 2132279595;
    public static final int rows_bulgarian_bds = 2132279596;
    public static final int rows_colemak = 2132279597;
    public static final int rows_dvorak = 2132279598;
    public static final int rows_east_slavic = 2132279599;
    public static final int rows_farsi = 2132279600;
    public static final int rows_georgian = 2132279601;
    public static final int rows_greek = 2132279602;
    public static final int rows_hebrew = 2132279603;
    public static final int rows_hindi = 2132279604;
    public static final int rows_hindi_compact = 2132279605;
    public static final int rows_kannada = 2132279606;
    public static final int rows_khmer = 2132279607;
    public static final int rows_lao = 2132279608;
    public static final int rows_macedonian = 2132279609;
    public static final int rows_malayalam = 2132279610;
    public static final int rows_marathi = 2132279611;
    public static final int rows_mongolian = 2132279612;
    public static final int rows_nepali_romanized = 2132279613;
    public static final int rows_nepali_traditional = 2132279614;
    public static final int rows_nordic = 2132279615;
    public static final int rows_number = 2132279616;
    public static final int rows_number_normal = 2132279617;
    public static final int rows_number_password = 2132279618;
    public static final int rows_pcqwerty = 2132279619;
    public static final int rows_phone = 2132279620;
    public static final int rows_phone_symbols = 2132279621;
    public static final int rows_qwerty = 2132279622;
    public static final int rows_qwertz = 2132279623;
    public static final int rows_serbian = 2132279624;
    public static final int rows_serbian_qwertz = 2132279625;
    public static final int rows_spanish = 2132279626;
    public static final int rows_swiss = 2132279627;
    public static final int rows_symbols = 2132279628;
    public static final int rows_symbols_shift = 2132279629;
    public static final int rows_tamil = 2132279630;
    public static final int rows_telugu = 2132279631;
    public static final int rows_thai = 2132279632;
    public static final int rows_turkish_f = 2132279633;
    public static final int rows_turkish_q = 2132279634;
    public static final int rows_urdu = 2132279635;
    public static final int rows_uzbek = 2132279636;
    /**
     * This is the largest id in the class, 2132279637. It is still below Integer.MAX_VALUE,
     * 2147483647, so every value here is a positive int literal, and adding a few more in sequence
     * cannot overflow.
     */
    public static final int rows_workman = 2132279637;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The JVM runs this block once, during class initialization. A blank final static must be
        // definitely assigned exactly once by the end of the class's static initializers. Dropping
        // a line here, or assigning one of these fields a second time, therefore stops
        // compilation.
        empty_settings = 2132279301;
        // 2132279400 fills the slot between keyboard_layout_set_pcqwerty and
        // keyboard_layout_set_qwertz, so the keyboard_layout_set_ values stay consecutive.
        keyboard_layout_set_qwerty = 2132279400;
        // These five assignments give prefs and the four prefs_screen_ fields 2132279444 through
        // 2132279448, one apart in name order. prefs_screen_appearance, key_press, preferences and
        // theme sort alphabetically after the bare prefs.
        prefs = 2132279444;
        prefs_screen_appearance = 2132279445;
        prefs_screen_key_press = 2132279446;
        prefs_screen_preferences = 2132279447;
        // None of the seven assignments reads another field, so their order within the block does
        // not change any value. The highest, 2132279448, still sits below row_pcqwerty5 at
        // 2132279450, so no value is shared with a field outside the block.
        prefs_screen_theme = 2132279448;
    }
}

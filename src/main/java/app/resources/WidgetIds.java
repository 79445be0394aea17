/*
 * Holds integer resource ids as public static int fields, none of them final: 83 written as number
 * literals, the rest copied from the drawable entries of the R class when this class is
 * initialized. Since no field is a compile-time constant, none can be a case label in a switch,
 * and any code may overwrite one at run time. Each lowercase letter has a plain field and a field
 * ending in 2, while only uppercase A to E have both. Every literal is distinct, and sorted they
 * run lowercase plain, uppercase plain, lowercase 2, then uppercase 2, each group rising in
 * declaration order.
 */
package app.resources;

/**
 * Resource id constants.
 */
public abstract class WidgetIds {

    /**
     * widgetA and widgetB differ by one, while widgetA2 lies 259 above widgetA, so the plain and 2
     * fields of a letter are not near each other.
     */
    public static int widgetA = 2131231383;
    
    /**
     * widgetA2 is one above widgetLowerZ2, and widgetA2 to widgetD2 are four consecutive numbers,
     * so the uppercase 2 fields continue the run that the lowercase 2 fields end.
     */
    public static int widgetA2 = 2131231642;

    public static int widgetB = 2131231384;
    
    public static int widgetB2 = 2131231643;

    /**
     * widgetC jumps 17 past widgetB; from here on the uppercase plain fields rise in uneven steps
     * of one to eleven.
     */
    public static int widgetC = 2131231401;
    
    public static int widgetC2 = 2131231644;

    public static int widgetD = 2131231406;
    
    public static int widgetD2 = 2131231645;

    public static int widgetE = 2131231407;
    
    /**
     * widgetE2 is four above widgetD2, leaving three numbers between them that no field in this
     * class holds.
     */
    public static int widgetE2 = 2131231649;

    /**
     * widgetE, widgetF and widgetG are consecutive; adding one to widgetG gives a number no field
     * here holds, so stepping by one through ids only stays inside this class within such runs.
     */
    public static int widgetF = 2131231408;

    public static int widgetG = 2131231409;

    public static int widgetH = 2131231412;

    public static int widgetI = 2131231413;

    public static int widgetJ = 2131231424;

    public static int widgetK = 2131231432;

    public static int widgetL = 2131231438;

    public static int widgetM = 2131231439;

    /**
     * widgetN, widgetO and widgetP are consecutive, and so are widgetQ, widgetR and widgetS after
     * a gap of five.
     */
    public static int widgetN = 2131231443;

    public static int widgetO = 2131231444;

    public static int widgetP = 2131231445;

    public static int widgetQ = 2131231450;

    public static int widgetR = 2131231451;

    public static int widgetS = 2131231452;

    public static int widgetT = 2131231458;

    public static int widgetU = 2131231459;

    public static int widgetV = 2131231463;

    public static int widgetW = 2131231464;

    public static int widgetX = 2131231470;

    public static int widgetY = 2131231471;

    /**
     * widgetZ is the largest plain literal, and widgetLowerA2 is exactly one above it.
     */
    public static int widgetZ = 2131231472;

    /**
     * widgetLowerA holds the smallest literal in the class; the lowercase plain run ends at
     * widgetLowerZ, two below widgetA.
     */
    public static int widgetLowerA = 2131230839;
    
    public static int widgetLowerA2 = 2131231473;

    public static int widgetLowerB = 2131230893;
    
    public static int widgetLowerB2 = 2131231478;

    public static int widgetLowerC = 2131230895;
    
    public static int widgetLowerC2 = 2131231479;

    public static int widgetLowerD = 2131230910;
    
    public static int widgetLowerD2 = 2131231480;

    public static int widgetLowerE = 2131230914;
    
    public static int widgetLowerE2 = 2131231498;

    public static int widgetLowerF = 2131230915;
    
    public static int widgetLowerF2 = 2131231518;

    public static int widgetLowerG = 2131230940;
    
    public static int widgetLowerG2 = 2131231519;

    public static int widgetLowerH = 2131230942;
    
    /**
     * widgetLowerH2 is 53 above widgetLowerG2, the largest step between neighbouring lowercase 2
     * fields.
     */
    public static int widgetLowerH2 = 2131231572;

    public static int widgetLowerI = 2131230945;
    
    public static int widgetLowerI2 = 2131231574;

    public static int widgetLowerJ = 2131230947;
    
    public static int widgetLowerJ2 = 2131231579;

    public static int widgetLowerK = 2131230948;
    
    public static int widgetLowerK2 = 2131231580;

    /**
     * widgetLowerL through widgetLowerR are seven consecutive numbers, the longest unbroken run
     * among the lowercase plain fields.
     */
    public static int widgetLowerL = 2131230954;
    
    public static int widgetLowerL2 = 2131231582;

    public static int widgetLowerM = 2131230955;
    
    public static int widgetLowerM2 = 2131231583;

    public static int widgetLowerN = 2131230956;
    
    /**
     * widgetLowerN2 is 36 above widgetLowerM2; from widgetLowerO2 to widgetLowerZ2 the twelve
     * values are consecutive.
     */
    public static int widgetLowerN2 = 2131231619;

    public static int widgetLowerO = 2131230957;
    
    public static int widgetLowerO2 = 2131231630;

    public static int widgetLowerP = 2131230958;
    
    public static int widgetLowerP2 = 2131231631;

    public static int widgetLowerQ = 2131230959;
    
    public static int widgetLowerQ2 = 2131231632;

    public static int widgetLowerR = 2131230960;
    
    public static int widgetLowerR2 = 2131231633;

    /**
     * widgetLowerS jumps 116 above widgetLowerR, and widgetLowerT then jumps 261 above
     * widgetLowerS before T, U and V run consecutively.
     */
    public static int widgetLowerS = 2131231076;
    
    public static int widgetLowerS2 = 2131231634;

    public static int widgetLowerT = 2131231337;
    
    public static int widgetLowerT2 = 2131231635;

    public static int widgetLowerU = 2131231338;
    
    public static int widgetLowerU2 = 2131231636;

    public static int widgetLowerV = 2131231339;
    
    public static int widgetLowerV2 = 2131231637;

    public static int widgetLowerW = 2131231349;
    
    public static int widgetLowerW2 = 2131231638;

    public static int widgetLowerX = 2131231368;
    
    public static int widgetLowerX2 = 2131231639;

    public static int widgetLowerY = 2131231372;
    
    public static int widgetLowerY2 = 2131231640;

    public static int widgetLowerZ = 2131231381;
    
    public static int widgetLowerZ2 = 2131231641;

    // Named members: each is the R field of its resource.
    public static int ageIcon = com.star.moki.R.drawable.age_icon;
    /**
     * Unlike the literals, each field from here on starts as whatever its R entry holds at class
     * initialization, so a changed R value is picked up without editing this class.
     */
    public static int backIcon = com.star.moki.R.drawable.back_icon;
    public static int bgBlockingLocation = com.star.moki.R.drawable.bg_blocking_location;
    public static int bgBubbleReceive = com.star.moki.R.drawable.bg_bubble_receive;
    public static int bgBubbleSend = com.star.moki.R.drawable.bg_bubble_send;
    public static int bgCalling = com.star.moki.R.drawable.bg_calling;
    public static int bgEncountersMessages = com.star.moki.R.drawable.bg_encounters_messages;
    public static int bgEnjoyVip = com.star.moki.R.drawable.bg_enjoy_vip;
    public static int bgMonthlyCoins = com.star.moki.R.drawable.bg_monthly_coins;
    public static int bgSeeYou = com.star.moki.R.drawable.bg_see_you;
    public static int bgSignIn = com.star.moki.R.drawable.bg_sign_in;
    public static int bgVoiceChanging = com.star.moki.R.drawable.bg_voice_changing;
    public static int bottomPanelBackground = com.star.moki.R.drawable.bottom_panel_background;
    public static int bubbleReceived = com.star.moki.R.drawable.bubble_received;
    public static int bubbleSent = com.star.moki.R.drawable.bubble_sent;
    public static int callButtonBackground = com.star.moki.R.drawable.call_button_background;
    public static int callIcon = com.star.moki.R.drawable.call_icon;
    public static int callIconGray = com.star.moki.R.drawable.call_icon_gray;
    /**
     * Fields with paired names, such as the Gray and Red call icons, are still independent copies;
     * nothing here ties one to the other.
     */
    public static int callIconRed = com.star.moki.R.drawable.call_icon_red;
    public static int callTypeOneIconGray = com.star.moki.R.drawable.call_type_one_icon_gray;
    public static int callTypeOneIconRed = com.star.moki.R.drawable.call_type_one_icon_red;
    public static int cardBackground = com.star.moki.R.drawable.card_background;
    public static int chatBubbleReceive = com.star.moki.R.drawable.chat_bubble_receive;
    public static int chatBubbleSend = com.star.moki.R.drawable.chat_bubble_send;
    public static int checkIcon = com.star.moki.R.drawable.check_icon;
    public static int checked = com.star.moki.R.drawable.checked;
    public static int claimedIcon = com.star.moki.R.drawable.claimed_icon;
    public static int closeIcon = com.star.moki.R.drawable.close_icon;
    public static int coinExtraLarge = com.star.moki.R.drawable.coin_extra_large;
    public static int coinLarge = com.star.moki.R.drawable.coin_large;
    public static int coinMedium = com.star.moki.R.drawable.coin_medium;
    public static int coinSmall = com.star.moki.R.drawable.coin_small;
    public static int defaultAvatar = com.star.moki.R.drawable.default_avatar;
    public static int defaultBackIcon = com.star.moki.R.drawable.default_back_icon;
    public static int defaultFlag = com.star.moki.R.drawable.default_flag;
    public static int defaultManAvatar = com.star.moki.R.drawable.default_man_avatar;
    public static int defaultWomanAvatar = com.star.moki.R.drawable.default_woman_avatar;
    public static int dialogBackground = com.star.moki.R.drawable.dialog_background;
    /**
     * dice1 to dice6 are six separate fields; nothing here maps an index to one of them, so a
     * caller picking by number must do that mapping itself.
     */
    public static int dice1 = com.star.moki.R.drawable.dice1;
    public static int dice2 = com.star.moki.R.drawable.dice2;
    public static int dice3 = com.star.moki.R.drawable.dice3;
    public static int dice4 = com.star.moki.R.drawable.dice4;
    public static int dice5 = com.star.moki.R.drawable.dice5;
    public static int dice6 = com.star.moki.R.drawable.dice6;
    /**
     * The On and Off toggle fields are separate ints; code switching between them must hold its
     * own state, as this class keeps none.
     */
    public static int emoticonToggleOff = com.star.moki.R.drawable.emoticon_toggle_off;
    public static int emoticonToggleOn = com.star.moki.R.drawable.emoticon_toggle_on;
    public static int expandArrow = com.star.moki.R.drawable.expand_arrow;
    public static int filterAll = com.star.moki.R.drawable.filter_all;
    public static int filterFemale = com.star.moki.R.drawable.filter_female;
    public static int filterMale = com.star.moki.R.drawable.filter_male;
    public static int followButtonBackground = com.star.moki.R.drawable.follow_button_background;
    public static int followIcon = com.star.moki.R.drawable.follow_icon;
    public static int followed = com.star.moki.R.drawable.followed;
    public static int genderFemaleIcon = com.star.moki.R.drawable.gender_female_icon;
    public static int genderMaleIcon = com.star.moki.R.drawable.gender_male_icon;
    public static int giftPlaceholder = com.star.moki.R.drawable.gift_placeholder;
    public static int icBlockingLocation = com.star.moki.R.drawable.ic_blocking_location;
    public static int icCalling = com.star.moki.R.drawable.ic_calling;
    public static int icCleanOff = com.star.moki.R.drawable.ic_clean_off;
    public static int icCleanOn = com.star.moki.R.drawable.ic_clean_on;
    public static int icEncountersMessages = com.star.moki.R.drawable.ic_encounters_messages;
    public static int icEnjoyVip = com.star.moki.R.drawable.ic_enjoy_vip;
    public static int icMonthlyCoins = com.star.moki.R.drawable.ic_monthly_coins;
    public static int icSeeYou = com.star.moki.R.drawable.ic_see_you;
    public static int icSignIn = com.star.moki.R.drawable.ic_sign_in;
    public static int icVoiceChanging = com.star.moki.R.drawable.ic_voice_changing;
    /**
     * ic_chat_followed and the snake_case fields after it keep their R names as field names,
     * unlike the camelCase fields; removing or renaming the R entry breaks compilation of this
     * class.
     */
    public static int ic_chat_followed = com.star.moki.R.drawable.ic_chat_followed;
    public static int ic_chat_unfollowed = com.star.moki.R.drawable.ic_chat_unfollowed;
    public static int ic_clean_mode_off = com.star.moki.R.drawable.ic_clean_mode_off;
    public static int ic_clean_mode_on = com.star.moki.R.drawable.ic_clean_mode_on;
    public static int ic_gender_other = com.star.moki.R.drawable.ic_gender_other;
    public static int ic_gender_zero = com.star.moki.R.drawable.ic_gender_zero;
    public static int ic_photo_first = com.star.moki.R.drawable.ic_photo_first;
    public static int ic_photo_other = com.star.moki.R.drawable.ic_photo_other;
    public static int matchRetentionBackground = com.star.moki.R.drawable.match_retention_background;
    public static int missedIcon = com.star.moki.R.drawable.missed_icon;
    public static int officialAvatar = com.star.moki.R.drawable.official_avatar;
    public static int recommendBackground = com.star.moki.R.drawable.recommend_background;
    public static int recommendBackgroundDark = com.star.moki.R.drawable.recommend_background_dark;
    public static int recordToggleOff = com.star.moki.R.drawable.record_toggle_off;
    public static int recordToggleOn = com.star.moki.R.drawable.record_toggle_on;
    public static int systemAvatar = com.star.moki.R.drawable.system_avatar;
    public static int unchecked = com.star.moki.R.drawable.unchecked;
    public static int unfollowed = com.star.moki.R.drawable.unfollowed;
    public static int voiceBubbleReceive = com.star.moki.R.drawable.voice_bubble_receive;
    public static int voiceBubbleSend = com.star.moki.R.drawable.voice_bubble_send;
    public static int voiceRecordDelete = com.star.moki.R.drawable.voice_record_delete;
    /**
     * The class offers no lookup from an id back to its field name, so code holding only an int
     * cannot learn from here which drawable it is.
     */
    public static int voiceRecordIdle = com.star.moki.R.drawable.voice_record_idle;
}

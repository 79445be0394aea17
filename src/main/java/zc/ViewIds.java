package zc;

import com.star.moki.R;

/**
 * View ids: each member is the R field of its resource.
 */
public abstract class ViewIds {

    public static int accelerate = R.id.accelerate;
    public static int btnMuteMic = R.id.btn_mute_mic;
    public static int btnSend = R.id.btn_send;
    public static int cancel = R.id.cancel;
    public static int edittext = R.id.edittext;
    public static int flAvatar = R.id.fl_avatar;
    public static int ivAvatar = R.id.iv_avatar;
    public static int ivCountry = R.id.iv_country;
    public static int ivDay1 = R.id.iv_day1;
    public static int ivDay2 = R.id.iv_day2;
    public static int ivDay3 = R.id.iv_day3;
    public static int ivDay4 = R.id.iv_day4;
    public static int ivDay5 = R.id.iv_day5;
    public static int ivDay6 = R.id.iv_day6;
    public static int ivDay7 = R.id.iv_day7;
    public static int ivGender = R.id.iv_gender;
    public static int line2 = R.id.line2;
    public static int llBasicMsg = R.id.ll_basic_msg;
    public static int llGender = R.id.ll_gender;
    public static int llSignIn = R.id.ll_sign_in;
    public static int title = R.id.title;
    public static int tvAge = R.id.tv_age;
    public static int tvCountry = R.id.tv_country;
    public static int tvNickName = R.id.tv_nick_name;
    public static int tvSignIn = R.id.tv_sign_in;
    public static int tvTitle = R.id.tv_title;
}

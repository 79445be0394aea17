package resources;

import com.star.moki.R;

/**
 * View ids: each member is the R field of its resource.
 */
public abstract class ViewIds {

    public static int accept = R.id.accept;
    public static int album = R.id.album;
    public static int area_code = R.id.area_code;
    public static int banner = R.id.banner;
    public static int bkFL = R.id.bk_fl;
    public static int btnNext = R.id.btn_next;
    public static int btn_got_it = R.id.btn_got_it;
    public static int call_number = R.id.call_number;
    public static int cameraCapture = R.id.camera_capture;
    public static int cameraSwitch = R.id.camera_switch;
    public static int cancel = R.id.cancel;
    public static int captureLayer = R.id.capture_layer;
    public static int chatPoint = R.id.chat_point;
    public static int check = R.id.check;
    public static int coin = R.id.coin;
    public static int confirm = R.id.confirm;
    public static int country = R.id.country;
    public static int cover = R.id.cover;
    public static int descTV = R.id.desc_tv;
    public static int dice_anima = R.id.dice_anima;
    public static int discount = R.id.discount;
    public static int empty = R.id.empty;
    public static int etNewPaw = R.id.et_new_paw;
    public static int etOldPaw = R.id.et_old_paw;
    public static int everyday = R.id.everyday;
    public static int fl_image = R.id.fl_image;
    public static int flag = R.id.flag;
    public static int gift = R.id.gift;
    public static int giftPoint = R.id.gift_point;
    public static int guide_bottom = R.id.guide_bottom;
    public static int guide_end = R.id.guide_end;
    public static int guide_start = R.id.guide_start;
    public static int head = R.id.head;
    public static int imagePreview = R.id.image_preview;
    public static int indicator = R.id.indicator;
    public static int inviter = R.id.inviter;
    public static int iv = R.id.iv;
    public static int ivDivisionLine = R.id.iv_division_line;
    public static int iv_avatar = R.id.iv_avatar;
    public static int iv_coin = R.id.iv_coin;
    public static int iv_coin_level = R.id.iv_coin_level;
    public static int iv_game_dice_cover = R.id.iv_game_dice_cover;
    public static int iv_vip_coin = R.id.iv_vip_coin;
    public static int iv_vip_tag = R.id.iv_vip_tag;
    public static int join = R.id.join;
    public static int llExclusive = R.id.ll_exclusive;
    public static int llExposure = R.id.ll_exposure;
    public static int llMessage = R.id.ll_message;
    public static int match = R.id.match;
    public static int minutes_price = R.id.minutes_price;
    public static int name = R.id.name;
    public static int number = R.id.number;
    public static int off = R.id.off;
    public static int per_day = R.id.per_day;
    public static int previewLayer = R.id.preview_layer;
    public static int receiver_name = R.id.receiver_name;
    public static int refuse = R.id.refuse;
    public static int room_name = R.id.room_name;
    public static int send = R.id.send;
    public static int shape1 = R.id.shape1;
    public static int shape2 = R.id.shape2;
    public static int shape3 = R.id.shape3;
    public static int shape4 = R.id.shape4;
    public static int shape5 = R.id.shape5;
    public static int submit = R.id.submit;
    public static int target_name = R.id.target_name;
    public static int tiktok_view = R.id.tiktok_view;
    public static int time = R.id.time;
    public static int tip = R.id.tip;
    public static int title = R.id.title;
    public static int titleTV = R.id.title_tv;
    public static int topImage = R.id.top_image;
    public static int tvDown = R.id.tv_down;
    public static int tvHint = R.id.tv_hint;
    // The follow row's avatar, video and un-follow views (item_follow), by the names the follow list clicks use.
    public static int tv_avatar = R.id.iv_avatar;
    public static int tv_call = R.id.iv_video;
    public static int tv_coin_count = R.id.tv_coin_count;
    public static int tv_content = R.id.tv_content;
    public static int tv_nick_name = R.id.tv_nick_name;
    public static int tv_price = R.id.tv_price;
    public static int tv_recharge_hint = R.id.tv_recharge_hint;
    public static int tv_un_follow = R.id.iv_do;
    public static int tv_vip_plus = R.id.tv_vip_plus;
    public static int tv_welcome = R.id.tv_welcome;
    public static int video_player_controller = R.id.video_player_controller;
    public static int viewFinder = R.id.view_finder;
    public static int view_dice = R.id.view_dice;
}

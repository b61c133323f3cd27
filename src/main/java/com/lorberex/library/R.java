package com.lorberex.library;

public final class R {
    private R() {}

    public static final class animator {
        public static final int wait_anim = 2130837536;

        private animator() {
        }
    }

    public static final class color {
        public static final int alert_top_handle_color = 2131034198;
        public static final int background = 2131034201;
        public static final int background1 = 2131034202;
        public static final int background2 = 2131034203;
        public static final int banner_text_color = 2131034210;
        public static final int barcode_bg = 2131034211;
        public static final int barcode_line = 2131034212;
        public static final int bg_card1 = 2131034219;
        public static final int bg_item = 2131034221;
        public static final int bg_new_item = 2131034223;
        public static final int black = 2131034226;
        public static final int blue = 2131034227;
        public static final int button_orange_color_selector = 2131034241;
        public static final int button_secondary_bg = 2131034242;
        public static final int card_1 = 2131034248;
        public static final int card_1_to = 2131034249;
        public static final int card_2 = 2131034250;
        public static final int card_2_to = 2131034251;
        public static final int card_3 = 2131034252;
        public static final int card_3_to = 2131034253;
        public static final int card_4 = 2131034254;
        public static final int card_4_to = 2131034255;
        public static final int card_5 = 2131034256;
        public static final int card_5_to = 2131034257;
        public static final int card_stroke_color = 2131034258;
        public static final int colorAccent = 2131034287;
        public static final int colorPrimary = 2131034288;
        public static final int colorPrimaryDark = 2131034289;
        public static final int cursorColor = 2131034301;
        public static final int cursorColorDisabled = 2131034302;
        public static final int dark_blue = 2131034303;
        public static final int dark_blue_btn = 2131034304;
        public static final int dark_grey = 2131034305;
        public static final int darker_grey = 2131034306;
        public static final int divider_color = 2131034352;
        public static final int donation_days_left_text_color = 2131034353;
        public static final int due_bg = 2131034354;
        public static final int ghost_white = 2131034371;
        public static final int grey = 2131034379;
        public static final int grey_3b = 2131034380;
        public static final int hardcodeBlack = 2131034381;
        public static final int hardcodegrey3b = 2131034382;
        public static final int hardcodewhite = 2131034383;
        public static final int header_bg = 2131034384;
        public static final int header_fg = 2131034386;
        public static final int info_bg_color = 2131034396;
        public static final int info_bg_color_blue = 2131034397;
        public static final int info_close_tint_color = 2131034398;
        public static final int info_icon_tint_color = 2131034399;
        public static final int info_text_color = 2131034400;
        public static final int item_selected_bg = 2131034401;
        public static final int kredivo_blue = 2131034413;
        public static final int kredivo_dark_transparent_black = 2131034414;
        public static final int kredivo_light_blue = 2131034415;
        public static final int kredivo_light_orange = 2131034416;
        public static final int kredivo_medium_transparent_black = 2131034417;
        public static final int kredivo_orange = 2131034418;
        public static final int kredivo_orange_disabled = 2131034419;
        public static final int kredivo_transparent_black = 2131034420;
        public static final int lightGrey = 2131034475;
        public static final int livenessDetectButtonHighlightBGColor = 2131034478;
        public static final int livenessDetectButtonNormalBGColor = 2131034479;
        public static final int livenessDetectButtonSelectedBGColor = 2131034480;
        public static final int livenessDetectButtonTextColor = 2131034481;
        public static final int livenessExitLeftPromptColor = 2131034482;
        public static final int livenessExitRightPromptColor = 2131034483;
        public static final int livenessExitTitlePromptColor = 2131034484;
        public static final int livenessGuideReadColor = 2131034485;
        public static final int livenessGuideRemindTextColor = 2131034486;
        public static final int livenessHomeBackgroundColor = 2131034487;
        public static final int livenessHomeProcessBarColor = 2131034488;
        public static final int livenessHomePromptColor = 2131034489;
        public static final int livenessHomeRingColor = 2131034490;
        public static final int livenessHomeUpperInfoTextFontColor = 2131034491;
        public static final int livenessHomeValidationFailProcessBarColor = 2131034492;
        public static final int livenessRetryLeftPromptColor = 2131034493;
        public static final int livenessRetryRightPromptColor = 2131034494;
        public static final int livenessRetryTitlePromptColor = 2131034495;
        public static final int merchant_bg = 2131034537;
        public static final int myGreen = 2131034589;
        public static final int myRed = 2131034590;
        public static final int pale_blue = 2131034602;
        public static final int pale_grey = 2131034603;
        public static final int red_bl = 2131034982;
        public static final int ripplecolor2 = 2131034985;
        public static final int search_bar_bg = 2131034986;
        public static final int search_icon_tint = 2131034987;
        public static final int shimmer_color = 2131034992;
        public static final int shimmer_color2 = 2131034993;
        public static final int shimmer_color_highlight = 2131034994;
        public static final int soft_grey = 2131035011;
        public static final int spotlight_bg = 2131035012;
        public static final int statusBarColor = 2131035013;
        public static final int textColorDisable = 2131035023;
        public static final int textColorHint = 2131035024;
        public static final int textColorPrimary = 2131035025;
        public static final int textColorSecondary = 2131035026;
        public static final int textColorSecondary_unselect = 2131035027;
        public static final int transit_bg_color = 2131035038;
        public static final int transit_text_color = 2131035039;
        public static final int transparent = 2131035040;
        public static final int white = 2131035043;
        public static final int white_trans = 2131035045;
        public static final int yellow = 2131035046;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_height = 2131099759;
        public static final int card_corner_radius = 2131099760;
        public static final int font_medium = 2131099847;
        public static final int font_small = 2131099848;
        public static final int livenessExitLeftPromptSize = 2131099925;
        public static final int livenessExitRightPromptSize = 2131099926;
        public static final int livenessExitTitlePromptSize = 2131099927;
        public static final int livenessHomePromptSize = 2131099928;
        public static final int livenessHomeUpperInfoTextFontSize = 2131099929;
        public static final int livenessRetryLeftPromptSize = 2131099930;
        public static final int livenessRetryRightPromptSize = 2131099931;
        public static final int livenessRetryTitlePromptSize = 2131099932;
        public static final int padding = 2131100182;
        public static final int padding12 = 2131100183;
        public static final int padding2 = 2131100184;
        public static final int padding5 = 2131100185;
        public static final int paddingDouble = 2131100186;
        public static final int wait_k_size = 2131100257;
        public static final int wait_k_top_margin = 2131100258;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alert_top_handle_bg = 2131166390;
        public static final int dialog_all_services_top_bg = 2131166478;
        public static final int ic_arrow_back = 2131166515;
        public static final int ic_camera = 2131166528;
        public static final int ic_circle = 2131166536;
        public static final int ic_k = 2131166580;
        public static final int ic_ktp_frame = 2131166584;
        public static final int ic_liveness = 2131166599;
        public static final int ic_liveness_up = 2131166600;
        public static final int liveness_blink_eye_close = 2131167074;
        public static final int liveness_blink_eye_open = 2131167075;
        public static final int liveness_home_closeicon = 2131167076;
        public static final int liveness_home_loadingicon = 2131167077;
        public static final int liveness_image_center = 2131167078;
        public static final int liveness_mouth_close = 2131167079;
        public static final int liveness_mouth_open = 2131167080;
        public static final int liveness_nod_down = 2131167081;
        public static final int liveness_nod_up = 2131167082;
        public static final int liveness_shakehead_left = 2131167083;
        public static final int liveness_shakehead_right = 2131167084;
        public static final int orange2_button_bg = 2131167133;
        public static final int orange_button_bg = 2131167134;
        public static final int rounded_corner_single_bg = 2131167148;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_shade = 2131296475;
        public static final int btn_back = 2131296493;
        public static final int btn_cancel = 2131296494;
        public static final int btn_ok = 2131296506;
        public static final int btn_take = 2131296512;
        public static final int camera_view = 2131296547;
        public static final int end_shade = 2131296843;
        public static final int focus_view = 2131296943;
        public static final int frame_ktp = 2131296970;
        public static final int image2 = 2131297085;
        public static final int start_shade = 2131297879;
        public static final int suggest_action = 2131297908;
        public static final int top_shade = 2131298099;
        public static final int txt_message = 2131298172;
        public static final int txt_title = 2131298177;
        public static final int view1 = 2131298205;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ktp = 2131492914;
        public static final int dialog_alert = 2131492984;
        public static final int dialog_wait = 2131493001;

        private layout() {
        }
    }

    public static final class raw {
        public static final int faceidmodel = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static final int dismiss = 2131886400;
        public static final int ktp_title = 2131886597;
        public static final int livenessExitLeftPromptText = 2131888156;
        public static final int livenessExitRightPromptText = 2131888157;
        public static final int livenessExitTitlePromptText = 2131888158;
        public static final int livenessHomePromptBlinkText = 2131888159;
        public static final int livenessHomePromptBrighterText = 2131888160;
        public static final int livenessHomePromptCloserText = 2131888161;
        public static final int livenessHomePromptDarkerText = 2131888162;
        public static final int livenessHomePromptFaceEreaText = 2131888163;
        public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 2131888164;
        public static final int livenessHomePromptFrontalFaceText = 2131888165;
        public static final int livenessHomePromptFurtherText = 2131888166;
        public static final int livenessHomePromptNoBacklightingText = 2131888167;
        public static final int livenessHomePromptNoEyesOcclusionText = 2131888168;
        public static final int livenessHomePromptNoMouthOcclusionText = 2131888169;
        public static final int livenessHomePromptNodText = 2131888170;
        public static final int livenessHomePromptOpenMouthText = 2131888171;
        public static final int livenessHomePromptShakeHeadText = 2131888172;
        public static final int livenessHomePromptStayStillText = 2131888173;
        public static final int livenessHomePromptTooBrightText = 2131888174;
        public static final int livenessHomePromptVerticalText = 2131888175;
        public static final int livenessHomePromptWaitText = 2131888176;
        public static final int livenessRetryLeftPromptText = 2131888177;
        public static final int livenessRetryRightPromptText = 2131888178;
        public static final int ok = 2131888244;
        public static final int please_wait = 2131888260;
        public static final int short_bad_connection = 2131888278;

        private string() {
        }
    }

    public static final class style {
        public static final int KredivoAppBaseTheme = 2131951874;

        private style() {
        }
    }
}

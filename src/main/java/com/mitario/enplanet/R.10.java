package com.mitario.enplanet;

public final class R {

    public static final class mipmap {

        public static final int ic_subtitles_del = 0x7f1101db;

        public static final int ic_subtitles_del_all = 0x7f1101dc;

        public static final int ic_subtitles_my_shadowing = 0x7f1101dd;

        public static final int ic_subtitles_original_sound = 0x7f1101de;

        public static final int ic_subtitles_pause = 0x7f1101df;

        public static final int ic_subtitles_play = 0x7f1101e0;

        public static final int ic_subtitles_shadowing = 0x7f1101e1;

        public static final int ic_subtitles_start_shadowing = 0x7f1101e2;

        public static final int ic_subtitles_tips_jt = 0x7f1101e3;

        public static final int ic_sure = 0x7f1101e4;

        public static final int ic_tab_level_1 = 0x7f1101e5;

        public static final int ic_tab_level_1_s = 0x7f1101e6;

        public static final int ic_tab_level_2 = 0x7f1101e7;

        public static final int ic_tab_level_2_s = 0x7f1101e8;

        public static final int ic_tab_level_3 = 0x7f1101e9;

        public static final int ic_tab_level_3_s = 0x7f1101ea;

        public static final int ic_tab_level_4 = 0x7f1101eb;

        public static final int ic_tab_level_4_s = 0x7f1101ec;

        public static final int ic_talk_bake = 0x7f1101ed;

        public static final int ic_talk_detail = 0x7f1101ee;

        public static final int ic_talk_octopus = 0x7f1101ef;

        public static final int ic_talk_pi = 0x7f1101f0;

        public static final int ic_talk_pig = 0x7f1101f1;

        public static final int ic_talk_report_top = 0x7f1101f2;

        public static final int ic_talk_superman = 0x7f1101f3;

        public static final int ic_tap_to_read = 0x7f1101f4;

        public static final int ic_tap_to_read_s = 0x7f1101f5;

        public static final int ic_theme_complete = 0x7f1101f7;

        public static final int ic_theme_qp = 0x7f1101f8;

        public static final int ic_think_again = 0x7f1101f9;

        public static final int ic_tip = 0x7f1101fa;

        public static final int ic_toolbar_bookmark = 0x7f1101fb;

        public static final int ic_toolbar_guide = 0x7f1101fc;

        public static final int ic_toolbar_personal = 0x7f1101fd;

        public static final int ic_toolbar_read = 0x7f1101fe;

        public static final int ic_toolbar_teacher = 0x7f1101ff;

        public static final int ic_toolbar_vip = 0x7f110200;

        public static final int ic_top_evaluation = 0x7f110201;

        public static final int ic_town_step1 = 0x7f110202;

        public static final int ic_town_step1_f = 0x7f110203;

        public static final int ic_town_step2 = 0x7f110204;

        public static final int ic_town_step2_f = 0x7f110205;

        public static final int ic_town_step3 = 0x7f110206;

        public static final int ic_town_step3_f = 0x7f110207;

        public static final int ic_town_step4 = 0x7f110208;

        public static final int ic_town_step4_f = 0x7f110209;

        public static final int ic_town_step5 = 0x7f11020a;

        public static final int ic_town_step5_f = 0x7f11020b;

        public static final int ic_usage_guide1 = 0x7f11020d;

        public static final int ic_usage_guide2 = 0x7f11020e;

        public static final int ic_usage_guide3 = 0x7f11020f;

        public static final int ic_usage_guide4 = 0x7f110210;

        public static final int ic_usage_guide5 = 0x7f110211;

        public static final int ic_usage_guide6 = 0x7f110212;

        public static final int ic_usage_guide7 = 0x7f110213;

        public static final int ic_very_good = 0x7f110214;

        public static final int ic_video_fullscreen = 0x7f110215;

        public static final int ic_video_pause = 0x7f110216;

        public static final int ic_video_play = 0x7f110217;

        public static final int ic_video_playing = 0x7f110218;

        public static final int ic_video_seek = 0x7f110219;

        public static final int ic_video_small = 0x7f11021a;

        public static final int ic_video_vip = 0x7f11021b;

        public static final int ic_vip_protocol = 0x7f11021c;

        public static final int ic_vip_right = 0x7f11021d;

        public static final int ic_vip_right1 = 0x7f11021e;

        public static final int ic_vip_right2 = 0x7f11021f;

        public static final int ic_vip_right3 = 0x7f110220;

        public static final int ic_vip_right4 = 0x7f110221;

        public static final int ic_welcome = 0x7f110222;

        public static final int ic_welcome_cn = 0x7f110223;

        public static final int ic_wrong = 0x7f110224;

        public static final int ic_wx_scan_login = 0x7f110225;

        public static final int icon_ai_cancel = 0x7f110226;

        public static final int icon_ai_cancel_vip = 0x7f110227;

        public static final int icon_ai_exit = 0x7f110228;

        public static final int icon_ai_instructions = 0x7f110229;

        public static final int icon_ai_open_vip = 0x7f11022a;

        public static final int icon_cancel = 0x7f11022b;

        public static final int icon_cartoon_theme = 0x7f11022c;

        public static final int icon_cartoon_title_bg = 0x7f11022d;

        public static final int icon_cartoon_title_ipad_bg = 0x7f11022e;

        public static final int icon_confirm = 0x7f11022f;

        public static final int icon_download = 0x7f110230;

        public static final int icon_downloaded = 0x7f110231;

        public static final int icon_error = 0x7f110232;

        public static final int icon_main_tbx = 0x7f110233;

        public static final int icon_main_tsdx = 0x7f110234;

        public static final int icon_main_yydh = 0x7f110235;

        public static final int icon_player_speed = 0x7f110236;

        public static final int icon_player_speed_sel = 0x7f110237;

        public static final int icon_point_focus = 0x7f110238;

        public static final int icon_point_unfocused = 0x7f110239;

        public static final int icon_right = 0x7f11023a;

        public static final int icon_scan_login = 0x7f11023b;

        public static final int icon_seekbar_thumb = 0x7f11023c;

        public static final int icon_select_grade_dialog_bg = 0x7f11023d;

        public static final int icon_squadron_title_bg = 0x7f11023e;

        public static final int icon_squadron_title_ipad_bg = 0x7f11023f;

        public static final int icon_video_bg = 0x7f110240;

        public static final int icon_video_intro = 0x7f110241;

        public static final int icon_video_recommend = 0x7f110242;

        public static final int icon_video_speed = 0x7f110243;

        public static final int icon_wx_login = 0x7f110244;

        public static final int img_no_network = 0x7f110246;

        public static final int light = 0x7f110247;

        public static final int test_exercises_bg = 0x7f110248;

        public static final int tl_exercises_bg = 0x7f110249;

        private mipmap() {
        }
    }

    public static final class raw {

        public static final int answer_right = 0x7f130000;

        public static final int answer_wrong = 0x7f130001;

        public static final int bingo = 0x7f130002;

        public static final int celebrate = 0x7f130003;

        public static final int excellent = 0x7f130004;

        public static final int good = 0x7f130005;

        public static final int keep_going = 0x7f130006;

        public static final int nice = 0x7f13000b;

        public static final int perfect = 0x7f13000c;

        public static final int pity = 0x7f13000d;

        public static final int regretful = 0x7f13000e;

        public static final int shame = 0x7f13000f;

        public static final int sorry = 0x7f130010;

        public static final int unbelievable = 0x7f130012;

        public static final int very_good = 0x7f130013;

        private raw() {
        }
    }

    public static final class string {

        public static final int app_name = 0x7f14001c;

        public static final int blog = 0x7f14001e;

        public static final int home = 0x7f140070;

        public static final int me = 0x7f1400c8;

        public static final int network_unavailable = 0x7f140107;

        public static final int project_type = 0x7f14010e;

        public static final int search = 0x7f140111;

        private string() {
        }
    }

    public static final class style {

        public static final int AlertDialog = 0x7f150001;

        public static final int AppTheme = 0x7f15000d;

        public static final int AppTheme_play = 0x7f15000e;

        public static final int AppTheme_splash = 0x7f15000f;

        public static final int AppTheme_web = 0x7f150010;

        public static final int CustomDialog = 0x7f150128;

        public static final int Dialog = 0x7f15012b;

        public static final int DialogStyles = 0x7f15012c;

        public static final int MyDialogStyle = 0x7f150163;

        public static final int ProgressBar = 0x7f150172;

        public static final int ProgressBar_Loading = 0x7f150173;

        public static final int ProgressBar_download = 0x7f150174;

        public static final int Theme_MyApplication = 0x7f1502ca;

        public static final int seekbar_style = 0x7f150501;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CircleProgressView = {0x7f040180, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196};

        public static final int CircleProgressView_cpvBlockAngle = 0x00000000;

        public static final int CircleProgressView_cpvCapRound = 0x00000001;

        public static final int CircleProgressView_cpvCirclePadding = 0x00000002;

        public static final int CircleProgressView_cpvDuration = 0x00000003;

        public static final int CircleProgressView_cpvLabelPaddingBottom = 0x00000004;

        public static final int CircleProgressView_cpvLabelPaddingLeft = 0x00000005;

        public static final int CircleProgressView_cpvLabelPaddingRight = 0x00000006;

        public static final int CircleProgressView_cpvLabelPaddingTop = 0x00000007;

        public static final int CircleProgressView_cpvLabelText = 0x00000008;

        public static final int CircleProgressView_cpvLabelTextColor = 0x00000009;

        public static final int CircleProgressView_cpvLabelTextSize = 0x0000000a;

        public static final int CircleProgressView_cpvMax = 0x0000000b;

        public static final int CircleProgressView_cpvNormalColor = 0x0000000c;

        public static final int CircleProgressView_cpvProgress = 0x0000000d;

        public static final int CircleProgressView_cpvProgressColor = 0x0000000e;

        public static final int CircleProgressView_cpvShowLabel = 0x0000000f;

        public static final int CircleProgressView_cpvShowTick = 0x00000010;

        public static final int CircleProgressView_cpvStartAngle = 0x00000011;

        public static final int CircleProgressView_cpvStrokeWidth = 0x00000012;

        public static final int CircleProgressView_cpvSweepAngle = 0x00000013;

        public static final int CircleProgressView_cpvTickOffsetAngle = 0x00000014;

        public static final int CircleProgressView_cpvTickSplitAngle = 0x00000015;

        public static final int CircleProgressView_cpvTurn = 0x00000016;

        public static final int[] DrawableTextView = {0x7f0401df, 0x7f0401e0, 0x7f0401e3, 0x7f0401e4};

        public static final int DrawableTextView_drawable_height = 0x00000000;

        public static final int DrawableTextView_drawable_location = 0x00000001;

        public static final int DrawableTextView_drawable_src = 0x00000002;

        public static final int DrawableTextView_drawable_width = 0x00000003;

        public static final int[] ExoFocusPlayer = {0x7f0401e1, 0x7f0401e2, 0x7f0402ae, 0x7f0402f2, 0x7f040647};

        public static final int ExoFocusPlayer_drawable_pause = 0x00000000;

        public static final int ExoFocusPlayer_drawable_play = 0x00000001;

        public static final int ExoFocusPlayer_has_control = 0x00000002;

        public static final int ExoFocusPlayer_isFullscreen = 0x00000003;

        public static final int ExoFocusPlayer_video_layout_seek = 0x00000004;

        public static final int[] NumberPickerView = {0x7f040446, 0x7f040447, 0x7f040448, 0x7f040449, 0x7f04044a, 0x7f04044b, 0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f04044f, 0x7f040450, 0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454, 0x7f040455, 0x7f040456, 0x7f040457, 0x7f040458, 0x7f040459, 0x7f04045a, 0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461, 0x7f040462};

        public static final int NumberPickerView_npv_AlternativeHint = 0x00000000;

        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x00000001;

        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x00000002;

        public static final int NumberPickerView_npv_DividerColor = 0x00000003;

        public static final int NumberPickerView_npv_DividerHeight = 0x00000004;

        public static final int NumberPickerView_npv_DividerMarginLeft = 0x00000005;

        public static final int NumberPickerView_npv_DividerMarginRight = 0x00000006;

        public static final int NumberPickerView_npv_EmptyItemHint = 0x00000007;

        public static final int NumberPickerView_npv_HintText = 0x00000008;

        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x00000009;

        public static final int NumberPickerView_npv_ItemPaddingVertical = 0x0000000a;

        public static final int NumberPickerView_npv_MarginEndOfHint = 0x0000000b;

        public static final int NumberPickerView_npv_MarginStartOfHint = 0x0000000c;

        public static final int NumberPickerView_npv_MaxValue = 0x0000000d;

        public static final int NumberPickerView_npv_MinValue = 0x0000000e;

        public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x0000000f;

        public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x00000010;

        public static final int NumberPickerView_npv_SelectedItemBackground = 0x00000011;

        public static final int NumberPickerView_npv_ShowDivider = 0x00000012;

        public static final int NumberPickerView_npv_ShownCount = 0x00000013;

        public static final int NumberPickerView_npv_TextArray = 0x00000014;

        public static final int NumberPickerView_npv_TextColorHint = 0x00000015;

        public static final int NumberPickerView_npv_TextColorNormal = 0x00000016;

        public static final int NumberPickerView_npv_TextColorSelected = 0x00000017;

        public static final int NumberPickerView_npv_TextEllipsize = 0x00000018;

        public static final int NumberPickerView_npv_TextSizeHint = 0x00000019;

        public static final int NumberPickerView_npv_TextSizeNormal = 0x0000001a;

        public static final int NumberPickerView_npv_TextSizeSelected = 0x0000001b;

        public static final int NumberPickerView_npv_WrapSelectorWheel = 0x0000001c;

        public static final int[] RecordingView = {0x7f04003d, 0x7f040215, 0x7f040216, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0403d2, 0x7f0403dd, 0x7f0404c4};

        public static final int RecordingView_annulusColor = 0x00000000;

        public static final int RecordingView_excicleMagnification = 0x00000001;

        public static final int RecordingView_excircleRadius = 0x00000002;

        public static final int RecordingView_innerCircleColor = 0x00000003;

        public static final int RecordingView_innerCircleRadius = 0x00000004;

        public static final int RecordingView_innerCircleShrinks = 0x00000005;

        public static final int RecordingView_maxTime = 0x00000006;

        public static final int RecordingView_minTime = 0x00000007;

        public static final int RecordingView_progressColor = 0x00000008;

        public static final int[] ScaleConstraintLayout = {0x7f040500};

        public static final int ScaleConstraintLayout_scale_mode = 0x00000000;

        public static final int[] SrtScrollView = {0x7f04003a, 0x7f0402bf, 0x7f0402c0, 0x7f04037f, 0x7f04041e, 0x7f04041f};

        public static final int SrtScrollView_animationDuration = 0x00000000;

        public static final int SrtScrollView_highlightTextColor = 0x00000001;

        public static final int SrtScrollView_highlightTextSize = 0x00000002;

        public static final int SrtScrollView_lineSpacing = 0x00000003;

        public static final int SrtScrollView_normalTextColor = 0x00000004;

        public static final int SrtScrollView_normalTextSize = 0x00000005;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 0x7f180000;

        public static final int data_extraction_rules = 0x7f180001;

        public static final int network_security_config = 0x7f180002;

        public static final int provider_paths = 0x7f180003;

        private xml() {
        }
    }

}

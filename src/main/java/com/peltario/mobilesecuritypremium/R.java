package com.peltario.mobilesecuritypremium;

public final class R {

    private R() {}

    public static final class anim {


        public static final int blink=0x7f01000c;

        public static final int slide_in_left=0x7f010025;

        public static final int slide_in_right=0x7f010026;

        public static final int slide_out_left=0x7f010027;

        public static final int slide_out_right=0x7f010028;

        public static final int zoom_enter=0x7f010029;

        public static final int zoom_exit=0x7f01002a;

        private anim() {}
    }

    public static final class array {


        public static final int array_palette=0x7f030000;

        public static final int duration=0x7f030001;

        public static final int gplus_colors=0x7f030002;

        public static final int pocket_background_colors=0x7f030003;

        public static final int weekdayspinner=0x7f030004;

        private array() {}
    }

    public static final class attr {


        public static final int CustomChipChoiceStyle=0x7f040000;

        public static final int back_color=0x7f040048;

        public static final int back_width=0x7f040049;

        public static final int current_value=0x7f040142;

        public static final int front_color1=0x7f0401e8;

        public static final int front_color2=0x7f0401e9;

        public static final int front_color3=0x7f0401ea;

        public static final int front_width=0x7f0401eb;

        public static final int is_need_content=0x7f040228;

        public static final int is_need_dial=0x7f040229;

        public static final int is_need_title=0x7f04022a;

        public static final int is_need_unit=0x7f04022b;

        public static final int material_dialog_background=0x7f0402ef;

        public static final int material_dialog_message_text_color=0x7f0402f0;

        public static final int material_dialog_negative_button_text_color=0x7f0402f1;

        public static final int material_dialog_positive_button_color=0x7f0402f2;

        public static final int material_dialog_positive_button_text_color=0x7f0402f3;

        public static final int material_dialog_title_text_color=0x7f0402f4;

        public static final int max_value=0x7f0402fe;

        public static final int mhl_HeightDimen=0x7f040303;

        public static final int mhl_HeightRatio=0x7f040304;

        public static final int shapeAppearanceSmallComponent=0x7f0403b7;

        public static final int spbStyle=0x7f0403cd;

        public static final int spb_background=0x7f0403ce;

        public static final int spb_color=0x7f0403cf;

        public static final int spb_colors=0x7f0403d0;

        public static final int spb_generate_background_with_colors=0x7f0403d1;

        public static final int spb_gradients=0x7f0403d2;

        public static final int spb_interpolator=0x7f0403d3;

        public static final int spb_mirror_mode=0x7f0403d4;

        public static final int spb_progressiveStart_activated=0x7f0403d5;

        public static final int spb_progressiveStart_speed=0x7f0403d6;

        public static final int spb_progressiveStop_speed=0x7f0403d7;

        public static final int spb_reversed=0x7f0403d8;

        public static final int spb_sections_count=0x7f0403d9;

        public static final int spb_speed=0x7f0403da;

        public static final int spb_stroke_separator_length=0x7f0403db;

        public static final int spb_stroke_width=0x7f0403dc;

        public static final int string_title=0x7f0403fc;

        public static final int string_unit=0x7f0403fd;

        public static final int total_engle=0x7f0404a1;

        private attr() {}
    }

    public static final class bool {


        public static final int spb_default_mirror_mode=0x7f050006;

        public static final int spb_default_progressiveStart_activated=0x7f050007;

        public static final int spb_default_reversed=0x7f050008;

        private bool() {}
    }

    public static final class color {


        public static final int background=0x7f06001d;

        public static final int bg=0x7f060022;

        public static final int black=0x7f060023;

        public static final int buttonbg=0x7f06002d;

        public static final int card_one_faint=0x7f060030;

        public static final int card_six=0x7f060031;

        public static final int colorAccent=0x7f060037;

        public static final int colorPrimaryRemove=0x7f06003a;

        public static final int color_dark_gray2=0x7f06003b;

        public static final int dark_gray=0x7f060047;

        public static final int divider=0x7f060072;

        public static final int gplus_color_1=0x7f060077;

        public static final int gplus_color_2=0x7f060078;

        public static final int gplus_color_3=0x7f060079;

        public static final int gplus_color_4=0x7f06007a;

        public static final int green=0x7f06007b;

        public static final int grey=0x7f06007c;

        public static final int ic_launcher_background=0x7f06007f;

        public static final int lightgrey=0x7f060080;

        public static final int lightgreybg=0x7f060081;

        public static final int link=0x7f060082;

        public static final int logocolor=0x7f060083;

        public static final int material_dialog_background=0x7f0601c8;

        public static final int material_dialog_message_text_color=0x7f0601c9;

        public static final int material_dialog_negative_button_text_color=0x7f0601ca;

        public static final int material_dialog_positive_button_color=0x7f0601cb;

        public static final int material_dialog_positive_button_text_color=0x7f0601cc;

        public static final int material_dialog_title_text_color=0x7f0601cd;

        public static final int orange=0x7f060266;

        public static final int placeholder_bg=0x7f060267;

        public static final int pocket_color_1=0x7f060268;

        public static final int pocket_color_2=0x7f060269;

        public static final int pocket_color_3=0x7f06026a;

        public static final int pocket_color_4=0x7f06026b;

        public static final int purple_500=0x7f060274;

        public static final int purple_700=0x7f060275;

        public static final int red=0x7f060277;

        public static final int spb_default_color=0x7f060280;

        public static final int teal_200=0x7f060287;

        public static final int teal_700=0x7f060288;

        public static final int text_bottomsheet=0x7f06028c;

        public static final int textviewbg=0x7f06028d;

        public static final int theme_cyan_light=0x7f06028e;

        public static final int theme_cyanextralight=0x7f06028f;

        public static final int theme_cyanextralight2=0x7f060290;

        public static final int theme_cyanlight=0x7f060291;

        public static final int theme_cyanmedium=0x7f060292;

        public static final int theme_greytext=0x7f060293;

        public static final int theme_xextralight=0x7f060294;

        public static final int vw_BgWt=0x7f060297;

        public static final int white=0x7f060298;

        public static final int yellow=0x7f060299;

        private color() {}
    }

    public static final class dimen {


        public static final int activity_padding=0x7f070052;

        public static final int margin_10=0x7f07013f;

        public static final int margin_24dp=0x7f070140;

        public static final int padding_10=0x7f07023a;

        public static final int padding_bottom_5=0x7f07023b;

        public static final int padding_top_5=0x7f07023c;

        public static final int placeholder_image=0x7f07023d;

        public static final int placeholder_text_height=0x7f07023e;

        public static final int spb_default_stroke_separator_length=0x7f070242;

        public static final int spb_default_stroke_width=0x7f070243;

        public static final int text_message_size=0x7f070255;

        public static final int text_title_size=0x7f070256;

        private dimen() {}
    }

    public static final class drawable {


        public static final int about_icon=0x7f080072;

        public static final int adware_new=0x7f080073;

        public static final int antiitheft_info=0x7f080074;

        public static final int apk_icon=0x7f080075;

        public static final int app_logo=0x7f080076;

        public static final int appmanager=0x7f080077;

        public static final int appsusage=0x7f080078;

        public static final int arrow_next=0x7f080079;

        public static final int arrowdown=0x7f08007a;

        public static final int back_arrow=0x7f08007d;

        public static final int back_arrow1=0x7f08007e;

        public static final int bell=0x7f08007f;

        public static final int bg_bottomcurveradius=0x7f080080;

        public static final int bg_circle=0x7f080081;

        public static final int bg_edittext=0x7f080082;

        public static final int bg_gradient=0x7f080083;

        public static final int bg_gradient_btn=0x7f080084;

        public static final int bg_graybutton=0x7f080085;

        public static final int bg_halfoval=0x7f080086;

        public static final int bg_left_void=0x7f080087;

        public static final int bg_left_void_cyan=0x7f080088;

        public static final int bg_light_cyan_dff=0x7f080089;

        public static final int bg_qr=0x7f08008a;

        public static final int bg_rounded_top_corner=0x7f08008b;

        public static final int bg_selected_sms=0x7f08008c;

        public static final int bg_void=0x7f08008d;

        public static final int bg_void_cyan=0x7f08008e;

        public static final int border_black=0x7f08008f;

        public static final int btn_gradient_round=0x7f080095;

        public static final int btn_round=0x7f08009a;

        public static final int btn_submit=0x7f08009b;

        public static final int button_bg_rounded_corners=0x7f08009c;

        public static final int caution=0x7f08009d;

        public static final int circle=0x7f08009e;

        public static final int close_icon_spam_check=0x7f08009f;

        public static final int custom_view_for_green_dark_btn=0x7f0800b3;

        public static final int cv_bg_rv=0x7f0800b4;

        public static final int dash=0x7f0800b5;

        public static final int dash_db_sync_at=0x7f0800b6;

        public static final int delete=0x7f0800b7;

        public static final int docs=0x7f0800bd;

        public static final int document_locker=0x7f0800be;

        public static final int document_new=0x7f0800bf;

        public static final int dot_selected=0x7f0800c0;

        public static final int dot_unselected=0x7f0800c1;

        public static final int down_arrow=0x7f0800c2;

        public static final int duplicate_file_fixer=0x7f0800c3;

        public static final int edittext=0x7f0800c4;

        public static final int edusafe=0x7f0800c5;

        public static final int enable_permission=0x7f0800c6;

        public static final int error=0x7f0800c7;

        public static final int errorclose=0x7f0800c8;

        public static final int expire_free_trial=0x7f0800c9;

        public static final int filter_app_manager=0x7f0800ca;

        public static final int filter_icon=0x7f0800cb;

        public static final int forget_pass=0x7f0800cc;

        public static final int g_internet=0x7f0800cd;

        public static final int ic_add=0x7f0800d2;

        public static final int ic_antitheft_normal=0x7f0800d3;

        public static final int ic_app_file_24=0x7f0800d4;

        public static final int ic_app_scan_count=0x7f0800d5;

        public static final int ic_app_scan_time=0x7f0800d6;

        public static final int ic_app_usage=0x7f0800d7;

        public static final int ic_applock=0x7f0800d8;

        public static final int ic_appmanger=0x7f0800d9;

        public static final int ic_appusage_permission=0x7f0800da;

        public static final int ic_arrow_=0x7f0800db;

        public static final int ic_arrow_go=0x7f0800dc;

        public static final int ic_back=0x7f0800dd;

        public static final int ic_back_button=0x7f0800de;

        public static final int ic_baseline_delete_forever_24=0x7f0800df;

        public static final int ic_call=0x7f0800e0;

        public static final int ic_charger=0x7f0800e7;

        public static final int ic_check=0x7f0800e8;

        public static final int ic_check_circle_outline=0x7f0800e9;

        public static final int ic_check_circle_outline_gray=0x7f0800ea;

        public static final int ic_check_circle_red=0x7f0800eb;

        public static final int ic_close=0x7f0800ed;

        public static final int ic_close_24=0x7f0800ee;

        public static final int ic_close_d=0x7f0800ef;

        public static final int ic_close_line=0x7f0800f0;

        public static final int ic_close_white=0x7f0800f1;

        public static final int ic_content_copy=0x7f0800f2;

        public static final int ic_danger_logo=0x7f0800f3;

        public static final int ic_dashboard_normal=0x7f0800f4;

        public static final int ic_delete=0x7f0800f5;

        public static final int ic_delete_red=0x7f0800f6;

        public static final int ic_dots_scan=0x7f0800f7;

        public static final int ic_fastscan_normal=0x7f0800f8;

        public static final int ic_file_count=0x7f0800f9;

        public static final int ic_fileaccess_permission=0x7f0800fa;

        public static final int ic_home_gradient=0x7f0800fb;

        public static final int ic_home_gray=0x7f0800fc;

        public static final int ic_launcher=0x7f0800fe;

        public static final int ic_launcher_background=0x7f0800ff;

        public static final int ic_launcher_foreground=0x7f080100;

        public static final int ic_malicious_app_new=0x7f080104;

        public static final int ic_more_normal=0x7f080105;

        public static final int ic_motion=0x7f080106;

        public static final int ic_motion_alarm=0x7f080107;

        public static final int ic_option_menu_24dp=0x7f08010c;

        public static final int ic_photo_vault=0x7f08010d;

        public static final int ic_profile=0x7f08010e;

        public static final int ic_refesh=0x7f08010f;

        public static final int ic_refresh=0x7f080110;

        public static final int ic_regular_key=0x7f080111;

        public static final int ic_report_gradient=0x7f080112;

        public static final int ic_report_gray=0x7f080113;

        public static final int ic_round_close_24=0x7f080114;

        public static final int ic_round_search_24=0x7f080115;

        public static final int ic_scan=0x7f080116;

        public static final int ic_search=0x7f080117;

        public static final int ic_siren=0x7f080118;

        public static final int ic_support_illus=0x7f080119;

        public static final int ic_unhide=0x7f08011a;

        public static final int ic_unvault=0x7f08011b;

        public static final int ic_update_profile_details=0x7f08011c;

        public static final int ic_user_gradient=0x7f08011d;

        public static final int ic_user_gray=0x7f08011e;

        public static final int ic_vault=0x7f08011f;

        public static final int ic_verified=0x7f080120;

        public static final int ic_whatsapp=0x7f080121;

        public static final int ic_whatsapp_new=0x7f080122;

        public static final int image=0x7f080123;

        public static final int image_loading=0x7f080124;

        public static final int images_new=0x7f080125;

        public static final int incognito=0x7f080126;

        public static final int info=0x7f080127;

        public static final int kida_bg=0x7f080128;

        public static final int load_gif=0x7f080129;

        public static final int loading=0x7f08012a;

        public static final int logot=0x7f08012b;

        public static final int mal_app=0x7f080134;

        public static final int mal_file=0x7f080135;

        public static final int mal_file_new=0x7f080136;

        public static final int marketing_temp_ic=0x7f080137;

        public static final int menuselector=0x7f080142;

        public static final int motionalarm=0x7f080143;

        public static final int music=0x7f08014e;

        public static final int music_new=0x7f08014f;

        public static final int my_password=0x7f080150;

        public static final int no_duplicate_files=0x7f080155;

        public static final int no_scan_logo=0x7f080156;

        public static final int nodata=0x7f080157;

        public static final int noimage=0x7f080158;

        public static final int noti=0x7f080159;

        public static final int notifications=0x7f080166;

        public static final int parental_control=0x7f080168;

        public static final int paste_spam_check=0x7f080169;

        public static final int phishing=0x7f08016a;

        public static final int photo_vault_logo=0x7f08016b;

        public static final int photovault=0x7f08016c;

        public static final int pop_up=0x7f08016d;

        public static final int problem=0x7f08016e;

        public static final int profile=0x7f08016f;

        public static final int protect_thumb=0x7f080170;

        public static final int protected_email=0x7f080171;

        public static final int qrcode=0x7f080172;

        public static final int qrscanner=0x7f080173;

        public static final int ransomware_new=0x7f080174;

        public static final int report=0x7f080175;

        public static final int round_bg=0x7f080176;

        public static final int round_view_green=0x7f080177;

        public static final int round_view_orange=0x7f080178;

        public static final int round_view_theme_color_bg=0x7f080179;

        public static final int rounded_corner_bg=0x7f08017a;

        public static final int rounded_edittext=0x7f08017b;

        public static final int rounded_white_background=0x7f08017c;

        public static final int safe_brows_img_dsc=0x7f08017d;

        public static final int safe_browsing=0x7f08017e;

        public static final int sample_logo=0x7f08017f;

        public static final int schedulescann=0x7f080180;

        public static final int securepayments=0x7f080181;

        public static final int settings=0x7f080182;

        public static final int smphishing=0x7f080183;

        public static final int sms_permission=0x7f080184;

        public static final int spam=0x7f080185;

        public static final int spinn_backgr=0x7f080186;

        public static final int splash_logo2=0x7f080187;

        public static final int spyware=0x7f080188;

        public static final int submenu=0x7f080189;

        public static final int success_gif=0x7f08018a;

        public static final int systinfo=0x7f08018b;

        public static final int tap_back=0x7f08018c;

        public static final int tick=0x7f08018f;

        public static final int top_round_card=0x7f080192;

        public static final int trojans=0x7f080193;

        public static final int update=0x7f080194;

        public static final int userpic=0x7f080195;

        public static final int verification=0x7f080196;

        public static final int verified=0x7f080197;

        public static final int video=0x7f080198;

        public static final int video_new=0x7f080199;

        public static final int vulnerableapps=0x7f08019a;

        public static final int vw_bg_folder_list=0x7f08019b;

        public static final int vw_ic_arrow_down=0x7f08019c;

        public static final int vw_ic_camera=0x7f08019d;

        public static final int vw_ic_checked=0x7f08019e;

        public static final int vw_ic_record_audio=0x7f08019f;

        public static final int vw_ic_uncheck=0x7f0801a0;

        public static final int vw_selector_cbx=0x7f0801a1;

        public static final int weak_sett=0x7f0801a2;

        public static final int weak_settings=0x7f0801a3;

        public static final int weaksettings=0x7f0801a4;

        public static final int white_radius_background=0x7f0801a5;

        public static final int wi_fi=0x7f0801a6;

        public static final int wifi_security=0x7f0801a7;

        public static final int wifi_security_image=0x7f0801a8;

        private drawable() {}
    }

    public static final class font {


        public static final int montserrat=0x7f090000;

        public static final int poppins_bold=0x7f090001;

        public static final int poppins_extrabold=0x7f090002;

        public static final int poppins_light=0x7f090003;

        public static final int poppins_medium=0x7f090004;

        public static final int poppins_regular=0x7f090005;

        public static final int poppins_semi_bold=0x7f090006;

        private font() {}
    }

    public static final class id {


        public static final int RelativeLayoutMain=0x7f0a0007;

        public static final int ScrollView01=0x7f0a000d;

        public static final int activity_enter_pin=0x7f0a0049;

        public static final int add_fab=0x7f0a004b;

        public static final int analyze_constraint_layout=0x7f0a0053;

        public static final int animation_view=0x7f0a0057;

        public static final int app_image=0x7f0a005a;

        public static final int app_name=0x7f0a005b;

        public static final int app_name_txt_2=0x7f0a005c;

        public static final int app_name_txt_3=0x7f0a005d;

        public static final int app_time=0x7f0a005e;

        public static final int app_usage=0x7f0a005f;

        public static final int back_arrow=0x7f0a0068;

        public static final int back_linearlay=0x7f0a0069;

        public static final int bar1=0x7f0a006a;

        public static final int block_channels_video=0x7f0a0070;

        public static final int bookmark_item=0x7f0a0072;

        public static final int bottom_navigation=0x7f0a0074;

        public static final int btnAddToVault=0x7f0a0079;

        public static final int btnCancel=0x7f0a007a;

        public static final int btnCreatePassword=0x7f0a007d;

        public static final int btnDialog=0x7f0a007e;

        public static final int btnGoToNext=0x7f0a007f;

        public static final int btnLogin=0x7f0a0080;

        public static final int btnOk=0x7f0a0082;

        public static final int btnRegister=0x7f0a0083;

        public static final int btnRemoveFromVault=0x7f0a0084;

        public static final int btnUpdate=0x7f0a0085;

        public static final int btnVaultUnVault=0x7f0a0086;

        public static final int btn_buylickey=0x7f0a0087;

        public static final int btn_cancel=0x7f0a0088;

        public static final int btn_cancel_auap=0x7f0a0089;

        public static final int btn_check_url=0x7f0a008a;

        public static final int btn_get_otp=0x7f0a008b;

        public static final int btn_grant=0x7f0a008c;

        public static final int btn_grant_auap=0x7f0a008d;

        public static final int btn_keep=0x7f0a008e;

        public static final int btn_next=0x7f0a008f;

        public static final int btn_proceed=0x7f0a0090;

        public static final int btn_scan=0x7f0a0091;

        public static final int btn_scan_all=0x7f0a0092;

        public static final int btn_start_scan=0x7f0a0093;

        public static final int btn_stop_scan=0x7f0a0094;

        public static final int btn_stopalarm=0x7f0a0095;

        public static final int btn_stopscan=0x7f0a0096;

        public static final int btn_submit=0x7f0a0097;

        public static final int btn_uninstall=0x7f0a0098;

        public static final int btn_unvault=0x7f0a0099;

        public static final int btn_verify_key=0x7f0a009a;

        public static final int btn_verify_otp=0x7f0a009b;

        public static final int button=0x7f0a009c;

        public static final int buttonDelete=0x7f0a009d;

        public static final int buttonDelete1=0x7f0a009e;

        public static final int buttonDeleteDuplicate=0x7f0a009f;

        public static final int buttonDeleteOriginal=0x7f0a00a0;

        public static final int buttonDuplicate=0x7f0a00a1;

        public static final int buttonOk=0x7f0a00a2;

        public static final int buttonOriginal=0x7f0a00a3;

        public static final int button_negative=0x7f0a00a5;

        public static final int button_positive=0x7f0a00a6;

        public static final int card_battery=0x7f0a00ab;

        public static final int card_database=0x7f0a00ac;

        public static final int card_ext_storage=0x7f0a00ad;

        public static final int card_full_storage=0x7f0a00ae;

        public static final int card_notification=0x7f0a00af;

        public static final int card_open_report=0x7f0a00b0;

        public static final int card_view=0x7f0a00b1;

        public static final int cardview_gotomainactivity=0x7f0a00b2;

        public static final int cbx=0x7f0a00b4;

        public static final int centerImage=0x7f0a00b7;

        public static final int checkBox=0x7f0a00be;

        public static final int check_wifi_cardView=0x7f0a00bf;

        public static final int checkbox=0x7f0a00c0;

        public static final int circular_progress=0x7f0a00c9;

        public static final int container_toolbar=0x7f0a00d5;

        public static final int content=0x7f0a00d6;

        public static final int content_main=0x7f0a00d8;

        public static final int copy_item=0x7f0a00dc;

        public static final int custom_title=0x7f0a00e2;

        public static final int custom_title_Privacy_control=0x7f0a00e3;

        public static final int custom_title_app_locker=0x7f0a00e4;

        public static final int custom_title_app_manager=0x7f0a00e5;

        public static final int custom_title_duplicate_file_fix=0x7f0a00e6;

        public static final int custom_title_my_account=0x7f0a00e7;

        public static final int custom_title_ram_boost=0x7f0a00e8;

        public static final int custom_title_space_analyser=0x7f0a00e9;

        public static final int cv_first=0x7f0a00eb;

        public static final int cv_main=0x7f0a00ec;

        public static final int cv_protectionstatus=0x7f0a00ed;

        public static final int cv_second=0x7f0a00ee;

        public static final int data_used=0x7f0a00f4;

        public static final int deselectAll=0x7f0a00fc;

        public static final int dotted_line=0x7f0a010d;

        public static final int edit_search_view_appManager=0x7f0a011f;

        public static final int edit_url=0x7f0a0121;

        public static final int edt_check_url_safe=0x7f0a0124;

        public static final int edt_email=0x7f0a0125;

        public static final int edt_emer_no=0x7f0a0126;

        public static final int edt_emergency_no=0x7f0a0127;

        public static final int edt_mobile_no=0x7f0a0128;

        public static final int edt_name=0x7f0a0129;

        public static final int edt_otp=0x7f0a012a;

        public static final int edt_password=0x7f0a012b;

        public static final int edt_search=0x7f0a012c;

        public static final int edt_search_app=0x7f0a012d;

        public static final int edt_sim_one=0x7f0a012e;

        public static final int edt_sim_two=0x7f0a012f;

        public static final int email_button=0x7f0a0131;

        public static final int enable_permission_1=0x7f0a0132;

        public static final int enable_permission_11=0x7f0a0133;

        public static final int enable_permission_12=0x7f0a0134;

        public static final int enable_permission_2=0x7f0a0135;

        public static final int end=0x7f0a0136;

        public static final int etActivationCode=0x7f0a013b;

        public static final int etCity_user=0x7f0a013c;

        public static final int etEmail_user=0x7f0a013d;

        public static final int etInstallationCode=0x7f0a013e;

        public static final int etMobileNumber_user=0x7f0a013f;

        public static final int etName_user=0x7f0a0140;

        public static final int et_cnfpass=0x7f0a0141;

        public static final int et_email=0x7f0a0142;

        public static final int et_emailid=0x7f0a0143;

        public static final int et_lickey=0x7f0a0144;

        public static final int et_mob=0x7f0a0145;

        public static final int et_mobile=0x7f0a0146;

        public static final int et_name=0x7f0a0147;

        public static final int et_otpemail=0x7f0a0148;

        public static final int et_otpmob=0x7f0a0149;

        public static final int et_password=0x7f0a014a;

        public static final int exit_time=0x7f0a014c;

        public static final int firstgrid=0x7f0a0158;

        public static final int fl_qrscan=0x7f0a0160;

        public static final int float_btn=0x7f0a0162;

        public static final int footer=0x7f0a0164;

        public static final int frameLayout=0x7f0a0167;

        public static final int frameLayout1=0x7f0a0168;

        public static final int frame_date=0x7f0a0169;

        public static final int frame_layout=0x7f0a016a;

        public static final int fullscreen_content=0x7f0a016c;

        public static final int getotp_button=0x7f0a016e;

        public static final int gif_scanview=0x7f0a0171;

        public static final int gif_weaksetting1=0x7f0a0172;

        public static final int gif_weaksetting2=0x7f0a0173;

        public static final int gif_webprotection=0x7f0a0174;

        public static final int google_now=0x7f0a0177;

        public static final int grant_access_safe_browsing=0x7f0a0178;

        public static final int grant_access_wifi_security=0x7f0a0179;

        public static final int horizon_line=0x7f0a0187;

        public static final int i_view_camera=0x7f0a018a;

        public static final int i_view_cbx=0x7f0a018b;

        public static final int i_view_thumbnail=0x7f0a018c;

        public static final int ic_circle=0x7f0a018d;

        public static final int icon=0x7f0a018e;

        public static final int icon_close=0x7f0a018f;

        public static final int image=0x7f0a0195;

        public static final int imageView=0x7f0a0196;

        public static final int imageViewApp=0x7f0a0197;

        public static final int imageViewDeleteapp=0x7f0a0198;

        public static final int imageViewFull=0x7f0a0199;

        public static final int imageViewFullDuplicate=0x7f0a019a;

        public static final int imageViewFullOriginal=0x7f0a019b;

        public static final int imageViewIcon=0x7f0a019c;

        public static final int imageView_app_manager_search=0x7f0a019d;

        public static final int imageView_back=0x7f0a019e;

        public static final int imageView_backArrow=0x7f0a019f;

        public static final int imageView_filter_app_manager=0x7f0a01a0;

        public static final int imageView_krypton_logo=0x7f0a01a1;

        public static final int imageView_krypton_logo_rightSide=0x7f0a01a2;

        public static final int imageView_ptotect=0x7f0a01a3;

        public static final int image_1=0x7f0a01a4;

        public static final int image_2=0x7f0a01a5;

        public static final int image_3=0x7f0a01a6;

        public static final int image_4=0x7f0a01a7;

        public static final int imageview_animation=0x7f0a01a8;

        public static final int imgView_backArrow=0x7f0a01a9;

        public static final int imgv_back_icon=0x7f0a01aa;

        public static final int imgv_battery=0x7f0a01ab;

        public static final int imgv_cancel=0x7f0a01ac;

        public static final int imgv_copy=0x7f0a01ad;

        public static final int imgv_db=0x7f0a01ae;

        public static final int imgv_delete=0x7f0a01af;

        public static final int imgv_edusafe=0x7f0a01b0;

        public static final int imgv_exclam=0x7f0a01b1;

        public static final int imgv_firstloading=0x7f0a01b2;

        public static final int imgv_firstwaitloading=0x7f0a01b3;

        public static final int imgv_go=0x7f0a01b4;

        public static final int imgv_gonext=0x7f0a01b5;

        public static final int imgv_home=0x7f0a01b6;

        public static final int imgv_icon=0x7f0a01b7;

        public static final int imgv_kida_logo=0x7f0a01b8;

        public static final int imgv_logo=0x7f0a01b9;

        public static final int imgv_manage_storage=0x7f0a01ba;

        public static final int imgv_notification=0x7f0a01bb;

        public static final int imgv_one=0x7f0a01bc;

        public static final int imgv_perm_icon=0x7f0a01bd;

        public static final int imgv_profile=0x7f0a01be;

        public static final int imgv_reports=0x7f0a01bf;

        public static final int imgv_secondloading=0x7f0a01c0;

        public static final int imgv_secondwaitloading=0x7f0a01c1;

        public static final int imgv_secure_payment=0x7f0a01c2;

        public static final int imgv_storage=0x7f0a01c3;

        public static final int imgv_thiefimage=0x7f0a01c4;

        public static final int imgv_three=0x7f0a01c5;

        public static final int imgv_two=0x7f0a01c6;

        public static final int imgv_uninstall=0x7f0a01c7;

        public static final int imgv_update_db=0x7f0a01c8;

        public static final int imgv_userpic=0x7f0a01c9;

        public static final int imgv_userpic2=0x7f0a01ca;

        public static final int imgv_verified=0x7f0a01cb;

        public static final int imv_market_template=0x7f0a01cd;

        public static final int item_open=0x7f0a01d3;

        public static final int item_share=0x7f0a01d4;

        public static final int item_sortByInstall=0x7f0a01d5;

        public static final int item_sortByName=0x7f0a01d6;

        public static final int item_sortBySize=0x7f0a01d7;

        public static final int item_uninstall=0x7f0a01d9;

        public static final int iv_adslogo=0x7f0a01da;

        public static final int iv_app_icon=0x7f0a01db;

        public static final int iv_applogo=0x7f0a01dc;

        public static final int iv_back=0x7f0a01dd;

        public static final int iv_bugicon=0x7f0a01df;

        public static final int iv_camera=0x7f0a01e0;

        public static final int iv_close=0x7f0a01e1;

        public static final int iv_dotscan=0x7f0a01e2;

        public static final int iv_featureicon=0x7f0a01e3;

        public static final int iv_folder=0x7f0a01e4;

        public static final int iv_gotourl=0x7f0a01e5;

        public static final int iv_info=0x7f0a01e6;

        public static final int iv_mainicon=0x7f0a01e7;

        public static final int iv_msgdate=0x7f0a01e8;

        public static final int iv_paste=0x7f0a01e9;

        public static final int iv_perm_icon=0x7f0a01ea;

        public static final int iv_qrscan=0x7f0a01eb;

        public static final int iv_rec_aud=0x7f0a01ec;

        public static final int iv_scannedfiles=0x7f0a01ed;

        public static final int iv_scanningstatus=0x7f0a01ee;

        public static final int iv_sorting=0x7f0a01ef;

        public static final int iv_thumbnail=0x7f0a01f0;

        public static final int iv_userkey=0x7f0a01f1;

        public static final int iv_userlock=0x7f0a01f2;

        public static final int iv_vault_default=0x7f0a01f3;

        public static final int iv_verifyemail=0x7f0a01f4;

        public static final int iv_verifymob=0x7f0a01f5;

        public static final int iv_whatsapp=0x7f0a01f6;

        public static final int last_launched=0x7f0a01fa;

        public static final int launch_count=0x7f0a01fb;

        public static final int launch_time=0x7f0a01fc;

        public static final int lay_rel=0x7f0a01fd;

        public static final int lay_relEdit=0x7f0a01fe;

        public static final int layout=0x7f0a01ff;

        public static final int layoutAudio=0x7f0a0200;

        public static final int layoutDocs=0x7f0a0201;

        public static final int layoutImage=0x7f0a0202;

        public static final int layoutVideo=0x7f0a0203;

        public static final int layout_toobar=0x7f0a0204;

        public static final int layout_toolbar=0x7f0a0205;

        public static final int layout_vertical=0x7f0a0206;

        public static final int lin_lay_help=0x7f0a020b;

        public static final int linearLayout=0x7f0a020f;

        public static final int linear_layout=0x7f0a0210;

        public static final int linlay_anyhelp=0x7f0a0211;

        public static final int linlay_bottomnav=0x7f0a0212;

        public static final int linlay_home=0x7f0a0213;

        public static final int linlay_licno=0x7f0a0214;

        public static final int linlay_link=0x7f0a0215;

        public static final int linlay_main=0x7f0a0216;

        public static final int linlay_profile=0x7f0a0217;

        public static final int linlay_report=0x7f0a0218;

        public static final int linlay_scanstatusactive=0x7f0a0219;

        public static final int linlay_scanstatusinactive=0x7f0a021a;

        public static final int linlay_secondary=0x7f0a021b;

        public static final int llImageProfile=0x7f0a021e;

        public static final int ll_folder=0x7f0a021f;

        public static final int ll_main=0x7f0a0220;

        public static final int ll_nodata=0x7f0a0221;

        public static final int ll_one=0x7f0a0222;

        public static final int ll_profile=0x7f0a0223;

        public static final int ll_turn_accessibility=0x7f0a0224;

        public static final int ll_turn_off_developer_option=0x7f0a0225;

        public static final int ll_turn_off_unknown_sources=0x7f0a0226;

        public static final int ll_turn_off_usb_deb=0x7f0a0227;

        public static final int ll_weekdayspinner=0x7f0a0228;

        public static final int logo_layout=0x7f0a022a;

        public static final int main=0x7f0a022d;

        public static final int main_Linear_layout=0x7f0a022e;

        public static final int message=0x7f0a0247;

        public static final int messageTextView=0x7f0a0248;

        public static final int message_safe=0x7f0a0249;

        public static final int mobileNoEditText=0x7f0a024c;

        public static final int mobileNoTextInputLayout=0x7f0a024d;

        public static final int mobile_button=0x7f0a024e;

        public static final int motionLayout=0x7f0a0255;

        public static final int my_drawer_layout=0x7f0a0270;

        public static final int my_recycler_view=0x7f0a0271;

        public static final int name=0x7f0a0272;

        public static final int okButton=0x7f0a0289;

        public static final int open=0x7f0a028c;

        public static final int page_1=0x7f0a0291;

        public static final int page_2=0x7f0a0292;

        public static final int page_3=0x7f0a0293;

        public static final int page_4=0x7f0a0294;

        public static final int palette=0x7f0a0295;

        public static final int parent=0x7f0a0297;

        public static final int path=0x7f0a029c;

        public static final int pbHeaderProgress=0x7f0a029e;

        public static final int print_item=0x7f0a02a5;

        public static final int probar_layout=0x7f0a02a6;

        public static final int profile_image=0x7f0a02a7;

        public static final int profile_order=0x7f0a02a8;

        public static final int progreedb=0x7f0a02a9;

        public static final int progressBar=0x7f0a02aa;

        public static final int progressBar1=0x7f0a02ab;

        public static final int progress_bar=0x7f0a02ac;

        public static final int progress_horizontal=0x7f0a02ae;

        public static final int progress_ind=0x7f0a02af;

        public static final int progress_layout=0x7f0a02b0;

        public static final int progress_percentage=0x7f0a02b1;

        public static final int progress_text=0x7f0a02b2;

        public static final int progress_white=0x7f0a02b3;

        public static final int recycle_report=0x7f0a02b8;

        public static final int recycler=0x7f0a02b9;

        public static final int recyclerView=0x7f0a02ba;

        public static final int recycler_view=0x7f0a02bb;

        public static final int recyclerview=0x7f0a02bc;

        public static final int relativeLayout=0x7f0a02bd;

        public static final int rl_=0x7f0a02c6;

        public static final int rl_acthelp1=0x7f0a02c7;

        public static final int rl_acthelp2=0x7f0a02c8;

        public static final int rl_action=0x7f0a02c9;

        public static final int rl_antitheft=0x7f0a02ca;

        public static final int rl_back=0x7f0a02cb;

        public static final int rl_battery=0x7f0a02cc;

        public static final int rl_call0=0x7f0a02cd;

        public static final int rl_call1=0x7f0a02ce;

        public static final int rl_call2=0x7f0a02cf;

        public static final int rl_call3=0x7f0a02d0;

        public static final int rl_call4=0x7f0a02d1;

        public static final int rl_call5=0x7f0a02d2;

        public static final int rl_call6=0x7f0a02d3;

        public static final int rl_checkspamfield=0x7f0a02d4;

        public static final int rl_done=0x7f0a02d5;

        public static final int rl_empty_vault=0x7f0a02d6;

        public static final int rl_ext_storage=0x7f0a02d7;

        public static final int rl_filter=0x7f0a02d8;

        public static final int rl_full_storage=0x7f0a02d9;

        public static final int rl_gotomap=0x7f0a02da;

        public static final int rl_halfoval=0x7f0a02db;

        public static final int rl_header=0x7f0a02dc;

        public static final int rl_home=0x7f0a02dd;

        public static final int rl_mail=0x7f0a02de;

        public static final int rl_main=0x7f0a02df;

        public static final int rl_mainview=0x7f0a02e0;

        public static final int rl_mobno=0x7f0a02e1;

        public static final int rl_mobnum=0x7f0a02e2;

        public static final int rl_notification=0x7f0a02e3;

        public static final int rl_notification_view=0x7f0a02e4;

        public static final int rl_npavteam=0x7f0a02e5;

        public static final int rl_one=0x7f0a02e6;

        public static final int rl_premium=0x7f0a02e7;

        public static final int rl_protectionstatus=0x7f0a02e8;

        public static final int rl_rec_aud=0x7f0a02e9;

        public static final int rl_reports=0x7f0a02ea;

        public static final int rl_scan=0x7f0a02eb;

        public static final int rl_storage=0x7f0a02ec;

        public static final int rl_techteam1call=0x7f0a02ed;

        public static final int rl_techteam1wh=0x7f0a02ee;

        public static final int rl_techteam2call=0x7f0a02ef;

        public static final int rl_techteam2wh=0x7f0a02f0;

        public static final int rl_tms=0x7f0a02f1;

        public static final int rl_two=0x7f0a02f2;

        public static final int rl_weak_setting=0x7f0a02f3;

        public static final int rl_web_prot=0x7f0a02f4;

        public static final int rv_features=0x7f0a02f8;

        public static final int rv_folder=0x7f0a02f9;

        public static final int rv_image_pick=0x7f0a02fa;

        public static final int rv_my_apps=0x7f0a02fb;

        public static final int rv_scannedfiledetails=0x7f0a02fc;

        public static final int rv_top_divider=0x7f0a02fd;

        public static final int rv_vault_list=0x7f0a02fe;

        public static final int sCharger=0x7f0a02ff;

        public static final int sMotion=0x7f0a0300;

        public static final int safe_browsing_cardView1=0x7f0a0301;

        public static final int safe_browsing_information=0x7f0a0302;

        public static final int scan=0x7f0a0307;

        public static final int scrollView=0x7f0a030c;

        public static final int search_item=0x7f0a0314;

        public static final int secure_payment_desc=0x7f0a0319;

        public static final int selectAll=0x7f0a031a;

        public static final int setting4_title_tv=0x7f0a031e;

        public static final int setting_file_access=0x7f0a031f;

        public static final int shadow=0x7f0a0320;

        public static final int share_item=0x7f0a0321;

        public static final int shimmer_view_container=0x7f0a0324;

        public static final int sortByName=0x7f0a0334;

        public static final int sortBySize=0x7f0a0335;

        public static final int spb_interpolator_accelerate=0x7f0a0338;

        public static final int spb_interpolator_acceleratedecelerate=0x7f0a0339;

        public static final int spb_interpolator_decelerate=0x7f0a033a;

        public static final int spb_interpolator_linear=0x7f0a033b;

        public static final int spinner=0x7f0a033d;

        public static final int spinner_weekday=0x7f0a033e;

        public static final int splashProgress=0x7f0a033f;

        public static final int start=0x7f0a034a;

        public static final int sub_title_tv=0x7f0a0354;

        public static final int surfaceView=0x7f0a0358;

        public static final int switch_lock_unlock=0x7f0a0359;

        public static final int switch_storage=0x7f0a035a;

        public static final int tb_pick=0x7f0a0369;

        public static final int textView=0x7f0a0375;

        public static final int textView1=0x7f0a0376;

        public static final int textView2=0x7f0a0377;

        public static final int textViewAppName=0x7f0a0378;

        public static final int textViewAppPackage=0x7f0a0379;

        public static final int textViewAppSize=0x7f0a037a;

        public static final int textViewDataSize=0x7f0a037b;

        public static final int textViewDeleteSize=0x7f0a037c;

        public static final int textViewDialogTitle=0x7f0a037d;

        public static final int textViewInstallDate=0x7f0a037e;

        public static final int textViewPath=0x7f0a037f;

        public static final int textViewPathDuplicate=0x7f0a0380;

        public static final int textViewPathOriginal=0x7f0a0381;

        public static final int textViewSize=0x7f0a0382;

        public static final int textViewSizeDuplicate=0x7f0a0383;

        public static final int textViewSizeOriginal=0x7f0a0384;

        public static final int textViewSuccess=0x7f0a0385;

        public static final int textViewTitle=0x7f0a0386;

        public static final int textViewTitleDuplicate=0x7f0a0387;

        public static final int textViewTitleOriginal=0x7f0a0388;

        public static final int textView_message=0x7f0a0389;

        public static final int textView_title=0x7f0a038a;

        public static final int text_enable_disable=0x7f0a038b;

        public static final int text_view_1=0x7f0a038f;

        public static final int text_view_2=0x7f0a0390;

        public static final int text_view_3=0x7f0a0391;

        public static final int text_view_4=0x7f0a0392;

        public static final int thumbnail=0x7f0a0399;

        public static final int timePicker=0x7f0a039b;

        public static final int timelineRecyclerView=0x7f0a039c;

        public static final int title_tv=0x7f0a03a0;

        public static final int tool=0x7f0a03a2;

        public static final int toolbar=0x7f0a03a3;

        public static final int toolbar_layout=0x7f0a03a4;

        public static final int total_time_layout=0x7f0a03a7;

        public static final int total_times_launched=0x7f0a03a8;

        public static final int total_usage_time=0x7f0a03a9;

        public static final int tvApi=0x7f0a03b3;

        public static final int tvApiName=0x7f0a03b4;

        public static final int tvBatteryLevel=0x7f0a03b5;

        public static final int tvBatteryStatus=0x7f0a03b6;

        public static final int tvCurrentUpdateDateNew=0x7f0a03b7;

        public static final int tvExtFreeSpace=0x7f0a03b8;

        public static final int tvExtFreeSpaceSize=0x7f0a03b9;

        public static final int tvExtTotalSpace=0x7f0a03ba;

        public static final int tvExtTotalSpaceSize=0x7f0a03bb;

        public static final int tvImei=0x7f0a03bc;

        public static final int tvImei2=0x7f0a03bd;

        public static final int tvImeiNumber=0x7f0a03be;

        public static final int tvImeiNumber2=0x7f0a03bf;

        public static final int tvInternalFreeSize=0x7f0a03c0;

        public static final int tvInternalFreeSpace=0x7f0a03c1;

        public static final int tvInternalSpaceSize=0x7f0a03c2;

        public static final int tvInternalTotalSpace=0x7f0a03c3;

        public static final int tvModel=0x7f0a03c4;

        public static final int tvModelName=0x7f0a03c5;

        public static final int tvNetOperator=0x7f0a03c6;

        public static final int tvNetworkType=0x7f0a03c7;

        public static final int tvOs=0x7f0a03c8;

        public static final int tvOsName=0x7f0a03c9;

        public static final int tvRam=0x7f0a03ca;

        public static final int tvRamSize=0x7f0a03cb;

        public static final int tvScreen=0x7f0a03cc;

        public static final int tvScreenSize=0x7f0a03cd;

        public static final int tvUpdateDateNew=0x7f0a03ce;

        public static final int tvWaitUpdate=0x7f0a03cf;

        public static final int tv_AppSize=0x7f0a03d0;

        public static final int tv_DataSize=0x7f0a03d1;

        public static final int tv_Forgot_Password=0x7f0a03d2;

        public static final int tv_UsageStatus=0x7f0a03d3;

        public static final int tv_acthelptitle=0x7f0a03d4;

        public static final int tv_action=0x7f0a03d5;

        public static final int tv_activationhelpno1=0x7f0a03d6;

        public static final int tv_activationhelpno2=0x7f0a03d7;

        public static final int tv_activity_title=0x7f0a03d8;

        public static final int tv_alert=0x7f0a03d9;

        public static final int tv_antithefttitle=0x7f0a03da;

        public static final int tv_appName=0x7f0a03db;

        public static final int tv_app_name=0x7f0a03dc;

        public static final int tv_apptitle=0x7f0a03dd;

        public static final int tv_checkspamresult=0x7f0a03df;

        public static final int tv_city_user=0x7f0a03e0;

        public static final int tv_content=0x7f0a03e1;

        public static final int tv_corpidtitle=0x7f0a03e2;

        public static final int tv_count=0x7f0a03e3;

        public static final int tv_definition=0x7f0a03e4;

        public static final int tv_demo_register=0x7f0a03e5;

        public static final int tv_desc=0x7f0a03e6;

        public static final int tv_done=0x7f0a03e7;

        public static final int tv_duration=0x7f0a03e8;

        public static final int tv_email=0x7f0a03e9;

        public static final int tv_emailId=0x7f0a03ea;

        public static final int tv_email_user=0x7f0a03eb;

        public static final int tv_emailsubtitle=0x7f0a03ec;

        public static final int tv_emailtitle=0x7f0a03ed;

        public static final int tv_emergencysubtitle=0x7f0a03ee;

        public static final int tv_enterOTP=0x7f0a03ef;

        public static final int tv_family_pack=0x7f0a03f0;

        public static final int tv_family_pack_expired=0x7f0a03f1;

        public static final int tv_featurename=0x7f0a03f2;

        public static final int tv_firstcontent=0x7f0a03f3;

        public static final int tv_firsttitle=0x7f0a03f4;

        public static final int tv_folder=0x7f0a03f5;

        public static final int tv_folder_title=0x7f0a03f6;

        public static final int tv_getotpemail=0x7f0a03f7;

        public static final int tv_getotpmobno=0x7f0a03f8;

        public static final int tv_heading=0x7f0a03f9;

        public static final int tv_help=0x7f0a03fa;

        public static final int tv_home=0x7f0a03fb;

        public static final int tv_installDate=0x7f0a03fc;

        public static final int tv_installType=0x7f0a03fd;

        public static final int tv_install_app=0x7f0a03fe;

        public static final int tv_lickeytitle=0x7f0a03ff;

        public static final int tv_maintitle=0x7f0a0400;

        public static final int tv_mobileNo1=0x7f0a0401;

        public static final int tv_mobileNo2=0x7f0a0402;

        public static final int tv_mobileNo3=0x7f0a0403;

        public static final int tv_mobileNo_user=0x7f0a0404;

        public static final int tv_mobiletitle=0x7f0a0405;

        public static final int tv_mobtitle=0x7f0a0406;

        public static final int tv_msgcontent=0x7f0a0407;

        public static final int tv_msgdate=0x7f0a0408;

        public static final int tv_name=0x7f0a0409;

        public static final int tv_name_user=0x7f0a040a;

        public static final int tv_nametitle=0x7f0a040b;

        public static final int tv_note=0x7f0a040c;

        public static final int tv_note_two=0x7f0a040d;

        public static final int tv_npavteamno=0x7f0a040e;

        public static final int tv_packageName=0x7f0a040f;

        public static final int tv_passinst2=0x7f0a0410;

        public static final int tv_passinst4=0x7f0a0411;

        public static final int tv_password=0x7f0a0412;

        public static final int tv_profile=0x7f0a0413;

        public static final int tv_protectionstatus=0x7f0a0414;

        public static final int tv_regularkeytitle=0x7f0a0415;

        public static final int tv_report=0x7f0a0416;

        public static final int tv_scan_progress=0x7f0a0417;

        public static final int tv_scannedfilestitle=0x7f0a0418;

        public static final int tv_scanprotect=0x7f0a0419;

        public static final int tv_secondcontent=0x7f0a041a;

        public static final int tv_secondtitle=0x7f0a041b;

        public static final int tv_sendersdetails=0x7f0a041c;

        public static final int tv_sim1subtitle=0x7f0a041d;

        public static final int tv_smslisttitle=0x7f0a041e;

        public static final int tv_start_date=0x7f0a041f;

        public static final int tv_success=0x7f0a0420;

        public static final int tv_techhelpno1=0x7f0a0421;

        public static final int tv_techhelpno2=0x7f0a0422;

        public static final int tv_techhelptitle=0x7f0a0423;

        public static final int tv_techteam1title=0x7f0a0424;

        public static final int tv_techteam2title=0x7f0a0425;

        public static final int tv_techteamno2=0x7f0a0426;

        public static final int tv_techteamno4=0x7f0a0427;

        public static final int tv_title=0x7f0a0428;

        public static final int tv_to_date=0x7f0a0429;

        public static final int tv_unlocksubtitle=0x7f0a042a;

        public static final int tv_unlocktitle=0x7f0a042b;

        public static final int tv_vemailtitle=0x7f0a042c;

        public static final int tv_verifyemail=0x7f0a042d;

        public static final int tv_verifymobno=0x7f0a042e;

        public static final int tv_vir_found=0x7f0a042f;

        public static final int tv_vmobtitle=0x7f0a0430;

        public static final int tv_wa1=0x7f0a0431;

        public static final int tv_wa2=0x7f0a0432;

        public static final int tv_wa3=0x7f0a0433;

        public static final int tv_wa4=0x7f0a0434;

        public static final int tv_wa5=0x7f0a0435;

        public static final int tv_wa6=0x7f0a0436;

        public static final int tv_wa7=0x7f0a0437;

        public static final int tvfree_trial=0x7f0a0438;

        public static final int txtProgressMessage=0x7f0a0439;

        public static final int txtSelectedCount=0x7f0a043a;

        public static final int txtTotalCount=0x7f0a043b;

        public static final int txtTotalSize=0x7f0a043c;

        public static final int txt_activatedate=0x7f0a043d;

        public static final int txt_app_scan=0x7f0a043e;

        public static final int txt_app_scan_count=0x7f0a043f;

        public static final int txt_app_scan_time=0x7f0a0440;

        public static final int txt_appname=0x7f0a0441;

        public static final int txt_apppackage=0x7f0a0442;

        public static final int txt_apps=0x7f0a0443;

        public static final int txt_apps_usage_access=0x7f0a0444;

        public static final int txt_apps_usage_access_use=0x7f0a0445;

        public static final int txt_appscantime=0x7f0a0446;

        public static final int txt_ask_permission=0x7f0a0447;

        public static final int txt_back_home=0x7f0a0448;

        public static final int txt_buyprem=0x7f0a0449;

        public static final int txt_card=0x7f0a044a;

        public static final int txt_daily=0x7f0a044b;

        public static final int txt_date=0x7f0a044c;

        public static final int txt_db_last_update=0x7f0a044d;

        public static final int txt_desc=0x7f0a044e;

        public static final int txt_detect=0x7f0a044f;

        public static final int txt_device=0x7f0a0450;

        public static final int txt_download_edusafe=0x7f0a0451;

        public static final int txt_edusafe_desc=0x7f0a0452;

        public static final int txt_email=0x7f0a0453;

        public static final int txt_expiredate=0x7f0a0454;

        public static final int txt_file_scan_count=0x7f0a0455;

        public static final int txt_file_scanned=0x7f0a0456;

        public static final int txt_forgot_app_lock_password=0x7f0a0457;

        public static final int txt_forgot_password=0x7f0a0458;

        public static final int txt_forgotpass=0x7f0a0459;

        public static final int txt_go_to_report=0x7f0a045a;

        public static final int txt_grant=0x7f0a045b;

        public static final int txt_have_key=0x7f0a045c;

        public static final int txt_info=0x7f0a045d;

        public static final int txt_input_email=0x7f0a045e;

        public static final int txt_krypton_mobile_key=0x7f0a045f;

        public static final int txt_last_scan=0x7f0a0460;

        public static final int txt_lastscan=0x7f0a0461;

        public static final int txt_latitude=0x7f0a0462;

        public static final int txt_longitude=0x7f0a0463;

        public static final int txt_mail=0x7f0a0464;

        public static final int txt_mal_app=0x7f0a0465;

        public static final int txt_mal_file=0x7f0a0466;

        public static final int txt_messge=0x7f0a0467;

        public static final int txt_mobile=0x7f0a0468;

        public static final int txt_mobileno=0x7f0a0469;

        public static final int txt_motion_descrip=0x7f0a046a;

        public static final int txt_name=0x7f0a046b;

        public static final int txt_no_weak_found=0x7f0a04d1;

        public static final int txt_nodata=0x7f0a046c;

        public static final int txt_note=0x7f0a046d;

        public static final int txt_open_link=0x7f0a046e;

        public static final int txt_or=0x7f0a046f;

        public static final int txt_other_app=0x7f0a0470;

        public static final int txt_otp_resend=0x7f0a0471;

        public static final int txt_otp_time=0x7f0a0472;

        public static final int txt_otp_verifi=0x7f0a0473;

        public static final int txt_otp_verifi_details=0x7f0a0474;

        public static final int txt_otp_verifi_details1=0x7f0a0475;

        public static final int txt_package=0x7f0a0476;

        public static final int txt_phone=0x7f0a0477;

        public static final int txt_pin_app_lock_password=0x7f0a0478;

        public static final int txt_pin_confirm_password=0x7f0a0479;

        public static final int txt_pin_enter_password=0x7f0a047a;

        public static final int txt_pin_password=0x7f0a047b;

        public static final int txt_progress=0x7f0a047c;

        public static final int txt_read_msg=0x7f0a047d;

        public static final int txt_remain_days=0x7f0a047e;

        public static final int txt_report=0x7f0a047f;

        public static final int txt_safe=0x7f0a0480;

        public static final int txt_safe_launch=0x7f0a0481;

        public static final int txt_scan_completed=0x7f0a0482;

        public static final int txt_scan_count=0x7f0a0483;

        public static final int txt_scanstatus=0x7f0a0484;

        public static final int txt_scantype=0x7f0a0485;

        public static final int txt_scanvirustitle=0x7f0a0486;

        public static final int txt_sim_one=0x7f0a0487;

        public static final int txt_size=0x7f0a0488;

        public static final int txt_skip=0x7f0a0489;

        public static final int txt_threat_report=0x7f0a048a;

        public static final int txt_threatdetect=0x7f0a048b;

        public static final int txt_threatstat=0x7f0a048c;

        public static final int txt_title=0x7f0a048d;

        public static final int txt_title1=0x7f0a048e;

        public static final int txt_title2=0x7f0a048f;

        public static final int txt_title3=0x7f0a0490;

        public static final int txt_title4=0x7f0a0491;

        public static final int txt_title_secure_scan=0x7f0a0492;

        public static final int txt_upgrade_now=0x7f0a0493;

        public static final int txt_url=0x7f0a0494;

        public static final int txt_url_result=0x7f0a0495;

        public static final int txt_urltitle=0x7f0a0496;

        public static final int txt_user=0x7f0a0497;

        public static final int txt_user_name=0x7f0a0498;

        public static final int txt_vault_title=0x7f0a0499;

        public static final int txt_verify_input_otp=0x7f0a049a;

        public static final int txt_version=0x7f0a049b;

        public static final int txt_vulnerable_hint=0x7f0a049c;

        public static final int txt_weaksettingtitle=0x7f0a049d;

        public static final int txt_weaksettingtitle1=0x7f0a049e;

        public static final int txt_weaksettingtitle2=0x7f0a049f;

        public static final int txt_weekly=0x7f0a04a0;

        public static final int unsecure_wifi_card_view=0x7f0a04a6;

        public static final int unsecure_wifi_ok=0x7f0a04a7;

        public static final int unvault_action_text=0x7f0a04a8;

        public static final int update_layout=0x7f0a04aa;

        public static final int update_layout_one=0x7f0a04ab;

        public static final int upload_item=0x7f0a04ac;

        public static final int usage_time=0x7f0a04ad;

        public static final int userIDTextInputEditText=0x7f0a04af;

        public static final int userIDTextInputLayout=0x7f0a04b0;

        public static final int vault_action_text=0x7f0a04b1;

        public static final int vdVw=0x7f0a04b2;

        public static final int verify_otp=0x7f0a04b3;

        public static final int verifyotp_button=0x7f0a04b4;

        public static final int view1=0x7f0a04b6;

        public static final int view2=0x7f0a04b7;

        public static final int viewPager=0x7f0a04b8;

        public static final int view_shadow=0x7f0a04ba;

        public static final int view_vline=0x7f0a04c1;

        public static final int viewone=0x7f0a04c2;

        public static final int viewthree=0x7f0a04c3;

        public static final int viewtwo=0x7f0a04c4;

        public static final int wifi_name=0x7f0a04c9;

        public static final int wifi_switch=0x7f0a04ca;

        public static final int wsafe_browsing_switch=0x7f0a04d0;

        private id() {}
    }

    public static final class integer {


        public static final int spb_default_interpolator=0x7f0b0036;

        public static final int spb_default_sections_count=0x7f0b0037;

        private integer() {}
    }

    public static final class layout {


        public static final int activity_analyze=0x7f0d001c;

        public static final int activity_app=0x7f0d001d;

        public static final int activity_app_lock_create_password=0x7f0d001e;

        public static final int activity_app_lock_enter_password=0x7f0d001f;

        public static final int activity_app_manager=0x7f0d0020;

        public static final int activity_apps_usage_access=0x7f0d0021;

        public static final int activity_create_password=0x7f0d0022;

        public static final int activity_details=0x7f0d0023;

        public static final int activity_enter_password=0x7f0d0024;

        public static final int activity_enter_pin=0x7f0d0025;

        public static final int activity_family_pack_registration=0x7f0d0026;

        public static final int activity_feature_splash=0x7f0d0027;

        public static final int activity_forgot_pass_verify_otp=0x7f0d0028;

        public static final int activity_free_trial=0x7f0d0029;

        public static final int activity_free_trial_regwizard=0x7f0d002a;

        public static final int activity_fullscreen=0x7f0d002b;

        public static final int activity_help=0x7f0d002c;

        public static final int activity_key_verify=0x7f0d002d;

        public static final int activity_main=0x7f0d002e;

        public static final int activity_main_anti_theft=0x7f0d002f;

        public static final int activity_main_dff=0x7f0d0030;

        public static final int activity_mdupdate=0x7f0d0031;

        public static final int activity_more_feartures=0x7f0d0032;

        public static final int activity_motion_main=0x7f0d0033;

        public static final int activity_my_apps=0x7f0d0034;

        public static final int activity_new_qr_scan_detail=0x7f0d0035;

        public static final int activity_new_qrscan=0x7f0d0036;

        public static final int activity_new_spam_check=0x7f0d0037;

        public static final int activity_permission=0x7f0d0038;

        public static final int activity_profile=0x7f0d0039;

        public static final int activity_re_create_password=0x7f0d003a;

        public static final int activity_register_or_buy=0x7f0d003b;

        public static final int activity_safe_browsing=0x7f0d003c;

        public static final int activity_safe_browsing_accessibility_permission=0x7f0d003d;

        public static final int activity_safe_browsing_desc=0x7f0d003e;

        public static final int activity_scan_report=0x7f0d00e7;

        public static final int activity_schedule_scan=0x7f0d003f;

        public static final int activity_secure_payment=0x7f0d0040;

        public static final int activity_splash_screen=0x7f0d0041;

        public static final int activity_system_info=0x7f0d0042;

        public static final int activity_vault=0x7f0d0043;

        public static final int activity_video_play=0x7f0d0044;

        public static final int activity_vulnerable_apps=0x7f0d0045;

        public static final int activity_wi_fi_monitor_desc=0x7f0d0046;

        public static final int activity_wifi_permissions=0x7f0d0047;

        public static final int activity_wifi_security=0x7f0d0048;

        public static final int activity_wifi_security_check=0x7f0d0049;

        public static final int activity_wizard=0x7f0d004a;

        public static final int activity_zoom_image=0x7f0d004b;

        public static final int alert_dialog_analyze_files=0x7f0d004c;

        public static final int alert_dialog_delete_freed=0x7f0d004d;

        public static final int alert_dialog_original=0x7f0d004e;

        public static final int antitheft_info=0x7f0d004f;

        public static final int appmanager_info=0x7f0d0050;

        public static final int apps_activity_main=0x7f0d0051;

        public static final int apps_scan_activity=0x7f0d0052;

        public static final int appusage_info=0x7f0d0053;

        public static final int bottom_sheet_dialog=0x7f0d0054;

        public static final int content_main_motion_alarm=0x7f0d0055;

        public static final int custom=0x7f0d0056;

        public static final int custom_progress_dialog=0x7f0d0058;

        public static final int customview=0x7f0d0059;

        public static final int delete_from_alert_dialog=0x7f0d005a;

        public static final int details_scan_report=0x7f0d006a;

        public static final int dialog_photo_vault_permission=0x7f0d006c;

        public static final int dialog_purchase_layout=0x7f0d006d;

        public static final int dialog_unvault_photos=0x7f0d006e;

        public static final int fragment_actual_scanning=0x7f0d0071;

        public static final int fragment_anti_theft_home_new=0x7f0d0072;

        public static final int fragment_antitheft=0x7f0d0073;

        public static final int fragment_home=0x7f0d0074;

        public static final int fragment_more=0x7f0d0075;

        public static final int fragment_profile=0x7f0d0076;

        public static final int fragment_report=0x7f0d0077;

        public static final int fragment_scanner=0x7f0d0078;

        public static final int fragment_weak_setting=0x7f0d0079;

        public static final int install_app_notification=0x7f0d007c;

        public static final int item_app_usage=0x7f0d007d;

        public static final int item_images=0x7f0d007e;

        public static final int item_scan_report=0x7f0d007f;

        public static final int item_timeline=0x7f0d0080;

        public static final int layout=0x7f0d0081;

        public static final int layout_alert_dialog=0x7f0d0082;

        public static final int layout_anitheft_info_dialog=0x7f0d0083;

        public static final int layout_antitheft_toolbar=0x7f0d0084;

        public static final int layout_features=0x7f0d0085;

        public static final int layout_main_menu=0x7f0d0086;

        public static final int layout_motionalarm_info_dialog=0x7f0d0087;

        public static final int layout_read_sms_perm_dialog=0x7f0d0088;

        public static final int layout_showads=0x7f0d0089;

        public static final int layout_smslist_item_view=0x7f0d008a;

        public static final int layout_spam_check_dialog=0x7f0d008b;

        public static final int layout_unlock_screen=0x7f0d008c;

        public static final int list_item=0x7f0d008d;

        public static final int list_item_secure_pay=0x7f0d008e;

        public static final int material_custom_abort_dialog=0x7f0d009a;

        public static final int material_custom_dialog_update=0x7f0d009b;

        public static final int material_custom_forgot_pass=0x7f0d009c;

        public static final int material_custom_progress_dialog=0x7f0d009d;

        public static final int myapps_layout=0x7f0d00c3;

        public static final int notification_large=0x7f0d00c7;

        public static final int overlay_unsecured_wifi=0x7f0d00d5;

        public static final int photo_vault_forgot_password_verify_otp=0x7f0d00d6;

        public static final int photovault_info=0x7f0d00d7;

        public static final int safebrowsingoverlay=0x7f0d00d8;

        public static final int scanner_adapter_item=0x7f0d00d9;

        public static final int secure_scan_result=0x7f0d00da;

        public static final int secure_textscan_result=0x7f0d00db;

        public static final int shimmer_placeholder_item=0x7f0d00df;

        public static final int shimmer_placeholder_layout=0x7f0d00e0;

        public static final int toolbar=0x7f0d00f2;

        public static final int toolbar_appmanager=0x7f0d00f3;

        public static final int toolbar_white=0x7f0d00f4;

        public static final int vault_items_row=0x7f0d00f5;

        public static final int vw_activity_image_pick=0x7f0d00f6;

        public static final int vw_layout_folder_list=0x7f0d00f7;

        public static final int vw_layout_item_folder_list=0x7f0d00f8;

        public static final int vw_layout_item_image_pick=0x7f0d00f9;

        public static final int vw_layout_top_bar=0x7f0d00fa;

        private layout() {}
    }

    public static final class menu {


        public static final int bottom_navigation_menu=0x7f0e0000;

        public static final int more_tab_menu=0x7f0e0002;

        public static final int option_menu=0x7f0e0003;

        public static final int popup_menu=0x7f0e0004;

        public static final int popup_menu_dff_filter=0x7f0e0005;

        public static final int popup_menu_filter=0x7f0e0006;

        private menu() {}
    }

    public static final class mipmap {


        public static final int ic_launcher=0x7f0f0000;

        public static final int ic_launcher_foreground=0x7f0f0001;

        public static final int ic_launcher_round=0x7f0f0002;

        private mipmap() {}
    }

    public static final class plurals {


        public static final int times_launched=0x7f100001;

        private plurals() {}
    }

    public static final class raw {


        public static final int fishing_db=0x7f110001;

        public static final int siren=0x7f110002;

        private raw() {}
    }

    public static final class string {


        public static final int VIRUS_FOUND=0x7f120000;
        public static final int act_help=0x7f12001c;

        public static final int add_icon_to_hide_photos_from_gallery=0x7f12001d;

        public static final int alert_msg=0x7f12001e;

        public static final int allow_this_app_to_read_all_image_files_on_this_device=0x7f12001f;

        public static final int antitheft_first_content=0x7f120021;

        public static final int antitheft_first_title=0x7f120022;

        public static final int antitheft_second_content=0x7f120023;

        public static final int antitheft_second_title=0x7f120024;

        public static final int antitheft_your_mobile_saver=0x7f120025;

        public static final int app_lock_log_in=0x7f120026;

        public static final int app_logo=0x7f120027;

        public static final int app_manager_inst=0x7f120028;

        public static final int app_manager_title=0x7f120029;

        public static final int app_name=0x7f12002a;

        public static final int app_version=0x7f12002b;

        public static final int battery_norestr_content=0x7f12002d;

        public static final int battery_norestr_title=0x7f12002e;

        public static final int btn_cancel=0x7f120031;

        public static final int btn_grant_access=0x7f120032;

        public static final int click_here=0x7f120040;

        public static final int click_here_to_check=0x7f120041;

        public static final int click_here_to_turn_on=0x7f120042;

        public static final int create_new_pass_inst1=0x7f12005c;

        public static final int create_password=0x7f12005d;

        public static final int device_admin_explanation=0x7f12005e;

        public static final int dff_first_content=0x7f12005f;

        public static final int edusafe_desc=0x7f120060;

        public static final int eicar=0x7f120061;

        public static final int enter_app_lock_password=0x7f120062;

        public static final int enter_password=0x7f120063;

        public static final int family_pack=0x7f120068;

        public static final int files_folder=0x7f12006a;

        public static final int files_path=0x7f12006b;

        public static final int folder=0x7f12006c;

        public static final int forgot_password=0x7f12006d;

        public static final int found_some_weak_settings=0x7f12006e;

        public static final int free_trial=0x7f12006f;

        public static final int gcm_defaultSenderId=0x7f120070;

        public static final int google_api_key=0x7f120071;

        public static final int google_app_id=0x7f120072;

        public static final int google_crash_reporting_api_key=0x7f120073;

        public static final int google_storage_bucket=0x7f120074;

        public static final int grant_sms_perm_inst1=0x7f120075;

        public static final int grant_sms_perm_inst2=0x7f120076;

        public static final int grant_this_permission_to_show_images_from_gallery=0x7f120077;

        public static final int imgdesc=0x7f12007a;

        public static final int in_use=0x7f12007b;

        public static final int internal_storage=0x7f12007c;

        public static final int last_scan=0x7f12007f;

        public static final int login=0x7f120080;

        public static final int m1_db_path=0x7f120081;

        public static final int malicious_apps=0x7f120091;

        public static final int malicious_apps_title=0x7f120092;

        public static final int malicious_files=0x7f120093;

        public static final int menu_delete_selected=0x7f1200a8;

        public static final int menu_docs=0x7f1200a9;

        public static final int menu_image=0x7f1200aa;

        public static final int menu_music=0x7f1200ab;

        public static final int menu_note=0x7f1200ac;

        public static final int menu_video=0x7f1200ad;

        public static final int motion_alarm_inst=0x7f1200ae;

        public static final int motion_alarm_title=0x7f1200af;

        public static final int nointernet=0x7f1200d6;

        public static final int npav_team=0x7f1200d7;

        public static final int ok=0x7f1200d8;

        public static final int other_app=0x7f1200d9;

        public static final int ovarlay_permission_description=0x7f1200da;

        public static final int pass_inst2=0x7f1200db;

        public static final int pass_inst4=0x7f1200dc;

        public static final int pass_inst5=0x7f1200dd;

        public static final int photo_vault_inst=0x7f1200e3;

        public static final int photo_vault_is_empty=0x7f1200e4;

        public static final int photo_vault_title=0x7f1200e5;

        public static final int project_id=0x7f1200e6;

        public static final int qr_first_content=0x7f1200e7;

        public static final int scan=0x7f1200ea;

        public static final int scan_now=0x7f1200eb;

        public static final int schedule_scan_inst=0x7f1200ec;

        public static final int sms_phishing_inst=0x7f1200ef;

        public static final int spb_default_speed=0x7f1200f0;

        public static final int subtitle_per=0x7f1200f2;

        public static final int tech_team1=0x7f1200f3;

        public static final int tech_team2=0x7f1200f4;

        public static final int textHint=0x7f1200f5;

        public static final int title_activity_register_or_buy_key=0x7f1200f6;

        public static final int title_location_permission=0x7f1200f7;

        public static final int todo=0x7f1200f9;

        public static final int turn_on=0x7f1200fa;

        public static final int upgrade_now=0x7f1200fc;

        public static final int usage_data_access_description=0x7f1200fd;

        public static final int version=0x7f1200fe;

        public static final int vulnerable_apps_inst=0x7f1200ff;

        public static final int vw_all=0x7f120100;

        public static final int vw_confirm=0x7f120101;

        public static final int vw_no_photo_app=0x7f120102;

        public static final int vw_rationale_storage=0x7f120103;

        public static final int vw_up_to_max=0x7f120104;

        public static final int web_protection_is_off=0x7f120105;

        public static final int what_krypton_scan=0x7f120106;

        private string() {}
    }

    public static final class style {


        public static final int BottomSheetDialog=0x7f13010d;

        public static final int ChipCustomStyle=0x7f130111;

        public static final int CustomActivityAnimation=0x7f130112;

        public static final int CustomActivityAnimationNew=0x7f130113;

        public static final int CustomeDialog=0x7f130114;

        public static final int DeleteDialog=0x7f130115;

        public static final int DialogAnimation=0x7f130117;

        public static final int FullscreenTheme=0x7f13011c;

        public static final int GNowProgressBar=0x7f13011d;

        public static final int MaterialDialog=0x7f130131;

        public static final int MaterialDialog_Message=0x7f130132;

        public static final int MaterialDialog_Title=0x7f130133;

        public static final int SCBSwitch=0x7f130153;

        public static final int SPB=0x7f130154;

        public static final int SelectDialog=0x7f130155;

        public static final int SmoothProgressBar=0x7f130188;

        public static final int Theme_NewMobileSecurity2023=0x7f130276;

        public static final int Theme_NewMobileSecurity2023_NoActionBar=0x7f130277;

        public static final int TransparentProgressDialog=0x7f1302dd;

        public static final int bottomSheetStyleWrapper=0x7f13043a;

        public static final int button_default=0x7f13043b;

        public static final int button_notification=0x7f13043c;

        public static final int popup_menu=0x7f13043d;

        public static final int progressBarWhite=0x7f13043e;

        public static final int txt_card=0x7f13043f;

        public static final int txt_default=0x7f130440;

        public static final int txt_default_black=0x7f130441;

        private style() {}
    }

    public static final class styleable {


        public static final int[] ColorArcProgressBar={
        0x7f040048, 0x7f040049, 0x7f040142, 0x7f0401e8,
        0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f040228,
        0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f0402fe,
        0x7f0403fc, 0x7f0403fd, 0x7f0404a1
        };

        public static final int ColorArcProgressBar_back_color = 0;

        public static final int ColorArcProgressBar_back_width = 1;

        public static final int ColorArcProgressBar_current_value = 2;

        public static final int ColorArcProgressBar_front_color1 = 3;

        public static final int ColorArcProgressBar_front_color2 = 4;

        public static final int ColorArcProgressBar_front_color3 = 5;

        public static final int ColorArcProgressBar_front_width = 6;

        public static final int ColorArcProgressBar_is_need_content = 7;

        public static final int ColorArcProgressBar_is_need_dial = 8;

        public static final int ColorArcProgressBar_is_need_title = 9;

        public static final int ColorArcProgressBar_is_need_unit = 10;

        public static final int ColorArcProgressBar_max_value = 11;

        public static final int ColorArcProgressBar_string_title = 12;

        public static final int ColorArcProgressBar_string_unit = 13;

        public static final int ColorArcProgressBar_total_engle = 14;

        public static final int[] MaterialDialog={
        0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2,
        0x7f0402f3, 0x7f0402f4
        };

        public static final int MaterialDialog_material_dialog_background = 0;

        public static final int MaterialDialog_material_dialog_message_text_color = 1;

        public static final int MaterialDialog_material_dialog_negative_button_text_color = 2;

        public static final int MaterialDialog_material_dialog_positive_button_color = 3;

        public static final int MaterialDialog_material_dialog_positive_button_text_color = 4;

        public static final int MaterialDialog_material_dialog_title_text_color = 5;

        public static final int[] MaxHeightLayout={
        0x7f040303, 0x7f040304
        };

        public static final int MaxHeightLayout_mhl_HeightDimen = 0;

        public static final int MaxHeightLayout_mhl_HeightRatio = 1;

        public static final int[] SmoothProgressBar={
        0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0,
        0x7f0403d1, 0x7f0403d2, 0x7f0403d3, 0x7f0403d4,
        0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403d8,
        0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc
        };

        public static final int SmoothProgressBar_spbStyle = 0;

        public static final int SmoothProgressBar_spb_background = 1;

        public static final int SmoothProgressBar_spb_color = 2;

        public static final int SmoothProgressBar_spb_colors = 3;

        public static final int SmoothProgressBar_spb_generate_background_with_colors = 4;

        public static final int SmoothProgressBar_spb_gradients = 5;

        public static final int SmoothProgressBar_spb_interpolator = 6;

        public static final int SmoothProgressBar_spb_mirror_mode = 7;

        public static final int SmoothProgressBar_spb_progressiveStart_activated = 8;

        public static final int SmoothProgressBar_spb_progressiveStart_speed = 9;

        public static final int SmoothProgressBar_spb_progressiveStop_speed = 10;

        public static final int SmoothProgressBar_spb_reversed = 11;

        public static final int SmoothProgressBar_spb_sections_count = 12;

        public static final int SmoothProgressBar_spb_speed = 13;

        public static final int SmoothProgressBar_spb_stroke_separator_length = 14;

        public static final int SmoothProgressBar_spb_stroke_width = 15;

        private styleable() {}
    }

    public static final class xml {


        public static final int accessibility_service_config=0x7f150000;

        public static final int activity_main_scene=0x7f150001;

        public static final int device_admin_sample=0x7f150002;

        public static final int provider_paths=0x7f150003;

        private xml() {}
    }

}

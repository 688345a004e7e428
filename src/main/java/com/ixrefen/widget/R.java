package com.ixrefen.widget;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int back = 2131230835;
        public static final int back_icon = 2131230836;
        public static final int border_button = 2131230843;
        public static final int button_background_color = 2131230852;
        public static final int button_border_color = 2131230853;
        public static final int camera = 2131230981;
        public static final int close = 2131230984;
        public static final int close_chat = 2131230985;
        public static final int close_image = 2131230986;
        public static final int close_session = 2131230987;
        public static final int current_location = 2131231030;
        public static final int divider = 2131231037;
        public static final int divider_carousel = 2131231038;
        public static final int edit_text = 2131231042;
        public static final int ixrefen_logo = 2131231044;
        public static final int file = 2131231047;
        public static final int file_background = 2131231048;
        public static final int file_icon = 2131231049;
        public static final int gallery = 2131231297;
        public static final int layout_border = 2131231588;
        public static final int location = 2131231590;
        public static final int location_pin = 2131231591;
        public static final int pause = 2131231659;
        public static final int play = 2131231660;
        public static final int plus = 2131231661;
        public static final int rounded_corner_bot = 2131231662;
        public static final int rounded_corner_customer = 2131231663;
        public static final int rounded_edittext = 2131231664;
        public static final int send_button = 2131231678;
        public static final int splash = 2131231737;
        public static final int submit_button = 2131231741;
        public static final int survey1 = 2131231742;
        public static final int survey1_passive = 2131231743;
        public static final int survey2 = 2131231744;
        public static final int survey2_passive = 2131231745;
        public static final int survey3 = 2131231746;
        public static final int survey3_passive = 2131231747;
        public static final int survey4 = 2131231748;
        public static final int survey4_passive = 2131231749;
        public static final int survey5 = 2131231750;
        public static final int survey5_passive = 2131231751;

        private drawable() {
        }
    }

    public static final class style {
        public static final int Arial = 2132017163;
        public static final int Baloo2 = 2132017169;
        public static final int Calibri = 2132017437;
        public static final int Cambria = 2132017438;
        public static final int Comfortaa = 2132017442;
        public static final int Georgia = 2132017457;
        public static final int Helvetica = 2132017458;
        public static final int Inter = 2132017459;
        public static final int Kollektif = 2132017460;
        public static final int Lato = 2132017461;
        public static final int LucidaSans = 2132017462;
        public static final int Manrope = 2132017481;
        public static final int Montserrat = 2132017515;
        public static final int Mulish = 2132017516;
        public static final int OpenSans = 2132017517;
        public static final int Oswald = 2132017518;
        public static final int Poppins = 2132017533;
        public static final int Roboto = 2132017534;
        public static final int SanFrancisco = 2132017552;
        public static final int TimesNewRoman = 2132017996;
        public static final int TrebuchetMS = 2132017997;
        public static final int Verdana = 2132017998;
        public static final int chatIConView = 2132018422;
        public static final int roundedImageView = 2132018431;

        private style() {
        }
    }

    public static final class color {
        public static final int background = 2131099700;
        public static final int black = 2131099705;
        public static final int blue = 2131099710;
        public static final int carousel_background = 2131099798;
        public static final int customer_message_bg = 2131099858;
        public static final int customer_message_color = 2131099859;
        public static final int document_background = 2131099948;
        public static final int document_color = 2131099949;
        public static final int gray = 2131099963;
        public static final int green = 2131099965;
        public static final int operator_message_bg = 2131100542;
        public static final int operator_message_color = 2131100543;
        public static final int red = 2131100603;
        public static final int white = 2131100667;

        private color() {
        }
    }

    public static final class string {
        public static final int camera = 2131951900;
        public static final int chatActions = 2131951905;
        public static final int email = 2131952009;
        public static final int emailHint = 2131952010;
        public static final int file = 2131952021;
        public static final int formDesc = 2131952023;
        public static final int formError = 2131952024;
        public static final int formTitle = 2131952025;
        public static final int gallery = 2131952026;
        public static final int howWasYourExp = 2131952042;
        public static final int location = 2131952048;
        public static final int name = 2131952129;
        public static final int nameHint = 2131952130;
        public static final int phone = 2131952152;
        public static final int phoneHint = 2131952153;
        public static final int skip = 2131952186;
        public static final int startSession = 2131952188;
        public static final int submit = 2131952190;
        public static final int surname = 2131952191;
        public static final int surnameHint = 2131952192;
        public static final int surveyHint = 2131952193;
        public static final int title_activity_chat = 2131952198;
        public static final int weRunIxrefen = 2131952221;
        public static final int writeMessage = 2131952222;
        public static final int no = 2131952135;
        public static final int yes = 2131952223;
        public static final int sessionFinishMessage = 2131952185;
        public static final int take_picture = 2131952195;
        public static final int take_picture_description = 2131952196;

        private string() {
        }
    }

    public static final class font {
        public static final int arial = 2131296256;
        public static final int arial_font = 2131296257;
        public static final int baloo2 = 2131296258;
        public static final int baloo2_font = 2131296259;
        public static final int calibri = 2131296260;
        public static final int calibri_font = 2131296261;
        public static final int cambria = 2131296262;
        public static final int cambria_font = 2131296263;
        public static final int comfortaa = 2131296264;
        public static final int comfortaa_font = 2131296265;
        public static final int georgia = 2131296266;
        public static final int georgia_font = 2131296267;
        public static final int helvetica = 2131296268;
        public static final int helvetica_font = 2131296269;
        public static final int inter = 2131296270;
        public static final int inter_font = 2131296271;
        public static final int kollektif = 2131296272;
        public static final int kollektif_font = 2131296273;
        public static final int lato = 2131296274;
        public static final int lato_font = 2131296275;
        public static final int lucidasans = 2131296276;
        public static final int lucidasans_font = 2131296277;
        public static final int manrope = 2131296278;
        public static final int manrope_font = 2131296279;
        public static final int montserrat = 2131296280;
        public static final int montserrat_font = 2131296281;
        public static final int mulish = 2131296282;
        public static final int mulish_font = 2131296283;
        public static final int opensans = 2131296289;
        public static final int opensans_font = 2131296290;
        public static final int oswald = 2131296291;
        public static final int oswald_font = 2131296292;
        public static final int poppins = 2131296293;
        public static final int poppins_font = 2131296294;
        public static final int roboto = 2131296295;
        public static final int roboto_font = 2131296296;
        public static final int sanfrancisco = 2131296297;
        public static final int sanfrancisco_font = 2131296298;
        public static final int timesnewroman = 2131296299;
        public static final int timesnewroman_font = 2131296300;
        public static final int trebuchetms = 2131296301;
        public static final int trebuchetms_font = 2131296302;
        public static final int verdana = 2131296303;
        public static final int verdana_font = 2131296304;

        private font() {
        }
    }

    public static final class layout {
        public static final int activity_chat = 2131558428;
        public static final int activity_form = 2131558431;
        public static final int activity_maps = 2131558433;
        public static final int activity_splash = 2131558434;
        public static final int audio_message = 2131558436;
        public static final int button_message_list = 2131558447;
        public static final int carousel_item = 2131558477;
        public static final int carousel_message = 2131558478;
        public static final int document_dialog = 2131558533;
        public static final int document_message = 2131558534;
        public static final int form_field = 2131558537;
        public static final int image_message = 2131558600;
        public static final int location_message = 2131558662;
        public static final int message_time = 2131558698;
        public static final int survey = 2131558758;
        public static final int text_message_bot = 2131558770;
        public static final int text_message_customer = 2131558771;
        public static final int video_message_local = 2131558777;
        public static final int video_message_vimeo = 2131558778;
        public static final int video_message_youtube = 2131558779;

        private layout() {
        }
    }

    public static final class id {
        public static final int back_button = 2131362096;
        public static final int back_button_form = 2131362097;
        public static final int banner = 2131362106;
        public static final int buttonList = 2131362233;
        public static final int button_title = 2131362268;
        public static final int camera = 2131362275;
        public static final int cancelSurveyBtn = 2131362280;
        public static final int card_buttonList = 2131362289;
        public static final int card_image = 2131362290;
        public static final int card_sub_title = 2131362292;
        public static final int card_title = 2131362293;
        public static final int chatSendArea = 2131362305;
        public static final int chatSender = 2131362306;
        public static final int chat_avatar = 2131362307;
        public static final int close_btn = 2131362336;
        public static final int close_session = 2131362337;
        public static final int countyCodePicker = 2131362384;
        public static final int current_location = 2131362387;
        public static final int documentContainer = 2131362448;
        public static final int documentName = 2131362449;
        public static final int elapsed_time = 2131362518;
        public static final int email = 2131362520;
        public static final int emailField = 2131362521;
        public static final int emailText = 2131362522;
        public static final int emojiLayout = 2131362523;
        public static final int file = 2131362538;
        public static final int form_desc = 2131362555;
        public static final int form_error = 2131362556;
        public static final int form_field_input = 2131362557;
        public static final int form_field_title = 2131362558;
        public static final int form_list = 2131362559;
        public static final int gallery = 2131362568;
        public static final int greeting_message = 2131362575;
        public static final int greeting_tite = 2131362576;
        public static final int id = 2131362598;
        public static final int image_message = 2131362667;
        public static final int listViewMessage = 2131362741;
        public static final int location = 2131362751;
        public static final int locationContainer = 2131362752;
        public static final int map = 2131362764;
        public static final int message = 2131362821;
        public static final int message_time = 2131362822;
        public static final int name = 2131362861;
        public static final int nameField = 2131362862;
        public static final int nameText = 2131362863;
        public static final int openMenu = 2131362897;
        public static final int phone = 2131362930;
        public static final int phoneField = 2131362931;
        public static final int phoneText = 2131362932;
        public static final int playButton = 2131362935;
        public static final int position_bar = 2131362943;
        public static final int remaining_time = 2131363002;
        public static final int send_button = 2131363063;
        public static final int start_session = 2131363116;
        public static final int submitBtn = 2131363126;
        public static final int surname = 2131363129;
        public static final int surnameField = 2131363130;
        public static final int surnameText = 2131363131;
        public static final int survey1 = 2131363132;
        public static final int survey2 = 2131363133;
        public static final int survey3 = 2131363134;
        public static final int survey4 = 2131363135;
        public static final int survey5 = 2131363136;
        public static final int surveyTextArea = 2131363137;
        public static final int textView = 2131363205;
        public static final int title = 2131363382;
        public static final int top_bar = 2131363398;
        public static final int videoView = 2131363435;
        public static final int view_pager = 2131363454;
        public static final int vimeoPlayerView = 2131363468;
        public static final int youTubePlayerView = 2131363496;
        public static final int mainLayout = 2131362758;

        private id() {
        }
    }
}

package com.cyrilia;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int dialog_enter = 0x7f01001c;

    public static int dialog_exit = 0x7f01001d;

    public static int fade_in = 0x7f01001e;

    public static int fade_out = 0x7f01001f;

    public static int pulse_with_shadow = 0x7f010034;

    public static int slide_in_right = 0x7f010035;

    public static int slide_out_left = 0x7f010036;
  }

  public static final class array {
    private array() {}

    public static int progress_colors = 0x7f030000;
  }

  public static final class color {
    private color() {}

    /** Background A Color */
    public static int bg_a = 0x7f060021;

    /** Background B Color */
    public static int bg_b = 0x7f060022;

    /** Background C Color */
    public static int bg_c = 0x7f060023;

    /** Background D Color */
    public static int bg_d = 0x7f060024;

    /** Black Color */
    public static int black = 0x7f060025;

    public static int circle_color = 0x7f060034;

    /** Divider Line Color */
    public static int divider_line = 0x7f06006a;

    /** Error Color */
    public static int error = 0x7f06006b;

    /** Error Light A Color */
    public static int error_light_a = 0x7f06006e;

    /** Gray Color */
    public static int gray = 0x7f060071;

    /** Gray Light Color */
    public static int gray_light = 0x7f060072;

    /** Primary Color */
    public static int primary = 0x7f060305;

    /** Primary Dark Color */
    public static int primary_dark = 0x7f060306;

    /** Primary Light Color */
    public static int primary_light = 0x7f060309;

    /** Primary Light Press Color */
    public static int primary_light_press = 0x7f06030a;

    /** Red Color */
    public static int red = 0x7f060311;

    /** Secondary Color */
    public static int secondary = 0x7f060314;

    /** Secondary Dark Color */
    public static int secondary_dark = 0x7f060315;

    /** Secondary Light Color */
    public static int secondary_light = 0x7f060316;

    /** Secondary Light A Color */
    public static int secondary_light_a = 0x7f060317;

    public static int selected_color = 0x7f06031c;

    /** Success Color */
    public static int success = 0x7f06031d;

    /** Success Light A Color */
    public static int success_light_a = 0x7f06031e;

    public static int text_black_color_selector = 0x7f060325;

    /** Text Disable Color */
    public static int text_disable = 0x7f060326;

    /** Text Primary Color */
    public static int text_primary = 0x7f060327;

    public static int text_primary_color_selector = 0x7f060328;

    /** Text Secondary Color */
    public static int text_secondary = 0x7f060329;

    /** Text Tertiary Color */
    public static int text_tertiary = 0x7f06032a;

    /** Warning Color */
    public static int warning = 0x7f06032f;

    /** White Color */
    public static int white = 0x7f060330;

    /** White Dark Color */
    public static int white_dark = 0x7f060331;
  }

  public static final class drawable {
    private drawable() {}

    public static int custom_example_icon = 0x7f080095;

    public static int custom_favorite_icon = 0x7f080096;

    public static int custom_share_icon = 0x7f080097;

    public static int custom_speaker_icon = 0x7f080098;

    /** @drawable/ic_about_us */
    public static int ic_about_us = 0x7f0800a1;

    /** @drawable/ic_american_flag */
    public static int ic_american_flag = 0x7f0800a2;

    /** @drawable/ic_arrow_left */
    public static int ic_arrow_left = 0x7f0800a4;

    /** @drawable/ic_arrow_right */
    public static int ic_arrow_right = 0x7f0800a5;

    /** @drawable/ic_bell */
    public static int ic_bell = 0x7f0800a6;

    /** @drawable/ic_book */
    public static int ic_book = 0x7f0800a7;

    /** @drawable/ic_british_flag */
    public static int ic_british_flag = 0x7f0800a8;

    /** @drawable/ic_broken_image */
    public static int ic_broken_image = 0x7f0800a9;

    /** @drawable/ic_cart */
    public static int ic_cart = 0x7f0800b0;

    /** @drawable/ic_chat */
    public static int ic_chat = 0x7f0800b1;

    /** @drawable/ic_close */
    public static int ic_close = 0x7f0800b4;

    /** @drawable/ic_close_light */
    public static int ic_close_light = 0x7f0800b5;

    /** @drawable/ic_dictionary */
    public static int ic_dictionary = 0x7f0800b6;

    /** @drawable/ic_dot_success */
    public static int ic_dot_success = 0x7f0800b7;

    /** @drawable/ic_dot_warning */
    public static int ic_dot_warning = 0x7f0800b8;

    /** @drawable/ic_edit */
    public static int ic_edit = 0x7f0800b9;

    public static int ic_example = 0x7f0800ba;

    public static int ic_example_fill = 0x7f0800bb;

    /** @drawable/ic_favorite */
    public static int ic_favorite = 0x7f0800bc;

    public static int ic_favorite_fill = 0x7f0800bd;

    public static int ic_green_tic = 0x7f0800be;

    /** @drawable/ic_guide */
    public static int ic_guide = 0x7f0800bf;

    /** @drawable/ic_home */
    public static int ic_home = 0x7f0800c0;

    public static int ic_image_placeholder = 0x7f0800c1;

    /** @drawable/ic_info */
    public static int ic_info = 0x7f0800c2;

    public static int ic_launcher_background = 0x7f0800c4;

    public static int ic_launcher_foreground = 0x7f0800c5;

    /** @drawable/ic_left_arrow */
    public static int ic_left_arrow = 0x7f0800c6;

    /** @drawable/ic_lock */
    public static int ic_lock = 0x7f0800c7;

    public static int ic_logout = 0x7f0800c8;

    public static int ic_notification = 0x7f0800d0;

    /** @drawable/ic_package */
    public static int ic_package = 0x7f0800d1;

    /** @drawable/ic_pen */
    public static int ic_pen = 0x7f0800d2;

    /** @drawable/ic_play */
    public static int ic_play = 0x7f0800d3;

    /** @drawable/ic_profile */
    public static int ic_profile = 0x7f0800d4;

    /** @drawable/ic_quiz */
    public static int ic_quiz = 0x7f0800d5;

    /** @drawable/ic_read */
    public static int ic_read = 0x7f0800d6;

    /** @drawable/ic_refresh */
    public static int ic_refresh = 0x7f0800d7;

    /** @drawable/ic_search */
    public static int ic_search = 0x7f0800d8;

    /** @drawable/ic_share_linear */
    public static int ic_share_linear = 0x7f0800da;

    /** @drawable/ic_share_linear_fill */
    public static int ic_share_linear_fill = 0x7f0800db;

    public static int ic_shuffle = 0x7f0800dc;

    /** @drawable/ic_speaker */
    public static int ic_speaker = 0x7f0800dd;

    /** @drawable/ic_speaker_fill */
    public static int ic_speaker_fill = 0x7f0800de;

    public static int ic_user = 0x7f0800df;

    /** @drawable/ic_users */
    public static int ic_users = 0x7f0800e0;

    /** @drawable/img_about_us_banner */
    public static int img_about_us_banner = 0x7f0800e1;

    /** @drawable/img_congratulation */
    public static int img_congratulation = 0x7f0800e2;

    public static int img_empty_state = 0x7f0800e3;

    /** @drawable/img_exit */
    public static int img_exit = 0x7f0800e4;

    /** @drawable/img_general_package */
    public static int img_general_package = 0x7f0800e5;

    public static int img_home_banner = 0x7f0800e6;

    public static int img_intro_bg = 0x7f0800e7;

    /** @drawable/img_join_us */
    public static int img_join_us = 0x7f0800e8;

    public static int img_splash_logo = 0x7f0800e9;

    public static int style_bg_dialog = 0x7f080135;

    public static int style_bg_light_primary = 0x7f080136;

    /** @drawable/style_bg_primary */
    public static int style_bg_primary = 0x7f080137;

    public static int style_bg_top_gradient_primary = 0x7f080138;

    public static int style_bg_white_circle = 0x7f080139;

    public static int style_bottom_nav = 0x7f08013a;

    /** @drawable/style_btn_gray */
    public static int style_btn_gray = 0x7f08013b;

    public static int style_btn_white = 0x7f08013c;

    public static int style_button_primary = 0x7f08013d;

    public static int style_button_primary_no_padding = 0x7f08013e;

    public static int style_button_secondary = 0x7f08013f;

    public static int style_button_secondary_light_a = 0x7f080140;

    public static int style_button_secondary_no_padding = 0x7f080141;

    /** @drawable/style_circle_red */
    public static int style_circle_red = 0x7f080142;

    public static int style_circle_text_view = 0x7f080143;

    /** @drawable/style_circle_view */
    public static int style_circle_view = 0x7f080144;

    public static int style_circle_white = 0x7f080145;

    public static int style_custom_input = 0x7f080146;

    public static int style_custom_input_primary = 0x7f080147;

    public static int style_dialog_background = 0x7f080148;

    public static int style_item_selector = 0x7f080149;

    /** @drawable/style_primary_top_radius */
    public static int style_primary_top_radius = 0x7f08014a;

    public static int style_radius_card = 0x7f08014b;

    /** @drawable/style_radius_card_bg_b */
    public static int style_radius_card_bg_b = 0x7f08014c;

    public static int style_radius_text_view = 0x7f08014d;

    public static int style_radius_text_view_error = 0x7f08014e;

    public static int style_radius_text_view_selected = 0x7f08014f;

    public static int style_radius_text_view_success = 0x7f080150;

    public static int style_radius_text_view_type_b = 0x7f080151;

    public static int style_radius_text_view_unselected = 0x7f080152;

    /** @drawable/style_secondary_progress */
    public static int style_secondary_progress = 0x7f080153;

    /** @drawable/style_white_bg */
    public static int style_white_bg = 0x7f080154;

    /** @drawable/style_white_bg_a */
    public static int style_white_bg_a = 0x7f080155;

    public static int text_color_selector = 0x7f080157;
  }

  public static final class font {
    private font() {}

    public static int iransansx_regular = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static int action_dictionary_menu_to_my_package_menu = 0x7f0a003c;

    public static int action_homeFragment_to_dictionaryFragment = 0x7f0a003e;

    public static int action_review_menu_to_home_menu = 0x7f0a0045;

    /** @id/bnvMenu */
    public static int bnvMenu = 0x7f0a0065;

    public static int bottomGroup = 0x7f0a0067;

    public static int btnAmericanExamplePronunciation = 0x7f0a006c;

    public static int btnAmericanPronunciation = 0x7f0a006d;

    public static int btnBack = 0x7f0a006e;

    public static int btnBritishExamplePronunciation = 0x7f0a006f;

    public static int btnBritishPronunciation = 0x7f0a0070;

    public static int btnChecked = 0x7f0a0071;

    public static int btnClose = 0x7f0a0072;

    public static int btnContactSupport = 0x7f0a0073;

    public static int btnContinue = 0x7f0a0074;

    public static int btnContinueLearning = 0x7f0a0075;

    public static int btnDownload = 0x7f0a0076;

    public static int btnExam = 0x7f0a0077;

    public static int btnExample = 0x7f0a0078;

    public static int btnFavorite = 0x7f0a0079;

    public static int btnFinish = 0x7f0a007a;

    public static int btnGotIt = 0x7f0a007b;

    public static int btnInstall = 0x7f0a007c;

    public static int btnNext = 0x7f0a007d;

    public static int btnNo = 0x7f0a007e;

    public static int btnOption1 = 0x7f0a007f;

    public static int btnOption2 = 0x7f0a0080;

    public static int btnOption3 = 0x7f0a0081;

    public static int btnOption4 = 0x7f0a0082;

    public static int btnPrevious = 0x7f0a0083;

    public static int btnRemindLater = 0x7f0a0084;

    public static int btnRetry = 0x7f0a0085;

    public static int btnSave = 0x7f0a0086;

    public static int btnShop = 0x7f0a0087;

    public static int btnSpeakerAmerican = 0x7f0a0088;

    public static int btnSpeakerAmericanExample = 0x7f0a0089;

    public static int btnSpeakerBritish = 0x7f0a008a;

    public static int btnSpeakerBritishExample = 0x7f0a008b;

    public static int btnStart = 0x7f0a008c;

    public static int btnStartC1 = 0x7f0a008d;

    public static int btnStartC2 = 0x7f0a008e;

    public static int btnStartC3 = 0x7f0a008f;

    public static int btnStartE1 = 0x7f0a0090;

    public static int btnStartE2 = 0x7f0a0091;

    public static int btnStartE3 = 0x7f0a0092;

    public static int btnStartLearning = 0x7f0a0093;

    public static int btnViewPackages = 0x7f0a0094;

    public static int btnYes = 0x7f0a0095;

    public static int cardVewSlider = 0x7f0a009a;

    public static int constraintLayout2 = 0x7f0a00b4;

    public static int contentPronunciation = 0x7f0a00b9;

    public static int contentPronunciationExample = 0x7f0a00ba;

    public static int cvDictionaryList = 0x7f0a00c5;

    public static int cvEmpty = 0x7f0a00c6;

    public static int cvNotificationItem = 0x7f0a00c7;

    public static int cvReferralCode = 0x7f0a00c8;

    public static int cvSearch = 0x7f0a00c9;

    /** @id/dictionary_menu */
    public static int dictionary_menu = 0x7f0a00dc;

    public static int dotsIndicator = 0x7f0a00e6;

    public static int etBirthdate = 0x7f0a00ff;

    public static int etFirstName = 0x7f0a0100;

    public static int etInvitedReferralCode = 0x7f0a0101;

    public static int etLastName = 0x7f0a0102;

    public static int etOtp = 0x7f0a0103;

    public static int etPhoneNumber = 0x7f0a0104;

    public static int fragmentContainer = 0x7f0a0118;

    /** @id/frameLayout */
    public static int frameLayout = 0x7f0a011a;

    public static int guideline = 0x7f0a0126;

    public static int guideline1 = 0x7f0a0127;

    public static int home_menu = 0x7f0a012f;

    public static int iconNotification = 0x7f0a0133;

    public static int idiomTV = 0x7f0a0136;

    public static int imageButtonNotification = 0x7f0a013b;

    /** @id/imageSlider */
    public static int imageSlider = 0x7f0a013c;

    public static int imageView = 0x7f0a013d;

    /** @id/imageView2 */
    public static int imageView2 = 0x7f0a013e;

    /** @id/imageView3 */
    public static int imageView3 = 0x7f0a013f;

    public static int imageView4 = 0x7f0a0140;

    public static int imageView5 = 0x7f0a0141;

    public static int ivAnswered = 0x7f0a014c;

    public static int ivArrow = 0x7f0a014d;

    public static int ivCourse = 0x7f0a014e;

    /** @id/ivDownCircle */
    public static int ivDownCircle = 0x7f0a014f;

    public static int ivExit = 0x7f0a0150;

    public static int ivFavorite = 0x7f0a0151;

    public static int ivIcon = 0x7f0a0152;

    public static int ivInfo = 0x7f0a0153;

    public static int ivLessonStatus = 0x7f0a0154;

    public static int ivNotification = 0x7f0a0155;

    public static int ivPackageCard = 0x7f0a0156;

    public static int ivPlaceHolder = 0x7f0a0157;

    public static int ivProfile = 0x7f0a0158;

    public static int ivRedDot = 0x7f0a0159;

    public static int ivShare = 0x7f0a015a;

    public static int ivSplash = 0x7f0a015b;

    public static int ivTopCircle = 0x7f0a015c;

    public static int letterContainer = 0x7f0a0164;

    public static int line1 = 0x7f0a0166;

    public static int line2 = 0x7f0a0167;

    public static int line3 = 0x7f0a0168;

    public static int line4 = 0x7f0a0169;

    public static int linearLayout = 0x7f0a016b;

    public static int linearLayout2 = 0x7f0a016c;

    public static int linearLayout3 = 0x7f0a016d;

    public static int linearLayout4 = 0x7f0a016e;

    public static int linearLayoutCompat2 = 0x7f0a016f;

    public static int llAmericanPronunciation = 0x7f0a0172;

    public static int llBTN = 0x7f0a0173;

    public static int llBritishPronunciation = 0x7f0a0174;

    public static int llContent = 0x7f0a0175;

    public static int llContinueAndExam = 0x7f0a0176;

    public static int llExample = 0x7f0a0177;

    public static int llInstall = 0x7f0a0178;

    public static int llOtpAll = 0x7f0a0179;

    public static int llStartLearning = 0x7f0a017a;

    /** @id/llWrongMessage */
    public static int llWrongMessage = 0x7f0a017b;

    /** @id/lottieLoading */
    public static int lottieLoading = 0x7f0a017d;

    /** @id/lottieNoInternet */
    public static int lottieNoInternet = 0x7f0a017e;

    public static int lottieSupport = 0x7f0a017f;

    public static int ltClock = 0x7f0a0181;

    /** @id/main */
    public static int main = 0x7f0a0184;

    public static int materialCardView = 0x7f0a0189;

    /** @id/my_package_menu */
    public static int my_package_menu = 0x7f0a01c2;

    public static int navigation_graph_xml = 0x7f0a01cb;

    public static int notificationTitle = 0x7f0a01d6;

    /** @id/profile_menu */
    public static int profile_menu = 0x7f0a0200;

    /** @id/progressBar */
    public static int progressBar = 0x7f0a0201;

    public static int progressBarBanner = 0x7f0a0202;

    public static int progressBarImageLoading = 0x7f0a0203;

    public static int progressBarTipOfDay = 0x7f0a0204;

    public static int radioGroupGender = 0x7f0a0208;

    public static int rbFemale = 0x7f0a020a;

    /** @id/rbMale */
    public static int rbMale = 0x7f0a020b;

    /** @id/recyclerView */
    public static int recyclerView = 0x7f0a020d;

    public static int redDot = 0x7f0a020e;

    public static int resendGroup = 0x7f0a0210;

    public static int rvDictionary = 0x7f0a021d;

    public static int rvLesson = 0x7f0a021e;

    public static int rvNotification = 0x7f0a021f;

    public static int rvSelected = 0x7f0a0220;

    public static int rvUnselected = 0x7f0a0221;

    public static int rv_courses = 0x7f0a0222;

    public static int scrollView = 0x7f0a022b;

    public static int scrollView2 = 0x7f0a022c;

    public static int searchView = 0x7f0a022e;

    public static int textView = 0x7f0a027e;

    public static int textView2 = 0x7f0a027f;

    public static int textView21 = 0x7f0a0280;

    public static int textView3 = 0x7f0a0281;

    public static int textView4 = 0x7f0a0282;

    public static int textView5 = 0x7f0a0283;

    public static int textView7 = 0x7f0a0284;

    /** @id/textView8 */
    public static int textView8 = 0x7f0a0285;

    public static int tilBirthdate = 0x7f0a028f;

    public static int tilFirstName = 0x7f0a0290;

    public static int tilInvitedReferralCode = 0x7f0a0291;

    public static int tilLastName = 0x7f0a0292;

    public static int tilPhoneNumber = 0x7f0a0293;

    public static int timerGroup = 0x7f0a0295;

    public static int tipOfTodaySeparator = 0x7f0a0296;

    public static int topBarView = 0x7f0a029d;

    public static int tvAnswered = 0x7f0a02ab;

    /** @id/tvAnsweredValue */
    public static int tvAnsweredValue = 0x7f0a02ac;

    public static int tvAppVersion = 0x7f0a02ad;

    public static int tvChangePhoneNumber = 0x7f0a02ae;

    public static int tvContactSupport = 0x7f0a02af;

    public static int tvContent = 0x7f0a02b0;

    /** @id/tvContentMeaning */
    public static int tvContentMeaning = 0x7f0a02b1;

    /** @id/tvContentMeaningTitle */
    public static int tvContentMeaningTitle = 0x7f0a02b2;

    public static int tvContentMessage = 0x7f0a02b3;

    public static int tvContentQuestion = 0x7f0a02b4;

    public static int tvCourseName = 0x7f0a02b5;

    public static int tvDear = 0x7f0a02b6;

    public static int tvDescription = 0x7f0a02b7;

    /** @id/tvDescriptionInfo */
    public static int tvDescriptionInfo = 0x7f0a02b8;

    public static int tvEmptyMessage = 0x7f0a02b9;

    public static int tvExample = 0x7f0a02ba;

    /** @id/tvExampleMeaning */
    public static int tvExampleMeaning = 0x7f0a02bb;

    public static int tvExampleTitle = 0x7f0a02bc;

    public static int tvHelloMessage = 0x7f0a02bd;

    public static int tvInvalidPhoneNumber = 0x7f0a02be;

    public static int tvLesson = 0x7f0a02bf;

    public static int tvLessonNumber = 0x7f0a02c0;

    /** @id/tvLessonNumberCount */
    public static int tvLessonNumberCount = 0x7f0a02c1;

    public static int tvLessonTitle = 0x7f0a02c2;

    public static int tvName = 0x7f0a02c3;

    public static int tvNotificationDate = 0x7f0a02c4;

    public static int tvNotificationDescription = 0x7f0a02c5;

    public static int tvNotificationTitle = 0x7f0a02c6;

    public static int tvNumberOfItem = 0x7f0a02c7;

    /** @id/tvNumberOfQuestion1 */
    public static int tvNumberOfQuestion1 = 0x7f0a02c8;

    public static int tvNumberOfQuestion2 = 0x7f0a02c9;

    public static int tvNumberOfQuestion3 = 0x7f0a02ca;

    public static int tvNumberOfQuestion4 = 0x7f0a02cb;

    public static int tvNumberOfQuestion5 = 0x7f0a02cc;

    public static int tvNumberOfQuestion6 = 0x7f0a02cd;

    /** @id/tvNumberOfQuestionAllowed1 */
    public static int tvNumberOfQuestionAllowed1 = 0x7f0a02ce;

    public static int tvNumberOfQuestionَAllowed2 = 0x7f0a02cf;

    public static int tvNumberOfQuestionَAllowed3 = 0x7f0a02d0;

    public static int tvNumberOfQuestionَAllowed4 = 0x7f0a02d1;

    public static int tvNumberOfQuestionَAllowed5 = 0x7f0a02d2;

    public static int tvNumberOfQuestionَAllowed6 = 0x7f0a02d3;

    public static int tvPackage = 0x7f0a02d4;

    public static int tvPhoneNumber = 0x7f0a02d5;

    /** @id/tvProblemInLogin */
    public static int tvProblemInLogin = 0x7f0a02d6;

    public static int tvQuestion1 = 0x7f0a02d7;

    public static int tvQuestion2 = 0x7f0a02d8;

    public static int tvQuestion3 = 0x7f0a02d9;

    public static int tvQuestion4 = 0x7f0a02da;

    /** @id/tvQuestion5 */
    public static int tvQuestion5 = 0x7f0a02db;

    public static int tvQuestion6 = 0x7f0a02dc;

    public static int tvQuestionAllowed1 = 0x7f0a02dd;

    public static int tvQuestionAllowed2 = 0x7f0a02de;

    public static int tvQuestionAllowed3 = 0x7f0a02df;

    /** @id/tvQuestionAllowed4 */
    public static int tvQuestionAllowed4 = 0x7f0a02e0;

    /** @id/tvQuestionAllowed5 */
    public static int tvQuestionAllowed5 = 0x7f0a02e1;

    /** @id/tvQuestionAllowed6 */
    public static int tvQuestionAllowed6 = 0x7f0a02e2;

    /** @id/tvReferralCode */
    public static int tvReferralCode = 0x7f0a02e3;

    public static int tvReleaseNote = 0x7f0a02e4;

    /** @id/tvRemind1 */
    public static int tvRemind1 = 0x7f0a02e5;

    public static int tvRemind2 = 0x7f0a02e6;

    public static int tvRemind3 = 0x7f0a02e7;

    /** @id/tvRemind4 */
    public static int tvRemind4 = 0x7f0a02e8;

    /** @id/tvRemind5 */
    public static int tvRemind5 = 0x7f0a02e9;

    /** @id/tvRemind6 */
    public static int tvRemind6 = 0x7f0a02ea;

    public static int tvResend = 0x7f0a02eb;

    public static int tvStep1 = 0x7f0a02ec;

    public static int tvStep2 = 0x7f0a02ed;

    public static int tvStep3 = 0x7f0a02ee;

    public static int tvStep4 = 0x7f0a02ef;

    public static int tvStep5 = 0x7f0a02f0;

    public static int tvStep6 = 0x7f0a02f1;

    public static int tvTimer = 0x7f0a02f2;

    public static int tvTitle = 0x7f0a02f3;

    public static int tvTitle1 = 0x7f0a02f4;

    public static int tvTitle2 = 0x7f0a02f5;

    public static int tvTitle3 = 0x7f0a02f6;

    public static int tvTitle4 = 0x7f0a02f7;

    public static int tvTitle5 = 0x7f0a02f8;

    public static int tvTitle6 = 0x7f0a02f9;

    /** @id/tvTitleInfo */
    public static int tvTitleInfo = 0x7f0a02fa;

    public static int tvTotalItem = 0x7f0a02fb;

    public static int tvTotalItemCount = 0x7f0a02fc;

    public static int tvTotalQuestion = 0x7f0a02fd;

    /** @id/tvWait */
    public static int tvWait = 0x7f0a02fe;

    public static int tvWrongMessage = 0x7f0a02ff;

    public static int vDividerLine = 0x7f0a0305;

    /** @id/vDividerLineExample */
    public static int vDividerLineExample = 0x7f0a0306;

    public static int vDividerLineExample2 = 0x7f0a0307;

    /** @id/view */
    public static int view = 0x7f0a0309;

    /** @id/view2 */
    public static int view2 = 0x7f0a030a;

    /** @id/viewPager */
    public static int viewPager = 0x7f0a030b;

    public static int viewpagerSlider = 0x7f0a0312;
  }

  public static final class layout {
    private layout() {}

    /** @layout/activity_about_us */
    public static int activity_about_us = 0x7f0d001c;

    public static int activity_cae_home = 0x7f0d001d;

    public static int activity_consolidation_type_one = 0x7f0d001e;

    public static int activity_consolidation_type_three = 0x7f0d001f;

    public static int activity_consolidation_type_two = 0x7f0d0020;

    public static int activity_course = 0x7f0d0021;

    public static int activity_exam_type_one = 0x7f0d0022;

    public static int activity_exam_type_three = 0x7f0d0023;

    public static int activity_exam_type_two = 0x7f0d0024;

    /** @layout/activity_favorite */
    public static int activity_favorite = 0x7f0d0025;

    public static int activity_intro = 0x7f0d0026;

    public static int activity_invite = 0x7f0d0027;

    public static int activity_learning = 0x7f0d0028;

    public static int activity_login = 0x7f0d0029;

    public static int activity_main = 0x7f0d002a;

    public static int activity_notification = 0x7f0d002b;

    public static int activity_splash = 0x7f0d002c;

    public static int activity_user_info = 0x7f0d002d;

    public static int activity_user_info_first = 0x7f0d002e;

    public static int activity_verify_otp = 0x7f0d002f;

    public static int bottom_sheet_dialog_login = 0x7f0d0030;

    public static int bottom_sheet_dialog_otp_verify = 0x7f0d0031;

    public static int dialog_contact_support = 0x7f0d0042;

    public static int dialog_content = 0x7f0d0043;

    /** @layout/dialog_error */
    public static int dialog_error = 0x7f0d0044;

    public static int dialog_exit_alert = 0x7f0d0045;

    public static int dialog_layout_completed_cae = 0x7f0d0046;

    public static int dialog_layout_finish_learning = 0x7f0d0047;

    public static int dialog_layout_info = 0x7f0d0048;

    public static int dialog_layout_max_learned = 0x7f0d0049;

    public static int dialog_layout_progress = 0x7f0d004a;

    public static int dialog_layout_success = 0x7f0d004b;

    public static int dialog_layout_success_finish = 0x7f0d004c;

    public static int dialog_new_version = 0x7f0d004d;

    public static int dialog_no_internet = 0x7f0d004e;

    public static int fragment_course = 0x7f0d0051;

    public static int fragment_dictionary = 0x7f0d0052;

    public static int fragment_home = 0x7f0d0053;

    public static int fragment_intro1 = 0x7f0d0054;

    public static int fragment_intro2 = 0x7f0d0055;

    public static int fragment_intro3 = 0x7f0d0056;

    public static int fragment_profile = 0x7f0d0057;

    public static int item_selected = 0x7f0d005a;

    public static int item_unselected = 0x7f0d005b;

    public static int layout_content = 0x7f0d005c;

    public static int layout_course_item = 0x7f0d005d;

    public static int layout_lesson_item = 0x7f0d005e;

    public static int layout_notification_item = 0x7f0d005f;

    public static int layout_profile_item = 0x7f0d0060;

    /** @layout/rv_slider_item_container */
    public static int rv_slider_item_container = 0x7f0d009a;
  }

  public static final class menu {
    private menu() {}

    /** @menu/bottom_nav_home_menu */
    public static int bottom_nav_home_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static int navigation_graph = 0x7f110000;
  }

  public static final class raw {
    private raw() {}

    public static int bubble_sound = 0x7f130000;

    public static int correct_effect = 0x7f130001;

    public static int lottie_clock = 0x7f130002;

    public static int lottie_error = 0x7f130003;

    public static int lottie_intro_1 = 0x7f130004;

    public static int lottie_intro_2 = 0x7f130005;

    public static int lottie_intro_3 = 0x7f130006;

    public static int lottie_loading = 0x7f130007;

    public static int lottie_loading2 = 0x7f130008;

    public static int lottie_no_internet = 0x7f130009;

    public static int lottie_support = 0x7f13000a;

    public static int lottie_update = 0x7f13000b;

    public static int win_effect = 0x7f13000c;

    public static int wrong_effect = 0x7f13000d;
  }

  public static final class string {
    private string() {}

    public static int StartNewLessonLearning = 0x7f140000;

    public static int about_us_message = 0x7f14001c;

    /** @string/app_name */
    public static int app_name = 0x7f14001e;

    /** @string/attention */
    public static int attention = 0x7f140020;

    /** @string/birthdate_hint */
    public static int birthdate_hint = 0x7f140021;

    /** @string/birthdate_title */
    public static int birthdate_title = 0x7f140022;

    /** @string/change_phone_number */
    public static int change_phone_number = 0x7f140030;

    /** @string/close */
    public static int close = 0x7f140035;

    public static int congratulations = 0x7f14004a;

    public static int consolidation = 0x7f14004b;

    /** @string/contact_support */
    public static int contact_support = 0x7f14004c;

    public static int content = 0x7f14004d;

    /** @string/continuation */
    public static int continuation = 0x7f14004e;

    /** @string/continue_learning */
    public static int continue_learning = 0x7f14004f;

    public static int course = 0x7f140050;

    public static int course_name = 0x7f140051;

    public static int days_ago = 0x7f140052;

    public static int dear = 0x7f140053;

    public static int dear_user = 0x7f140054;

    public static int default_timer = 0x7f140057;

    public static int description = 0x7f140058;

    public static int dictionary = 0x7f14005a;

    /** @string/do_you_want_to_exit */
    public static int do_you_want_to_exit = 0x7f14005b;

    /** @string/do_you_want_to_log_out_of_your_account */
    public static int do_you_want_to_log_out_of_your_account = 0x7f14005c;

    public static int edit_info = 0x7f14005e;

    /** @string/edit_profile_pic */
    public static int edit_profile_pic = 0x7f14005f;

    /** @string/enter_otp_message */
    public static int enter_otp_message = 0x7f140060;

    public static int enter_your_family = 0x7f140061;

    /** @string/enter_your_name */
    public static int enter_your_name = 0x7f140062;

    public static int enter_your_phone_number = 0x7f140063;

    public static int exam = 0x7f140066;

    public static int example = 0x7f140067;

    /** @string/family_title */
    public static int family_title = 0x7f14006b;

    /** @string/female */
    public static int female = 0x7f14006c;

    public static int finish = 0x7f14006d;

    public static int free_tutorial = 0x7f14006e;

    public static int got_it = 0x7f14006f;

    public static int hello = 0x7f140070;

    public static int home = 0x7f140072;

    /** @string/intro_1_title */
    public static int intro_1_title = 0x7f140076;

    public static int intro_2_title = 0x7f140077;

    /** @string/intro_3_title */
    public static int intro_3_title = 0x7f140078;

    public static int invalid_phone_number = 0x7f140079;

    public static int invite_friend_message = 0x7f14007a;

    public static int invite_friend_title = 0x7f14007b;

    public static int invited_referral_code = 0x7f14007c;

    /** @string/job_title */
    public static int job_title = 0x7f14007e;

    public static int learning = 0x7f14007f;

    public static int lesson = 0x7f140080;

    /** @string/lesson_number */
    public static int lesson_number = 0x7f140081;

    /** @string/logout */
    public static int logout = 0x7f140082;

    public static int male = 0x7f140093;

    public static int meaning_title = 0x7f1400aa;

    public static int my_package = 0x7f1400e9;

    /** @string/name_title */
    public static int name_title = 0x7f1400ea;

    public static int next = 0x7f1400ee;

    public static int no = 0x7f1400ef;

    /** @string/no_internet_connection */
    public static int no_internet_connection = 0x7f1400f0;

    public static int no_notification_found = 0x7f1400f1;

    public static int no_results_found = 0x7f1400f2;

    public static int not_purchased = 0x7f1400f3;

    public static int notification_date = 0x7f1400f5;

    public static int notification_message = 0x7f1400f6;

    public static int number_of_item = 0x7f1400f7;

    public static int number_of_item_per_total_size = 0x7f1400f8;

    public static int number_of_total_item = 0x7f1400f9;

    public static int package_name = 0x7f1400fc;

    /** @string/phone_number */
    public static int phone_number = 0x7f140102;

    public static int please_choose_your_job = 0x7f140103;

    public static int please_enter_your_info = 0x7f140104;

    public static int please_try_after_minutes = 0x7f140105;

    public static int please_wait = 0x7f140106;

    public static int previous = 0x7f140107;

    public static int problem_in_login = 0x7f140108;

    /** @string/profile */
    public static int profile = 0x7f140109;

    /** @string/referral_code_title */
    public static int referral_code_title = 0x7f14010c;

    public static int register_and_continue = 0x7f14010d;

    /** @string/resend_code */
    public static int resend_code = 0x7f14010e;

    public static int retry = 0x7f14010f;

    public static int review = 0x7f140110;

    public static int save = 0x7f140111;

    public static int search = 0x7f140112;

    /** @string/sex_title */
    public static int sex_title = 0x7f140118;

    /** @string/start_c_and_e */
    public static int start_c_and_e = 0x7f14011b;

    /** @string/start_learning */
    public static int start_learning = 0x7f14011c;

    public static int success_complete_learning = 0x7f14011e;

    public static int success_complete_step = 0x7f14011f;

    /** @string/support_massage */
    public static int support_massage = 0x7f140120;

    public static int there_is_a_problem = 0x7f140124;

    /** @string/title */
    public static int title = 0x7f140125;

    public static int title_about_us = 0x7f140126;

    public static int title_favorite = 0x7f140127;

    public static int title_invite = 0x7f140128;

    /** @string/title_logout */
    public static int title_logout = 0x7f140129;

    public static int title_notification = 0x7f14012a;

    public static int today_learn = 0x7f14012b;

    public static int view_packages = 0x7f14012c;

    public static int welcome_to_anahid_app = 0x7f14012d;

    /** @string/wrong_code */
    public static int wrong_code = 0x7f14012e;

    public static int yes = 0x7f14012f;
  }

  public static final class style {
    private style() {}

    /** @style/Base.Theme.Anahidenglishandroid */
    public static int Base_Theme_Anahidenglishandroid = 0x7f15004b;

    public static int DialogAnimation = 0x7f150123;

    public static int DialogTheme = 0x7f150124;

    /** @style/Theme.Anahidenglishandroid */
    public static int Theme_Anahidenglishandroid = 0x7f150211;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f170000;

    /** @xml/data_extraction_rules */
    public static int data_extraction_rules = 0x7f170001;

    /** @xml/file_paths */
    public static int file_paths = 0x7f170002;
  }
}

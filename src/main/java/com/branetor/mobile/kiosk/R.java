package com.branetor.mobile.kiosk;

/** The Constants R. */
public final class R {
  private R() {}

  public static final class anim {
    public static final int stand_by = -2147418112;

    private anim() {}
  }

  public static final class attr {
    public static final int drawableCompat = -2147352576;

    public static final int text = -2147352575;

    public static final int unitType = -2147352574;

    private attr() {}
  }

  public static final class color {
    public static final int daynight_color_gray = -2147287040;

    public static final int daynight_kiosk_color_icons = -2147287039;

    public static final int daynight_light_blue = -2147287038;

    public static final int daynight_mid_blue = -2147287037;

    public static final int daynight_sky_blue = -2147287036;

    public static final int daynight_small_icons_background = -2147287035;

    public static final int daynight_small_icons_strokes = -2147287034;

    public static final int daynight_unit_border = -2147287033;

    public static final int daynight_unit_information_text_title = -2147287032;

    public static final int unit_text_selector = -2147287031;

    public static final int white = -2147287030;

    public static final int daynight_iconsColor = -2147287029;

    public static final int daynight_labelPrimary = -2147287028;

    public static final int daynight_colorTextHeading2 = -2147287027;

    public static final int daynight_colorTextOnBanner = -2147287026;

    public static final int daynight_colorTextHeading = -2147287025;

    private color() {}
  }

  public static final class drawable {
    public static final int background_dash_frame = -2147221504;

    public static final int ic_confirmation_truck = -2147221503;

    public static final int ic_issue_overview_info = -2147221502;

    public static final int ic_kiosk_location_logo = -2147221501;

    public static final int ic_onsite_unit = -2147221500;

    public static final int ic_roadside_warning = -2147221499;

    public static final int ic_unit_green_check = -2147221498;

    public static final int ic_unit_info = -2147221497;

    public static final int ic_unit_offsite = -2147221496;

    public static final int ic_unit_overview_info = -2147221495;

    public static final int spinner_background = -2147221494;

    public static final int spinner_dropdown_background = -2147221493;

    public static final int toggle_widget_center_background = -2147221492;

    public static final int toggle_widget_left_background = -2147221491;

    public static final int toggle_widget_right_background = -2147221490;

    public static final int unit_button_clear = -2147221489;

    public static final int unit_button_selected = -2147221488;

    public static final int unit_information_button_backround = -2147221487;

    public static final int button_unit_info_background = -2147221486;

    public static final int button_unit_info_background_selector = -2147221485;

    public static final int ic_checked_circle = -2147221484;

    public static final int ic_warn = -2147221483;

    private drawable() {}
  }

  public static final class id {
    public static final int KioskLocationStartFragment = -2147155968;

    public static final int action_KioskLocationStartFragment_to_ServiceLocationFragment = -2147155967;

    public static final int action_KioskLocationStartFragment_to_unitLocationFragment = -2147155966;

    public static final int action_confirmationFragment_to_beginning = -2147155965;

    public static final int action_contactSubmitFragment_to_confirmationFragment = -2147155964;

    public static final int action_existingIssueListFragment_to_pmRepairSelectionFragment = -2147155963;

    public static final int action_issueSelectionFragment_to_overviewFragment = -2147155962;

    public static final int action_overviewFragment_to_pickUpInfoFragment = -2147155961;

    public static final int action_pickUpInfoFragment_to_contactSubmitFragment = -2147155960;

    public static final int action_pmRepairSelectionFragment_to_issueSelectionFragment = -2147155959;

    public static final int action_pmRepairSelectionFragment_to_overviewFragment = -2147155958;

    public static final int action_unitAdditionalFragment_to_existingIssueListFragment = -2147155957;

    public static final int action_unitAdditionalFragment_to_pmRepairSelectionFragment = -2147155956;

    public static final int action_unitInfoFragment_to_existingIssueListFragment = -2147155955;

    public static final int action_unitInfoFragment_to_pmRepairSelectionFragment = -2147155954;

    public static final int action_unitInfoFragment_to_unitAdditionalFragment = -2147155953;

    public static final int action_unitLocationFragment_to_unitInfoFragment = -2147155952;

    public static final int addLocation = -2147155951;

    public static final int additionalRepair = -2147155950;

    public static final int address = -2147155949;

    public static final int addressLocation = -2147155948;

    public static final int call = -2147155947;

    public static final int card = -2147155946;

    public static final int check = -2147155945;

    public static final int checkIcon = -2147155944;

    public static final int checkImageView = -2147155943;

    public static final int color = -2147155942;

    public static final int confirmationFragment = -2147155941;

    public static final int consent = -2147155940;

    public static final int contactInfo = -2147155939;

    public static final int contactSubmitFragment = -2147155938;

    public static final int container = -2147155937;

    public static final int content = -2147155936;

    public static final int contentRoot = -2147155935;

    public static final int currentLocationLayout = -2147155934;

    public static final int customerHint = -2147155933;

    public static final int customerList = -2147155932;

    public static final int customerName = -2147155931;

    public static final int date = -2147155930;

    public static final int dateButton = -2147155929;

    public static final int defectList = -2147155928;

    public static final int description = -2147155927;

    public static final int details = -2147155926;

    public static final int divider = -2147155925;

    public static final int email = -2147155924;

    public static final int emptyView = -2147155923;

    public static final int errorBanner = -2147155922;

    public static final int existingIssueListFragment = -2147155921;

    public static final int firstBarrier = -2147155920;

    public static final int firstInput = -2147155919;

    public static final int firstName = -2147155918;

    public static final int firstWarnTextView = -2147155917;

    public static final int focusRemover = -2147155916;

    public static final int forPm = -2147155915;

    public static final int fragment_issue_list_discard = -2147155914;

    public static final int guideline = -2147155913;

    public static final int guideline10 = -2147155912;

    public static final int guideline5 = -2147155911;

    public static final int header = -2147155910;

    public static final int header2 = -2147155909;

    public static final int headerText = -2147155908;

    public static final int headerTint = -2147155907;

    public static final int image = -2147155906;

    public static final int img = -2147155905;

    public static final int issueInfoField = -2147155904;

    public static final int issueSelectionFragment = -2147155903;

    public static final int issueTitle = -2147155902;

    public static final int issuesContainer = -2147155901;

    public static final int kiosk_nav = -2147155900;

    public static final int lastName = -2147155899;

    public static final int locationErr = -2147155898;

    public static final int locationList = -2147155897;

    public static final int logo = -2147155896;

    public static final int make = -2147155895;

    public static final int model = -2147155894;

    public static final int name = -2147155893;

    public static final int next = -2147155892;

    public static final int no = -2147155891;

    public static final int noExtraServices = -2147155890;

    public static final int odometer = -2147155889;

    public static final int offSiteButton = -2147155888;

    public static final int onSiteButton = -2147155887;

    public static final int overviewFragment = -2147155886;

    public static final int overviewIcon = -2147155885;

    public static final int overviewLabel = -2147155884;

    public static final int owner = -2147155883;

    public static final int phoneGroup = -2147155882;

    public static final int phoneHeader = -2147155881;

    public static final int phoneIcon = -2147155880;

    public static final int phoneNumber = -2147155879;

    public static final int pickUpInfoFragment = -2147155878;

    public static final int placeholder = -2147155877;

    public static final int pmDivider = -2147155876;

    public static final int pmIcon = -2147155875;

    public static final int pmLabel = -2147155874;

    public static final int pmRepairSelectionFragment = -2147155873;

    public static final int pmSubtitle = -2147155872;

    public static final int prompt_enter_units = -2147155871;

    public static final int searchBoxView = -2147155870;

    public static final int secondBarrier = -2147155869;

    public static final int selectLocation = -2147155868;

    public static final int selectedCustomer = -2147155867;

    public static final int separator = -2147155866;

    public static final int serviceLocationFragment = -2147155865;

    public static final int space = -2147155864;

    public static final int stickyButton = -2147155863;

    public static final int subHeader = -2147155862;

    public static final int subtitle = -2147155861;

    public static final int text = -2147155860;

    public static final int text1 = -2147155859;

    public static final int textView6 = -2147155858;

    public static final int time = -2147155857;

    public static final int timeButton = -2147155856;

    public static final int title = -2147155855;

    public static final int toggle = -2147155854;

    public static final int topTextView = -2147155853;

    public static final int topTitle = -2147155852;

    public static final int tractor = -2147155851;

    public static final int trailer = -2147155850;

    public static final int truck = -2147155849;

    public static final int unitAdditionalFragment = -2147155848;

    public static final int unitImageView = -2147155847;

    public static final int unitInfoFragment = -2147155846;

    public static final int unitLocationFragment = -2147155845;

    public static final int unitNumber = -2147155844;

    public static final int warningBannerFirst = -2147155843;

    public static final int yes = -2147155842;

    public static final int zip = -2147155841;

    public static final int ServiceRequestFragment1 = -2147155840;

    public static final int action_KioskLocationStartFragment_to_locationListFragment = -2147155839;

    public static final int action_confirmationFragment_to_unitNumberFragment2 = -2147155838;

    public static final int action_contactSubmitFragment_to_privacyPolicyFragment = -2147155837;

    public static final int action_discard = -2147155836;

    public static final int add_location = -2147155835;

    public static final int additional_repair = -2147155834;

    public static final int address_location = -2147155833;

    public static final int button = -2147155832;

    public static final int check_icon = -2147155831;

    public static final int check_image_view = -2147155830;

    public static final int contactEntry = -2147155829;

    public static final int content_root = -2147155828;

    public static final int current_location_layout = -2147155827;

    public static final int customer_hint = -2147155826;

    public static final int customer_list = -2147155825;

    public static final int customer_name = -2147155824;

    public static final int date_button = -2147155823;

    public static final int dialButton = -2147155822;

    public static final int discard = -2147155821;

    public static final int empty_view = -2147155820;

    public static final int error_banner = -2147155819;

    public static final int first_barrier = -2147155818;

    public static final int first_input = -2147155817;

    public static final int first_name = -2147155816;

    public static final int first_warn_text_view = -2147155815;

    public static final int firstname = -2147155814;

    public static final int focus_remover = -2147155813;

    public static final int for_pm = -2147155812;

    public static final int fragment_defects_feature = -2147155811;

    public static final int fragment_existing_defects = -2147155810;

    public static final int header_2 = -2147155809;

    public static final int header_text = -2147155808;

    public static final int header_tint = -2147155807;

    public static final int info = -2147155806;

    public static final int issueCategory = -2147155805;

    public static final int issue_info_field = -2147155804;

    public static final int issue_title = -2147155803;

    public static final int issues_container = -2147155802;

    public static final int last_name = -2147155801;

    public static final int lastname = -2147155800;

    public static final int location_list = -2147155799;

    public static final int menu_item_continue = -2147155798;

    public static final int next_unit = -2147155797;

    public static final int no_extra_services = -2147155796;

    public static final int off_site_button = -2147155795;

    public static final int on_site_button = -2147155794;

    public static final int overview_icon = -2147155793;

    public static final int overview_label = -2147155792;

    public static final int phoneLabel = -2147155791;

    public static final int phoneNumberText = -2147155790;

    public static final int phone_group = -2147155789;

    public static final int phone_header = -2147155788;

    public static final int phone_icon = -2147155787;

    public static final int phone_number = -2147155786;

    public static final int pm_divider = -2147155785;

    public static final int pm_icon = -2147155784;

    public static final int pm_label = -2147155783;

    public static final int pm_subtitle = -2147155782;

    public static final int root = -2147155781;

    public static final int scanMatMask = -2147155780;

    public static final int search_box_view = -2147155779;

    public static final int second_barrier = -2147155778;

    public static final int selected_customer = -2147155777;

    public static final int sticky_button = -2147155776;

    public static final int sub_header = -2147155775;

    public static final int text_view = -2147155774;

    public static final int time_button = -2147155773;

    public static final int top_text_view = -2147155772;

    public static final int top_title = -2147155771;

    public static final int unit_number = -2147155770;

    public static final int warningBanner_first = -2147155769;

    public static final int _discard_button = -2147155768;

    public static final int action_to_new_issues = -2147155767;

    public static final int item = -2147155766;

    public static final int _issue_check = -2147155765;

    public static final int _issue_date = -2147155764;

    public static final int _issue_description = -2147155763;

    public static final int menuCancel = -2147155762;

    public static final int action_to_odometer = -2147155761;

    private id() {}
  }

  public static final class layout {
    public static final int button_unit_information = -2147090432;

    public static final int fragment_confirmation = -2147090431;

    public static final int fragment_contact_submit = -2147090430;

    public static final int fragment_existing_issue_list = -2147090429;

    public static final int fragment_kiosk_location_start = -2147090428;

    public static final int fragment_pickup_info = -2147090427;

    public static final int fragment_pm_prepair_selection = -2147090426;

    public static final int fragment_report_overview = -2147090425;

    public static final int fragment_service_location = -2147090424;

    public static final int fragment_unit_additional = -2147090423;

    public static final int fragment_unit_info = -2147090422;

    public static final int fragment_unit_location = -2147090421;

    public static final int item_customer_list = -2147090420;

    public static final int item_existing_issue = -2147090419;

    public static final int item_locations_search_suggestion_kiosk = -2147090418;

    public static final int item_service_location_empty = -2147090417;

    public static final int item_service_location_search = -2147090416;

    public static final int layout_unit_additional = -2147090415;

    public static final int view_checkable_box = -2147090414;

    public static final int view_issue_overview = -2147090413;

    public static final int view_line_divider = -2147090412;

    public static final int view_unit_type = -2147090411;

    public static final int divider = -2147090410;

    public static final int holder_customer_list = -2147090409;

    public static final int report_overview_item = -2147090408;

    public static final int search_box_adapter = -2147090407;

    public static final int list_item_existing_issue = -2147090406;

    public static final int rv_location_search = -2147090405;

    public static final int kiosk_menu_action = -2147090404;

    private layout() {}
  }

  public static final class menu {
    public static final int fragment_issue_list_menu = -2147024896;

    public static final int bigtitle_discard_options_menu = -2147024895;

    public static final int fragment_menu = -2147024894;

    public static final int toolbar_service_request_menu = -2147024893;

    public static final int start_diagnostics = -2147024892;

    public static final int toolbar_menu = -2147024891;

    private menu() {}
  }

  public static final class navigation {
    public static final int kiosk_nav = -2146959360;

    private navigation() {}
  }

  public static final class string {
    public static final int add_another_tractor_issue = -2146893824;

    public static final int add_issues_below = -2146893823;

    public static final int button_change_location = -2146893822;

    public static final int button_label_droppin_off = -2146893821;

    public static final int button_label_on_site = -2146893820;

    public static final int check_in_unit = -2146893819;

    public static final int close_btn = -2146893818;

    public static final int contact_and_e_sign = -2146893817;

    public static final int delete = -2146893816;

    public static final int discard = -2146893815;

    public static final int discard_submission = -2146893814;

    public static final int discard_submission_header = -2146893813;

    public static final int dropping_unit_off_for_pm_n_preventive_maintenance = -2146893812;

    public static final int e_sign_consent = -2146893811;

    public static final int email = -2146893810;

    public static final int enter_contact_information = -2146893809;

    public static final int err_character_limit = -2146893808;

    public static final int existing_issues_list_header = -2146893807;

    public static final int give_us_more_detail_on_the_issue = -2146893806;

    public static final int hint_email = -2146893805;

    public static final int hint_email_example = -2146893804;

    public static final int hint_phone_mask = -2146893803;

    public static final int hint_phone_number = -2146893802;

    public static final int hint_search_service_location = -2146893801;

    public static final int issue_description = -2146893800;

    public static final int issue_detail = -2146893799;

    public static final int issue_num = -2146893798;

    public static final int issue_ticket_position = -2146893797;

    public static final int location_results_will_appear_here = -2146893796;

    public static final int msg_validation_field_is_required = -2146893795;

    public static final int msg_validation_invalid_email = -2146893794;

    public static final int msg_validation_invalid_phone_number = -2146893793;

    public static final int msg_validation_phone_starts_from_1 = -2146893792;

    public static final int no_additional_service_needed = -2146893791;

    public static final int other = -2146893790;

    public static final int phone = -2146893789;

    public static final int pick_up_info = -2146893788;

    public static final int prompt_demo_request_submitted_text = -2146893787;

    public static final int prompt_kiosk_select_unit = -2146893786;

    public static final int prompt_select_location = -2146893785;

    public static final int prompt_select_preferred_contact = -2146893784;

    public static final int prompt_select_unit = -2146893783;

    public static final int prompt_service_location = -2146893782;

    public static final int prompt_tractor = -2146893781;

    public static final int prompt_trailer = -2146893780;

    public static final int prompt_truck = -2146893779;

    public static final int prompt_unit_location = -2146893778;

    public static final int return_to_subbmission = -2146893777;

    public static final int select_a_service_location = -2146893776;

    public static final int select_all_that_apply_to_your_unit = -2146893775;

    public static final int select_an_issue = -2146893774;

    public static final int selected_past_time = -2146893773;

    public static final int self_check_in = -2146893772;

    public static final int service_check_in = -2146893771;

    public static final int service_location_contact = -2146893770;

    public static final int submitted = -2146893769;

    public static final int tell_us_more_about_your_unit = -2146893768;

    public static final int text = -2146893767;

    public static final int text_confirmation = -2146893766;

    public static final int text_confirmation_no_phone = -2146893765;

    public static final int this_is_not_guaranteed = -2146893764;

    public static final int title_fragment_service_location = -2146893763;

    public static final int title_fragment_unit_information = -2146893762;

    public static final int title_issue_fragment = -2146893761;

    public static final int title_overview = -2146893760;

    public static final int trailer_number_warn = -2146893759;

    public static final int truck_number_warn = -2146893758;

    public static final int unit_information = -2146893757;

    public static final int unit_issue = -2146893756;

    public static final int unit_needs_additional_repair = -2146893755;

    public static final int unit_needs_repair = -2146893754;

    public static final int warn_on_site_required = -2146893753;

    public static final int we_will_use_this_contact_information_to_call_text_or_email_about_your_unit = -2146893752;

    public static final int when_would_you_like_to_pick_up = -2146893751;

    public static final int will_you_be_waiting = -2146893750;

    public static final int you_re_checked_in = -2146893749;

    public static final int autocompleteOriginTitle = -2146893748;

    public static final int contact_text_empty = -2146893747;

    public static final int demo_message = -2146893746;

    public static final int drivers_fragment_outline_input_your_contact_details_litecam = -2146893745;

    public static final int email_is_not_valid = -2146893744;

    public static final int inspection_info = -2146893743;

    public static final int inspection_warning = -2146893742;

    public static final int issue_category_label = -2146893741;

    public static final int kiosk_confirmation_message_for_no_phone_number = -2146893740;

    public static final int kiosk_confirmation_message_with_phone_number = -2146893739;

    public static final int kiosk_toolbar_title = -2146893738;

    public static final int message_skip = -2146893737;

    public static final int not_listed = -2146893736;

    public static final int phone_is_contains_code = -2146893735;

    public static final int phone_is_not_valid = -2146893734;

    public static final int service_request_title = -2146893733;

    public static final int title_location_start = -2146893732;

    public static final int title_service_location = -2146893731;

    public static final int select_existing_defects = -2146893730;

    public static final int pickUpPastTimeAlert = -2146893729;

    public static final int titleService = -2146893728;

    public static final int new_issues = -2146893727;

    public static final int select_issue = -2146893726;

    public static final int common_ok = -2146893725;

    private string() {}
  }

  public static final class style {
    public static final int InfoStyle_Roadside_Light = -2146828288;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CheckableBoxView = { android.R.attr.text };

    public static final int CheckableBoxView_android_text = 0;

    public static final int[] CommonView = { R.attr.drawableCompat, R.attr.text };

    public static final int CommonView_drawableCompat = 0;

    public static final int CommonView_text = 1;

    public static final int[] UnitView = { R.attr.unitType };

    public static final int UnitView_unitType = 0;

    /** The index of CommonView_drawableCompat, under the name the kiosk views read. */
    public static final int CommonView_cvDrawable = CommonView_drawableCompat;

    /** The index of CommonView_text, under the name the kiosk views read. */
    public static final int CommonView_cvTitle = CommonView_text;

    /** The index of UnitView_unitType, under the name the kiosk views read. */
    public static final int UnitView_uvTitle = UnitView_unitType;

    private styleable() {}
  }
}

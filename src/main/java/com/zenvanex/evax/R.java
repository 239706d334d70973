package com.zenvanex.evax;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int AboutFragment = 0x7f090001;
        public static int FeedbackFormFragment = 0x7f090006;
        public static int ForgotPasswordFragment = 0x7f090007;
        public static int HomeFragment = 0x7f090008;
        public static int PatientSignInFragment = 0x7f09000b;
        public static int PatientSignUpFragment = 0x7f09000c;
        public static int ProfileFragment = 0x7f09000d;
        public static int ProgressUpdateFragment = 0x7f09000e;
        public static int SerialHelpFragment = 0x7f090014;
        public static int SettingsFragment = 0x7f090015;
        public static int WelcomeFragment = 0x7f090018;
        public static int action_HomeFragment_to_AboutFragment = 0x7f09003f;
        public static int action_HomeFragment_to_ProgressUpdateFragment = 0x7f090040;
        public static int action_PatientSignInFragment_to_ForgotPasswordFragment = 0x7f090041;
        public static int action_SignUpFragment_to_SerialHelpFragment = 0x7f090042;
        public static int action_WelcomeFragment_to_AboutFragment = 0x7f090043;
        public static int action_WelcomeFragment_to_PatientSignInFragment = 0x7f090044;
        public static int action_WelcomeFragment_to_PatientSignUpFragment = 0x7f090045;
        public static int action_feedback = 0x7f090050;
        public static int action_help = 0x7f090051;
        public static int action_profile = 0x7f090058;
        public static int action_settings = 0x7f090059;
        public static int appBarLayout = 0x7f090068;
        public static int ble_read_request_btn = 0x7f090075;
        public static int ble_scan_progress = 0x7f090076;
        public static int btnCancelSync = 0x7f09007d;
        public static int btn_about_device = 0x7f09007e;
        public static int btn_accessories = 0x7f09007f;
        public static int btn_ble_disconnect = 0x7f090080;
        public static int btn_continue = 0x7f090081;
        public static int btn_dressings = 0x7f090082;
        public static int btn_introduction_to_npwt = 0x7f090083;
        public static int btn_password_reset = 0x7f090084;
        public static int btn_send = 0x7f090085;
        public static int btn_sign_in = 0x7f090086;
        public static int btn_signout = 0x7f090087;
        public static int btn_signup = 0x7f090088;
        public static int checkbox_terms = 0x7f090096;
        public static int connection_last_sync = 0x7f0900a7;
        public static int connection_state = 0x7f0900a8;
        public static int connection_status_title = 0x7f0900a9;
        public static int current_vacuum = 0x7f0900b4;
        public static int current_vacuum_title = 0x7f0900b5;
        public static int device_id = 0x7f0900c5;
        public static int device_id_title = 0x7f0900c6;
        public static int discover_devices_btn = 0x7f0900ce;
        public static int discovered_device_list_view = 0x7f0900cf;
        public static int discovered_devices_title = 0x7f0900d0;
        public static int error_status = 0x7f0900e6;
        public static int error_status_icon = 0x7f0900e7;
        public static int error_status_material_card = 0x7f0900e8;
        public static int error_status_title = 0x7f0900e9;
        public static int intro_text = 0x7f090111;
        public static int iv_about_device = 0x7f090117;
        public static int iv_accessories = 0x7f090118;
        public static int iv_dressings = 0x7f090119;
        public static int iv_introduction_to_npwt = 0x7f09011a;
        public static int konfetti_view = 0x7f09011d;
        public static int menu_scan = 0x7f090141;
        public static int menu_stop = 0x7f090142;
        public static int nav_graph = 0x7f090166;
        public static int nav_graph_patient_main = 0x7f090167;
        public static int nav_host_fragment_content_main = 0x7f090169;
        public static int nav_host_fragment_content_patient_main = 0x7f09016a;
        public static int procedure_percentage_complete = 0x7f090192;
        public static int procedure_time_left_hours = 0x7f090193;
        public static int procedure_time_left_progressbar = 0x7f090194;
        public static int procedure_time_left_title = 0x7f090195;
        public static int progressBar = 0x7f090196;
        public static int progress_title = 0x7f090199;
        public static int progress_update_description = 0x7f09019a;
        public static int recovery_status = 0x7f09019d;
        public static int recovery_status_card = 0x7f09019e;
        public static int recovery_status_icon = 0x7f09019f;
        public static int recovery_status_title = 0x7f0901a0;
        public static int spinner_topic = 0x7f0901d5;
        public static int text_input_confirm_password = 0x7f090205;
        public static int text_input_device_id = 0x7f090206;
        public static int text_input_device_serial = 0x7f090207;
        public static int text_input_email = 0x7f090208;
        public static int text_input_firstname = 0x7f09020b;
        public static int text_input_lastname = 0x7f09020c;
        public static int text_input_layout_confirm_password = 0x7f09020d;
        public static int text_input_layout_connected_device = 0x7f09020e;
        public static int text_input_layout_device_serial = 0x7f09020f;
        public static int text_input_layout_email = 0x7f090210;
        public static int text_input_layout_firstname = 0x7f090211;
        public static int text_input_layout_lastname = 0x7f090212;
        public static int text_input_layout_message = 0x7f090213;
        public static int text_input_layout_password = 0x7f090214;
        public static int text_input_message = 0x7f090215;
        public static int text_input_password = 0x7f090216;
        public static int text_layout_error = 0x7f090218;
        public static int text_no_device = 0x7f090219;
        public static int text_terms = 0x7f09021a;
        public static int textview_hello_user = 0x7f090221;
        public static int textview_patient_name = 0x7f090222;
        public static int toolbar = 0x7f090228;
        public static int tvSyncStatus = 0x7f090234;
        public static int tvSyncTitle = 0x7f090235;
        public static int tv_about_device = 0x7f090236;
        public static int tv_accessories = 0x7f090237;
        public static int tv_back = 0x7f090238;
        public static int tv_dressings = 0x7f090239;
        public static int tv_email_sent = 0x7f09023a;
        public static int tv_forgot_password = 0x7f09023b;
        public static int tv_introduction_to_npwt = 0x7f09023c;
        public static int tv_learn_more = 0x7f09023d;
        public static int zenvanex_banner = 0x7f090254;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_data_sync = 0x7f0c001c;
        public static int activity_device_list = 0x7f0c001d;
        public static int activity_intro = 0x7f0c001e;
        public static int activity_launcher = 0x7f0c001f;
        public static int activity_main = 0x7f0c0020;
        public static int activity_patient_main = 0x7f0c0021;
        public static int content_main = 0x7f0c0022;
        public static int content_patient_main = 0x7f0c0023;
        public static int fragment_about = 0x7f0c0034;
        public static int fragment_feedback_form = 0x7f0c0035;
        public static int fragment_forgot_password = 0x7f0c0036;
        public static int fragment_home = 0x7f0c0037;
        public static int fragment_patient_signin = 0x7f0c0038;
        public static int fragment_patient_signup = 0x7f0c0039;
        public static int fragment_profile = 0x7f0c003a;
        public static int fragment_progress_update = 0x7f0c003b;
        public static int fragment_serial_help = 0x7f0c003c;
        public static int fragment_settings = 0x7f0c003d;
        public static int fragment_welcome = 0x7f0c003e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bandage = 0x7f080058;
        public static int baseline_add_24 = 0x7f080059;
        public static int baseline_add_circle_outline_24 = 0x7f08005a;
        public static int baseline_check_circle_24 = 0x7f08005b;
        public static int baseline_check_circle_outline_24 = 0x7f08005c;
        public static int baseline_circle_24 = 0x7f08005d;
        public static int baseline_error_outline_24 = 0x7f08005e;
        public static int baseline_help_24 = 0x7f08005f;
        public static int baseline_menu_book_24 = 0x7f080060;
        public static int baseline_notifications_24 = 0x7f080061;
        public static int baseline_search_24 = 0x7f080062;
        public static int circle = 0x7f08006b;
        public static int circle_option_button = 0x7f08006c;
        public static int clinician = 0x7f08006d;
        public static int clipboard = 0x7f08006e;
        public static int connect = 0x7f08006f;
        public static int custom_border_primary = 0x7f080070;
        public static int custom_border_secondary = 0x7f080071;
        public static int custom_shape = 0x7f080072;
        public static int database = 0x7f080073;
        public static int ic_back = 0x7f080079;
        public static int ic_launcher_background = 0x7f08007c;
        public static int ic_launcher_foreground = 0x7f08007d;
        public static int info = 0x7f080085;
        public static int locate_device_serial_step1 = 0x7f080086;
        public static int locate_device_serial_step2 = 0x7f080087;
        public static int microchip = 0x7f08009a;
        public static int patient = 0x7f0800b2;
        public static int suitcase = 0x7f0800b3;
        public static int zenvanex_banner = 0x7f0800b8;
    }

    public static final class string {
        private string() {
        }

        public static int a_large_amount_of_fluid_that_is_often_very_thick_and_can_take_on_a_variety_of_colours = 0x7f120000;
        public static int a_more_significant_amount_of_fluid_often_containing_more_inflammatory_cells_and_debris = 0x7f120001;
        public static int a_thin_clear_fluid_that_appears_on_the_surface_of_the_wound = 0x7f120002;
        public static int about_npwt = 0x7f12001e;
        public static int about_your_zenvanex_device = 0x7f12001f;
        public static int accessories = 0x7f120020;
        public static int action_feedback = 0x7f120021;
        public static int action_help = 0x7f120022;
        public static int action_profile = 0x7f120023;
        public static int action_settings = 0x7f120024;
        public static int action_sign_out = 0x7f120025;
        public static int add_a_device = 0x7f120026;
        public static int app_name = 0x7f120028;
        public static int assessment_outcomes = 0x7f12002a;
        public static int back = 0x7f12002b;
        public static int biofilm_sulphur_malodour = 0x7f12002c;
        public static int black_brown_or_tan_tissue = 0x7f12002d;
        public static int bluetooth_adapter_not_available = 0x7f12002e;
        public static int cancel = 0x7f120031;
        public static int capture = 0x7f120032;
        public static int checked = 0x7f120036;
        public static int chronic_or_acute = 0x7f120038;
        public static int clinician = 0x7f12003a;
        public static int closed_resurfaced = 0x7f12003b;
        public static int colonisation = 0x7f12003c;
        public static int confirm_password = 0x7f12003e;
        public static int connect_a_device = 0x7f12003f;
        public static int connection_device_address = 0x7f120040;
        public static int connection_state_connected = 0x7f120041;
        public static int connection_state_connecting = 0x7f120042;
        public static int connection_state_disconnected = 0x7f120043;
        public static int connection_state_last_sync_time = 0x7f120044;
        public static int connection_status_title = 0x7f120045;
        public static int contamination = 0x7f120046;
        public static int create_account = 0x7f120047;
        public static int current_device = 0x7f120048;
        public static int current_vacuum = 0x7f120049;
        public static int default_web_client_id = 0x7f12004a;
        public static int device_id = 0x7f12004c;
        public static int device_manual = 0x7f12004d;
        public static int device_serial_number = 0x7f12004e;
        public static int disconnect = 0x7f12004f;
        public static int discover_devices = 0x7f120050;
        public static int discovered_devices = 0x7f120051;
        public static int discovering_nearby_devices = 0x7f120052;
        public static int dismiss = 0x7f120053;
        public static int download = 0x7f120054;
        public static int downloading_data_from_zenvanex_device = 0x7f120055;
        public static int dressing_change = 0x7f120056;
        public static int dressings = 0x7f120057;
        public static int email = 0x7f120058;
        public static int epithelial_tissue = 0x7f120059;
        public static int fault_finding = 0x7f12005e;
        public static int feedback_form = 0x7f12005f;
        public static int feedback_topic = 0x7f120060;
        public static int first_application = 0x7f120061;
        public static int first_name = 0x7f120062;
        public static int forgot_password = 0x7f120063;
        public static int gcm_defaultSenderId = 0x7f120064;
        public static int google_api_key = 0x7f120065;
        public static int google_app_id = 0x7f120066;
        public static int google_crash_reporting_api_key = 0x7f120067;
        public static int google_storage_bucket = 0x7f120068;
        public static int granulation_tissue = 0x7f120069;
        public static int great_job = 0x7f12006a;
        public static int heavy_exudate = 0x7f12006b;
        public static int hello_blank_fragment = 0x7f12006c;
        public static int hello_user = 0x7f12006d;
        public static int home_fragment_label = 0x7f12006f;
        public static int hospitalisation = 0x7f120070;
        public static int hpcsa_code = 0x7f120071;
        public static int hyper_granulated_tissue = 0x7f120072;
        public static int i_agree_to_the = 0x7f120073;
        public static int i_am_a = 0x7f120074;
        public static int i_want_to = 0x7f120075;
        public static int infection_inflammation = 0x7f120077;
        public static int infection_or_strong_malodour = 0x7f120078;
        public static int introduction_to_npwt = 0x7f120079;
        public static int last_name = 0x7f12007b;
        public static int learn_about_zenvanex_evax = 0x7f12007c;
        public static int learn_more = 0x7f12007d;
        public static int light_exudate = 0x7f12007e;
        public static int linked_devices = 0x7f12007f;
        public static int local_infection = 0x7f120080;
        public static int locate_your_serial_number = 0x7f120081;
        public static int log_new_wound = 0x7f120082;
        public static int log_new_wound_assessment = 0x7f120083;
        public static int lorem_ipsum = 0x7f120084;
        public static int measure_the_wound_from_a_distance_of_30cm_from_the_wound = 0x7f1200b2;
        public static int menu_scan = 0x7f1200b3;
        public static int menu_stop = 0x7f1200b4;
        public static int message_bluetooth_permission = 0x7f1200b5;
        public static int message_enable_location = 0x7f1200b6;
        public static int message_location_permission = 0x7f1200b7;
        public static int mobile_number = 0x7f1200b8;
        public static int moderate_exudate = 0x7f1200b9;
        public static int moisture_exudate = 0x7f1200ba;
        public static int move_the_sliders_below_to_capture_the_wound_width_and_length = 0x7f1200bb;
        public static int name = 0x7f1200e0;
        public static int necrotic_tissue = 0x7f1200e3;
        public static int new_pink_or_shiny_tissue = 0x7f1200e4;
        public static int new_progress_update = 0x7f1200e5;
        public static int new_wound_fragment_label = 0x7f1200e6;
        public static int next = 0x7f1200e7;
        public static int no_infection_or_malodour = 0x7f1200e8;
        public static int no_malodour = 0x7f1200e9;
        public static int no_zenvanex_device_found = 0x7f1200ea;
        public static int notes = 0x7f1200eb;
        public static int or_moderate_malodour = 0x7f1200ec;
        public static int or_slight_malodour = 0x7f1200ed;
        public static int password = 0x7f1200ee;
        public static int password_reset = 0x7f1200ef;
        public static int password_reset_link_has_been_sent = 0x7f1200f0;
        public static int patient = 0x7f1200f6;
        public static int patient_database = 0x7f1200f7;
        public static int patient_database_fragment_label = 0x7f1200f8;
        public static int patient_intro = 0x7f1200f9;
        public static int patient_status_fragment_label = 0x7f1200fa;
        public static int patient_wounds_fragment_label = 0x7f1200fb;
        public static int pink_or_beefy_red_tissue = 0x7f1200fc;
        public static int placeholder_clinician_name = 0x7f1200fd;
        public static int placeholder_patient_name = 0x7f1200fe;
        public static int please_indicate_the_following_steps_taken_by_ticking_the_relevant_buttons = 0x7f1200ff;
        public static int please_indicate_the_infection_type_by_selecting_the_relevant_number_below = 0x7f120100;
        public static int please_indicate_the_tissue_type_by_selecting_the_relevant_number_below = 0x7f120101;
        public static int please_indicate_the_volume_of_exudate_or_moisture_in_the_wound_bed = 0x7f120102;
        public static int please_wait = 0x7f120103;
        public static int practice_name = 0x7f120104;
        public static int previous = 0x7f120105;
        public static int procedure_percentage_val = 0x7f120106;
        public static int procedure_time_left = 0x7f120107;
        public static int procedure_time_left_value = 0x7f120108;
        public static int professional_portal_fragment_label = 0x7f120109;
        public static int profile = 0x7f12010a;
        public static int progress_report = 0x7f12010b;
        public static int progress_update_fine_print = 0x7f12010c;
        public static int progress_update_fragment_label = 0x7f12010d;
        public static int project_id = 0x7f12010e;
        public static int request_access = 0x7f12010f;
        public static int send = 0x7f120111;
        public static int set_procedure_time = 0x7f120112;
        public static int set_vacuum = 0x7f120113;
        public static int sign_in = 0x7f120114;
        public static int sign_up = 0x7f120115;
        public static int slough = 0x7f120116;
        public static int spreading_systemic = 0x7f120117;
        public static int submit = 0x7f120119;
        public static int terms_and_conditions_of_submitting_this_feedback = 0x7f12011a;
        public static int text_continue = 0x7f12011b;
        public static int tissue_type = 0x7f12011c;
        public static int title_enable_location = 0x7f12011d;
        public static int title_location_permission = 0x7f12011e;
        public static int type_your_message_here = 0x7f12011f;
        public static int unchecked = 0x7f120120;
        public static int undermining_or_tunneling = 0x7f120121;
        public static int vacuum = 0x7f120122;
        public static int view_report = 0x7f120123;
        public static int welcome = 0x7f120124;
        public static int welcome_fine_print = 0x7f120125;
        public static int wound_assessment_fragment_label = 0x7f120126;
        public static int wound_healed = 0x7f120127;
        public static int wound_healing_percentage = 0x7f120128;
        public static int wound_length_placeholder = 0x7f120129;
        public static int wound_location = 0x7f12012a;
        public static int wound_measurement = 0x7f12012b;
        public static int wound_name = 0x7f12012c;
        public static int wound_type = 0x7f12012d;
        public static int wound_width_placeholder = 0x7f12012e;
        public static int yellow_or_white_tissue = 0x7f12012f;
        public static int you_currently_don_t_have_any_device_connected = 0x7f120130;
        public static int you_have_taken_the_first_step_in_playing_an_active_role_in_your_recovery = 0x7f120131;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int card_corner_radius = 0x7f070053;
        public static int fab_margin = 0x7f070093;
        public static int large_font = 0x7f0700a1;
        public static int large_margin = 0x7f0700a2;
        public static int medium_font = 0x7f070164;
        public static int recommended_margin = 0x7f070237;
        public static int small_font = 0x7f070239;
        public static int small_margin = 0x7f07023a;
        public static int text_margin = 0x7f07024c;
        public static int x_large_font = 0x7f070255;
        public static int x_large_margin = 0x7f070256;
        public static int x_small_margin = 0x7f070257;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_monochrome = 0x7f0e0003;
        public static int ic_launcher_round = 0x7f0e0004;
    }

    public static final class array {
        private array() {
        }

        public static int dropdown_items_feedback = 0x7f030000;
    }

    public static final class color {
        private color() {
        }

        public static int background = 0x7f06001d;
        public static int black = 0x7f060022;
        public static int black_overlay = 0x7f060023;
        public static int ble_connected_green = 0x7f060024;
        public static int ble_connecting_orange = 0x7f060025;
        public static int ble_disconnected_red = 0x7f060026;
        public static int card_background = 0x7f06002f;
        public static int card_outline_1 = 0x7f060030;
        public static int card_outline_2 = 0x7f060031;
        public static int colorAccent = 0x7f060037;
        public static int colorPrimary = 0x7f060038;
        public static int colorPrimaryDark = 0x7f060039;
        public static int colorSecondary = 0x7f06003a;
        public static int default_text = 0x7f06003b;
        public static int light_blue_600 = 0x7f06006c;
        public static int light_blue_900 = 0x7f06006d;
        public static int light_blue_A200 = 0x7f06006e;
        public static int light_blue_A400 = 0x7f06006f;
        public static int white = 0x7f06025f;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_ZenvanexEVax = 0x7f130073;
        public static int CustomActionBar = 0x7f130115;
        public static int CustomActionBarTitle = 0x7f130116;
        public static int Theme_ZenvanexEVax = 0x7f130245;
        public static int Theme_ZenvanexEVax_ActionBar = 0x7f130246;
    }

    public static final class menu {
        private menu() {
        }

        public static int ble_scan_menu = 0x7f0d0000;
        public static int menu_main = 0x7f0d0001;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph_patient_main = 0x7f0f0000;
        public static int nav_graph_public = 0x7f0f0001;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
    }
}

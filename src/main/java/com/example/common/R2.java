/*
 * Holds integer constants that identify Android resources, grouped into nested classes by kind:
 * view ids, dimensions, booleans, integers, colors, drawables, strings and theme attributes. Each
 * field is a public static final int set from a literal, so it is a compile-time constant. javac
 * copies its value into any class that reads it, which also lets it serve as a switch case label
 * or an annotation argument. Inside each nested class the values rise by one per field in
 * declaration order, and the names run in character-code order. No value is shared between two
 * classes. The support-library annotation on each field tells lint which resource kind the number
 * belongs to.
 */
package com.example.common;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holder with no fields or methods of its own. A constant is reached through its nested class, as
 * in R2.id.title, and that qualifier is what lets one simple name exist in several kinds with
 * unrelated numbers. A reference to a constant variable is replaced by its value when the caller
 * is compiled. Reading one therefore does not load R2 at runtime, and a changed number reaches
 * only callers that are recompiled.
 */
public final class R2 {

    public static final class id {
        /**
         * Capital letters have lower character codes than lower-case ones, so these five
         * capitalised names head the block ahead of every lower-case name. FixedBehind precedes
         * FixedFront because 'B' comes before 'F'.
         */
        @IdRes
        public static final int FixedBehind = 2131492865;
        @IdRes
        public static final int FixedFront = 2131492866;
        @IdRes
        public static final int MatchLayout = 2131492867;
        @IdRes
        public static final int Scale = 2131492868;
        /**
         * Last of the capitalised run, at 2131492865 + 4 = 2131492869. The first lower-case name
         * takes the next number.
         */
        @IdRes
        public static final int Translate = 2131492869;
        /**
         * A digit ranks below the underscore (code 48 against 95). That places action0 ahead of
         * action_bar and every other action_ name, even though they share the prefix.
         */
        @IdRes
        public static final int action0 = 2131492870;
        /**
         * A name that is a prefix of others sorts first, so action_bar comes before its six
         * extensions. Those follow the character after the shared part: activity, container, root,
         * spinner, subtitle, title.
         */
        @IdRes
        public static final int action_bar = 2131492871;
        @IdRes
        public static final int action_bar_activity_content = 2131492872;
        @IdRes
        public static final int action_bar_container = 2131492873;
        @IdRes
        public static final int action_bar_root = 2131492874;
        @IdRes
        public static final int action_bar_spinner = 2131492875;
        @IdRes
        public static final int action_bar_subtitle = 2131492876;
        @IdRes
        public static final int action_bar_title = 2131492877;
        /**
         * After "action_", 'c' follows 'b', so the whole action_bar group (2131492871 to
         * 2131492877) comes before this entry at 2131492878.
         */
        @IdRes
        public static final int action_container = 2131492878;
        @IdRes
        public static final int action_context_bar = 2131492879;
        @IdRes
        public static final int action_divider = 2131492880;
        @IdRes
        public static final int action_image = 2131492881;
        @IdRes
        public static final int action_menu_divider = 2131492882;
        @IdRes
        public static final int action_menu_presenter = 2131492883;
        @IdRes
        public static final int action_mode_bar = 2131492884;
        @IdRes
        public static final int action_mode_bar_stub = 2131492885;
        @IdRes
        public static final int action_mode_close_button = 2131492886;
        /**
         * action_text (2131492887) precedes actions (2131492888). After the common "action", the
         * underscore (code 95) ranks below 's' (code 115).
         */
        @IdRes
        public static final int action_text = 2131492887;
        @IdRes
        public static final int actions = 2131492888;
        /**
         * This name parts from the action names at the fifth character, where 'v' follows 'o', so
         * it closes that run. The entries after it begin with "ad".
         */
        @IdRes
        public static final int activity_chooser_view_content = 2131492889;
        @IdRes
        public static final int ad_dcloud_icon = 2131492890;
        @IdRes
        public static final int ad_dcloud_icon_single = 2131492891;
        @IdRes
        public static final int ad_dcloud_main_img = 2131492892;
        @IdRes
        public static final int ad_dcloud_main_skip = 2131492893;
        @IdRes
        public static final int ad_dcloud_name = 2131492894;
        @IdRes
        public static final int ad_dcloud_root = 2131492895;
        @IdRes
        public static final int ad_dcloud_splash_bottom_bar = 2131492896;
        @IdRes
        public static final int ad_dcloud_splash_container = 2131492897;
        /**
         * add comes after the ad_ group because the underscore (95) ranks below 'd' (100). Its
         * position is 33, giving 2131492865 + 33 = 2131492898.
         */
        @IdRes
        public static final int add = 2131492898;
        @IdRes
        public static final int alertTitle = 2131492899;
        @IdRes
        public static final int always = 2131492900;
        @IdRes
        public static final int async = 2131492901;
        @IdRes
        public static final int back = 2131492902;
        @IdRes
        public static final int beginning = 2131492903;
        @IdRes
        public static final int blocking = 2131492904;
        @IdRes
        public static final int bottom = 2131492905;
        @IdRes
        public static final int bottom_content_layout = 2131492906;
        @IdRes
        public static final int bottom_to_top = 2131492907;
        @IdRes
        public static final int buttonPanel = 2131492908;
        @IdRes
        public static final int cancel = 2131492909;
        @IdRes
        public static final int cancel_action = 2131492910;
        /**
         * cbLoopViewPager precedes cb_item_tag because 'L' (76) ranks below '_' (95). Both come
         * after cancel_action, since 'b' follows 'a' at the second letter.
         */
        @IdRes
        public static final int cbLoopViewPager = 2131492911;
        @IdRes
        public static final int cb_item_tag = 2131492912;
        @IdRes
        public static final int centerCrop = 2131492913;
        @IdRes
        public static final int checkbox = 2131492914;
        @IdRes
        public static final int chronometer = 2131492915;
        @IdRes
        public static final int close = 2131492916;
        @IdRes
        public static final int collapseActionView = 2131492917;
        /**
         * content, contentPanel and contentWrapper are three separate ids with consecutive values
         * 2131492918, 2131492919 and 2131492920. A shared name prefix creates no grouping inside
         * the number itself.
         */
        @IdRes
        public static final int content = 2131492918;
        @IdRes
        public static final int contentPanel = 2131492919;
        @IdRes
        public static final int contentWrapper = 2131492920;
        /**
         * The bare name comes first, then capitals compared by code: customLayout ('L') before
         * customPanel ('P').
         */
        @IdRes
        public static final int custom = 2131492921;
        @IdRes
        public static final int customLayout = 2131492922;
        @IdRes
        public static final int customPanel = 2131492923;
        /**
         * The next twenty-nine entries share one prefix and take 2131492924 through 2131492952.
         * Each value is its own literal rather than being computed from its neighbour, so editing
         * one number shifts no other entry.
         */
        @IdRes
        public static final int dcloud_dialog_btn1 = 2131492924;
        @IdRes
        public static final int dcloud_dialog_btn2 = 2131492925;
        @IdRes
        public static final int dcloud_dialog_icon = 2131492926;
        @IdRes
        public static final int dcloud_dialog_msg = 2131492927;
        @IdRes
        public static final int dcloud_dialog_rootview = 2131492928;
        @IdRes
        public static final int dcloud_dialog_title = 2131492929;
        @IdRes
        public static final int dcloud_guide_close = 2131492930;
        @IdRes
        public static final int dcloud_guide_gifview = 2131492931;
        @IdRes
        public static final int dcloud_guide_play = 2131492932;
        @IdRes
        public static final int dcloud_guide_play_layout = 2131492933;
        @IdRes
        public static final int dcloud_guide_tip = 2131492934;
        @IdRes
        public static final int dcloud_iv_loading = 2131492935;
        @IdRes
        public static final int dcloud_pb_loading = 2131492936;
        @IdRes
        public static final int dcloud_pd_root = 2131492937;
        /**
         * Digit suffixes 1, 2 and 3 compare as characters here. The three address-view entries get
         * 2131492938, 2131492939 and 2131492940.
         */
        @IdRes
        public static final int dcloud_record_address_view_1 = 2131492938;
        @IdRes
        public static final int dcloud_record_address_view_2 = 2131492939;
        @IdRes
        public static final int dcloud_record_address_view_3 = 2131492940;
        @IdRes
        public static final int dcloud_record_arrow_left = 2131492941;
        @IdRes
        public static final int dcloud_record_arrow_left_layout = 2131492942;
        @IdRes
        public static final int dcloud_record_arrow_right = 2131492943;
        @IdRes
        public static final int dcloud_record_arrow_right_layout = 2131492944;
        /**
         * The plural name ending in s follows all the arrow_left and arrow_right names, because
         * after "arrow" the underscore ranks below 's'.
         */
        @IdRes
        public static final int dcloud_record_arrows = 2131492945;
        @IdRes
        public static final int dcloud_record_line_1 = 2131492946;
        @IdRes
        public static final int dcloud_record_line_2 = 2131492947;
        @IdRes
        public static final int dcloud_record_scroll_view = 2131492948;
        @IdRes
        public static final int dcloud_record_view_1 = 2131492949;
        @IdRes
        public static final int dcloud_record_view_2 = 2131492950;
        @IdRes
        public static final int dcloud_tv_loading = 2131492951;
        @IdRes
        public static final int dcloud_view_seaparator = 2131492952;
        /**
         * debugTV follows the shared-prefix run because its second letter 'e' comes after 'c'. Its
         * value is 2131492953.
         */
        @IdRes
        public static final int debugTV = 2131492953;
        @IdRes
        public static final int decor_content_parent = 2131492954;
        @IdRes
        public static final int default_activity_button = 2131492955;
        @IdRes
        public static final int delete = 2131492956;
        @IdRes
        public static final int dialog = 2131492957;
        @IdRes
        public static final int disableHome = 2131492958;
        @IdRes
        public static final int dropdown = 2131492959;
        @IdRes
        public static final int edit_query = 2131492960;
        @IdRes
        public static final int end = 2131492961;
        @IdRes
        public static final int end_padder = 2131492962;
        /**
         * end_padder follows the bare end. expand_activities_button then precedes expanded_menu
         * because after "expand" the underscore (95) ranks below 'e' (101).
         */
        @IdRes
        public static final int expand_activities_button = 2131492963;
        @IdRes
        public static final int expanded_menu = 2131492964;
        @IdRes
        public static final int favoriteIcon = 2131492965;
        /**
         * fitCenter and fitXY follow favoriteIcon because the second letter 'i' comes after 'a'.
         * Between the two fit names, 'C' ranks below 'X'.
         */
        @IdRes
        public static final int fitCenter = 2131492966;
        @IdRes
        public static final int fitXY = 2131492967;
        @IdRes
        public static final int fl_content = 2131492968;
        @IdRes
        public static final int forever = 2131492969;
        @IdRes
        public static final int gridGallery = 2131492970;
        @IdRes
        public static final int guide_title = 2131492971;
        @IdRes
        public static final int home = 2131492972;
        @IdRes
        public static final int homeAsUp = 2131492973;
        @IdRes
        public static final int horizontal = 2131492974;
        /**
         * The attribute block has its own icon at 2130968727, unrelated to this 2131492975.
         * Writing R2.id.icon or R2.attr.icon alone decides which number a caller gets. icon_group
         * follows at 2131492976, since a name sorts before its extensions.
         */
        @IdRes
        public static final int icon = 2131492975;
        @IdRes
        public static final int icon_group = 2131492976;
        @IdRes
        public static final int ifRoom = 2131492977;
        @IdRes
        public static final int image = 2131492978;
        @IdRes
        public static final int imgNoMedia = 2131492979;
        @IdRes
        public static final int imgQueue = 2131492980;
        @IdRes
        public static final int imgQueueMask = 2131492981;
        @IdRes
        public static final int info = 2131492982;
        @IdRes
        public static final int italic = 2131492983;
        @IdRes
        public static final int itemBadge = 2131492984;
        @IdRes
        public static final int itemDot = 2131492985;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131492986;
        @IdRes
        public static final int iv_ad = 2131492987;
        /**
         * The bare prefix comes first, then 'L' (76), then '_' (95): left, leftLayout and
         * left_to_right take 2131492988, 2131492989 and 2131492990.
         */
        @IdRes
        public static final int left = 2131492988;
        @IdRes
        public static final int leftLayout = 2131492989;
        @IdRes
        public static final int left_to_right = 2131492990;
        /**
         * line1 and line3 are adjacent at 2131492991 and 2131492992. A gap in the names' numbering
         * leaves no gap in the values.
         */
        @IdRes
        public static final int line1 = 2131492991;
        @IdRes
        public static final int line3 = 2131492992;
        /**
         * listMode (2131492993) precedes list_item (2131492994) because 'M' has code 77 and '_'
         * has code 95.
         */
        @IdRes
        public static final int listMode = 2131492993;
        @IdRes
        public static final int list_item = 2131492994;
        @IdRes
        public static final int ll_title_bar = 2131492995;
        /**
         * loPageTurningPoint comes before logs because their third characters are 'P' (80) and 'g'
         * (103).
         */
        @IdRes
        public static final int loPageTurningPoint = 2131492996;
        @IdRes
        public static final int logs = 2131492997;
        @IdRes
        public static final int media_actions = 2131492998;
        @IdRes
        public static final int menu = 2131492999;
        @IdRes
        public static final int message = 2131493000;
        @IdRes
        public static final int middle = 2131493001;
        @IdRes
        public static final int multiply = 2131493002;
        @IdRes
        public static final int never = 2131493003;
        @IdRes
        public static final int none = 2131493004;
        @IdRes
        public static final int normal = 2131493005;
        /**
         * notification_background, notification_main_column and notification_main_column_container
         * take 2131493006 to 2131493008. Each shorter name comes ahead of its extension.
         */
        @IdRes
        public static final int notification_background = 2131493006;
        @IdRes
        public static final int notification_main_column = 2131493007;
        @IdRes
        public static final int notification_main_column_container = 2131493008;
        @IdRes
        public static final int pager = 2131493009;
        @IdRes
        public static final int parentPanel = 2131493010;
        /**
         * process_bar precedes the progress names because "proc" and "prog" differ at 'c' against
         * 'g'. progressBar then precedes progress_circular and progress_horizontal because a
         * capital ranks below the underscore.
         */
        @IdRes
        public static final int process_bar = 2131493011;
        @IdRes
        public static final int progressBar = 2131493012;
        @IdRes
        public static final int progress_circular = 2131493013;
        @IdRes
        public static final int progress_horizontal = 2131493014;
        @IdRes
        public static final int query_page = 2131493015;
        @IdRes
        public static final int radio = 2131493016;
        @IdRes
        public static final int refresh = 2131493017;
        @IdRes
        public static final int right = 2131493018;
        @IdRes
        public static final int rightLayout = 2131493019;
        @IdRes
        public static final int right_icon = 2131493020;
        @IdRes
        public static final int right_side = 2131493021;
        @IdRes
        public static final int right_to_left = 2131493022;
        @IdRes
        public static final int rl_notification = 2131493023;
        @IdRes
        public static final int root = 2131493024;
        @IdRes
        public static final int screen = 2131493025;
        /**
         * scrollIndicatorDown and scrollIndicatorUp come before scrollView because 'I' ranks below
         * 'V'. "Down" precedes "Up" on 'D' against 'U'.
         */
        @IdRes
        public static final int scrollIndicatorDown = 2131493026;
        @IdRes
        public static final int scrollIndicatorUp = 2131493027;
        @IdRes
        public static final int scrollView = 2131493028;
        /**
         * Ten search_ entries run from 2131493029 to 2131493038. The first three order as badge,
         * bar, button because "bad" < "bar" < "but".
         */
        @IdRes
        public static final int search_badge = 2131493029;
        @IdRes
        public static final int search_bar = 2131493030;
        @IdRes
        public static final int search_button = 2131493031;
        @IdRes
        public static final int search_close_btn = 2131493032;
        @IdRes
        public static final int search_edit_frame = 2131493033;
        @IdRes
        public static final int search_go_btn = 2131493034;
        @IdRes
        public static final int search_mag_icon = 2131493035;
        @IdRes
        public static final int search_plate = 2131493036;
        @IdRes
        public static final int search_src_text = 2131493037;
        @IdRes
        public static final int search_voice_btn = 2131493038;
        @IdRes
        public static final int select_dialog_listview = 2131493039;
        @IdRes
        public static final int set_priority = 2131493040;
        @IdRes
        public static final int shortcut = 2131493041;
        @IdRes
        public static final int showCustom = 2131493042;
        @IdRes
        public static final int showHome = 2131493043;
        @IdRes
        public static final int showTitle = 2131493044;
        /**
         * Nine sideBar entries run from 2131493045 to 2131493053. They are ordered by the letter
         * after "sideBar": B, C, F, H, O, O, O, R, S.
         */
        @IdRes
        public static final int sideBarButtonsLayout = 2131493045;
        @IdRes
        public static final int sideBarCloseLayout = 2131493046;
        @IdRes
        public static final int sideBarFavoriteLayout = 2131493047;
        @IdRes
        public static final int sideBarHomeLayout = 2131493048;
        /**
         * Among the three OpenOrClose entries, the suffixes IV, Layout and TipIV order by 'I', 'L'
         * and 'T'.
         */
        @IdRes
        public static final int sideBarOpenOrCloseIV = 2131493049;
        @IdRes
        public static final int sideBarOpenOrCloseLayout = 2131493050;
        @IdRes
        public static final int sideBarOpenOrCloseTipIV = 2131493051;
        @IdRes
        public static final int sideBarReFreshLayout = 2131493052;
        @IdRes
        public static final int sideBarShareLayout = 2131493053;
        @IdRes
        public static final int spacer = 2131493054;
        @IdRes
        public static final int split_action_bar = 2131493055;
        /**
         * src_atop, src_in and src_over follow the first letter after the underscore: a, i, o.
         */
        @IdRes
        public static final int src_atop = 2131493056;
        @IdRes
        public static final int src_in = 2131493057;
        @IdRes
        public static final int src_over = 2131493058;
        @IdRes
        public static final int start = 2131493059;
        @IdRes
        public static final int start_manage = 2131493060;
        @IdRes
        public static final int status_bar_latest_event_content = 2131493061;
        @IdRes
        public static final int submenuarrow = 2131493062;
        @IdRes
        public static final int submit_area = 2131493063;
        /**
         * sure follows submenuarrow and submit_area because its third letter 'r' comes after 'b'.
         */
        @IdRes
        public static final int sure = 2131493064;
        /**
         * tab0 to tab3 take 2131493065 to 2131493068. Digits rank below every letter, so tabIV,
         * tabMode and tabTV come after them.
         */
        @IdRes
        public static final int tab0 = 2131493065;
        @IdRes
        public static final int tab1 = 2131493066;
        @IdRes
        public static final int tab2 = 2131493067;
        @IdRes
        public static final int tab3 = 2131493068;
        @IdRes
        public static final int tabIV = 2131493069;
        @IdRes
        public static final int tabMode = 2131493070;
        @IdRes
        public static final int tabTV = 2131493071;
        @IdRes
        public static final int tag_transition_group = 2131493072;
        /**
         * This group shows the full ranking used throughout: text, then text2 (digit '2', code
         * 50), then textSpacerNoButtons and textSpacerNoTitle (capital 'S', code 83), then
         * text_bar ('_', code 95).
         */
        @IdRes
        public static final int text = 2131493073;
        @IdRes
        public static final int text2 = 2131493074;
        @IdRes
        public static final int textSpacerNoButtons = 2131493075;
        @IdRes
        public static final int textSpacerNoTitle = 2131493076;
        @IdRes
        public static final int text_bar = 2131493077;
        @IdRes
        public static final int time = 2131493078;
        /**
         * The attribute block also has title, at 2130968934. This view id is 2131493079, and the
         * two resource kinds are kept apart only by the qualifier and the lint annotations.
         */
        @IdRes
        public static final int title = 2131493079;
        @IdRes
        public static final int titleBtn = 2131493080;
        @IdRes
        public static final int titleDividerNoCustom = 2131493081;
        /**
         * title_bar (2131493082) follows titleBtn and titleDividerNoCustom because capitals rank
         * below '_'. The dimension block holds a separate title_bar_height with its own number.
         */
        @IdRes
        public static final int title_bar = 2131493082;
        @IdRes
        public static final int title_template = 2131493083;
        @IdRes
        public static final int top = 2131493084;
        @IdRes
        public static final int topPanel = 2131493085;
        @IdRes
        public static final int top_to_bottom = 2131493086;
        /**
         * tvTitleText comes before tv_album because 'T' ranks below '_'. The four tv_ names then
         * follow: album, camera, cancel, skip.
         */
        @IdRes
        public static final int tvTitleText = 2131493087;
        @IdRes
        public static final int tv_album = 2131493088;
        @IdRes
        public static final int tv_camera = 2131493089;
        @IdRes
        public static final int tv_cancel = 2131493090;
        @IdRes
        public static final int tv_skip = 2131493091;
        @IdRes
        public static final int uniform = 2131493092;
        @IdRes
        public static final int up = 2131493093;
        @IdRes
        public static final int useLogo = 2131493094;
        @IdRes
        public static final int vertical = 2131493095;
        @IdRes
        public static final int webview = 2131493096;
        @IdRes
        public static final int withText = 2131493097;
        @IdRes
        public static final int wrap_content = 2131493098;
        /**
         * The final twelve entries share one prefix and run from 2131493099 to 2131493110, the top
         * of this block.
         */
        @IdRes
        public static final int zxing_back_button = 2131493099;
        @IdRes
        public static final int zxing_barcode_scanner = 2131493100;
        @IdRes
        public static final int zxing_barcode_surface = 2131493101;
        @IdRes
        public static final int zxing_camera_error = 2131493102;
        @IdRes
        public static final int zxing_decode = 2131493103;
        @IdRes
        public static final int zxing_decode_failed = 2131493104;
        @IdRes
        public static final int zxing_decode_succeeded = 2131493105;
        @IdRes
        public static final int zxing_possible_result_points = 2131493106;
        @IdRes
        public static final int zxing_preview_failed = 2131493107;
        /**
         * This entry sorts after the preview-failed one because at the first differing letter, 'w'
         * follows 'v'.
         */
        @IdRes
        public static final int zxing_prewiew_size_ready = 2131493108;
        @IdRes
        public static final int zxing_status_view = 2131493109;
        /**
         * The last view id is 2131493110 = 2131492865 + 245. The dimension block declared next has
         * lower values, so declaration order across classes does not follow numeric order.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 2131493110;
    }

    /**
     * Dimension ids: 144 entries from 2131230721 to 2131230864. The value is an id, not a size;
     * the size comes from Resources, for example getDimensionPixelSize. Handing 2131230721
     * straight to a layout width would be read as that many pixels.
     */
    public static final class dimen {
        /**
         * The first 77 entries share one prefix and run from 2131230721 to 2131230797. They follow
         * the same character ordering as the view ids.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        /**
         * After "padding_", the letters e, m and s decide the order. The plain padding entry
         * therefore sits between its end and start variants, at 2131230725.
         */
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @DimenRes
        public static final int abc_action_bar_default_padding_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230726;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230730;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230731;
        /**
         * stacked_max_height precedes stacked_tab_max_width because 'm' comes before 't'.
         */
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230732;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230733;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230734;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230735;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230736;
        /**
         * min_width_material precedes min_width_overflow_material because 'm' comes before 'o'.
         */
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230737;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230738;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230739;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131230740;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230741;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230742;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230743;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230744;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230745;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230746;
        @DimenRes
        public static final int abc_control_corner_material = 2131230747;
        @DimenRes
        public static final int abc_control_inset_material = 2131230748;
        @DimenRes
        public static final int abc_control_padding_material = 2131230749;
        /**
         * These four fixed-size entries (height major and minor, width major and minor) take
         * 2131230750 to 2131230753. Entries with the same tail but no leading prefix sit at
         * 2131230810 to 2131230813, so a caller picks one set by name.
         */
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230750;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230751;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230752;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230753;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230754;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230755;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230756;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230757;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230758;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230759;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230760;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230761;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230762;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230763;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230764;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230765;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230766;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230767;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230768;
        @DimenRes
        public static final int abc_floating_window_z = 2131230769;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230770;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230771;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230772;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230773;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230774;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230775;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230776;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230777;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230778;
        @DimenRes
        public static final int abc_switch_padding = 2131230779;
        /**
         * The text-size entries run from body_1 to title_material_toolbar. The numbered body and
         * display suffixes are single digits, so character order matches numeric order here.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230780;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230781;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230782;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230790;
        /**
         * menu_header_material precedes menu_material because 'h' comes before 'm'.
         */
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230795;
        /**
         * title_material precedes title_material_toolbar because the shorter name is its prefix.
         * They hold 2131230796 and 2131230797, closing the prefixed run.
         */
        @DimenRes
        public static final int abc_text_size_title_material = 2131230796;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230797;
        /**
         * Three image-source dialog entries (item height, text size, title height) take 2131230798
         * to 2131230800.
         */
        @DimenRes
        public static final int common_image_source_dialog_item_height = 2131230798;
        @DimenRes
        public static final int common_image_source_dialog_text_size = 2131230799;
        @DimenRes
        public static final int common_image_source_dialog_title_height = 2131230800;
        @DimenRes
        public static final int common_nav_height = 2131230801;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230802;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230803;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230804;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230805;
        @DimenRes
        public static final int compat_control_corner_material = 2131230806;
        /**
         * Three entries that share one prefix take 2131230807 to 2131230809. The one with the _2
         * suffix follows its unsuffixed base name.
         */
        @DimenRes
        public static final int dcloud_wel_base_content_space = 2131230807;
        @DimenRes
        public static final int dcloud_wel_base_content_space_2 = 2131230808;
        @DimenRes
        public static final int dcloud_wel_base_content_text_min_size = 2131230809;
        @DimenRes
        public static final int dialog_fixed_height_major = 2131230810;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131230811;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131230812;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131230813;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230814;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230815;
        /**
         * divider_thick precedes divider_thin because "thic" and "thin" differ at 'c' against 'n'.
         */
        @DimenRes
        public static final int divider_thick = 2131230816;
        @DimenRes
        public static final int divider_thin = 2131230817;
        /**
         * fastscroll_default_thickness, fastscroll_margin and fastscroll_minimum_range order on d,
         * then "ma" before "mi".
         */
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230818;
        @DimenRes
        public static final int fastscroll_margin = 2131230819;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230820;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230821;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230822;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230823;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230824;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230825;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230826;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230827;
        /**
         * Three entries take 2131230828 to 2131230830. swipe_escape_max_velocity precedes
         * swipe_escape_velocity because 'm' comes before 'v'.
         */
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230828;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230829;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230830;
        /**
         * Fifteen notification_ dimensions run from 2131230831 to 2131230845.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131230831;
        @DimenRes
        public static final int notification_action_text_size = 2131230832;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230833;
        @DimenRes
        public static final int notification_content_margin_start = 2131230834;
        @DimenRes
        public static final int notification_large_icon_height = 2131230835;
        @DimenRes
        public static final int notification_large_icon_width = 2131230836;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230837;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230838;
        @DimenRes
        public static final int notification_right_icon_size = 2131230839;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230840;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230841;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230842;
        @DimenRes
        public static final int notification_subtext_size = 2131230843;
        /**
         * top_pad precedes top_pad_large_text because the shorter name is its prefix.
         */
        @DimenRes
        public static final int notification_top_pad = 2131230844;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230845;
        /**
         * The suffixes 1 to 10 sort as characters, giving the order 1, 10, 2 … 9. text_size1 is
         * 2131230846, text_size10 is 2131230847 and text_size2 is 2131230848, so a suffix's
         * numeric rank cannot be read off the id.
         */
        @DimenRes
        public static final int text_size1 = 2131230846;
        @DimenRes
        public static final int text_size10 = 2131230847;
        @DimenRes
        public static final int text_size2 = 2131230848;
        @DimenRes
        public static final int text_size3 = 2131230849;
        @DimenRes
        public static final int text_size4 = 2131230850;
        @DimenRes
        public static final int text_size5 = 2131230851;
        @DimenRes
        public static final int text_size6 = 2131230852;
        @DimenRes
        public static final int text_size7 = 2131230853;
        @DimenRes
        public static final int text_size8 = 2131230854;
        @DimenRes
        public static final int text_size9 = 2131230855;
        /**
         * title_bar_height sits at 2131230856, between the text sizes and the tooltip entries.
         */
        @DimenRes
        public static final int title_bar_height = 2131230856;
        /**
         * Eight tooltip_ entries close the block, from 2131230857 to 2131230864.
         */
        @DimenRes
        public static final int tooltip_corner_radius = 2131230857;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230858;
        @DimenRes
        public static final int tooltip_margin = 2131230859;
        /**
         * precise_anchor_extra_offset precedes precise_anchor_threshold because 'e' comes before
         * 't'.
         */
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230860;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230861;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131230862;
        /**
         * y_offset_non_touch precedes y_offset_touch because 'n' comes before 't'.
         */
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230863;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230864;

    }

    /**
     * Boolean ids: eight entries from 2131034113 to 2131034120. The flag itself is read with
     * Resources.getBoolean. Java rejects an int as an if condition, so using the constant as the
     * flag is a compile error.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * embed_tabs_pre_jb follows embed_tabs because the shorter name is its prefix. Their
         * values are 2131034113 and 2131034114.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        /**
         * actionMenuItemAllCaps (2131034117) precedes allowActionMenuItemTextWithIcon (2131034118)
         * because their second letters are 'c' and 'l'.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        /**
         * The highest boolean id is 2131034120. The color block starts at 2131099649, so the two
         * ranges stay apart.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;

    }

    /**
     * Integer ids: seven entries from 2131558401 to 2131558407. Resources.getInteger turns one
     * into its configured number. The id itself, such as 2131558404 for animation_duration, is not
     * a count or a millisecond figure.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        /**
         * animation_duration is an integer-resource id. The attribute block has a separate
         * duration at 2130968699, a different kind and a different number.
         */
        @IntegerRes
        public static final int animation_duration = 2131558404;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558405;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558406;
        /**
         * This last integer id is 2131558407 = 2131558401 + 6.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558407;

    }

    public static final class color {
        /**
         * The first 25 entries share one prefix and run from 2131099649 to 2131099673.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        /**
         * The disable_only entries precede the plain primary_text_material entries because after
         * "primary_text_", 'd' comes before 'm'.
         */
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        /**
         * The search_url_text group takes 2131099661 to 2131099664: the bare name first, then
         * _normal, _pressed and _selected in n, p, s order.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        /**
         * Seven tint entries follow: btn_checkable, default, edittext, seek_thumb, spinner,
         * switch_thumb and switch_track.
         */
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        /**
         * This is the first entry without the shared prefix; "abc" and "acc" differ at the second
         * letter, 'b' before 'c'. Its position is 25, so 2131099649 + 25 = 2131099674.
         */
        @ColorRes
        public static final int accent_material_dark = 2131099674;
        @ColorRes
        public static final int accent_material_light = 2131099675;
        @ColorRes
        public static final int background_floating_material_dark = 2131099676;
        @ColorRes
        public static final int background_floating_material_light = 2131099677;
        @ColorRes
        public static final int background_material_dark = 2131099678;
        @ColorRes
        public static final int background_material_light = 2131099679;
        /**
         * The bright_foreground entries order as disabled, inverse, material, each with dark
         * before light.
         */
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099680;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099681;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099682;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099683;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099684;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099685;
        @ColorRes
        public static final int button_material_dark = 2131099686;
        @ColorRes
        public static final int button_material_light = 2131099687;
        /**
         * Forty common_app_ entries, in numbered groups bg1–3, chart1–8, cirque1–6, divider1–5,
         * gradient1–8, main1–2 and text1–8, span 2131099688 to 2131099727. No suffix reaches 10,
         * so unlike the text-size dimensions the digits stay in numeric order.
         */
        @ColorRes
        public static final int common_app_bg1 = 2131099688;
        @ColorRes
        public static final int common_app_bg2 = 2131099689;
        @ColorRes
        public static final int common_app_bg3 = 2131099690;
        /**
         * chartN is 2131099690 + N for N from 1 to 8. For example, chart1 is 2131099691 and chart8
         * is 2131099698.
         */
        @ColorRes
        public static final int common_app_chart1 = 2131099691;
        @ColorRes
        public static final int common_app_chart2 = 2131099692;
        @ColorRes
        public static final int common_app_chart3 = 2131099693;
        @ColorRes
        public static final int common_app_chart4 = 2131099694;
        @ColorRes
        public static final int common_app_chart5 = 2131099695;
        @ColorRes
        public static final int common_app_chart6 = 2131099696;
        @ColorRes
        public static final int common_app_chart7 = 2131099697;
        @ColorRes
        public static final int common_app_chart8 = 2131099698;
        /**
         * cirqueN is 2131099698 + N for N from 1 to 6.
         */
        @ColorRes
        public static final int common_app_cirque1 = 2131099699;
        @ColorRes
        public static final int common_app_cirque2 = 2131099700;
        @ColorRes
        public static final int common_app_cirque3 = 2131099701;
        @ColorRes
        public static final int common_app_cirque4 = 2131099702;
        @ColorRes
        public static final int common_app_cirque5 = 2131099703;
        @ColorRes
        public static final int common_app_cirque6 = 2131099704;
        /**
         * dividerN is 2131099704 + N for N from 1 to 5.
         */
        @ColorRes
        public static final int common_app_divider1 = 2131099705;
        @ColorRes
        public static final int common_app_divider2 = 2131099706;
        @ColorRes
        public static final int common_app_divider3 = 2131099707;
        @ColorRes
        public static final int common_app_divider4 = 2131099708;
        @ColorRes
        public static final int common_app_divider5 = 2131099709;
        /**
         * gradientN is 2131099709 + N for N from 1 to 8.
         */
        @ColorRes
        public static final int common_app_gradient1 = 2131099710;
        @ColorRes
        public static final int common_app_gradient2 = 2131099711;
        @ColorRes
        public static final int common_app_gradient3 = 2131099712;
        @ColorRes
        public static final int common_app_gradient4 = 2131099713;
        @ColorRes
        public static final int common_app_gradient5 = 2131099714;
        @ColorRes
        public static final int common_app_gradient6 = 2131099715;
        @ColorRes
        public static final int common_app_gradient7 = 2131099716;
        @ColorRes
        public static final int common_app_gradient8 = 2131099717;
        @ColorRes
        public static final int common_app_main1 = 2131099718;
        @ColorRes
        public static final int common_app_main2 = 2131099719;
        /**
         * textN is 2131099719 + N for N from 1 to 8, ending the common_app_ run at 2131099727.
         */
        @ColorRes
        public static final int common_app_text1 = 2131099720;
        @ColorRes
        public static final int common_app_text2 = 2131099721;
        @ColorRes
        public static final int common_app_text3 = 2131099722;
        @ColorRes
        public static final int common_app_text4 = 2131099723;
        @ColorRes
        public static final int common_app_text5 = 2131099724;
        @ColorRes
        public static final int common_app_text6 = 2131099725;
        @ColorRes
        public static final int common_app_text7 = 2131099726;
        @ColorRes
        public static final int common_app_text8 = 2131099727;
        @ColorRes
        public static final int common_base_advert_tv_skip = 2131099728;
        @ColorRes
        public static final int common_base_advert_tv_skip_text = 2131099729;
        /**
         * common_color_accent, common_color_primary and common_color_primary_dark take 2131099730
         * to 2131099732. 'a' precedes 'p', and the bare primary precedes its extension.
         */
        @ColorRes
        public static final int common_color_accent = 2131099730;
        @ColorRes
        public static final int common_color_primary = 2131099731;
        @ColorRes
        public static final int common_color_primary_dark = 2131099732;
        @ColorRes
        public static final int common_error = 2131099733;
        @ColorRes
        public static final int common_gray = 2131099734;
        /**
         * Here common_image_placeholder is a single color. The drawable block holds numbered
         * placeholder1 and placeholder2 entries instead.
         */
        @ColorRes
        public static final int common_image_placeholder = 2131099735;
        /**
         * album, camera and cancel also appear as string names. The color ids are 2131099736 to
         * 2131099738 and the string ids 2132082724 to 2132082726: same names, different kinds and
         * values.
         */
        @ColorRes
        public static final int common_image_source_dialog_album = 2131099736;
        @ColorRes
        public static final int common_image_source_dialog_camera = 2131099737;
        @ColorRes
        public static final int common_image_source_dialog_cancel = 2131099738;
        @ColorRes
        public static final int common_nav_view_text = 2131099739;
        /**
         * The three toast colors default, info and success take 2131099740 to 2131099742.
         * common_warn at 2131099743 closes the common_ group.
         */
        @ColorRes
        public static final int common_toast_default = 2131099740;
        @ColorRes
        public static final int common_toast_info = 2131099741;
        @ColorRes
        public static final int common_toast_success = 2131099742;
        @ColorRes
        public static final int common_warn = 2131099743;
        @ColorRes
        public static final int dadada = 2131099744;
        @ColorRes
        public static final int dcloud_slt_about_text_color = 2131099745;
        /**
         * The dim_foreground_disabled pair precedes the dim_foreground_material pair because 'd'
         * comes before 'm'.
         */
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099746;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099747;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099748;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099749;
        @ColorRes
        public static final int e4e4e4 = 2131099750;
        @ColorRes
        public static final int error_color_material = 2131099751;
        @ColorRes
        public static final int ffffff = 2131099752;
        @ColorRes
        public static final int foreground_material_dark = 2131099753;
        @ColorRes
        public static final int foreground_material_light = 2131099754;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099755;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099756;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099757;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099758;
        /**
         * image_pick_title_btn_normal and image_pick_title_btn_pressed hold 2131099759 and
         * 2131099760.
         */
        @ColorRes
        public static final int image_pick_title_btn_normal = 2131099759;
        @ColorRes
        public static final int image_pick_title_btn_pressed = 2131099760;
        @ColorRes
        public static final int ime_background = 2131099761;
        @ColorRes
        public static final int link_text_material_dark = 2131099762;
        @ColorRes
        public static final int link_text_material_light = 2131099763;
        /**
         * material_ color suffixes compare as characters: blue_grey 800, 900, 950, then deep_teal
         * 200, 500.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 2131099764;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099765;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099766;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099767;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099768;
        /**
         * The grey suffixes run 100, 300, 50, 600, 800, 850, 900. '5' is compared with '3' and '6'
         * before length matters, so grey_50 (2131099771) sits between grey_300 (2131099770) and
         * grey_600 (2131099772).
         */
        @ColorRes
        public static final int material_grey_100 = 2131099769;
        @ColorRes
        public static final int material_grey_300 = 2131099770;
        @ColorRes
        public static final int material_grey_50 = 2131099771;
        @ColorRes
        public static final int material_grey_600 = 2131099772;
        @ColorRes
        public static final int material_grey_800 = 2131099773;
        @ColorRes
        public static final int material_grey_850 = 2131099774;
        @ColorRes
        public static final int material_grey_900 = 2131099775;
        /**
         * Three notification_ colors take 2131099776 to 2131099778.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131099776;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099777;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099778;
        /**
         * The primary_dark_material pair precedes the primary_material pair ('d' before 'm'). The
         * primary_text default and disabled pairs follow, since "primary_t" comes after
         * "primary_m".
         */
        @ColorRes
        public static final int primary_dark_material_dark = 2131099779;
        @ColorRes
        public static final int primary_dark_material_light = 2131099780;
        @ColorRes
        public static final int primary_material_dark = 2131099781;
        @ColorRes
        public static final int primary_material_light = 2131099782;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099783;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099784;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099785;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099786;
        @ColorRes
        public static final int ripple_material_dark = 2131099787;
        @ColorRes
        public static final int ripple_material_light = 2131099788;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099789;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099790;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099791;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099792;
        /**
         * The switch_thumb entries order as disabled, material, normal, each dark before light,
         * from 2131099793 to 2131099798.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099793;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099794;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099795;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099796;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099797;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099798;
        /**
         * tooltip_background_dark and tooltip_background_light hold 2131099799 and 2131099800.
         */
        @ColorRes
        public static final int tooltip_background_dark = 2131099799;
        @ColorRes
        public static final int tooltip_background_light = 2131099800;
        /**
         * The last ten entries share one prefix and end the block at 2131099810. The custom_
         * variants lead, since 'c' ranks below 'p', 'r', 's', 't' and 'v'.
         */
        @ColorRes
        public static final int zxing_custom_possible_result_points = 2131099801;
        @ColorRes
        public static final int zxing_custom_result_view = 2131099802;
        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 2131099803;
        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 2131099804;
        @ColorRes
        public static final int zxing_possible_result_points = 2131099805;
        @ColorRes
        public static final int zxing_result_view = 2131099806;
        @ColorRes
        public static final int zxing_status_text = 2131099807;
        @ColorRes
        public static final int zxing_transparent = 2131099808;
        @ColorRes
        public static final int zxing_viewfinder_laser = 2131099809;
        /**
         * The last color id is 2131099810 = 2131099649 + 161.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 2131099810;

    }

    /**
     * Drawable ids: 193 entries from 2131296257 to 2131296449. ContextCompat.getDrawable or
     * Resources.getDrawable turns one into a Drawable object; the int alone carries no image.
     */
    public static final class drawable {
        /**
         * The first 91 entries share one prefix and run from 2131296257 to 2131296347.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_holo_dark = 2131296257;
        @DrawableRes
        public static final int abc_ab_share_pack_holo_light = 2131296258;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296260;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296261;
        /**
         * btn_check_material precedes btn_check_to_on_mtrl_000 and _015 because after "check_",
         * 'm' comes before 't'. The digit suffixes compare character by character, so 000 precedes
         * 015.
         */
        @DrawableRes
        public static final int abc_btn_check_material = 2131296262;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296263;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296264;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296267;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296268;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296269;
        /**
         * The five-digit suffixes 00001 and 00012 order on their fourth character, '0' against
         * '1'.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296272;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296273;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        @DrawableRes
        public static final int abc_control_background_material = 2131296275;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296276;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296277;
        /**
         * back_material precedes back_mtrl_am_alpha because after the shared 'm', 'a' comes before
         * 't'. The same pairing recurs for clear, go_search_api, search_api and voice_search_api,
         * each material entry one below its partner.
         */
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296278;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296279;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296280;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296281;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296282;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296283;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296284;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296287;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296288;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296289;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296290;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296291;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296292;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296293;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296294;
        /**
         * star_black comes at 16dp, 36dp and 48dp, then star_half at the same sizes, since 'b'
         * precedes 'h'. All sizes are two digits, so character order matches numeric order.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296295;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296296;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296297;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296298;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296299;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296300;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296301;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296302;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296303;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296304;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296305;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296306;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296307;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296308;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296309;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296310;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296311;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296312;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296313;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296314;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296315;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296316;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296317;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296318;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296319;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296320;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296321;
        /**
         * scrubber_control_off precedes scrubber_control_to_pressed_000 and _005 because 'o' comes
         * before 't'.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296322;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296323;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296325;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296326;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296327;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296328;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296329;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296330;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296331;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296332;
        /**
         * tab_indicator_material and tab_indicator_mtrl_alpha are consecutive, at 2131296333 and
         * 2131296334.
         */
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296333;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296334;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296335;
        /**
         * Six select-handle entries run left, middle, right, each dark before light, from
         * 2131296336 to 2131296341.
         */
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296336;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296337;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296338;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296339;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296340;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296341;
        /**
         * The textfield_ entries follow the text_cursor and text_select_ ones because after "text"
         * the underscore (95) ranks below 'f' (102).
         */
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296342;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296343;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296344;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296345;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296346;
        @DrawableRes
        public static final int abc_vector_test = 2131296347;
        /**
         * This is the first entry outside the shared prefix, at position 91: 2131296257 + 91 =
         * 2131296348.
         */
        @DrawableRes
        public static final int ad_dcloud_main_skip_bg = 2131296348;
        @DrawableRes
        public static final int ad_dcloud_main_skip_shape = 2131296349;
        @DrawableRes
        public static final int back_head = 2131296350;
        @DrawableRes
        public static final int bottom_thin_bg1 = 2131296351;
        /**
         * This name is shared with the color at 2131099728. This drawable id is 2131296352, found
         * by position 95 from the block start.
         */
        @DrawableRes
        public static final int common_base_advert_tv_skip = 2131296352;
        @DrawableRes
        public static final int common_base_splash_src = 2131296353;
        /**
         * placeholder1 and placeholder2 hold 2131296354 and 2131296355. The color block's single
         * placeholder has no digit.
         */
        @DrawableRes
        public static final int common_image_placeholder1 = 2131296354;
        @DrawableRes
        public static final int common_image_placeholder2 = 2131296355;
        @DrawableRes
        public static final int common_linear_layout_divider = 2131296356;
        @DrawableRes
        public static final int common_round5_white = 2131296357;
        /**
         * Three common_svg_ entries (arrow, error, warning) take 2131296358 to 2131296360.
         */
        @DrawableRes
        public static final int common_svg_arrow = 2131296358;
        @DrawableRes
        public static final int common_svg_error = 2131296359;
        @DrawableRes
        public static final int common_svg_warning = 2131296360;
        @DrawableRes
        public static final int common_toast_frame = 2131296361;
        @DrawableRes
        public static final int common_webview_progress_bar = 2131296362;
        /**
         * Fifty-six entries sharing one prefix run from 2131296363 to 2131296418.
         */
        @DrawableRes
        public static final int dcloud_about_buttons_bg = 2131296363;
        @DrawableRes
        public static final int dcloud_about_buttons_button_bg = 2131296364;
        /**
         * The actionsheet entries run bottom, middle, single, top, each normal then pressed, from
         * 2131296365 to 2131296372.
         */
        @DrawableRes
        public static final int dcloud_actionsheet_bottom_normal = 2131296365;
        @DrawableRes
        public static final int dcloud_actionsheet_bottom_pressed = 2131296366;
        @DrawableRes
        public static final int dcloud_actionsheet_middle_normal = 2131296367;
        @DrawableRes
        public static final int dcloud_actionsheet_middle_pressed = 2131296368;
        @DrawableRes
        public static final int dcloud_actionsheet_single_normal = 2131296369;
        @DrawableRes
        public static final int dcloud_actionsheet_single_pressed = 2131296370;
        @DrawableRes
        public static final int dcloud_actionsheet_top_normal = 2131296371;
        @DrawableRes
        public static final int dcloud_actionsheet_top_pressed = 2131296372;
        @DrawableRes
        public static final int dcloud_as_bg_ios6 = 2131296373;
        @DrawableRes
        public static final int dcloud_as_cancel_bt_bg = 2131296374;
        @DrawableRes
        public static final int dcloud_as_other_bt_bg = 2131296375;
        @DrawableRes
        public static final int dcloud_assistan_loc = 2131296376;
        @DrawableRes
        public static final int dcloud_circle_black_progress = 2131296377;
        @DrawableRes
        public static final int dcloud_circle_white_progress = 2131296378;
        @DrawableRes
        public static final int dcloud_debug_shape = 2131296379;
        @DrawableRes
        public static final int dcloud_dialog_shape = 2131296380;
        @DrawableRes
        public static final int dcloud_dialog_shape_bg = 2131296381;
        @DrawableRes
        public static final int dcloud_image_pick_mask = 2131296382;
        @DrawableRes
        public static final int dcloud_image_pick_no_media = 2131296383;
        @DrawableRes
        public static final int dcloud_image_pick_title_sel = 2131296384;
        @DrawableRes
        public static final int dcloud_left_arrow = 2131296385;
        @DrawableRes
        public static final int dcloud_longding_bg = 2131296386;
        @DrawableRes
        public static final int dcloud_point_dd524d = 2131296387;
        @DrawableRes
        public static final int dcloud_point_f32720 = 2131296388;
        @DrawableRes
        public static final int dcloud_recent = 2131296389;
        @DrawableRes
        public static final int dcloud_record_border = 2131296390;
        @DrawableRes
        public static final int dcloud_record_view_line = 2131296391;
        @DrawableRes
        public static final int dcloud_right_arrow = 2131296392;
        @DrawableRes
        public static final int dcloud_shadow_left = 2131296393;
        @DrawableRes
        public static final int dcloud_shortcut_guide_huawei = 2131296394;
        @DrawableRes
        public static final int dcloud_shortcut_guide_meizu = 2131296395;
        @DrawableRes
        public static final int dcloud_shortcut_guide_xiaomi = 2131296396;
        /**
         * Six slt_as_ entries follow: cancel_bt, then other_bt bottom, middle, single, title and
         * top. title precedes top because "ti" ranks below "to".
         */
        @DrawableRes
        public static final int dcloud_slt_as_ios7_cancel_bt = 2131296397;
        @DrawableRes
        public static final int dcloud_slt_as_ios7_other_bt_bottom = 2131296398;
        @DrawableRes
        public static final int dcloud_slt_as_ios7_other_bt_middle = 2131296399;
        @DrawableRes
        public static final int dcloud_slt_as_ios7_other_bt_single = 2131296400;
        @DrawableRes
        public static final int dcloud_slt_as_ios7_other_bt_title = 2131296401;
        @DrawableRes
        public static final int dcloud_slt_as_ios7_other_bt_top = 2131296402;
        /**
         * snow_black, snow_black_progress, snow_white and snow_white_progress keep each shorter
         * name ahead of its extension.
         */
        @DrawableRes
        public static final int dcloud_snow_black = 2131296403;
        @DrawableRes
        public static final int dcloud_snow_black_progress = 2131296404;
        @DrawableRes
        public static final int dcloud_snow_white = 2131296405;
        @DrawableRes
        public static final int dcloud_snow_white_progress = 2131296406;
        @DrawableRes
        public static final int dcloud_streamapp_about_feedback = 2131296407;
        @DrawableRes
        public static final int dcloud_streamapp_about_first_start_short_cut_checkbox = 2131296408;
        @DrawableRes
        public static final int dcloud_streamapp_about_first_start_short_cut_cheked = 2131296409;
        @DrawableRes
        public static final int dcloud_streamapp_about_first_start_short_cut_normal = 2131296410;
        @DrawableRes
        public static final int dcloud_streamapp_about_right_arrow = 2131296411;
        @DrawableRes
        public static final int dcloud_streamapp_about_share = 2131296412;
        @DrawableRes
        public static final int dcloud_streamapp_about_update = 2131296413;
        @DrawableRes
        public static final int dcloud_streamapp_icon = 2131296414;
        @DrawableRes
        public static final int dcloud_streamapp_icon_appdefault = 2131296415;
        @DrawableRes
        public static final int dcloud_tabbar_badge = 2131296416;
        @DrawableRes
        public static final int dcloud_tabbar_dot = 2131296417;
        @DrawableRes
        public static final int dcloud_webview_activity_title_bg = 2131296418;
        /**
         * Eleven notification_ drawables take 2131296419 to 2131296429. notify_panel_ follows at
         * 2131296430 because at the sixth character, 'i' precedes 'y'.
         */
        @DrawableRes
        public static final int notification_action_background = 2131296419;
        /**
         * bg, bg_low, bg_low_normal, bg_low_pressed, bg_normal and bg_normal_pressed: each name
         * precedes its own extensions.
         */
        @DrawableRes
        public static final int notification_bg = 2131296420;
        @DrawableRes
        public static final int notification_bg_low = 2131296421;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296422;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296423;
        @DrawableRes
        public static final int notification_bg_normal = 2131296424;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296425;
        @DrawableRes
        public static final int notification_icon_background = 2131296426;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296427;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296428;
        @DrawableRes
        public static final int notification_tile_bg = 2131296429;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296430;
        /**
         * offline_pin and offline_pin_round are consecutive, at 2131296431 and 2131296432.
         */
        @DrawableRes
        public static final int offline_pin = 2131296431;
        @DrawableRes
        public static final int offline_pin_round = 2131296432;
        @DrawableRes
        public static final int shortcut_permission_guide_bg = 2131296433;
        @DrawableRes
        public static final int shortcut_permission_guide_close = 2131296434;
        @DrawableRes
        public static final int shortcut_permission_guide_play = 2131296435;
        /**
         * The side_bar_ entries run to 2131296446. sidebar_shortcut follows at 2131296447 because
         * after "side" the underscore (95) ranks below 'b' (98).
         */
        @DrawableRes
        public static final int side_bar_bg = 2131296436;
        /**
         * close precedes closebar, and the custom_menu_item entries order as bg, line, selected.
         */
        @DrawableRes
        public static final int side_bar_close = 2131296437;
        @DrawableRes
        public static final int side_bar_closebar = 2131296438;
        @DrawableRes
        public static final int side_bar_custom_menu_item_bg = 2131296439;
        @DrawableRes
        public static final int side_bar_custom_menu_item_line = 2131296440;
        @DrawableRes
        public static final int side_bar_custom_menu_item_selected = 2131296441;
        @DrawableRes
        public static final int side_bar_favorite = 2131296442;
        @DrawableRes
        public static final int side_bar_home = 2131296443;
        @DrawableRes
        public static final int side_bar_openbar = 2131296444;
        @DrawableRes
        public static final int side_bar_refresh = 2131296445;
        @DrawableRes
        public static final int side_bar_share = 2131296446;
        @DrawableRes
        public static final int sidebar_shortcut = 2131296447;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296448;
        /**
         * The last drawable id is 2131296449 = 2131296257 + 192.
         */
        @DrawableRes
        public static final int tooltip_frame_light = 2131296449;

    }

    public static final class string {
        /**
         * The first 31 entries share one prefix and run to 2132082719. Within them,
         * home_description precedes home_description_format, then home_subtitle, since 'd' comes
         * before 's'.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        /**
         * activity_chooser_view_see_all precedes activitychooserview_choose_application because
         * '_' (95) ranks below 'c' (99).
         */
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        /**
         * capital_off precedes capital_on because "of" and "on" differ at 'f' against 'n'.
         */
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        /**
         * Twelve font_family entries take 2132082699 to 2132082710. display_1 to display_4 stay in
         * numeric order because each suffix is one digit.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        /**
         * search_hint precedes the five searchview_description entries because '_' ranks below
         * 'v'.
         */
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        /**
         * app_name is at position 31: 2132082689 + 31 = 2132082720.
         */
        @StringRes
        public static final int app_name = 2132082720;
        /**
         * The base advert count-down string and the two count-down button strings (normal,
         * pressed) are three distinct ids, 2132082721 to 2132082723. "base" precedes "count".
         */
        @StringRes
        public static final int common_base_advert_count_down_btn = 2132082721;
        @StringRes
        public static final int common_count_down_btn_normal = 2132082722;
        @StringRes
        public static final int common_count_down_btn_pressed = 2132082723;
        /**
         * album, camera, cancel and title take 2132082724 to 2132082727. The first three names
         * repeat in the color block, at 2131099736 to 2131099738.
         */
        @StringRes
        public static final int common_image_source_dialog_album = 2132082724;
        @StringRes
        public static final int common_image_source_dialog_camera = 2132082725;
        @StringRes
        public static final int common_image_source_dialog_cancel = 2132082726;
        @StringRes
        public static final int common_image_source_dialog_title = 2132082727;
        /**
         * common_main_activity_exit_application and common_network_error hold 2132082728 and
         * 2132082729.
         */
        @StringRes
        public static final int common_main_activity_exit_application = 2132082728;
        @StringRes
        public static final int common_network_error = 2132082729;
        @StringRes
        public static final int dcloud_gallery_app_name = 2132082730;
        @StringRes
        public static final int dcloud_package_name_base_application = 2132082731;
        @StringRes
        public static final int dcloud_sync_debug_message = 2132082732;
        /**
         * search_menu_title, then status_bar_notification_info_overflow, then stream_my: "se"
         * ranks below "st", and "sta" below "str".
         */
        @StringRes
        public static final int search_menu_title = 2132082733;
        /**
         * This string id, 2132082734, and the integer status_bar_notification_info_maxnum,
         * 2131558407, share a name stem but sit in different blocks.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082734;
        @StringRes
        public static final int stream_my = 2132082735;
        /**
         * The final four entries share one prefix and take 2132082736 to 2132082739.
         */
        @StringRes
        public static final int zxing_app_name = 2132082736;
        @StringRes
        public static final int zxing_button_ok = 2132082737;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 2132082738;
        /**
         * This is the highest value in R2. 2147483647 − 2132082739 = 15400908 remain below
         * Integer.MAX_VALUE, and an int literal above that maximum does not compile.
         */
        @StringRes
        public static final int zxing_msg_default_status = 2132082739;

    }

    /**
     * Attribute ids: 402 entries from 2130968577 to 2130968978, the lowest numbers in R2 even
     * though the block is declared last. Ranked by first value, the blocks run attr, bool, color,
     * dimen, drawable, id, integer, string, matching their class names in alphabetical order. An
     * attribute id is resolved against a theme or style, for example with Theme.resolveAttribute
     * or obtainStyledAttributes, to reach the value the theme assigns.
     */
    public static final class attr {
        /**
         * The actionBar names order on the letters after "actionBar": Divider, ItemBackground,
         * PopupTheme, Size, SplitStyle, Style, TabBarStyle, TabStyle, TabTextStyle, Theme,
         * WidgetTheme. Within the S and T groups, the following letters decide ('i' < 'p' < 't',
         * and 'a' < 'h').
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        /**
         * The actionMode entries, from Background to WebSearchDrawable, take 2130968593 to
         * 2130968605.
         */
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        /**
         * Four actionSheet entries follow in order: Background, Padding, Style, TextSize.
         */
        @AttrRes
        public static final int actionSheetBackground = 2130968609;
        @AttrRes
        public static final int actionSheetPadding = 2130968610;
        @AttrRes
        public static final int actionSheetStyle = 2130968611;
        @AttrRes
        public static final int actionSheetTextSize = 2130968612;
        @AttrRes
        public static final int actionViewClass = 2130968613;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968614;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968615;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968616;
        @AttrRes
        public static final int alertDialogStyle = 2130968617;
        @AttrRes
        public static final int alertDialogTheme = 2130968618;
        @AttrRes
        public static final int allowStacking = 2130968619;
        /**
         * alpha precedes alphabeticModifiers because the shorter name is its prefix. They hold
         * 2130968620 and 2130968621.
         */
        @AttrRes
        public static final int alpha = 2130968620;
        @AttrRes
        public static final int alphabeticModifiers = 2130968621;
        @AttrRes
        public static final int arrowHeadLength = 2130968622;
        @AttrRes
        public static final int arrowShaftLength = 2130968623;
        @AttrRes
        public static final int authPlay = 2130968624;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968625;
        /**
         * Five autoSize entries (MaxTextSize, MinTextSize, PresetSizes, StepGranularity, TextType)
         * take 2130968626 to 2130968630.
         */
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968626;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968627;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968628;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968629;
        @AttrRes
        public static final int autoSizeTextType = 2130968630;
        /**
         * background comes first, then backgroundSplit before backgroundStacked ("Sp" before
         * "St"), then backgroundTint before its TintMode extension.
         */
        @AttrRes
        public static final int background = 2130968631;
        @AttrRes
        public static final int backgroundSplit = 2130968632;
        @AttrRes
        public static final int backgroundStacked = 2130968633;
        @AttrRes
        public static final int backgroundTint = 2130968634;
        @AttrRes
        public static final int backgroundTintMode = 2130968635;
        @AttrRes
        public static final int barLength = 2130968636;
        @AttrRes
        public static final int barSize = 2130968637;
        @AttrRes
        public static final int bold = 2130968638;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968639;
        /**
         * The buttonBar entries run ButtonStyle, NegativeButtonStyle, NeutralButtonStyle,
         * PositiveButtonStyle, Style. "Neg" precedes "Neu" because 'g' comes before 'u'.
         */
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968640;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968641;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968642;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968643;
        @AttrRes
        public static final int buttonBarStyle = 2130968644;
        @AttrRes
        public static final int buttonGravity = 2130968645;
        @AttrRes
        public static final int buttonIconDimen = 2130968646;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968647;
        @AttrRes
        public static final int buttonStyle = 2130968648;
        @AttrRes
        public static final int buttonStyleSmall = 2130968649;
        @AttrRes
        public static final int buttonTint = 2130968650;
        @AttrRes
        public static final int buttonTintMode = 2130968651;
        /**
         * canLoop precedes cancelButtonBackground because 'L' ranks below 'c'.
         */
        @AttrRes
        public static final int canLoop = 2130968652;
        @AttrRes
        public static final int cancelButtonBackground = 2130968653;
        @AttrRes
        public static final int cancelButtonMarginTop = 2130968654;
        @AttrRes
        public static final int cancelButtonTextColor = 2130968655;
        @AttrRes
        public static final int checkboxStyle = 2130968656;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968657;
        @AttrRes
        public static final int closeIcon = 2130968658;
        @AttrRes
        public static final int closeItemLayout = 2130968659;
        @AttrRes
        public static final int collapseContentDescription = 2130968660;
        @AttrRes
        public static final int collapseIcon = 2130968661;
        /**
         * This field is named color, like the nested class R2.color. Java keeps field names and
         * type names apart, so R2.attr.color is the attribute id 2130968662, while R2.color names
         * the whole color block.
         */
        @AttrRes
        public static final int color = 2130968662;
        /**
         * colorAccent through colorSwitchThumbNormal take 2130968663 to 2130968672. The Control
         * entries (Activated, Highlight, Normal) come before colorError, and colorPrimary before
         * colorPrimaryDark.
         */
        @AttrRes
        public static final int colorAccent = 2130968663;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968664;
        @AttrRes
        public static final int colorButtonNormal = 2130968665;
        @AttrRes
        public static final int colorControlActivated = 2130968666;
        @AttrRes
        public static final int colorControlHighlight = 2130968667;
        @AttrRes
        public static final int colorControlNormal = 2130968668;
        @AttrRes
        public static final int colorError = 2130968669;
        @AttrRes
        public static final int colorPrimary = 2130968670;
        @AttrRes
        public static final int colorPrimaryDark = 2130968671;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968672;
        @AttrRes
        public static final int commitIcon = 2130968673;
        @AttrRes
        public static final int contentDescription = 2130968674;
        /**
         * Six contentInset entries follow: End, EndWithActions, Left, Right, Start,
         * StartWithNavigation. Each base name comes ahead of its extension.
         */
        @AttrRes
        public static final int contentInsetEnd = 2130968675;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968676;
        @AttrRes
        public static final int contentInsetLeft = 2130968677;
        @AttrRes
        public static final int contentInsetRight = 2130968678;
        @AttrRes
        public static final int contentInsetStart = 2130968679;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968680;
        @AttrRes
        public static final int controlBackground = 2130968681;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968682;
        @AttrRes
        public static final int customNavigationLayout = 2130968683;
        @AttrRes
        public static final int defaultQueryHint = 2130968684;
        @AttrRes
        public static final int destructiveButtonTextColor = 2130968685;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968686;
        @AttrRes
        public static final int dialogTheme = 2130968687;
        @AttrRes
        public static final int direction = 2130968688;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130968689;
        @AttrRes
        public static final int displayOptions = 2130968690;
        /**
         * divider comes first, then dividerHorizontal, dividerPadding and dividerVertical, ordered
         * on 'H', 'P' and 'V'.
         */
        @AttrRes
        public static final int divider = 2130968691;
        @AttrRes
        public static final int dividerHorizontal = 2130968692;
        @AttrRes
        public static final int dividerPadding = 2130968693;
        @AttrRes
        public static final int dividerVertical = 2130968694;
        @AttrRes
        public static final int drawableSize = 2130968695;
        @AttrRes
        public static final int drawerArrowStyle = 2130968696;
        /**
         * dropDownListViewStyle precedes dropdownListPreferredItemHeight because 'D' (68) ranks
         * below 'd' (100); case alone decides.
         */
        @AttrRes
        public static final int dropDownListViewStyle = 2130968697;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968698;
        /**
         * duration is an attribute id here, 2130968699. The integer block holds animation_duration
         * at 2131558404.
         */
        @AttrRes
        public static final int duration = 2130968699;
        @AttrRes
        public static final int editTextBackground = 2130968700;
        @AttrRes
        public static final int editTextColor = 2130968701;
        @AttrRes
        public static final int editTextStyle = 2130968702;
        @AttrRes
        public static final int elevation = 2130968703;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968704;
        /**
         * Five fastScroll entries follow: Enabled, then the Horizontal thumb and track, then the
         * Vertical thumb and track.
         */
        @AttrRes
        public static final int fastScrollEnabled = 2130968705;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968706;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968707;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968708;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968709;
        /**
         * font, fontFamily, the six fontProvider entries, fontStyle and fontWeight take 2130968710
         * to 2130968719.
         */
        @AttrRes
        public static final int font = 2130968710;
        @AttrRes
        public static final int fontFamily = 2130968711;
        @AttrRes
        public static final int fontProviderAuthority = 2130968712;
        @AttrRes
        public static final int fontProviderCerts = 2130968713;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968714;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968715;
        @AttrRes
        public static final int fontProviderPackage = 2130968716;
        @AttrRes
        public static final int fontProviderQuery = 2130968717;
        @AttrRes
        public static final int fontStyle = 2130968718;
        @AttrRes
        public static final int fontWeight = 2130968719;
        @AttrRes
        public static final int gapBetweenBars = 2130968720;
        @AttrRes
        public static final int gifSrc = 2130968721;
        @AttrRes
        public static final int goIcon = 2130968722;
        @AttrRes
        public static final int height = 2130968723;
        @AttrRes
        public static final int hideOnContentScroll = 2130968724;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968725;
        @AttrRes
        public static final int homeLayout = 2130968726;
        /**
         * icon here is 2130968727. The view-id block has icon at 2131492975, and only the
         * qualifier R2.attr or R2.id picks between them.
         */
        @AttrRes
        public static final int icon = 2130968727;
        /**
         * iconTint and iconTintMode come before iconifiedByDefault because 'T' (84) ranks below
         * 'i' (105).
         */
        @AttrRes
        public static final int iconTint = 2130968728;
        @AttrRes
        public static final int iconTintMode = 2130968729;
        @AttrRes
        public static final int iconifiedByDefault = 2130968730;
        @AttrRes
        public static final int imageButtonStyle = 2130968731;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968732;
        @AttrRes
        public static final int initialActivityCount = 2130968733;
        @AttrRes
        public static final int interval = 2130968734;
        @AttrRes
        public static final int isLightTheme = 2130968735;
        /**
         * itemPadding (2130968736), item_padding (2130968737) and itemsTextSize (2130968738)
         * differ only at the fifth character, 'P', '_' and 's', in rising code order. The first
         * two are separate attributes despite their similar names.
         */
        @AttrRes
        public static final int itemPadding = 2130968736;
        @AttrRes
        public static final int item_padding = 2130968737;
        @AttrRes
        public static final int itemsTextSize = 2130968738;
        @AttrRes
        public static final int keylines = 2130968739;
        /**
         * layout comes first, then layoutManager ('M' ranks below '_'), then layout_anchor and its
         * extension layout_anchorGravity.
         */
        @AttrRes
        public static final int layout = 2130968740;
        @AttrRes
        public static final int layoutManager = 2130968741;
        @AttrRes
        public static final int layout_anchor = 2130968742;
        @AttrRes
        public static final int layout_anchorGravity = 2130968743;
        @AttrRes
        public static final int layout_behavior = 2130968744;
        /**
         * layout_dodgeInsetEdges, layout_insetEdge and layout_keyline order on d, i, k.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968745;
        @AttrRes
        public static final int layout_insetEdge = 2130968746;
        @AttrRes
        public static final int layout_keyline = 2130968747;
        /**
         * The two layout_srl entries sit at 2130968748 and 2130968749, away from the other srl
         * attributes, because their names start with "layout_".
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 2130968748;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 2130968749;
        /**
         * These ten left_ entries (2130968750 to 2130968759) match the ten right_ entries name for
         * name, in the same order. Each right_ value is its left_ partner plus 63, for example
         * right_drawable = 2130968750 + 63 = 2130968813.
         */
        @AttrRes
        public static final int left_drawable = 2130968750;
        @AttrRes
        public static final int left_drawable_color = 2130968751;
        @AttrRes
        public static final int left_drawable_height = 2130968752;
        @AttrRes
        public static final int left_drawable_width = 2130968753;
        @AttrRes
        public static final int left_height = 2130968754;
        @AttrRes
        public static final int left_text = 2130968755;
        @AttrRes
        public static final int left_text_bold = 2130968756;
        @AttrRes
        public static final int left_text_color = 2130968757;
        @AttrRes
        public static final int left_text_size = 2130968758;
        @AttrRes
        public static final int left_width = 2130968759;
        /**
         * Eleven list attributes, from listChoiceBackgroundIndicator to
         * listPreferredItemPaddingRight, take 2130968760 to 2130968770.
         */
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968760;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968761;
        @AttrRes
        public static final int listItemLayout = 2130968762;
        @AttrRes
        public static final int listLayout = 2130968763;
        @AttrRes
        public static final int listMenuViewStyle = 2130968764;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968765;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968766;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968767;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968768;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968769;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968770;
        @AttrRes
        public static final int logo = 2130968771;
        @AttrRes
        public static final int logoDescription = 2130968772;
        @AttrRes
        public static final int maxButtonHeight = 2130968773;
        @AttrRes
        public static final int measureWithLargestChild = 2130968774;
        @AttrRes
        public static final int middleBarArrowSize = 2130968775;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968776;
        @AttrRes
        public static final int navigationContentDescription = 2130968777;
        @AttrRes
        public static final int navigationIcon = 2130968778;
        @AttrRes
        public static final int navigationMode = 2130968779;
        @AttrRes
        public static final int numericModifiers = 2130968780;
        /**
         * Seven otherButton attributes follow: BottomBackground, MiddleBackground,
         * SingleBackground, Spacing, TextColor, TitleBackground, TopBackground. "Si" precedes
         * "Sp", and "Ti" precedes "To".
         */
        @AttrRes
        public static final int otherButtonBottomBackground = 2130968781;
        @AttrRes
        public static final int otherButtonMiddleBackground = 2130968782;
        @AttrRes
        public static final int otherButtonSingleBackground = 2130968783;
        @AttrRes
        public static final int otherButtonSpacing = 2130968784;
        @AttrRes
        public static final int otherButtonTextColor = 2130968785;
        @AttrRes
        public static final int otherButtonTitleBackground = 2130968786;
        @AttrRes
        public static final int otherButtonTopBackground = 2130968787;
        @AttrRes
        public static final int overlapAnchor = 2130968788;
        /**
         * The four padding attributes come before paint_color because "padd" and "pain" differ at
         * 'd' against 'i'.
         */
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968789;
        @AttrRes
        public static final int paddingEnd = 2130968790;
        @AttrRes
        public static final int paddingStart = 2130968791;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968792;
        @AttrRes
        public static final int paint_color = 2130968793;
        @AttrRes
        public static final int panelBackground = 2130968794;
        @AttrRes
        public static final int panelMenuListTheme = 2130968795;
        @AttrRes
        public static final int panelMenuListWidth = 2130968796;
        @AttrRes
        public static final int playCount = 2130968797;
        @AttrRes
        public static final int popupMenuStyle = 2130968798;
        @AttrRes
        public static final int popupPromptView = 2130968799;
        @AttrRes
        public static final int popupTheme = 2130968800;
        @AttrRes
        public static final int popupWindowStyle = 2130968801;
        @AttrRes
        public static final int preserveIconSpacing = 2130968802;
        @AttrRes
        public static final int progressBarPadding = 2130968803;
        @AttrRes
        public static final int progressBarStyle = 2130968804;
        @AttrRes
        public static final int prompt = 2130968805;
        @AttrRes
        public static final int queryBackground = 2130968806;
        @AttrRes
        public static final int queryHint = 2130968807;
        @AttrRes
        public static final int radioButtonStyle = 2130968808;
        @AttrRes
        public static final int ratingBarStyle = 2130968809;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968810;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968811;
        @AttrRes
        public static final int reverseLayout = 2130968812;
        @AttrRes
        public static final int right_drawable = 2130968813;
        @AttrRes
        public static final int right_drawable_color = 2130968814;
        @AttrRes
        public static final int right_drawable_height = 2130968815;
        @AttrRes
        public static final int right_drawable_width = 2130968816;
        @AttrRes
        public static final int right_height = 2130968817;
        @AttrRes
        public static final int right_text = 2130968818;
        @AttrRes
        public static final int right_text_bold = 2130968819;
        @AttrRes
        public static final int right_text_color = 2130968820;
        @AttrRes
        public static final int right_text_size = 2130968821;
        @AttrRes
        public static final int right_width = 2130968822;
        /**
         * ringProgressColor, ringWidth and ringmax order on 'P' (80), 'W' (87) and 'm' (109),
         * taking 2130968823 to 2130968825.
         */
        @AttrRes
        public static final int ringProgressColor = 2130968823;
        @AttrRes
        public static final int ringWidth = 2130968824;
        @AttrRes
        public static final int ringmax = 2130968825;
        @AttrRes
        public static final int searchHintIcon = 2130968826;
        @AttrRes
        public static final int searchIcon = 2130968827;
        @AttrRes
        public static final int searchViewStyle = 2130968828;
        @AttrRes
        public static final int seekBarStyle = 2130968829;
        @AttrRes
        public static final int selectableItemBackground = 2130968830;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968831;
        @AttrRes
        public static final int showAsAction = 2130968832;
        @AttrRes
        public static final int showDividers = 2130968833;
        @AttrRes
        public static final int showText = 2130968834;
        /**
         * showTitle here is 2130968835. The view-id block has showTitle at 2131493044.
         */
        @AttrRes
        public static final int showTitle = 2130968835;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968836;
        /**
         * space_width precedes spanCount because their fourth characters are 'c' and 'n'.
         */
        @AttrRes
        public static final int space_width = 2130968837;
        @AttrRes
        public static final int spanCount = 2130968838;
        @AttrRes
        public static final int spinBars = 2130968839;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968840;
        @AttrRes
        public static final int spinnerMode = 2130968841;
        @AttrRes
        public static final int spinnerStyle = 2130968842;
        @AttrRes
        public static final int splitTrack = 2130968843;
        @AttrRes
        public static final int srcCompat = 2130968844;
        /**
         * Forty-one srl entries take 2130968845 to 2130968885. They follow the same capital-letter
         * ordering as the rest of the block.
         */
        @AttrRes
        public static final int srlAccentColor = 2130968845;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130968846;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130968847;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130968848;
        @AttrRes
        public static final int srlDragRate = 2130968849;
        @AttrRes
        public static final int srlDrawableArrow = 2130968850;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130968851;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130968852;
        @AttrRes
        public static final int srlDrawableProgress = 2130968853;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130968854;
        @AttrRes
        public static final int srlDrawableSize = 2130968855;
        /**
         * Sixteen srlEnable entries take 2130968856 to 2130968871, running from AutoLoadmore to
         * ScrollContentWhenRefreshed. Loadmore precedes LoadmoreWhenContentNotFull because the
         * shorter name is its prefix.
         */
        @AttrRes
        public static final int srlEnableAutoLoadmore = 2130968856;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130968857;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130968858;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130968859;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130968860;
        @AttrRes
        public static final int srlEnableLastTime = 2130968861;
        @AttrRes
        public static final int srlEnableLoadmore = 2130968862;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 2130968863;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130968864;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130968865;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130968866;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130968867;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130968868;
        @AttrRes
        public static final int srlEnableRefresh = 2130968869;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130968870;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130968871;
        @AttrRes
        public static final int srlFinishDuration = 2130968872;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130968873;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130968874;
        /**
         * Footer and Header each have Height, MaxDragRate and TriggerRate in that order, with
         * Footer first because 'F' ranks below 'H'.
         */
        @AttrRes
        public static final int srlFooterHeight = 2130968875;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130968876;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130968877;
        @AttrRes
        public static final int srlHeaderHeight = 2130968878;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130968879;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130968880;
        @AttrRes
        public static final int srlPrimaryColor = 2130968881;
        @AttrRes
        public static final int srlReboundDuration = 2130968882;
        @AttrRes
        public static final int srlTextSizeTime = 2130968883;
        @AttrRes
        public static final int srlTextSizeTitle = 2130968884;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130968885;
        @AttrRes
        public static final int stackFromEnd = 2130968886;
        /**
         * Eight star_ entries (height, hollow, isIndicator, max, orientation, rating, solid,
         * width) take 2130968887 to 2130968894.
         */
        @AttrRes
        public static final int star_height = 2130968887;
        @AttrRes
        public static final int star_hollow = 2130968888;
        @AttrRes
        public static final int star_isIndicator = 2130968889;
        @AttrRes
        public static final int star_max = 2130968890;
        @AttrRes
        public static final int star_orientation = 2130968891;
        @AttrRes
        public static final int star_rating = 2130968892;
        @AttrRes
        public static final int star_solid = 2130968893;
        @AttrRes
        public static final int star_width = 2130968894;
        @AttrRes
        public static final int state_above_anchor = 2130968895;
        @AttrRes
        public static final int statusBarBackground = 2130968896;
        /**
         * subMenuArrow precedes submitBackground because 'M' ranks below 'm'.
         */
        @AttrRes
        public static final int subMenuArrow = 2130968897;
        @AttrRes
        public static final int submitBackground = 2130968898;
        @AttrRes
        public static final int subtitle = 2130968899;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968900;
        @AttrRes
        public static final int subtitleTextColor = 2130968901;
        @AttrRes
        public static final int subtitleTextStyle = 2130968902;
        @AttrRes
        public static final int suggestionRowLayout = 2130968903;
        @AttrRes
        public static final int switchMinWidth = 2130968904;
        @AttrRes
        public static final int switchPadding = 2130968905;
        @AttrRes
        public static final int switchStyle = 2130968906;
        @AttrRes
        public static final int switchTextAppearance = 2130968907;
        /**
         * The camel-case text attributes, textAllCaps through textColorSearchUrl, come before the
         * underscore text attributes because capitals rank below '_'.
         */
        @AttrRes
        public static final int textAllCaps = 2130968908;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968909;
        @AttrRes
        public static final int textAppearanceListItem = 2130968910;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130968911;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968912;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968913;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968914;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968915;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968916;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968917;
        @AttrRes
        public static final int textColorSearchUrl = 2130968918;
        /**
         * The five underscore text attributes take 2130968919 to 2130968923. text_color precedes
         * its two extensions, and text_size_highlight precedes text_size_normal.
         */
        @AttrRes
        public static final int text_color = 2130968919;
        @AttrRes
        public static final int text_color_highlight = 2130968920;
        @AttrRes
        public static final int text_color_normal = 2130968921;
        @AttrRes
        public static final int text_size_highlight = 2130968922;
        @AttrRes
        public static final int text_size_normal = 2130968923;
        @AttrRes
        public static final int theme = 2130968924;
        @AttrRes
        public static final int thickness = 2130968925;
        @AttrRes
        public static final int thumbTextPadding = 2130968926;
        @AttrRes
        public static final int thumbTint = 2130968927;
        @AttrRes
        public static final int thumbTintMode = 2130968928;
        @AttrRes
        public static final int tickMark = 2130968929;
        @AttrRes
        public static final int tickMarkTint = 2130968930;
        @AttrRes
        public static final int tickMarkTintMode = 2130968931;
        @AttrRes
        public static final int tint = 2130968932;
        @AttrRes
        public static final int tintMode = 2130968933;
        /**
         * title is an attribute id here, 2130968934. The view-id block has title at 2131493079.
         */
        @AttrRes
        public static final int title = 2130968934;
        @AttrRes
        public static final int titleButtonTextColor = 2130968935;
        @AttrRes
        public static final int titleMargin = 2130968936;
        @AttrRes
        public static final int titleMarginBottom = 2130968937;
        @AttrRes
        public static final int titleMarginEnd = 2130968938;
        @AttrRes
        public static final int titleMarginStart = 2130968939;
        @AttrRes
        public static final int titleMarginTop = 2130968940;
        /**
         * titleMargin comes first, then its Bottom, End, Start and Top extensions, then
         * titleMargins. The plural sorts last because 's' (115) ranks above 'B', 'E', 'S' and 'T'.
         */
        @AttrRes
        public static final int titleMargins = 2130968941;
        @AttrRes
        public static final int titleTextAppearance = 2130968942;
        @AttrRes
        public static final int titleTextColor = 2130968943;
        @AttrRes
        public static final int titleTextStyle = 2130968944;
        /**
         * title_text_bold, title_text_color and title_text_size follow every camel-case title name
         * and take 2130968945 to 2130968947.
         */
        @AttrRes
        public static final int title_text_bold = 2130968945;
        @AttrRes
        public static final int title_text_color = 2130968946;
        @AttrRes
        public static final int title_text_size = 2130968947;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968948;
        @AttrRes
        public static final int toolbarStyle = 2130968949;
        @AttrRes
        public static final int tooltipForegroundColor = 2130968950;
        @AttrRes
        public static final int tooltipFrameBackground = 2130968951;
        @AttrRes
        public static final int tooltipText = 2130968952;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130968953;
        /**
         * track precedes trackTint, which precedes trackTintMode: each name comes ahead of its
         * extension.
         */
        @AttrRes
        public static final int track = 2130968954;
        @AttrRes
        public static final int trackTint = 2130968955;
        @AttrRes
        public static final int trackTintMode = 2130968956;
        @AttrRes
        public static final int viewInflaterClass = 2130968957;
        @AttrRes
        public static final int visible_tab_count = 2130968958;
        @AttrRes
        public static final int voiceIcon = 2130968959;
        /**
         * Ten window attributes take 2130968960 to 2130968969. They run through ActionBar and
         * overlay flags, FixedHeight and FixedWidth Major and Minor, MinWidth Major and Minor, and
         * NoTitle.
         */
        @AttrRes
        public static final int windowActionBar = 2130968960;
        @AttrRes
        public static final int windowActionBarOverlay = 2130968961;
        @AttrRes
        public static final int windowActionModeOverlay = 2130968962;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130968963;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130968964;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130968965;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130968966;
        @AttrRes
        public static final int windowMinWidthMajor = 2130968967;
        @AttrRes
        public static final int windowMinWidthMinor = 2130968968;
        @AttrRes
        public static final int windowNoTitle = 2130968969;
        /**
         * The final nine entries share one prefix and take 2130968970 to 2130968978.
         */
        @AttrRes
        public static final int zxing_framing_rect_height = 2130968970;
        @AttrRes
        public static final int zxing_framing_rect_width = 2130968971;
        @AttrRes
        public static final int zxing_possible_result_points = 2130968972;
        @AttrRes
        public static final int zxing_preview_scaling_strategy = 2130968973;
        @AttrRes
        public static final int zxing_result_view = 2130968974;
        @AttrRes
        public static final int zxing_scanner_layout = 2130968975;
        @AttrRes
        public static final int zxing_use_texture_view = 2130968976;
        @AttrRes
        public static final int zxing_viewfinder_laser = 2130968977;
        /**
         * The last attribute id is 2130968978 = 2130968577 + 401. The boolean block starts at
         * 2131034113, so attribute and boolean numbers do not meet.
         */
        @AttrRes
        public static final int zxing_viewfinder_mask = 2130968978;

    }
}

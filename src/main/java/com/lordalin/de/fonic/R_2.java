/*
 * Holds integer handle constants, grouped into static nested classes by category: arrays,
 * attributes, booleans, colors, dimensions, drawables, fonts, view ids, integers, layouts, menus,
 * mipmaps, plurals, strings, styles, styleable indices and xml entries. Callers read a handle as
 * R_2.category.name, for example R_2.color.black. Each category uses its own range, and the ranges
 * ascend in declaration order, from 2130903046 in array up to 2132148230 in xml. The only methods
 * are private constructors that nothing here calls. Every field except styleable's int array is a
 * constant variable, so callers compile its value straight into their own code.
 */
package com.lordalin.de.fonic;

/**
 * Final top-level holder that only groups the nested classes, so that every handle is reached
 * through a qualified name such as R_2.id.toolbar. Because the class is final and its only
 * constructor is private, no other class can extend it or create an instance. The nested classes
 * are static, so reading a field needs no enclosing object. Each constant is a public static final
 * int set from a literal, which Java treats as a constant variable. A caller therefore keeps its
 * own copy of the number, and editing a value here only takes effect in a caller after that caller
 * is recompiled.
 */
public final class R_2 {
   /**
    * The only constructor is private, and nothing in R_2 invokes it, so no instance of the outer
    * class ever exists. Every nested class below follows the same pattern with its own private
    * constructor, so each of them is also a pure namespace of static fields.
    */
   private R_2() {
   }

   /**
    * Two array handles with the consecutive values 2130903046 and 2130903047, the lowest numbers
    * in the file. They share no name with any other category, so a bare rttc_features or
    * themes_list is unambiguous. The qualifier is still needed to reach them from outside R_2.
    */
   public static final class array {
      /**
       * Value 2130903046, one below themes_list. Nothing in the file relates it to the id fields
       * whose names start with rttc_ or multiple_rttc_, such as rttc_feature_container. Those are
       * separate handles in the id range.
       */
      public static final int rttc_features = 2130903046;
      public static final int themes_list = 2130903047;

      private array() {
      }
   }

   /**
    * Three attribute handles with the consecutive values 2130968638, 2130968639 and 2130968640.
    * The same three numbers appear, in the same order, as the elements of
    * styleable.AppWidgetAttrs. The index constants in styleable select them by position: index 0
    * for inner radius, 1 for padding and 2 for radius. Renumbering or reordering these fields
    * without making the same change to that array breaks the pairing between an index and the
    * attribute it is meant to reach.
    */
   public static final class attr {
      /**
       * 2130968638 is element 0 of styleable.AppWidgetAttrs, the slot named by
       * AppWidgetAttrs_appWidgetInnerRadius = 0.
       */
      public static final int appWidgetInnerRadius = 2130968638;
      /**
       * 2130968639 is element 1 of styleable.AppWidgetAttrs, the slot named by
       * AppWidgetAttrs_appWidgetPadding = 1. The declaration order here, sorted by name, matches
       * the array order, so the two lists can be checked side by side.
       */
      public static final int appWidgetPadding = 2130968639;
      /**
       * 2130968640 is element 2 of styleable.AppWidgetAttrs, the last slot. A fourth attribute
       * added to the array would need index 3, and the existing indices would stay valid only if
       * the new value is appended after this one.
       */
      public static final int appWidgetRadius = 2130968640;

      private attr() {
      }
   }

   /**
    * Holds one boolean handle, 2131034116. The field is a plain int. Whatever boolean it names is
    * not stored in this number, so code that tests the constant itself for zero or non-zero tests
    * the handle, not the flag.
    */
   public static final class bool {
      public static final int portrait_only = 2131034116;

      private bool() {
      }
   }

   /**
    * Color handles in declaration order by name, with values that rise strictly from 2131099675 to
    * 2131100500 but are not contiguous. For example, alert_background_positive is 2131099680 and
    * the next field, azure, is 2131099683. A larger jump sits between logout_button at 2131099801
    * and rating_bad at 2131100467. One color handle therefore cannot be computed from another by
    * adding an offset; each must be read by name.
    */
   public static final class color {
      /**
       * The three agb_ fields are 2131099675, 676 and 677, consecutive because no other color name
       * sorts between them. Color handles only: the switch_agb view id (2131362624) and the agb
       * string (2131951700) are unrelated numbers in other ranges.
       */
      public static final int agb_switch_green = 2131099675;
      public static final int agb_switch_red = 2131099676;
      public static final int agb_text_green = 2131099677;
      /**
       * Three consecutive handles, 2131099678 to 2131099680, one per alert background variant.
       * Each is independent. Nothing in the file maps an alert state to one of them, so any such
       * choice is made by the code that reads them.
       */
      public static final int alert_background_negative = 2131099678;
      public static final int alert_background_neutral = 2131099679;
      public static final int alert_background_positive = 2131099680;
      public static final int azure = 2131099683;
      public static final int background_color = 2131099684;
      public static final int background_sim_activation_til = 2131099689;
      public static final int black = 2131099691;
      /**
       * Shares its simple name with id.bookable_content_item_current_name, which is 2131361914.
       * Both are plain ints, so passing the color handle where a view id is expected still
       * compiles. It only fails when the number is looked up in the wrong category. Always qualify
       * the name with its nested class.
       */
      public static final int bookable_content_item_current_name = 2131099692;
      /**
       * Same name clash as the field above: id.bookable_content_item_price is 2131361918, while
       * this color handle is 2131099693. Importing both nested classes and using the bare name
       * would be ambiguous, so the qualified form is needed.
       */
      public static final int bookable_content_item_price = 2131099693;
      /**
       * The three bottom_navigation_ colors are consecutive handles (2131099694 to 2131099696).
       * They are distinct from dimen.bottom_navigation_height (2131165297),
       * drawable.bottom_navigation_states (2131230853) and menu.bottom_navigation_menu
       * (2131689472), which are separate numbers in their own categories.
       */
      public static final int bottom_navigation_background_color = 2131099694;
      public static final int bottom_navigation_tint_activated = 2131099695;
      public static final int bottom_navigation_tint_default = 2131099696;
      public static final int brand_text_color = 2131099697;
      public static final int button_call_to_action = 2131099708;
      /**
       * colorAccent, colorPrimary, colorPrimaryDark and colorTransparent use camel case, while
       * most neighbours use underscores. Declaration order is by name, so they follow
       * button_call_to_action (2131099708) and take 2131099717 to 2131099720. Renaming a field can
       * move its sorted position without changing its value, so position is no guide to the
       * number.
       */
      public static final int colorAccent = 2131099717;
      public static final int colorPrimary = 2131099718;
      public static final int colorPrimaryDark = 2131099719;
      public static final int colorTransparent = 2131099720;
      /**
       * default_text_color is 2131099732, and the six suffixed variants follow at 2131099733
       * through 2131099738. The suffix is part of each name only: no code here derives one variant
       * from another, and the handles differ by one regardless of the suffix. For example, _30 is
       * 733 and _60 is 734.
       */
      public static final int default_text_color = 2131099732;
      public static final int default_text_color_30 = 2131099733;
      public static final int default_text_color_60 = 2131099734;
      public static final int default_text_color_70 = 2131099735;
      public static final int default_text_color_85 = 2131099736;
      public static final int default_text_color_90 = 2131099737;
      public static final int default_text_color_95 = 2131099738;
      /**
       * delete_background is 2131099739, and the next field, disabled_ctr, jumps to 2131099782.
       * The forty-odd unused numbers in between are not assigned to any color in this file.
       */
      public static final int delete_background = 2131099739;
      public static final int disabled_ctr = 2131099782;
      public static final int forced_white = 2131099785;
      /**
       * Five gauge_ color handles, 2131099788 to 2131099792, sit apart from the
       * widget_gauge_background color (2131100499). They also differ from the id fields gauge_data
       * and widget_gauge and from dimen.gauge_height, all of which are different categories with
       * different numbers.
       */
      public static final int gauge_background = 2131099788;
      public static final int gauge_green = 2131099789;
      public static final int gauge_red = 2131099790;
      public static final int gauge_text_default = 2131099791;
      public static final int gauge_yellow = 2131099792;
      /**
       * The light_blue_ names sort as text, not as numbers: "200" comes before "50" because the
       * character 2 precedes 5. So light_blue_200 gets 2131099795 and light_blue_50 gets
       * 2131099796, followed by _600 at 797 and _900 at 798. Do not assume a larger suffix means a
       * larger handle.
       */
      public static final int light_blue_200 = 2131099795;
      public static final int light_blue_50 = 2131099796;
      public static final int light_blue_600 = 2131099797;
      public static final int light_blue_900 = 2131099798;
      public static final int login_other_actions = 2131099799;
      public static final int login_other_actions_divider_color = 2131099800;
      public static final int logout_button = 2131099801;
      /**
       * rating_bad is 2131100467, after the gap that follows logout_button. rating_bad and
       * rating_good are consecutive color handles. The view ids rating_button_bad and
       * rating_button_good (2131362502 and 2131362504) are separate fields in the id class.
       */
      public static final int rating_bad = 2131100467;
      public static final int rating_good = 2131100468;
      public static final int recommend_color = 2131100469;
      public static final int renew_color = 2131100470;
      /**
       * rounded_textview_default_bg is a color handle (2131100473). The drawable fields
       * rounded_textview_background_default and its siblings (2131231034 to 2131231036) are
       * separate handles in the drawable class, despite the similar wording.
       */
      public static final int rounded_textview_default_bg = 2131100473;
      public static final int sim_activation_edit_text_background = 2131100478;
      /**
       * switchDeactivated is camel case, but since s-i sorts before s-w, it still follows
       * sim_activation_edit_text_background (2131100478) and takes 2131100479.
       */
      public static final int switchDeactivated = 2131100479;
      public static final int tariff_detail_agb_check_background = 2131100486;
      public static final int tariff_detail_background_color = 2131100487;
      public static final int tariff_optimize_button = 2131100488;
      public static final int textinputfield_color = 2131100489;
      public static final int textinputfield_hint_color = 2131100490;
      /**
       * thumb_down and thumb_up are consecutive color handles. The drawable class has its own
       * ic_thumb_down_outline and ic_thumb_up_outline (2131230940 and 2131230941), which are
       * different numbers.
       */
      public static final int thumb_down = 2131100491;
      public static final int thumb_up = 2131100492;
      public static final int user_header_color = 2131100495;
      public static final int view_background = 2131100496;
      /**
       * The four widget_ colors run from 2131100497 to 2131100500, the highest color values. Like
       * the color fields above them, they are strictly ascending, and none repeats another color's
       * value.
       */
      public static final int widget_backgroundcolor = 2131100497;
      public static final int widget_default_color = 2131100498;
      public static final int widget_gauge_background = 2131100499;
      public static final int widget_subtext_color = 2131100500;

      private color() {
      }
   }

   /**
    * Dimension handles, strictly ascending from 2131165265 to 2131166160 in name order. Several
    * families have near-identical names, such as ctr_button_height and ctr_button_height_new, or
    * text_size_medium and text_size_medium_new. Each is a separate handle, and swapping one for
    * its sibling compiles without complaint, so check the exact name when changing a caller.
    */
   public static final class dimen {
      /**
       * The account_, add_account_ and add_login_ dimensions run without a break from 2131165265
       * to 2131165279. Then alert_card_header_margin_top (280) is followed by
       * auto_topup_entry_desc_margin_top at 282, skipping 281.
       */
      public static final int account_card_header_margin_top = 2131165265;
      public static final int account_card_margin_top = 2131165266;
      public static final int account_content_padding_bottom = 2131165267;
      public static final int account_content_padding_start_end = 2131165268;
      public static final int activity_horizontal_margin = 2131165269;
      public static final int activity_vertical_margin = 2131165270;
      public static final int add_account_header_margin_bottom = 2131165271;
      public static final int add_account_profile_border_width = 2131165272;
      public static final int add_account_profile_image = 2131165273;
      public static final int add_account_profile_margin_bottom = 2131165274;
      public static final int add_login_action_margin = 2131165275;
      public static final int add_login_action_padding = 2131165276;
      public static final int add_login_close_button = 2131165277;
      public static final int add_login_close_button_margin_right = 2131165278;
      public static final int add_login_header_margin_top = 2131165279;
      public static final int alert_card_header_margin_top = 2131165280;
      public static final int auto_topup_entry_desc_margin_top = 2131165282;
      public static final int auto_topup_image_back_margin_start = 2131165283;
      public static final int auto_topup_image_back_margin_top = 2131165284;
      public static final int auto_topup_setup_info_margin_start_end = 2131165285;
      public static final int auto_topup_state_drawable_padding = 2131165286;
      /**
       * The bookable_content_ dimensions take 2131165287 to 2131165295, and
       * booking_content_item_max_width follows at 296, a different prefix that sorts after them.
       * Each margin variant (top, top_bottom, start, end) has its own handle.
       */
      public static final int bookable_content_circle = 2131165287;
      public static final int bookable_content_item_feature_container_margin_top = 2131165288;
      public static final int bookable_content_item_feature_item_margin_top_bottom = 2131165289;
      public static final int bookable_content_item_feature_item_textview_margin_end = 2131165290;
      public static final int bookable_content_item_feature_item_textview_margin_start = 2131165291;
      public static final int bookable_content_item_feature_item_textview_margin_top = 2131165292;
      public static final int bookable_content_item_header_height = 2131165293;
      public static final int bookable_content_item_price_margin_top = 2131165294;
      public static final int bookable_content_item_title_margin_start_end = 2131165295;
      public static final int booking_content_item_max_width = 2131165296;
      public static final int bottom_navigation_height = 2131165297;
      public static final int button_maxwidth = 2131165300;
      public static final int card_corner_padding_radius = 2131165301;
      public static final int card_default_max_width = 2131165302;
      public static final int card_view_content_default_margin_start_end = 2131165303;
      public static final int card_view_content_default_margin_top = 2131165304;
      public static final int close_button_dimen = 2131165309;
      public static final int close_button_margin_end = 2131165310;
      /**
       * ctr_button_height (2131165318) and ctr_button_height_new (2131165319) are adjacent but
       * distinct. Nothing here links them, so changing which one a caller reads changes which
       * dimension it gets.
       */
      public static final int ctr_button_height = 2131165318;
      public static final int ctr_button_height_new = 2131165319;
      public static final int ctr_button_margin_end_start = 2131165320;
      public static final int ctr_subbutton_button_height = 2131165321;
      public static final int custom_tabs_toolbar_margin = 2131165322;
      public static final int default_card_elevation = 2131165324;
      public static final int default_card_margin_startend = 2131165325;
      public static final int default_card_padding_bottom = 2131165326;
      /**
       * The name carries a design_ prefix unlike its neighbours, but it is an ordinary dimen
       * handle, 2131165330. The next field, edit_text_height, jumps to 2131165377.
       */
      public static final int design_bottom_navigation_active_text_size = 2131165330;
      public static final int edit_text_height = 2131165377;
      public static final int email_verification_bullets_tv_drawable_padding_start = 2131165378;
      public static final int email_verification_content_bullet_margin_start_end = 2131165379;
      public static final int email_verification_content_default_margin_start_end = 2131165380;
      public static final int error_view_margin = 2131165381;
      public static final int fragment_permission_default_margin = 2131165386;
      /**
       * The four gauge_ dimensions (2131165387 to 2131165390) are independent of
       * widget_gauge_height and widget_gauge_width (2131166157 and 2131166158). Each pair is read
       * by its own name.
       */
      public static final int gauge_description_margin_bottom = 2131165387;
      public static final int gauge_height = 2131165388;
      public static final int gauge_stroke_circle_width = 2131165389;
      public static final int gauge_width = 2131165390;
      public static final int header_user_data_padding_start_end = 2131165391;
      public static final int header_user_data_padding_top_bottom = 2131165392;
      public static final int header_user_data_text_size = 2131165393;
      public static final int home_ctr_margin_bottom = 2131165401;
      public static final int home_tariff_price_period_margin_start_end = 2131165402;
      public static final int inner_content_margin_vertical = 2131165403;
      public static final int link_bottom_divider_margin_end = 2131165407;
      public static final int link_bottom_divider_margin_start = 2131165408;
      public static final int link_container_padding_start_end = 2131165409;
      public static final int link_container_padding_top_bottom = 2131165410;
      public static final int login_card_margin_top = 2131165411;
      public static final int login_controls_margin_top = 2131165412;
      public static final int login_info_card_margin_start_end = 2131165413;
      public static final int login_info_card_margin_top = 2131165414;
      public static final int login_logo_height = 2131165415;
      public static final int login_logo_margin_top = 2131165416;
      public static final int login_logo_width = 2131165417;
      public static final int login_submit_button_margin_top = 2131165418;
      public static final int login_switch_text_margin_start = 2131165419;
      public static final int login_text_size_other_actions = 2131165420;
      public static final int login_til_margin_start_end = 2131165421;
      /**
       * match_parent is an ordinary dimen field whose value, 2131165810, lies between
       * login_til_margin_start_end (2131165421) and pack_item_view_content_margin_top
       * (2131166061). The gaps of several hundred on each side show again that handles here are
       * sparse and must be read by name.
       */
      public static final int match_parent = 2131165810;
      public static final int pack_item_view_content_margin_top = 2131166061;
      public static final int pack_item_view_divider_margin_top = 2131166062;
      public static final int page_header_margin_bottom = 2131166063;
      public static final int pending_tariff_option_container_info_text_width = 2131166064;
      public static final int rating_dialog_buttons_margin_top = 2131166072;
      public static final int rating_dialog_container_padding_end = 2131166073;
      public static final int rating_dialog_good_bad_margin_start_end = 2131166074;
      public static final int rating_dialog_good_button_margin_end = 2131166075;
      public static final int rating_dialog_good_button_padding_bottom = 2131166076;
      public static final int rating_dialog_good_title_padding_start_end = 2131166077;
      public static final int sim_activation_input_margin_start_end = 2131166078;
      public static final int spinner_height = 2131166079;
      public static final int state_indicator_size = 2131166087;
      public static final int tariff_detail_agb_text_margin_end = 2131166088;
      public static final int tariff_detail_agb_text_margin_start = 2131166089;
      public static final int tariff_detail_content_padding_start_end = 2131166090;
      public static final int tariff_detail_feature_container_margin_top = 2131166091;
      public static final int tariff_detail_feature_container_margin_top_bottom = 2131166092;
      public static final int tariff_detail_feature_divider_height = 2131166093;
      public static final int tariff_detail_feature_divider_margin_top_bottom = 2131166094;
      public static final int tariff_detail_feature_item_key_value_padding_end = 2131166095;
      public static final int tariff_detail_feature_item_key_value_padding_start = 2131166096;
      public static final int tariff_detail_feature_key_value_container_padding_top_bottom = 2131166097;
      public static final int tariff_detail_link_margin_top_bottom = 2131166098;
      public static final int tariff_detail_scrollview_padding_bottom = 2131166099;
      public static final int tariff_detail_submit_button_margin_top = 2131166100;
      public static final int tariff_detail_textview_activation_info_margin_top = 2131166101;
      public static final int tariff_detail_textview_agb_container_margin_top = 2131166102;
      public static final int tariff_detail_textview_agb_container_padding = 2131166103;
      public static final int tariff_detail_textview_agb_container_padding_top = 2131166104;
      public static final int tariff_detail_textview_details_margin_top = 2131166105;
      public static final int tariff_detail_textview_price_info_margin_top = 2131166106;
      public static final int tariff_detail_textview_sms_info_margin_top = 2131166107;
      public static final int tariff_detail_textview_title_margin_top = 2131166108;
      public static final int text_link_container_padding_top_bottom = 2131166109;
      /**
       * The text_size_ fields take 2131166110 to 2131166131 in name order. Plain sizes such as
       * text_size_small, text_size_medium and text_size_large are mixed in with screen-specific
       * ones. Ordering by name does not order them by size, and nothing here encodes a size in the
       * number.
       */
      public static final int text_size_alert_text = 2131166110;
      public static final int text_size_bookable_content_current_tariff_name = 2131166111;
      public static final int text_size_bookable_content_item = 2131166112;
      public static final int text_size_bookable_content_item_price = 2131166113;
      public static final int text_size_bookable_content_item_price_period = 2131166114;
      public static final int text_size_ctr = 2131166115;
      public static final int text_size_gauge_default = 2131166116;
      public static final int text_size_gauge_first_line = 2131166117;
      public static final int text_size_gauge_units = 2131166118;
      public static final int text_size_gauge_units_left = 2131166119;
      public static final int text_size_gauge_widget_default = 2131166120;
      public static final int text_size_gauge_widget_units_left = 2131166121;
      public static final int text_size_home_balance = 2131166122;
      public static final int text_size_large = 2131166123;
      public static final int text_size_larger = 2131166124;
      public static final int text_size_link = 2131166125;
      /**
       * text_size_medium (2131166126) and text_size_medium_new (2131166127) are consecutive, and
       * so are text_size_small and text_size_small_new (2131166129 and 2131166130). The
       * text_size_pageheader field sits between the two pairs because p sorts between m and s.
       */
      public static final int text_size_medium = 2131166126;
      public static final int text_size_medium_new = 2131166127;
      public static final int text_size_pageheader = 2131166128;
      public static final int text_size_small = 2131166129;
      public static final int text_size_small_new = 2131166130;
      public static final int text_size_tariff_title = 2131166131;
      public static final int textview_drawable_end_padding = 2131166132;
      public static final int toolbar_expanded_title_margin_bottom = 2131166133;
      public static final int toolbar_expanded_title_margin_start = 2131166134;
      public static final int topup_button_debit_margin = 2131166143;
      public static final int topup_container_margin_bottom = 2131166144;
      public static final int topup_container_margin_top = 2131166145;
      public static final int topup_direct_debit_container_height = 2131166146;
      public static final int topup_textview_info_margin_top = 2131166147;
      public static final int user_data_avatar_margin_end = 2131166148;
      public static final int user_data_margin_start_end = 2131166149;
      public static final int user_header_child_margin_top = 2131166150;
      public static final int user_header_margin_start_end = 2131166151;
      public static final int user_header_margin_top = 2131166152;
      /**
       * The widget_ dimensions close the class at 2131166153 to 2131166160.
       * widget_default_textsize (156) and widget_data_left_text_size (155) are distinct handles,
       * even though their names differ only in wording.
       */
      public static final int widget_counter_logo_height = 2131166153;
      public static final int widget_counter_logo_width = 2131166154;
      public static final int widget_data_left_text_size = 2131166155;
      public static final int widget_default_textsize = 2131166156;
      public static final int widget_gauge_height = 2131166157;
      public static final int widget_gauge_width = 2131166158;
      public static final int widget_subviews_margin_top = 2131166159;
      public static final int widget_views_margin_top = 2131166160;

      private dimen() {
      }
   }

   /**
    * Drawable handles, strictly ascending from 2131230839 to 2131231049. Icons, shapes and
    * backgrounds share the range with no grouping beyond name order. A name that looks like a
    * state, for example state_active, is just another independent handle.
    */
   public static final class drawable {
      public static final int app_widget_background = 2131230839;
      public static final int baseline_error_white_24 = 2131230842;
      public static final int baseline_keyboard_arrow_down_black_36 = 2131230843;
      public static final int baseline_refresh_white_24 = 2131230844;
      public static final int bg = 2131230845;
      public static final int bg_circle = 2131230846;
      public static final int bookable_content_item_pending_shape = 2131230847;
      public static final int bookable_content_item_recommended_shape = 2131230848;
      public static final int bookable_content_item_renew_shape = 2131230849;
      /**
       * booking_button_selected, booking_button_selector and booking_button_unselected are
       * 2131230850, 851 and 852, in that order because "selected" sorts before "selector". The
       * three are separate handles, and nothing in this file ties the selector to the other two.
       */
      public static final int booking_button_selected = 2131230850;
      public static final int booking_button_selector = 2131230851;
      public static final int booking_button_unselected = 2131230852;
      public static final int bottom_navigation_states = 2131230853;
      public static final int card_wo_padding = 2131230862;
      public static final int co2 = 2131230863;
      public static final int divider = 2131230890;
      public static final int erase_input = 2131230891;
      public static final int five_g_badge = 2131230894;
      public static final int fonic_neutral = 2131230895;
      public static final int home_counter_info_shape = 2131230898;
      /**
       * ic_account, ic_account_border and ic_account_with_background are consecutive (2131230899
       * to 2131230901). Each variant must be named explicitly, since none is derived from the
       * plain ic_account handle.
       */
      public static final int ic_account = 2131230899;
      public static final int ic_account_border = 2131230900;
      public static final int ic_account_with_background = 2131230901;
      public static final int ic_address_book = 2131230902;
      public static final int ic_checkbgd = 2131230912;
      public static final int ic_close_black_36dp = 2131230915;
      public static final int ic_close_white_36dp = 2131230916;
      public static final int ic_delete_white_36dp = 2131230917;
      public static final int ic_edit = 2131230918;
      public static final int ic_file_pdf_box_white_36dp = 2131230919;
      public static final int ic_heart = 2131230921;
      public static final int ic_heart_broken = 2131230922;
      public static final int ic_menu_back = 2131230927;
      public static final int ic_scan = 2131230934;
      /**
       * The four ic_shortcut_ drawables are consecutive, 2131230936 to 2131230939. The string
       * class holds shortcut_account_label and related fields, and xml holds shortcuts
       * (2132148229). Those are handles in other ranges, not offsets from these.
       */
      public static final int ic_shortcut_account = 2131230936;
      public static final int ic_shortcut_help = 2131230937;
      public static final int ic_shortcut_tariffs = 2131230938;
      public static final int ic_shortcut_topup = 2131230939;
      public static final int ic_thumb_down_outline = 2131230940;
      public static final int ic_thumb_up_outline = 2131230941;
      public static final int icon_arrow = 2131230942;
      public static final int icon_info = 2131230944;
      public static final int iconcheck = 2131230945;
      public static final int icondetailsback = 2131230946;
      /**
       * Five iconnav drawables, 2131230947 to 2131230951. The bottom-navigation view ids
       * menu_account, menu_help, menu_status, menu_tariffs and menu_topup (2131362378 to
       * 2131362382) live in the id class with unrelated numbers.
       */
      public static final int iconnavaccount = 2131230947;
      public static final int iconnavadd = 2131230948;
      public static final int iconnavhelp = 2131230949;
      public static final int iconnavsim = 2131230950;
      public static final int iconnavstatus = 2131230951;
      public static final int lightning = 2131230953;
      public static final int lock = 2131230954;
      public static final int logo_splash = 2131230955;
      public static final int logoci = 2131230956;
      public static final int permission_campaign_header = 2131231029;
      public static final int ripple_background = 2131231031;
      public static final int round_button_ctr = 2131231032;
      public static final int round_button_ctr_grey = 2131231033;
      public static final int rounded_textview_background_active_user = 2131231034;
      public static final int rounded_textview_background_default = 2131231035;
      public static final int rounded_textview_background_new_tariff = 2131231036;
      public static final int spinner_border = 2131231037;
      /**
       * The spinwheel_ drawables sort as text: "12gb" precedes "3gb" and "6gb", because 1 sorts
       * before 3 and 6. So spinwheel_12gb is 2131231038, spinwheel_3gb is 039 and spinwheel_6gb is
       * 040. A caller choosing among them by volume must map names explicitly rather than by
       * handle order.
       */
      public static final int spinwheel_12gb = 2131231038;
      public static final int spinwheel_3gb = 2131231039;
      public static final int spinwheel_6gb = 2131231040;
      public static final int stage_winter = 2131231041;
      /**
       * state_active (2131231042) and state_inactive (2131231043) are adjacent drawable handles.
       * Their names are unrelated to string.active and string.inactive, which have different
       * numbers.
       */
      public static final int state_active = 2131231042;
      public static final int state_inactive = 2131231043;
      public static final int tariff_switch_icon = 2131231044;
      public static final int user_header_background = 2131231048;
      public static final int widget_homescreen_preview = 2131231049;

      private drawable() {
      }
   }

   /**
    * Three consecutive font handles starting at 2131296256, the first value of the font range.
    */
   public static final class font {
      public static final int opensans = 2131296256;
      public static final int osregular = 2131296257;
      public static final int ossemibold = 2131296258;

      private font() {
      }
   }

   /**
    * View id handles, in name order, from 2131361870 to 2131362862, the largest class here. Many
    * names repeat, word for word, names used in other categories, among them default_toolbar,
    * rating_container_bad, menu_account, postbox_empty and widget_balance. The numbers differ in
    * every such case, so an unqualified name or a category mix-up sends a caller to a different
    * value without any compile error.
    */
   public static final class id {
      /**
       * The alert_ ids are consecutive from 2131361870 to 2131361876. alert_view_home is the odd
       * one out by name but still falls in the same run.
       */
      public static final int alert_close_button = 2131361870;
      public static final int alert_headline = 2131361871;
      public static final int alert_loading_indicator = 2131361872;
      public static final int alert_root = 2131361873;
      public static final int alert_subtext = 2131361874;
      public static final int alert_text = 2131361875;
      public static final int alert_view_home = 2131361876;
      /**
       * Two prefixes, auto_topup_balance_ and auto_topup_setup_, interleave by name. Their ids run
       * without gaps from 2131361893 to 2131361900.
       */
      public static final int auto_topup_balance_inner_container = 2131361893;
      public static final int auto_topup_balance_switch_state = 2131361894;
      public static final int auto_topup_setup_back_button = 2131361895;
      public static final int auto_topup_setup_balance_header = 2131361896;
      public static final int auto_topup_setup_balance_status = 2131361897;
      public static final int auto_topup_setup_balance_text = 2131361898;
      public static final int auto_topup_setup_header = 2131361899;
      public static final int auto_topup_setup_text = 2131361900;
      public static final int bg_home = 2131361908;
      /**
       * The bookable_content_ ids run from 2131361910 to 2131361941 and split into current, item,
       * option_item, options and smart families by their middle words. Each view gets its own
       * handle even where two names differ by a single word, such as item_price and
       * option_item_price.
       */
      public static final int bookable_content_current_details_button = 2131361910;
      public static final int bookable_content_current_feature_container = 2131361911;
      public static final int bookable_content_current_price = 2131361912;
      public static final int bookable_content_current_price_period = 2131361913;
      /**
       * Same simple name as color.bookable_content_item_current_name (2131099692). This id is
       * 2131361914. The two can only be told apart by the qualifying nested class.
       */
      public static final int bookable_content_item_current_name = 2131361914;
      public static final int bookable_content_item_current_type = 2131361915;
      public static final int bookable_content_item_feature_container = 2131361916;
      public static final int bookable_content_item_fiveg_badge = 2131361917;
      /**
       * Shares its name with color.bookable_content_item_price. Here the value is 2131361918,
       * against 2131099693 for the color. Passing one where the other is expected compiles but
       * resolves to the wrong category.
       */
      public static final int bookable_content_item_price = 2131361918;
      public static final int bookable_content_item_price_period = 2131361919;
      public static final int bookable_content_item_recommended_header = 2131361920;
      public static final int bookable_content_item_recommended_pending_header = 2131361921;
      public static final int bookable_content_item_renew_header = 2131361922;
      public static final int bookable_content_item_title = 2131361923;
      public static final int bookable_content_item_title_container = 2131361924;
      public static final int bookable_content_option_item_divider = 2131361925;
      public static final int bookable_content_option_item_feature_container = 2131361926;
      public static final int bookable_content_option_item_price = 2131361927;
      public static final int bookable_content_option_item_price_period = 2131361928;
      public static final int bookable_content_option_item_title = 2131361929;
      public static final int bookable_content_option_item_title_container = 2131361930;
      public static final int bookable_content_options_container = 2131361931;
      public static final int bookable_content_smart_container = 2131361932;
      public static final int bookable_content_smart_feature_5g_text = 2131361933;
      public static final int bookable_content_smart_feature_5gready_text = 2131361934;
      public static final int bookable_content_smart_feature_one_text = 2131361935;
      public static final int bookable_content_smart_feature_two_text = 2131361936;
      public static final int bookable_content_smart_item_price = 2131361937;
      public static final int bookable_content_smart_item_price_period = 2131361938;
      public static final int bookable_content_smart_item_title = 2131361939;
      public static final int bookable_content_smart_item_volume = 2131361940;
      public static final int bookable_content_smart_item_volume_desc = 2131361941;
      /**
       * The btn_emailverification_ ids (2131361952 to 2131361955) use a btn_ prefix. The long
       * button_ family follows from 2131361957, so both prefixes must be searched when looking for
       * a button id.
       */
      public static final int btn_emailverification_add_email = 2131361952;
      public static final int btn_emailverification_change_email = 2131361953;
      public static final int btn_emailverification_open_email = 2131361954;
      public static final int btn_emailverification_resend_verify_email = 2131361955;
      /**
       * The button_ ids run from 2131361957 to 2131362019. Several screens repeat the same suffix
       * with a short screen code, for example button_aa_close, button_ea_close and
       * button_pw_close. Those codes are kept as they stand, and each combination is its own
       * handle.
       */
      public static final int button_aa_close = 2131361957;
      public static final int button_aa_edit = 2131361958;
      public static final int button_aa_submit = 2131361959;
      public static final int button_activate_sim = 2131361960;
      public static final int button_active_tariff = 2131361961;
      public static final int button_active_to_price_info = 2131361962;
      public static final int button_add_address_book = 2131361963;
      public static final int button_add_login_close = 2131361964;
      public static final int button_add_manually = 2131361965;
      public static final int button_add_user = 2131361966;
      public static final int button_auto_topup_setup = 2131361967;
      public static final int button_bankdata_submit = 2131361968;
      public static final int button_buy = 2131361969;
      public static final int button_ca_forgot_password = 2131361970;
      public static final int button_ca_logout = 2131361971;
      public static final int button_ca_submit = 2131361972;
      public static final int button_call = 2131361973;
      public static final int button_campaign_accept = 2131361974;
      public static final int button_campaign_close = 2131361975;
      public static final int button_campaign_decline = 2131361976;
      public static final int button_cancel_change = 2131361977;
      public static final int button_change_password = 2131361978;
      public static final int button_chat = 2131361979;
      public static final int button_close_contacts = 2131361980;
      public static final int button_comfort_payment = 2131361981;
      public static final int button_confirm_account_close = 2131361982;
      public static final int button_deactivate_to = 2131361983;
      public static final int button_disable_tariff_option = 2131361984;
      public static final int button_document_save = 2131361985;
      public static final int button_dummy_login = 2131361986;
      public static final int button_ea_close = 2131361987;
      public static final int button_ea_edit = 2131361988;
      public static final int button_ea_logout = 2131361989;
      public static final int button_ea_submit = 2131361990;
      public static final int button_empty_screen_error_retry = 2131361991;
      public static final int button_forgot_password = 2131361992;
      public static final int button_help = 2131361993;
      /**
       * button_img_add_addressBook mixes camel case into an underscore name. Declaration order is
       * still by name, so it follows button_help (2131361993) and takes 2131361994.
       */
      public static final int button_img_add_addressBook = 2131361994;
      public static final int button_img_add_manually = 2131361995;
      public static final int button_inclusive_units_info = 2131361996;
      public static final int button_logout = 2131361997;
      public static final int button_logout_close = 2131361998;
      public static final int button_logoutall = 2131361999;
      public static final int button_migration_link = 2131362000;
      public static final int button_migration_primary = 2131362001;
      public static final int button_migration_secondary = 2131362002;
      /**
       * Three consecutive ids with ordinal suffixes, 2131362003 to 2131362005. The ordinal is only
       * in the name: no code here computes the second or third id from the first, even though they
       * happen to differ by one.
       */
      public static final int button_multiple_rttc_tariff_first = 2131362003;
      public static final int button_multiple_rttc_tariff_second = 2131362004;
      public static final int button_multiple_rttc_tariff_third = 2131362005;
      public static final int button_multiuser_close = 2131362006;
      public static final int button_payments = 2131362007;
      public static final int button_permission_campaign_avtivate_gift = 2131362008;
      public static final int button_permission_campaign_reject_gift = 2131362009;
      public static final int button_pw_close = 2131362010;
      public static final int button_renew_submit = 2131362011;
      public static final int button_roaming = 2131362012;
      public static final int button_roaming_close = 2131362013;
      public static final int button_rttc_tariff = 2131362014;
      public static final int button_submit = 2131362015;
      public static final int button_submit_email = 2131362016;
      public static final int button_tfu = 2131362017;
      public static final int button_theme = 2131362018;
      public static final int button_topup = 2131362019;
      /**
       * The card_ ids run from 2131362023 to 2131362041. card_sim_activation_container
       * (2131362039) is not the same value as layout.card_sim_activation (2131558443), despite the
       * shared stem.
       */
      public static final int card_account = 2131362023;
      public static final int card_account_sessions = 2131362024;
      public static final int card_active_tariff = 2131362025;
      public static final int card_active_tariff_option = 2131362026;
      public static final int card_balance = 2131362027;
      public static final int card_comfort_payment = 2131362028;
      public static final int card_help = 2131362029;
      public static final int card_info = 2131362030;
      public static final int card_linksettings = 2131362031;
      public static final int card_main = 2131362032;
      public static final int card_payments = 2131362033;
      public static final int card_renew = 2131362034;
      public static final int card_right_info = 2131362035;
      public static final int card_roaming = 2131362036;
      public static final int card_service = 2131362037;
      public static final int card_settings = 2131362038;
      public static final int card_sim_activation_container = 2131362039;
      public static final int card_tariff_switch = 2131362040;
      public static final int card_units = 2131362041;
      public static final int chat_container = 2131362051;
      public static final int chat_loading_indicator = 2131362052;
      public static final int checkBox_permission_campaign = 2131362053;
      public static final int cl_emailverification = 2131362058;
      public static final int collapsing_toolbar = 2131362065;
      public static final int contact_container = 2131362069;
      public static final int contact_item_msisdn = 2131362070;
      public static final int contact_item_name = 2131362071;
      public static final int contact_profile_image = 2131362072;
      public static final int container_mandate = 2131362074;
      public static final int container_multiple_rttc = 2131362075;
      public static final int container_one_rttc = 2131362076;
      public static final int container_rttc_offer = 2131362077;
      public static final int container_topup_balance_card = 2131362078;
      public static final int cs_vertical_divider = 2131362089;
      /**
       * The ct_toolbar_ ids (2131362090 to 2131362095), one per screen, are separate from the
       * generic toolbar id (2131362758) and from default_toolbar in both the id and layout
       * classes.
       */
      public static final int ct_toolbar_account = 2131362090;
      public static final int ct_toolbar_bookable_content = 2131362091;
      public static final int ct_toolbar_help = 2131362092;
      public static final int ct_toolbar_home = 2131362093;
      public static final int ct_toolbar_root = 2131362094;
      public static final int ct_toolbar_topup = 2131362095;
      public static final int default_appbar = 2131362106;
      /**
       * id.default_toolbar is 2131362107, while layout.default_toolbar is 2131558464. Code that
       * needs the view uses this one and code that needs the layout uses the other. The names
       * alone do not distinguish them.
       */
      public static final int default_toolbar = 2131362107;
      public static final int divider_ca_actions = 2131362123;
      public static final int divider_document_download = 2131362124;
      public static final int divider_important_details = 2131362125;
      public static final int divider_pending_tariff = 2131362126;
      public static final int divider_tariff_information = 2131362127;
      public static final int dnt_container = 2131362128;
      /**
       * The edittext_ ids (2131362145 to 2131362156) pair by suffix with the til_ ids further
       * down, for example edittext_aa_msisdn with til_aa_msisdn (2131362742). The pairing is by
       * name only; the numbers are far apart and unrelated.
       */
      public static final int edittext_aa_msisdn = 2131362145;
      public static final int edittext_aa_name = 2131362146;
      public static final int edittext_aa_password = 2131362147;
      public static final int edittext_account_id = 2131362148;
      public static final int edittext_bic = 2131362149;
      public static final int edittext_ca_msisdn = 2131362150;
      public static final int edittext_ca_name = 2131362151;
      public static final int edittext_ca_password = 2131362152;
      public static final int edittext_ea_msisdn = 2131362153;
      public static final int edittext_ea_name = 2131362154;
      public static final int edittext_email = 2131362155;
      public static final int edittext_name = 2131362156;
      public static final int error_bookable_content = 2131362163;
      public static final int error_tariff = 2131362164;
      public static final int error_view_email_verification = 2131362165;
      public static final int error_view_home = 2131362166;
      public static final int error_view_text = 2131362167;
      public static final int fingerprint_container = 2131362177;
      public static final int fragment_container = 2131362191;
      public static final int further_details_item_text = 2131362195;
      /**
       * The gauge_ ids run from 2131362196 to 2131362207 and are separate from widget_gauge
       * (2131362858). The gauge_remaining_data_ family nests deeper names, but each is an
       * independent handle.
       */
      public static final int gauge_data = 2131362196;
      public static final int gauge_data_container = 2131362197;
      public static final int gauge_data_packs_container = 2131362198;
      public static final int gauge_inner_container = 2131362199;
      public static final int gauge_outer_container = 2131362200;
      public static final int gauge_remaining_data_container = 2131362201;
      public static final int gauge_remaining_data_icon = 2131362202;
      public static final int gauge_remaining_data_info = 2131362203;
      public static final int gauge_remaining_data_info_icon = 2131362204;
      public static final int gauge_remaining_data_info_remaining_days = 2131362205;
      public static final int gauge_smsmin = 2131362206;
      public static final int gauge_smsmin_container = 2131362207;
      /**
       * header_active_tariff_renew and header_active_to_renew are adjacent (2131362217 and
       * 2131362218). The next field, header_image, is 2131362219, and header_user_data_arrow skips
       * to 2131362221.
       */
      public static final int header_active_tariff_renew = 2131362217;
      public static final int header_active_to_renew = 2131362218;
      public static final int header_image = 2131362219;
      public static final int header_user_data_arrow = 2131362221;
      public static final int header_user_data_root = 2131362222;
      public static final int header_user_data_title = 2131362223;
      public static final int header_user_profile_image = 2131362224;
      public static final int help_swipe_refresh_container = 2131362225;
      public static final int help_user_header = 2131362226;
      public static final int home_additional_pack_constraintlayout = 2131362231;
      public static final int home_constraintlayout = 2131362232;
      public static final int home_spinwheel_button = 2131362233;
      public static final int home_spinwheel_header = 2131362234;
      public static final int home_spinwheel_image = 2131362235;
      public static final int home_spinwheel_text = 2131362236;
      public static final int home_textview_balance_header = 2131362237;
      public static final int imageView_permission_campaign_header = 2131362254;
      public static final int img_aa_profile = 2131362255;
      public static final int img_bg_bookable_content = 2131362256;
      public static final int img_campaign = 2131362257;
      public static final int img_ea_profile = 2131362258;
      public static final int img_fonic_sim = 2131362259;
      public static final int img_migration = 2131362260;
      public static final int img_profile = 2131362261;
      public static final int img_tariff_pending_switch_date_icon = 2131362262;
      /**
       * include (2131362264) and include3 (2131362265) are consecutive even though no include2
       * exists. The suffix does not reserve a slot, and the two are read only by their exact
       * names.
       */
      public static final int include = 2131362264;
      public static final int include3 = 2131362265;
      public static final int list_bookable_content = 2131362285;
      public static final int list_contacts = 2131362286;
      public static final int list_logout_accounts = 2131362288;
      public static final int list_multiuser = 2131362289;
      public static final int list_tfu = 2131362290;
      /**
       * The ll_ ids run from 2131362291 to 2131362332, one handle per row of a link list. Several
       * of them pair by name with string fields, such as ll_datenverbrauch with
       * account_link_datenverbrauch, but the numbers are unrelated.
       */
      public static final int ll_actions = 2131362291;
      public static final int ll_active_tariff_feature_container = 2131362292;
      public static final int ll_active_tariff_price_container = 2131362293;
      public static final int ll_active_to_feature_container = 2131362294;
      public static final int ll_active_to_price_container = 2131362295;
      public static final int ll_agb = 2131362296;
      public static final int ll_agb_container = 2131362297;
      public static final int ll_bankdata = 2131362298;
      public static final int ll_cancel_contract = 2131362299;
      public static final int ll_cancellation_policy = 2131362300;
      public static final int ll_cashout = 2131362301;
      public static final int ll_change_password = 2131362302;
      public static final int ll_changeuser = 2131362303;
      public static final int ll_data_security = 2131362304;
      public static final int ll_datenverbrauch = 2131362305;
      public static final int ll_downloaddata = 2131362306;
      public static final int ll_entgeltnachweise = 2131362307;
      public static final int ll_faq = 2131362308;
      public static final int ll_feature_container = 2131362309;
      public static final int ll_important_details = 2131362310;
      public static final int ll_imprint = 2131362311;
      public static final int ll_licences = 2131362312;
      public static final int ll_link_container = 2131362313;
      public static final int ll_lock_numbers = 2131362314;
      public static final int ll_lock_sim_card = 2131362315;
      public static final int ll_logins = 2131362316;
      public static final int ll_manage_sessions = 2131362317;
      public static final int ll_number_portability = 2131362318;
      public static final int ll_payment_record = 2131362319;
      public static final int ll_performance_details = 2131362320;
      public static final int ll_personal_data = 2131362321;
      public static final int ll_phone_settings = 2131362322;
      public static final int ll_phonebook_record = 2131362323;
      public static final int ll_pinpuk = 2131362324;
      public static final int ll_postbox = 2131362325;
      public static final int ll_prices = 2131362326;
      public static final int ll_prices_roaming = 2131362327;
      public static final int ll_replacement_sim = 2131362328;
      public static final int ll_roaming = 2131362329;
      public static final int ll_tariff_information = 2131362330;
      public static final int ll_umsatzsteuerbelege = 2131362331;
      public static final int ll_usage_data = 2131362332;
      /**
       * Five loading_indicator_ ids, 2131362333 to 2131362337. The loading-indicator view ids
       * alert_loading_indicator, chat_loading_indicator and sim_activation_loading_indicator, and
       * relativeLayout_loadingIndicator, sit elsewhere in the range, and layout.loading_indicator
       * (2131558511) is a separate layout handle.
       */
      public static final int loading_indicator_aa = 2131362333;
      public static final int loading_indicator_ca = 2131362334;
      public static final int loading_indicator_main = 2131362335;
      public static final int loading_indicator_progress = 2131362336;
      public static final int loading_indicator_tariff_detail = 2131362337;
      /**
       * The login_ ids run from 2131362339 to 2131362347. login_item_ ids belong to one repeated
       * row and login_til_ ids wrap the login_edittext_ ids. layout.login_item (2131558512) is not
       * one of these numbers.
       */
      public static final int login_edittext_msisdn = 2131362339;
      public static final int login_edittext_password = 2131362340;
      public static final int login_item_check_active = 2131362341;
      public static final int login_item_edit = 2131362342;
      public static final int login_item_msisdn = 2131362343;
      public static final int login_item_name = 2131362344;
      public static final int login_scroll_view = 2131362345;
      public static final int login_til_msisdn = 2131362346;
      public static final int login_til_password = 2131362347;
      public static final int logo = 2131362348;
      public static final int logout_dialog_item_text = 2131362349;
      public static final int mandate_toolbar = 2131362352;
      /**
       * The id fields menu_account through menu_topup (2131362378 to 2131362382) share their names
       * with string.menu_account through string.menu_topup (2131952012 to 2131952016). For
       * example, R_2.id.menu_account is 2131362378, while R_2.string.menu_account is 2131952012.
       */
      public static final int menu_account = 2131362378;
      public static final int menu_help = 2131362379;
      public static final int menu_status = 2131362380;
      public static final int menu_tariffs = 2131362381;
      public static final int menu_topup = 2131362382;
      public static final int multiple_rttc_container_view = 2131362416;
      public static final int multiple_rttc_feature_container = 2131362417;
      public static final int multiple_rttc_textview_header = 2131362418;
      public static final int navigation = 2131362420;
      public static final int pack_cycleend = 2131362461;
      public static final int pack_cycleend_desc = 2131362462;
      public static final int pack_divider = 2131362463;
      public static final int pack_title = 2131362464;
      public static final int pack_unitsleft = 2131362465;
      public static final int pack_unitsleft_desc = 2131362466;
      public static final int pending_tariff_container = 2131362477;
      /**
       * postbox_empty here is 2131362482, while string.postbox_empty is 2131952113. Likewise
       * id.postbox_header (2131362485) differs from string.postbox_header (2131952114).
       */
      public static final int postbox_empty = 2131362482;
      public static final int postbox_empty_icon = 2131362483;
      public static final int postbox_empty_text = 2131362484;
      public static final int postbox_header = 2131362485;
      public static final int postbox_header_infos = 2131362486;
      public static final int postbox_item_date = 2131362487;
      public static final int postbox_item_desc = 2131362488;
      public static final int postbox_item_icon = 2131362489;
      public static final int postbox_list = 2131362490;
      /**
       * The rating_ ids run from 2131362498 to 2131362514 and cover buttons, containers and text
       * views of the rating dialog. Their names overlap with color, layout and string fields, so
       * each use needs its category spelled out.
       */
      public static final int rating_bad_button_no = 2131362498;
      public static final int rating_bad_button_yes = 2131362499;
      public static final int rating_bad_tv_message = 2131362500;
      public static final int rating_bad_tv_title = 2131362501;
      public static final int rating_button_bad = 2131362502;
      public static final int rating_button_close = 2131362503;
      public static final int rating_button_good = 2131362504;
      /**
       * The three rating_container_ ids (2131362505 to 2131362507) share their exact names with
       * the layout fields rating_container_bad, rating_container_good and rating_container_initial
       * (2131558588 to 2131558590). Mixing the view id with the layout handle compiles, so the
       * qualifier is the only guard.
       */
      public static final int rating_container_bad = 2131362505;
      public static final int rating_container_good = 2131362506;
      public static final int rating_container_initial = 2131362507;
      public static final int rating_good_button_no = 2131362508;
      public static final int rating_good_button_yes = 2131362509;
      public static final int rating_good_tv_message = 2131362510;
      public static final int rating_good_tv_title = 2131362511;
      public static final int rating_tv_bad = 2131362512;
      public static final int rating_tv_good = 2131362513;
      public static final int rating_tv_title = 2131362514;
      public static final int relativeLayout_loadingIndicator = 2131362521;
      public static final int root_email_verification = 2131362528;
      public static final int root_ud = 2131362529;
      public static final int root_view_help = 2131362530;
      public static final int rttc_container_view = 2131362534;
      public static final int rttc_feature_container = 2131362535;
      public static final int rttc_textview_header = 2131362536;
      public static final int scrollview = 2131362547;
      public static final int scrollview_home = 2131362548;
      public static final int sepa_mandate_item_divider = 2131362564;
      public static final int sepa_mandate_item_key = 2131362565;
      public static final int sepa_mandate_item_value = 2131362566;
      public static final int sim_activation_edittext = 2131362573;
      public static final int sim_activation_headline = 2131362574;
      public static final int sim_activation_loading_indicator = 2131362575;
      public static final int sim_activation_submit = 2131362576;
      public static final int sim_activation_text = 2131362577;
      public static final int sim_activation_til = 2131362578;
      public static final int simple_spinner_item_text = 2131362579;
      /**
       * spinwheel_container (2131362592) and spinwheel_container_view (2131362593) are distinct
       * ids. home_spinwheel_button and its siblings (2131362233 to 2131362236) belong to a
       * separate run.
       */
      public static final int spinwheel_container = 2131362592;
      public static final int spinwheel_container_view = 2131362593;
      public static final int sunset_body = 2131362615;
      public static final int sunset_button_android = 2131362616;
      public static final int sunset_button_web = 2131362617;
      public static final int sunset_img = 2131362618;
      public static final int sunset_title = 2131362619;
      public static final int swipe_refresh_bookable_content = 2131362621;
      public static final int swipe_refresh_home = 2131362622;
      /**
       * Four switch_ ids, 2131362624 to 2131362627. Despite the similar stem,
       * color.switchDeactivated and style.DefaultSwitchStyle are different categories with
       * different numbers.
       */
      public static final int switch_agb = 2131362624;
      public static final int switch_dnt = 2131362625;
      public static final int switch_fingerprint = 2131362626;
      public static final int switch_save_credentials = 2131362627;
      public static final int tariff_detail_feature_item_divider = 2131362642;
      public static final int tariff_detail_feature_item_key = 2131362643;
      public static final int tariff_detail_feature_item_value = 2131362644;
      public static final int tariffoption_pending_activation_info = 2131362645;
      public static final int tariffoption_pending_card = 2131362646;
      public static final int tariffoption_pending_divider = 2131362647;
      public static final int tariffoption_pending_header = 2131362648;
      public static final int tariffoption_pending_new = 2131362649;
      public static final int tariffoption_pending_new_info = 2131362650;
      /**
       * textView_permission_campaign_header (2131362658) and
       * textView_permission_campaign_legal_text (2131362659) come before text_aa_header
       * (2131362660). This is because uppercase V sorts before the underscore in character order,
       * so a case change in a name can move its place in the list.
       */
      public static final int textView_permission_campaign_header = 2131362658;
      public static final int textView_permission_campaign_legal_text = 2131362659;
      public static final int text_aa_header = 2131362660;
      public static final int text_activation = 2131362661;
      public static final int text_active_tariff = 2131362662;
      public static final int text_active_tariff_header = 2131362663;
      public static final int text_active_tariff_price = 2131362664;
      public static final int text_active_tariff_price_period = 2131362665;
      public static final int text_active_to = 2131362666;
      public static final int text_active_to_price = 2131362667;
      public static final int text_active_to_price_period = 2131362668;
      public static final int text_add_login_header = 2131362669;
      public static final int text_agb_info = 2131362670;
      public static final int text_balance = 2131362671;
      public static final int text_balance_header = 2131362672;
      public static final int text_bankdata_info = 2131362673;
      public static final int text_booking_time = 2131362674;
      public static final int text_campaign_body = 2131362675;
      public static final int text_campaign_title = 2131362676;
      public static final int text_chat_info = 2131362677;
      public static final int text_comfort_payment_info = 2131362678;
      public static final int text_comfort_payment_title = 2131362679;
      public static final int text_confirm_account_header = 2131362680;
      public static final int text_contacts_header = 2131362681;
      public static final int text_cs_call_info = 2131362682;
      public static final int text_cs_header = 2131362683;
      public static final int text_cs_mo_fr = 2131362684;
      public static final int text_cs_mo_fr_time = 2131362685;
      public static final int text_cs_phone = 2131362686;
      public static final int text_cs_phone_number = 2131362687;
      public static final int text_cs_sa = 2131362688;
      public static final int text_cs_sa_time = 2131362689;
      public static final int text_dnt_info = 2131362690;
      public static final int text_document_info = 2131362691;
      public static final int text_document_saved = 2131362692;
      public static final int text_dsgvo = 2131362693;
      public static final int text_dsgvo2 = 2131362694;
      public static final int text_ea_header = 2131362695;
      public static final int text_emailverification_header = 2131362696;
      public static final int text_fingerprint_info = 2131362697;
      public static final int text_header_renew = 2131362698;
      public static final int text_inclusive_units_left = 2131362699;
      public static final int text_logout_header = 2131362703;
      public static final int text_logout_info = 2131362704;
      public static final int text_mandate_date = 2131362705;
      public static final int text_migration_body = 2131362706;
      public static final int text_migration_subtitle = 2131362707;
      public static final int text_migration_title = 2131362708;
      public static final int text_multiuser_header = 2131362709;
      public static final int text_payments_info = 2131362710;
      public static final int text_payments_title = 2131362711;
      public static final int text_price_info = 2131362712;
      public static final int text_pw_header = 2131362713;
      public static final int text_pw_message = 2131362714;
      public static final int text_renew_text = 2131362715;
      public static final int text_roaming_header = 2131362716;
      public static final int text_roaming_info = 2131362717;
      public static final int text_save_credentials_description = 2131362718;
      public static final int text_show_sepa_mandate = 2131362719;
      public static final int text_smsinfo = 2131362720;
      public static final int text_subtitle = 2131362721;
      /**
       * text_tariff_pending_switch_date and text_tariff_pending_switch_vorzeitig are adjacent ids
       * (2131362722 and 2131362723). The string fields home_tariff_pending_date and
       * home_tariff_switch_vorzeitig are separate handles, not these.
       */
      public static final int text_tariff_pending_switch_date = 2131362722;
      public static final int text_tariff_pending_switch_vorzeitig = 2131362723;
      public static final int text_tariff_switch_current = 2131362724;
      public static final int text_tariff_switch_current_info = 2131362725;
      public static final int text_tariff_switch_header = 2131362726;
      public static final int text_tariff_switch_new = 2131362727;
      public static final int text_tariff_switch_new_info = 2131362728;
      public static final int text_tfu_header = 2131362729;
      public static final int text_theme_info = 2131362730;
      public static final int text_title = 2131362731;
      public static final int text_ud_header = 2131362732;
      public static final int text_use_biometric_login = 2131362733;
      public static final int text_version = 2131362734;
      public static final int theme_container = 2131362741;
      /**
       * The til_ ids run from 2131362742 to 2131362752. til_iban (2131362751) has no matching
       * edittext_iban in the id class, while til_bic does pair by name with edittext_bic.
       */
      public static final int til_aa_msisdn = 2131362742;
      public static final int til_aa_name = 2131362743;
      public static final int til_aa_password = 2131362744;
      public static final int til_bic = 2131362745;
      public static final int til_ca_msisdn = 2131362746;
      public static final int til_ca_password = 2131362747;
      public static final int til_ea_msisdn = 2131362748;
      public static final int til_ea_name = 2131362749;
      public static final int til_email = 2131362750;
      public static final int til_iban = 2131362751;
      public static final int til_name = 2131362752;
      /**
       * The generic toolbar id, 2131362758, is distinct from default_toolbar, mandate_toolbar,
       * webview_toolbar and each ct_toolbar_ id. Reading the wrong one compiles without error.
       */
      public static final int toolbar = 2131362758;
      /**
       * The topup_ ids run from 2131362761 to 2131362811, the longest single-prefix run. Names
       * such as topup_button_direct_debit_left, middle and right are separate handles; no position
       * is encoded in the numbers beyond their name order.
       */
      public static final int topup_auto_cancel_info = 2131362761;
      public static final int topup_auto_card = 2131362762;
      public static final int topup_auto_container_bankdata_verification = 2131362763;
      public static final int topup_auto_container_cancel = 2131362764;
      public static final int topup_auto_container_init = 2131362765;
      public static final int topup_auto_container_no_bankdata = 2131362766;
      public static final int topup_auto_container_setup = 2131362767;
      public static final int topup_auto_header = 2131362768;
      public static final int topup_balance = 2131362769;
      public static final int topup_balance_card = 2131362770;
      public static final int topup_balance_desc = 2131362771;
      public static final int topup_bg_circle = 2131362772;
      public static final int topup_button_auto_setup_bankdata_setup = 2131362773;
      public static final int topup_button_auto_setup_cancel = 2131362774;
      public static final int topup_button_auto_submit = 2131362775;
      public static final int topup_button_comfort_setup = 2131362776;
      public static final int topup_button_comfort_setup_cancel = 2131362777;
      public static final int topup_button_comfort_submit = 2131362778;
      public static final int topup_button_direct_debit_left = 2131362779;
      public static final int topup_button_direct_debit_middle = 2131362780;
      public static final int topup_button_direct_debit_right = 2131362781;
      public static final int topup_button_direct_debit_setup = 2131362782;
      public static final int topup_button_direct_debit_submit = 2131362783;
      public static final int topup_button_voucher_scan = 2131362784;
      public static final int topup_button_voucher_submit = 2131362785;
      public static final int topup_comfort_cancel_card = 2131362786;
      public static final int topup_comfort_cancel_info = 2131362787;
      public static final int topup_comfort_card = 2131362788;
      public static final int topup_comfort_header = 2131362789;
      public static final int topup_comfort_textview_info = 2131362790;
      public static final int topup_comfort_textview_verification_info = 2131362791;
      public static final int topup_constraintLayout_direct_debit = 2131362792;
      public static final int topup_container_bankaccount = 2131362793;
      public static final int topup_container_four = 2131362794;
      public static final int topup_container_one = 2131362795;
      public static final int topup_container_three = 2131362796;
      public static final int topup_container_two = 2131362797;
      public static final int topup_direct_debit_header = 2131362798;
      public static final int topup_direct_debit_textview_amountinfo = 2131362799;
      public static final int topup_direct_debit_textview_verification_info = 2131362800;
      public static final int topup_edittext_voucher = 2131362801;
      public static final int topup_error_view = 2131362802;
      public static final int topup_root_view = 2131362803;
      public static final int topup_scrollview = 2131362804;
      public static final int topup_swipe_refresh_container = 2131362805;
      public static final int topup_til_voucher = 2131362806;
      public static final int topup_user_header = 2131362807;
      public static final int topup_voucher_button_voice = 2131362808;
      public static final int topup_voucher_container = 2131362809;
      /**
       * topup_voucher_header (2131362810) and topup_voucher_info (2131362811) share their names
       * with string.topup_voucher_header (2131952286) and string.topup_voucher_info (2131952288).
       * The id fields refer to views, the string fields to the texts.
       */
      public static final int topup_voucher_header = 2131362810;
      public static final int topup_voucher_info = 2131362811;
      public static final int tv_email_verification_bullets = 2131362824;
      public static final int tv_emailverification_resend_done = 2131362825;
      public static final int tv_emailverification_top = 2131362826;
      public static final int ud_bankdata_container = 2131362827;
      public static final int ud_email_container = 2131362828;
      public static final int user_header_account = 2131362834;
      public static final int user_header_bookable_content = 2131362835;
      public static final int user_header_home = 2131362836;
      public static final int user_header_renew_session = 2131362837;
      public static final int view_divider = 2131362840;
      public static final int webview_fallback = 2131362849;
      public static final int webview_toolbar = 2131362850;
      /**
       * The widget_ ids close the class, running from 2131362853 to 2131362862. id.widget_balance
       * (2131362853) shares its name with string.widget_balance (2131952315), and widget_gauge
       * here is not color.widget_gauge_background.
       */
      public static final int widget_balance = 2131362853;
      public static final int widget_balance_amount = 2131362854;
      public static final int widget_balance_container = 2131362855;
      public static final int widget_data = 2131362856;
      public static final int widget_data_left = 2131362857;
      public static final int widget_gauge = 2131362858;
      public static final int widget_header = 2131362859;
      public static final int widget_refresh = 2131362860;
      public static final int widget_root = 2131362861;
      public static final int widget_subtext = 2131362862;

      private id() {
      }
   }

   /**
    * Holds one handle, 2131427339, the only field in the integer range. The name uses camel case,
    * unlike most fields in the file.
    */
   public static final class integer {
      public static final int loginActionId = 2131427339;

      private integer() {
      }
   }

   /**
    * Layout handles in name order from 2131558428 to 2131558605. Several names match view ids,
    * including default_toolbar and the three rating_container_ names. A layout handle and a view
    * id with the same name are always different numbers in this file, so code that inflates a
    * layout and code that finds a view inside it must read from different nested classes.
    */
   public static final class layout {
      /**
       * The six activity_ layouts are consecutive (2131558428 to 2131558433), followed directly by
       * arrow_image at 2131558434.
       */
      public static final int activity_empty = 2131558428;
      public static final int activity_login = 2131558429;
      public static final int activity_main = 2131558430;
      public static final int activity_startup = 2131558431;
      public static final int activity_sunset = 2131558432;
      public static final int activity_web_view = 2131558433;
      public static final int arrow_image = 2131558434;
      /**
       * The bookable_content_ layouts (2131558435 to 2131558440) parallel the bookable_content_
       * view ids by name, but none of these values equals any id value.
       */
      public static final int bookable_content_current_tariff_option_item = 2131558435;
      public static final int bookable_content_default_item = 2131558436;
      public static final int bookable_content_smart_tariff_item = 2131558437;
      public static final int bookable_content_smart_tariffs_container = 2131558438;
      public static final int bookable_content_tariff_option_item = 2131558439;
      public static final int bookable_content_tariff_options_container = 2131558440;
      public static final int card_sim_activation = 2131558443;
      public static final int contact_item = 2131558444;
      /**
       * The container_ layouts run from 2131558445 to 2131558458. Names such as
       * container_topup_voucher are layouts, while topup_voucher_container (2131362809) is a view
       * id. The word order differs, and so do the numbers.
       */
      public static final int container_auto_topup_bankdata_in_verification = 2131558445;
      public static final int container_auto_topup_cancel = 2131558446;
      public static final int container_auto_topup_no_bankdata = 2131558447;
      public static final int container_auto_topup_setup_init = 2131558448;
      public static final int container_auto_topup_setup_submit = 2131558449;
      public static final int container_comfort_topup_cancel = 2131558450;
      public static final int container_home_rttc = 2131558451;
      public static final int container_home_spinwheel = 2131558452;
      public static final int container_home_two_rttc = 2131558453;
      public static final int container_pending_tariffoption = 2131558454;
      public static final int container_topup_auto = 2131558455;
      public static final int container_topup_comfort = 2131558456;
      public static final int container_topup_direct_debit = 2131558457;
      public static final int container_topup_voucher = 2131558458;
      /**
       * custom_tab_toolbar_dark and custom_tab_toolbar_light are adjacent (2131558462 and
       * 2131558463). Choosing between them happens in whatever code reads the handles, since this
       * file encodes no theme logic.
       */
      public static final int custom_tab_toolbar_dark = 2131558462;
      public static final int custom_tab_toolbar_light = 2131558463;
      public static final int default_toolbar = 2131558464;
      public static final int email_verification_bullets = 2131558480;
      /**
       * The fragment_ layouts run without gaps from 2131558483 to 2131558506, one handle per
       * screen.
       */
      public static final int fragment_account = 2131558483;
      public static final int fragment_add_account = 2131558484;
      public static final int fragment_add_account_selection = 2131558485;
      public static final int fragment_bookable_content = 2131558486;
      public static final int fragment_campaign_overlay = 2131558487;
      public static final int fragment_confirm_account = 2131558488;
      public static final int fragment_contacts = 2131558489;
      public static final int fragment_edit_account = 2131558490;
      public static final int fragment_email_verification = 2131558491;
      public static final int fragment_further_tariff_details = 2131558492;
      public static final int fragment_help = 2131558493;
      public static final int fragment_home = 2131558494;
      public static final int fragment_logout_dialog = 2131558495;
      public static final int fragment_migration_overlay = 2131558496;
      public static final int fragment_multiuser = 2131558497;
      public static final int fragment_permission_update = 2131558498;
      public static final int fragment_postbox = 2131558499;
      public static final int fragment_rating_dialog = 2131558500;
      public static final int fragment_renew_session = 2131558501;
      public static final int fragment_sepa_mandant_preview = 2131558502;
      public static final int fragment_tariff_detail = 2131558503;
      public static final int fragment_topup = 2131558504;
      public static final int fragment_user_data = 2131558505;
      public static final int fragment_weak_password = 2131558506;
      public static final int home_additional_pack_item = 2131558507;
      public static final int loading_indicator = 2131558511;
      public static final int login_item = 2131558512;
      public static final int logout_dialog_item = 2131558513;
      public static final int postbox_item = 2131558571;
      /**
       * The layout fields rating_container_bad, rating_container_good and rating_container_initial
       * are 2131558588 to 2131558590. The view ids of the same names are 2131362505 to 2131362507.
       */
      public static final int rating_container_bad = 2131558588;
      public static final int rating_container_good = 2131558589;
      public static final int rating_container_initial = 2131558590;
      public static final int sepa_mandate_item = 2131558594;
      /**
       * simple_spinner_item (2131558595) is the layout, while simple_spinner_item_text
       * (2131362579) is a view id inside the id class.
       */
      public static final int simple_spinner_item = 2131558595;
      public static final int space = 2131558596;
      public static final int tariff_detail_feature_item = 2131558599;
      public static final int tariff_detail_further_detail_item = 2131558600;
      public static final int view_alert = 2131558601;
      public static final int view_empty_screen_error = 2131558602;
      public static final int view_header_user_data = 2131558603;
      public static final int view_vertical_divider = 2131558604;
      public static final int widget_homescreen = 2131558605;

      private layout() {
      }
   }

   /**
    * Holds a single menu handle, 2131689472. The per-item ids for that menu are view ids
    * (id.menu_account and its siblings), not fields of this class.
    */
   public static final class menu {
      public static final int bottom_navigation_menu = 2131689472;

      private menu() {
      }
   }

   /**
    * Four consecutive mipmap handles from 2131755008, listed in name order: ic_launcher,
    * ic_launcher_background, ic_launcher_foreground, ic_launcher_round.
    */
   public static final class mipmap {
      public static final int ic_launcher = 2131755008;
      public static final int ic_launcher_background = 2131755009;
      public static final int ic_launcher_foreground = 2131755010;
      public static final int ic_launcher_round = 2131755011;

      private mipmap() {
      }
   }

   /**
    * Two plurals handles, 2131820544 and 2131820565, twenty-one apart. The gap confirms that even
    * a two-field class does not use consecutive values.
    */
   public static final class plurals {
      public static final int booking_days_left = 2131820544;
      public static final int pack_cycleend_days_left = 2131820565;

      private plurals() {
      }
   }

   /**
    * String handles, in name order, from 2131951643 to 2131952324. Several families pair by
    * suffix, for example settings_faq_url with settings_faq_absoluteurl, or the dialog_message_
    * fields with the dialog_title_ fields. Each field is an independent handle, and nothing here
    * derives one from its partner.
    */
   public static final class string {
      /**
       * The accessibility_ strings are consecutive, 2131951643 to 2131951665. None shares a number
       * with a view id of a similar name.
       */
      public static final int accessibility_active_login = 2131951643;
      public static final int accessibility_add = 2131951644;
      public static final int accessibility_app_logo = 2131951645;
      public static final int accessibility_arrow_image = 2131951646;
      public static final int accessibility_back = 2131951647;
      public static final int accessibility_campaign_image = 2131951648;
      public static final int accessibility_choose_amount = 2131951649;
      public static final int accessibility_close = 2131951650;
      public static final int accessibility_contact_image = 2131951651;
      public static final int accessibility_counter_data = 2131951652;
      public static final int accessibility_counter_minsms = 2131951653;
      public static final int accessibility_divider = 2131951654;
      public static final int accessibility_edit = 2131951655;
      public static final int accessibility_email_verification_header_close = 2131951656;
      public static final int accessibility_info = 2131951657;
      public static final int accessibility_pdf_open = 2131951658;
      public static final int accessibility_rating_bad = 2131951659;
      public static final int accessibility_rating_good = 2131951660;
      public static final int accessibility_refresh = 2131951661;
      public static final int accessibility_scan = 2131951662;
      public static final int accessibility_splash_logo = 2131951663;
      public static final int accessibility_tariff_image = 2131951664;
      public static final int accessibility_user_data_header_close = 2131951665;
      /**
       * The account_ strings run from 2131951666 to 2131951692. Most account_link_ names have an
       * ll_ view id partner and a settings_ url partner with different numbers. For example,
       * account_link_pinpuk is 2131951688, id.ll_pinpuk is 2131362324 and settings_pinpuk_url is
       * 2131952192.
       */
      public static final int account_header_logins_sessions = 2131951666;
      public static final int account_header_service = 2131951667;
      public static final int account_link_bank_data = 2131951668;
      public static final int account_link_cashout = 2131951669;
      public static final int account_link_change_password = 2131951670;
      public static final int account_link_changeuser = 2131951671;
      public static final int account_link_datasomething = 2131951672;
      public static final int account_link_datenverbrauch = 2131951673;
      public static final int account_link_downloaddata = 2131951674;
      public static final int account_link_entgeltnachweise = 2131951675;
      public static final int account_link_handy_shop = 2131951676;
      public static final int account_link_lock_numbers = 2131951677;
      public static final int account_link_lock_sim_card = 2131951678;
      public static final int account_link_logins = 2131951679;
      public static final int account_link_manage_sessions = 2131951680;
      public static final int account_link_more_settings = 2131951681;
      public static final int account_link_number_portability = 2131951682;
      public static final int account_link_order_replacement_sim = 2131951683;
      public static final int account_link_payment_record = 2131951684;
      public static final int account_link_personal_data = 2131951685;
      public static final int account_link_phone_settings = 2131951686;
      public static final int account_link_phonebook_record = 2131951687;
      public static final int account_link_pinpuk = 2131951688;
      public static final int account_link_umsatzsteuerbelege = 2131951689;
      public static final int account_link_usage_data = 2131951690;
      public static final int account_ll_postbox = 2131951691;
      public static final int account_logout = 2131951692;
      public static final int account_setting_analytics = 2131951693;
      public static final int account_setting_fingerprint = 2131951694;
      public static final int active = 2131951695;
      public static final int add_login_avatar_error = 2131951696;
      public static final int add_login_enter_manually = 2131951697;
      public static final int add_login_from_address_book = 2131951698;
      public static final int add_login_header = 2131951699;
      public static final int agb = 2131951700;
      public static final int alert_header_neutral = 2131951701;
      public static final int at_no_charge = 2131951704;
      public static final int auto_topup_balance = 2131951705;
      public static final int auto_topup_balance_desc = 2131951706;
      public static final int auto_topup_setup = 2131951707;
      public static final int auto_topup_setup_existing = 2131951708;
      public static final int auto_topup_submit = 2131951709;
      /**
       * bank_data_data_submitting_dsgvo (2131951710) and bank_data_data_submitting_dsgvo_full
       * (2131951711) are separate strings. The doubled word in the name is kept as it stands.
       */
      public static final int bank_data_data_submitting_dsgvo = 2131951710;
      public static final int bank_data_data_submitting_dsgvo_full = 2131951711;
      public static final int bankdata_bic_blz = 2131951712;
      public static final int bankdata_bic_needed = 2131951713;
      public static final int bankdata_bic_not_needed = 2131951714;
      public static final int biometric_auth_reenable_dialog_message = 2131951715;
      public static final int biometric_auth_reenable_dialog_title = 2131951716;
      public static final int biometric_prompt_desc = 2131951718;
      public static final int biometric_prompt_title = 2131951720;
      public static final int biometric_reenable_positive_button = 2131951721;
      /**
       * The bookable_content_ strings (2131951722 to 2131951727) have names parallel to the id and
       * layout fields of that prefix, but they live in the string range and share no number with
       * them.
       */
      public static final int bookable_content_active_tariff_option_end_date = 2131951722;
      public static final int bookable_content_item_current_tariffoption = 2131951723;
      public static final int bookable_content_item_header_active_tariff = 2131951724;
      public static final int bookable_content_item_header_smart_tariffs = 2131951725;
      public static final int bookable_content_item_header_smart_tariffs_5g = 2131951726;
      public static final int bookable_content_item_header_tariffoptions = 2131951727;
      public static final int booked = 2131951728;
      public static final int button_change_bankdata = 2131951735;
      public static final int camera_not_supported = 2131951743;
      public static final int cancel = 2131951744;
      public static final int cancellation_policy = 2131951745;
      public static final int chat_info_available = 2131951749;
      public static final int chat_info_unavailable = 2131951750;
      public static final int chat_url = 2131951751;
      public static final int check_network_connection = 2131951752;
      public static final int confirm_account_name_not_filled = 2131951772;
      public static final int confirm_account_remove_login = 2131951773;
      public static final int confirm_account_submit = 2131951774;
      public static final int confirm_login_header = 2131951776;
      public static final int contacts_filter = 2131951777;
      public static final int contacts_header = 2131951778;
      public static final int contacts_loading_error = 2131951779;
      public static final int current = 2131951783;
      public static final int cycle_end = 2131951784;
      public static final int data_remaining_info = 2131951785;
      public static final int data_remaining_nok = 2131951786;
      public static final int data_remaining_nok_info = 2131951787;
      public static final int data_remaining_ok = 2131951788;
      public static final int default_web_client_id = 2131951790;
      /**
       * The dialog_ strings run from 2131951791 to 2131951826. dialog_title_succesful is spelled
       * as it stands, and a caller must use that exact spelling.
       */
      public static final int dialog_button_login_verification = 2131951791;
      public static final int dialog_comfort_payment_message = 2131951792;
      public static final int dialog_comfort_payment_negative_button_text = 2131951793;
      public static final int dialog_comfort_payment_positive_button_text = 2131951794;
      public static final int dialog_comfort_payment_title = 2131951795;
      public static final int dialog_confirm_password_message = 2131951796;
      public static final int dialog_confirm_password_positive_button = 2131951797;
      public static final int dialog_confirm_password_title = 2131951798;
      public static final int dialog_deactivate_surf_upgrade_button_ok = 2131951799;
      public static final int dialog_deactivate_surf_upgrade_message = 2131951800;
      public static final int dialog_deactivate_surf_upgrade_title = 2131951801;
      public static final int dialog_logout_button_remove_all = 2131951802;
      public static final int dialog_logout_item_text = 2131951803;
      public static final int dialog_message_bankdata = 2131951804;
      public static final int dialog_message_error_document = 2131951805;
      public static final int dialog_message_login_wrong_brand = 2131951806;
      public static final int dialog_message_sim_activation = 2131951807;
      public static final int dialog_message_tariff_not_booked_balance = 2131951808;
      public static final int dialog_message_topup_auto_cancel_successful = 2131951809;
      public static final int dialog_message_topup_auto_setup_successful = 2131951810;
      public static final int dialog_message_topup_comfort_cancel_successful = 2131951811;
      public static final int dialog_message_topup_comfort_setup_successful = 2131951812;
      public static final int dialog_message_topup_direct_debit_successful = 2131951813;
      public static final int dialog_message_topup_voucher_successful = 2131951814;
      public static final int dialog_title_bankdata = 2131951815;
      public static final int dialog_title_error = 2131951816;
      public static final int dialog_title_info = 2131951817;
      public static final int dialog_title_sim_activation_success = 2131951818;
      public static final int dialog_title_succesful = 2131951819;
      public static final int dialog_title_tariff_booked = 2131951820;
      public static final int dialog_title_tariff_option_disabled = 2131951821;
      public static final int dialog_title_topup_ok = 2131951822;
      public static final int dialog_userdata_updated = 2131951823;
      public static final int dialog_userdata_updated_tariff_direct_debit = 2131951824;
      public static final int dialog_userdata_updated_topup_direct_debit = 2131951825;
      public static final int dialog_userdata_updated_topup_direct_debit_title = 2131951826;
      public static final int edit_login_button_remove = 2131951827;
      public static final int edit_login_button_save_changes = 2131951828;
      public static final int edit_login_header = 2131951829;
      /**
       * The email_verification_ strings take 2131951830 to 2131951844, and
       * emailverification_enter_email_url follows at 2131951845. The two prefixes differ only by
       * an underscore and sort apart from each other.
       */
      public static final int email_verification_add_email = 2131951830;
      public static final int email_verification_alert_body = 2131951831;
      public static final int email_verification_alert_header = 2131951832;
      public static final int email_verification_bullet_1 = 2131951833;
      public static final int email_verification_bullet_2 = 2131951834;
      public static final int email_verification_bullet_3 = 2131951835;
      public static final int email_verification_change_email = 2131951836;
      public static final int email_verification_existing_header = 2131951837;
      public static final int email_verification_existing_top = 2131951838;
      public static final int email_verification_header = 2131951839;
      public static final int email_verification_none_header = 2131951840;
      public static final int email_verification_none_top = 2131951841;
      public static final int email_verification_open_email = 2131951842;
      public static final int email_verification_resend_verify = 2131951843;
      public static final int email_verification_resend_verify_done = 2131951844;
      public static final int emailverification_enter_email_url = 2131951845;
      /**
       * The error_ strings are 2131951847 to 2131951858, with 2131951848 not assigned to any field
       * in this file.
       */
      public static final int error_checking_tariff_booking_preconditions = 2131951847;
      public static final int error_login_verification_in_progress = 2131951849;
      public static final int error_login_verification_pending = 2131951850;
      public static final int error_no_browser_installed = 2131951851;
      public static final int error_no_email_client_installed = 2131951852;
      public static final int error_no_pdf_reader_installed = 2131951853;
      public static final int error_tariff_booking_balance_insufficient = 2131951854;
      public static final int error_tariff_booking_booking_in_progress = 2131951855;
      public static final int error_tariff_booking_sepa_mandate_in_verification = 2131951856;
      public static final int error_tariff_booking_sim_status_invalid = 2131951857;
      public static final int error_toast_no_play_store_found = 2131951858;
      public static final int fingerprint_auth_disabled = 2131951868;
      public static final int firebase_database_url = 2131951879;
      public static final int five_g_tariff_info_text = 2131951880;
      public static final int fonic_address = 2131951881;
      public static final int gcm_defaultSenderId = 2131951882;
      public static final int generic_error = 2131951883;
      public static final int google_api_key = 2131951887;
      public static final int google_app_id = 2131951888;
      public static final int google_crash_reporting_api_key = 2131951889;
      public static final int google_storage_bucket = 2131951890;
      /**
       * The help_ strings run from 2131951891 to 2131951909. help_customer_service_number and
       * help_customer_service_phone are adjacent but separate handles.
       */
      public static final int help_call = 2131951891;
      public static final int help_chat = 2131951892;
      public static final int help_customer_service = 2131951893;
      public static final int help_customer_service_call_info = 2131951894;
      public static final int help_customer_service_mo_fr = 2131951895;
      public static final int help_customer_service_mo_fr_time = 2131951896;
      public static final int help_customer_service_number = 2131951897;
      public static final int help_customer_service_phone = 2131951898;
      public static final int help_customer_service_sa = 2131951899;
      public static final int help_customer_service_sa_time = 2131951900;
      public static final int help_link_cancel_contract = 2131951901;
      public static final int help_link_cancellation_policy = 2131951902;
      public static final int help_link_data_security = 2131951903;
      public static final int help_link_faq = 2131951904;
      public static final int help_link_impressum = 2131951905;
      public static final int help_link_licences = 2131951906;
      public static final int help_link_right = 2131951907;
      public static final int help_link_roaming = 2131951908;
      public static final int help_setting_theme = 2131951909;
      /**
       * The home_ strings run from 2131951911 to 2131951942. home_spinwheel_header (2131951935)
       * and home_spinwheel_text (2131951936) share their names with view ids (2131362234 and
       * 2131362236).
       */
      public static final int home_activate_sim = 2131951911;
      public static final int home_active_tariff_header = 2131951912;
      public static final int home_balance_header = 2131951913;
      public static final int home_balance_rttc_header = 2131951914;
      public static final int home_balance_topup = 2131951915;
      public static final int home_button_payment = 2131951916;
      public static final int home_button_roaming = 2131951917;
      public static final int home_comfort_card_bankdata_button = 2131951918;
      public static final int home_comfort_card_bankdata_header = 2131951919;
      public static final int home_comfort_card_bankdata_info = 2131951920;
      public static final int home_comfort_card_comfort_button = 2131951921;
      public static final int home_comfort_card_comfort_header = 2131951922;
      public static final int home_comfort_card_comfort_info = 2131951923;
      public static final int home_gauge_data = 2131951924;
      public static final int home_gauge_inclusive_units = 2131951925;
      public static final int home_gauge_units_left = 2131951926;
      public static final int home_gauge_unitstotal = 2131951927;
      public static final int home_inclusive_units_left = 2131951928;
      public static final int home_payment_card_header = 2131951929;
      public static final int home_payment_card_info = 2131951930;
      public static final int home_roaming_card_header = 2131951931;
      public static final int home_roaming_card_text = 2131951932;
      public static final int home_rttc_booking = 2131951933;
      public static final int home_spinwheel_button_text = 2131951934;
      public static final int home_spinwheel_header = 2131951935;
      public static final int home_spinwheel_text = 2131951936;
      public static final int home_tarif_optimize = 2131951937;
      public static final int home_tariff_pending_date = 2131951938;
      public static final int home_tariff_renewal_date = 2131951939;
      public static final int home_tariff_switch_header = 2131951940;
      public static final int home_tariff_switch_vorzeitig = 2131951941;
      public static final int home_two_rttc_description = 2131951942;
      public static final int important_details = 2131951949;
      public static final int inactive = 2131951950;
      /**
       * The login_ strings take 2131951956 to 2131951970. login_action_sign_in is a string,
       * unrelated by number to integer.loginActionId (2131427339).
       */
      public static final int login_action_sign_in = 2131951956;
      public static final int login_activate_sim = 2131951957;
      public static final int login_button_submit = 2131951958;
      public static final int login_error_incorrect_msisdn = 2131951959;
      public static final int login_error_incorrect_password = 2131951960;
      public static final int login_error_too_long_password = 2131951961;
      public static final int login_forgot_password = 2131951962;
      public static final int login_help = 2131951963;
      public static final int login_prompt_msisdn = 2131951964;
      public static final int login_prompt_name = 2131951965;
      public static final int login_prompt_password = 2131951966;
      public static final int login_retry_biometric_login = 2131951967;
      public static final int login_save_credentials = 2131951968;
      public static final int login_title = 2131951969;
      public static final int login_wrong_brand_app_url = 2131951970;
      public static final int logout_dialog_info = 2131951971;
      public static final int maintenance_header = 2131951988;
      public static final int maintenance_text = 2131951989;
      /**
       * The string fields menu_account through menu_topup (2131952012 to 2131952016) match the id
       * fields of the same names, which are 2131362378 to 2131362382.
       */
      public static final int menu_account = 2131952012;
      public static final int menu_help = 2131952013;
      public static final int menu_status = 2131952014;
      public static final int menu_tariffs = 2131952015;
      public static final int menu_topup = 2131952016;
      public static final int more_information = 2131952017;
      public static final int multi_logins_header = 2131952080;
      public static final int multiuser_add_login = 2131952081;
      public static final int multiuser_change_login_dialog_message = 2131952082;
      public static final int multiuser_change_login_dialog_title = 2131952083;
      public static final int multiuser_login_item_active = 2131952084;
      public static final int new_tariff = 2131952085;
      public static final int no = 2131952086;
      public static final int ok = 2131952088;
      /**
       * The permission_campaign_ strings run from 2131952094 to 2131952102.
       * permission_campaign_header is 2131952100, while drawable.permission_campaign_header is
       * 2131231029, a separate handle with the same name.
       */
      public static final int permission_campaign_activate_gift = 2131952094;
      public static final int permission_campaign_check = 2131952095;
      public static final int permission_campaign_dialog_message_error = 2131952096;
      public static final int permission_campaign_dialog_message_success = 2131952097;
      public static final int permission_campaign_dialog_title_error = 2131952098;
      public static final int permission_campaign_dialog_title_success = 2131952099;
      public static final int permission_campaign_header = 2131952100;
      public static final int permission_campaign_legal_text = 2131952101;
      public static final int permission_campaign_reject_gift = 2131952102;
      public static final int permission_data_storage = 2131952103;
      public static final int permission_dialog_title = 2131952104;
      public static final int permission_record_audio = 2131952105;
      public static final int permission_record_audio_settings = 2131952106;
      public static final int permission_use_camera = 2131952107;
      public static final int permission_use_camera_settings = 2131952108;
      public static final int play_store = 2131952112;
      public static final int postbox_empty = 2131952113;
      public static final int postbox_header = 2131952114;
      public static final int postbox_info_text = 2131952115;
      public static final int project_id = 2131952117;
      /**
       * The rating_ strings run from 2131952118 to 2131952134, split into bad-dialog, dialog,
       * email and good-dialog groups by name order. Each button and message text has its own
       * handle.
       */
      public static final int rating_bad_dialog_button_no = 2131952118;
      public static final int rating_bad_dialog_button_yes = 2131952119;
      public static final int rating_bad_dialog_message = 2131952120;
      public static final int rating_bad_dialog_title = 2131952121;
      public static final int rating_dialog_bad = 2131952122;
      public static final int rating_dialog_good = 2131952123;
      public static final int rating_dialog_title = 2131952124;
      public static final int rating_email_additional_text = 2131952125;
      public static final int rating_email_header_email = 2131952126;
      public static final int rating_email_header_no_email = 2131952127;
      public static final int rating_email_subject = 2131952128;
      public static final int rating_email_text = 2131952129;
      public static final int rating_email_to = 2131952130;
      public static final int rating_good_dialog_button_no = 2131952131;
      public static final int rating_good_dialog_button_yes = 2131952132;
      public static final int rating_good_dialog_message = 2131952133;
      public static final int rating_good_dialog_title = 2131952134;
      public static final int renew_login_header = 2131952135;
      public static final int renew_login_header_first_timer = 2131952136;
      public static final int renew_login_message_first_timer = 2131952137;
      public static final int renew_login_renew = 2131952138;
      public static final int renew_login_renew_first_timer = 2131952139;
      public static final int save = 2131952140;
      /**
       * The sepa_mandate_ strings run from 2131952146 to 2131952162. sepa_mandate_info_1 to _3 are
       * consecutive (2131952154 to 2131952156), but the suffix is not used to compute them.
       */
      public static final int sepa_mandate = 2131952146;
      public static final int sepa_mandate_bank = 2131952147;
      public static final int sepa_mandate_bic = 2131952148;
      public static final int sepa_mandate_date = 2131952149;
      public static final int sepa_mandate_email = 2131952150;
      public static final int sepa_mandate_iban = 2131952151;
      public static final int sepa_mandate_id = 2131952152;
      public static final int sepa_mandate_info = 2131952153;
      public static final int sepa_mandate_info_1 = 2131952154;
      public static final int sepa_mandate_info_2 = 2131952155;
      public static final int sepa_mandate_info_3 = 2131952156;
      public static final int sepa_mandate_owner = 2131952157;
      public static final int sepa_mandate_reference = 2131952158;
      public static final int sepa_mandate_sepa_data = 2131952159;
      public static final int sepa_mandate_street = 2131952160;
      public static final int sepa_mandate_your_sepa_mandate = 2131952161;
      public static final int sepa_mandate_zip_city = 2131952162;
      public static final int settings = 2131952163;
      /**
       * The settings_ strings run from 2131952164 to 2131952204. Several come in pairs, such as
       * settings_faq_absoluteurl (2131952178) and settings_faq_url (2131952179); because
       * "absoluteurl" sorts before "url", the absolute form always comes first in these pairs.
       * Each is read by its own name.
       */
      public static final int settings_agb_url = 2131952164;
      public static final int settings_cancel_contract_url = 2131952165;
      public static final int settings_cancellation_policy_url = 2131952166;
      public static final int settings_cashout_url = 2131952167;
      public static final int settings_change_bank_data_url = 2131952168;
      public static final int settings_change_password_url = 2131952169;
      public static final int settings_change_user_url = 2131952170;
      public static final int settings_data_usage_url = 2131952171;
      public static final int settings_dataabzug_url = 2131952172;
      public static final int settings_datasecurity_absoluteurl = 2131952173;
      public static final int settings_datasecurity_url = 2131952174;
      public static final int settings_datenverbrauch_url = 2131952175;
      public static final int settings_download_data_url = 2131952176;
      public static final int settings_entgeltnachweise = 2131952177;
      public static final int settings_faq_absoluteurl = 2131952178;
      public static final int settings_faq_url = 2131952179;
      public static final int settings_friends_url = 2131952180;
      public static final int settings_impressum_absoluteurl = 2131952181;
      public static final int settings_impressum_url = 2131952182;
      public static final int settings_lock_numbers_url = 2131952183;
      public static final int settings_lock_sim_card_url = 2131952184;
      public static final int settings_manage_sessions = 2131952185;
      public static final int settings_moresettings_url = 2131952186;
      public static final int settings_number_portability_url = 2131952187;
      public static final int settings_payment_record_url = 2131952188;
      public static final int settings_performance_description_url = 2131952189;
      public static final int settings_personal_data_url = 2131952190;
      public static final int settings_phone_settings = 2131952191;
      public static final int settings_pinpuk_url = 2131952192;
      public static final int settings_playstore_search_browser = 2131952193;
      public static final int settings_playstore_search_pdf = 2131952194;
      public static final int settings_rate_playstore_web_url = 2131952195;
      public static final int settings_replacement_sim_url = 2131952196;
      public static final int settings_reset_password_url = 2131952197;
      public static final int settings_rights_absoluteurl = 2131952198;
      public static final int settings_rights_url = 2131952199;
      public static final int settings_roaming_calculator = 2131952200;
      public static final int settings_sim_unlock_url = 2131952201;
      public static final int settings_telefonbucheintrag = 2131952202;
      public static final int settings_umsatzsteuerbelege = 2131952203;
      public static final int settings_verification_url = 2131952204;
      /**
       * The shortcut_ label strings (2131952205 to 2131952209) include shortcut_disabled, which
       * sorts between the account and help labels and takes 2131952206.
       */
      public static final int shortcut_account_label = 2131952205;
      public static final int shortcut_disabled = 2131952206;
      public static final int shortcut_help_label = 2131952207;
      public static final int shortcut_tariffs_label = 2131952208;
      public static final int shortcut_topup_label = 2131952209;
      public static final int show_tariff_details = 2131952210;
      public static final int sim_activation_header = 2131952213;
      public static final int sim_activation_input_hint = 2131952214;
      public static final int sim_activation_invalid = 2131952215;
      public static final int sim_activation_text = 2131952216;
      public static final int speech_not_supported = 2131952217;
      public static final int spinwheel_url = 2131952218;
      public static final int tariff_booking_pending = 2131952221;
      /**
       * The tariff_detail_ strings run from 2131952222 to 2131952238. The field with the uppercase
       * suffix follows tariff_detail_tariff_booked (2131952235) because its name extends that one,
       * and it takes 2131952236.
       */
      public static final int tariff_detail_activation_now = 2131952222;
      public static final int tariff_detail_check_agb = 2131952223;
      public static final int tariff_detail_document_download_info = 2131952224;
      public static final int tariff_detail_document_save = 2131952225;
      public static final int tariff_detail_document_saved = 2131952226;
      public static final int tariff_detail_link_performance_description = 2131952227;
      public static final int tariff_detail_price_list = 2131952228;
      public static final int tariff_detail_price_list_label = 2131952229;
      public static final int tariff_detail_price_list_roaming = 2131952230;
      public static final int tariff_detail_price_list_roaming_label = 2131952231;
      public static final int tariff_detail_prices_incl_mwst = 2131952232;
      public static final int tariff_detail_sms_info = 2131952233;
      public static final int tariff_detail_switch_activated_at = 2131952234;
      public static final int tariff_detail_tariff_booked = 2131952235;
      public static final int tariff_detail_tariff_booked_FONIC_BOOSTER_PACK_DATA = 2131952236;
      public static final int tariff_detail_tariff_option_disabled = 2131952237;
      public static final int tariff_detail_tariff_option_disabled_no_date = 2131952238;
      public static final int tariff_details_buy = 2131952239;
      public static final int tariff_feature_5g = 2131952240;
      public static final int tariff_feature_eu_roaming = 2131952241;
      public static final int tariff_feature_flatrate = 2131952242;
      public static final int tariff_highspeed_volume = 2131952243;
      public static final int tariff_information_file = 2131952244;
      public static final int tariff_option_disable = 2131952245;
      public static final int tariff_option_offer_item_title = 2131952246;
      public static final int tariff_option_pending_header = 2131952247;
      public static final int tariff_recommended = 2131952248;
      public static final int tariffoption_pending_info = 2131952249;
      public static final int tariffoption_pending_info_with_date = 2131952250;
      public static final int theme_current_selected = 2131952251;
      public static final int theme_select_dark = 2131952252;
      public static final int theme_select_light = 2131952253;
      public static final int theme_select_system = 2131952254;
      public static final int theme_select_title = 2131952255;
      public static final int title_activity_login = 2131952256;
      /**
       * The topup_ strings run from 2131952257 to 2131952292. topup_voucher_header (2131952286)
       * and topup_voucher_info (2131952288) share their names with view ids; topup_voucher_hint
       * sits between them at 2131952287.
       */
      public static final int topup_auto_cancel_generic_error = 2131952257;
      public static final int topup_auto_existing_balance_balance = 2131952258;
      public static final int topup_auto_existing_balance_begin_month = 2131952259;
      public static final int topup_auto_existing_balance_middle_month = 2131952260;
      public static final int topup_auto_existing_balance_monthly = 2131952261;
      public static final int topup_auto_no_sepa_mandate = 2131952262;
      public static final int topup_auto_sepa_mandate_in_verification = 2131952263;
      public static final int topup_auto_setup_balance = 2131952264;
      public static final int topup_auto_setup_generic_error = 2131952265;
      public static final int topup_auto_setup_monthly = 2131952266;
      public static final int topup_auto_topup_cancel = 2131952267;
      public static final int topup_balance_desc = 2131952268;
      public static final int topup_comfort_cancel_generic_error = 2131952269;
      public static final int topup_comfort_dialog_info = 2131952270;
      public static final int topup_comfort_setup_generic_error = 2131952271;
      public static final int topup_comfort_setup_info = 2131952272;
      public static final int topup_comfort_submit = 2131952273;
      public static final int topup_direct_debit_amount_info = 2131952274;
      public static final int topup_direct_debit_generic_error = 2131952275;
      public static final int topup_direct_debit_sepa_mandate_in_verification = 2131952276;
      public static final int topup_direct_debit_setup_info = 2131952277;
      public static final int topup_direct_debit_setup_submit = 2131952278;
      public static final int topup_direct_debit_submit = 2131952279;
      public static final int topup_scan_multiple_barcodes_found = 2131952280;
      public static final int topup_scan_no_barcode_found = 2131952281;
      public static final int topup_topup_auto = 2131952282;
      public static final int topup_topup_bankaccount = 2131952283;
      public static final int topup_topup_comfort = 2131952284;
      public static final int topup_voucher_generic_error = 2131952285;
      public static final int topup_voucher_header = 2131952286;
      public static final int topup_voucher_hint = 2131952287;
      public static final int topup_voucher_info = 2131952288;
      public static final int topup_voucher_length_invalid = 2131952289;
      public static final int topup_voucher_submit = 2131952290;
      public static final int topup_voucher_voice_prompt = 2131952291;
      public static final int topup_voucher_voice_text = 2131952292;
      public static final int tracking_explanation = 2131952293;
      public static final int user_data_bankdata_info = 2131952301;
      public static final int userdata_bankdata_check = 2131952302;
      public static final int userdata_header = 2131952303;
      public static final int validation_invalid_accountId = 2131952306;
      public static final int validation_invalid_bankId = 2131952307;
      public static final int validation_invalid_email = 2131952308;
      public static final int view_empty_screen_error_message = 2131952309;
      public static final int view_empty_screen_error_retry = 2131952310;
      public static final int voice_prompt_error = 2131952311;
      public static final int weak_password_cancel = 2131952312;
      public static final int weak_password_header = 2131952313;
      public static final int weak_password_message = 2131952314;
      /**
       * The widget_ strings close the class at 2131952315 to 2131952323, and yes at 2131952324 is
       * the highest string value. widget_balance and widget_balance_format are separate handles.
       */
      public static final int widget_balance = 2131952315;
      public static final int widget_balance_format = 2131952316;
      public static final int widget_data_left_format = 2131952317;
      public static final int widget_data_period = 2131952318;
      public static final int widget_description = 2131952319;
      public static final int widget_login_needed_header = 2131952320;
      public static final int widget_login_needed_text = 2131952321;
      public static final int widget_no_data = 2131952322;
      public static final int widget_reload = 2131952323;
      public static final int yes = 2131952324;

      private string() {
      }
   }

   /**
    * Style handles in name order from 2132017154 to 2132018063. Underscores mark families such as
    * AppTheme_Login or Submit_Default. The family is only in the name, and a child's handle need
    * not follow its parent's. The values here are not strictly ascending: see the
    * TextViewRoundBackground fields near the end.
    */
   public static final class style {
      public static final int AmountSpinner = 2132017154;
      /**
       * The AppTheme fields run from 2132017164 to 2132017171: AppBottomSheetDialogTheme first,
       * then AppTheme, then its six underscore variants.
       */
      public static final int AppBottomSheetDialogTheme = 2132017164;
      public static final int AppTheme = 2132017165;
      public static final int AppTheme_AppWidgetContainer = 2132017166;
      public static final int AppTheme_AppWidgetContainerParent = 2132017167;
      public static final int AppTheme_Login = 2132017168;
      public static final int AppTheme_NoActionBar = 2132017169;
      public static final int AppTheme_Splashscreen = 2132017170;
      public static final int AppTheme_Toolbar = 2132017171;
      /**
       * BorderLessActionButton jumps to 2132017456 after AppTheme_Toolbar at 2132017171. This is
       * the largest gap within the style class before Widget_Fonic_AppWidget_Container.
       */
      public static final int BorderLessActionButton = 2132017456;
      public static final int BorderLessActionButton_Login = 2132017457;
      public static final int CampaignBorderLessActionButton = 2132017458;
      public static final int CardView_AlertHeader = 2132017460;
      public static final int CardView_Default = 2132017462;
      public static final int CardView_Header = 2132017463;
      public static final int CardView_StaticAlertHeader = 2132017465;
      public static final int CustomAlertDialogStyle = 2132017466;
      public static final int DefaultSwitchStyle = 2132017467;
      public static final int DialogStyle = 2132017468;
      public static final int LinearLayoutLink = 2132017469;
      public static final int LinearLayoutLinkTariffDetail = 2132017470;
      public static final int LinkButtonStyle = 2132017471;
      public static final int ProgressBarStyle = 2132017538;
      /**
       * RatingDialog_Button is 2132017539, and its Negative and Positive variants follow at
       * 2132017540 and 2132017541.
       */
      public static final int RatingDialog_Button = 2132017539;
      public static final int RatingDialog_Button_Negative = 2132017540;
      public static final int RatingDialog_Button_Positive = 2132017541;
      public static final int SimActivationTextInputLayoutStyle = 2132017621;
      public static final int SubAction = 2132017622;
      /**
       * The Submit_ styles are consecutive, 2132017623 to 2132017629. Submit_TarifOptimize is
       * spelled as it stands, and color.tariff_optimize_button is an unrelated handle.
       */
      public static final int Submit_AutoTopup = 2132017623;
      public static final int Submit_BorderlessLogout = 2132017624;
      public static final int Submit_Default = 2132017625;
      public static final int Submit_Logout = 2132017626;
      public static final int Submit_SubAction = 2132017627;
      public static final int Submit_TarifOptimize = 2132017628;
      public static final int Submit_TariffDetails = 2132017629;
      public static final int TariffAgbSwitchStyle = 2132017630;
      public static final int TextLink = 2132017751;
      public static final int TextViewRoundBackground = 2132017752;
      /**
       * The value 2132017754 is higher than that of TextViewRoundBackground_Gauge on the next line
       * (2132017753), although this field is declared first. Declarations follow character order,
       * where N sorts before the underscore, while the numbers follow another order. So the file
       * cannot be assumed sorted by value, and a value cannot be found by binary search over
       * declaration order.
       */
      public static final int TextViewRoundBackgroundNewTariff = 2132017754;
      /**
       * Value 2132017753 sits between TextViewRoundBackground (2132017752) and
       * TextViewRoundBackgroundNewTariff (2132017754), even though it is declared after both.
       */
      public static final int TextViewRoundBackground_Gauge = 2132017753;
      /**
       * Widget_Fonic_AppWidget_Container is 2132018063, the highest style value, several hundred
       * above TextViewRoundBackgroundNewTariff. It is separate from the
       * AppTheme_AppWidgetContainer styles.
       */
      public static final int Widget_Fonic_AppWidget_Container = 2132018063;

      private style() {
      }
   }

   /**
    * Pairs one int array of attribute handles with named positions into that array. A value looked
    * up through AppWidgetAttrs is reached by its index constant, not by the attribute handle
    * itself. Worked example: AppWidgetAttrs_appWidgetRadius is 2, and AppWidgetAttrs[2] is
    * 2130968640, which equals attr.appWidgetRadius. Adding, removing or reordering an element
    * requires updating every index constant to match.
    */
   public static final class styleable {
      /**
       * Index 0 selects 2130968638, the value of attr.appWidgetInnerRadius. These indices are
       * small positions, not handles, so passing one where a handle is expected would refer to 0,
       * 1 or 2 rather than to an attribute.
       */
      public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
      /**
       * Index 1 selects 2130968639, the value of attr.appWidgetPadding. The index constants follow
       * the alphabetical order of the attribute names, the same order as the array.
       */
      public static final int AppWidgetAttrs_appWidgetPadding = 1;
      /**
       * Index 2 selects 2130968640, the value of attr.appWidgetRadius, and is the last valid
       * index. Any index of 3 or more into this three-element array throws
       * ArrayIndexOutOfBoundsException.
       */
      public static final int AppWidgetAttrs_appWidgetRadius = 2;
      /**
       * The elements repeat the three attr values in index order rather than referring to those
       * fields. Unlike the int constants, this array field is not a constant variable. Callers
       * read the array object when they run instead of holding their own copy of its contents. The
       * final modifier fixes only which array the field refers to, not the element values.
       */
      public static final int[] AppWidgetAttrs = new int[]{2130968638, 2130968639, 2130968640};

      private styleable() {
      }
   }

   /**
    * The five xml handles close the file with its highest values, 2132148224 to 2132148230.
    * file_paths (2132148225) is followed by network_config at 2132148228, skipping two numbers, so
    * even this short list is not contiguous.
    */
   public static final class xml {
      public static final int backup_rules = 2132148224;
      public static final int file_paths = 2132148225;
      public static final int network_config = 2132148228;
      /**
       * shortcuts is 2132148229. The shortcut label strings and the ic_shortcut_ drawables are
       * separate handles in their own categories, not offsets from this value.
       */
      public static final int shortcuts = 2132148229;
      /**
       * widget_homescreen_info (2132148230) is the last and highest value in the file. It differs
       * from layout.widget_homescreen (2131558605) and drawable.widget_homescreen_preview
       * (2131231049), which share its stem.
       */
      public static final int widget_homescreen_info = 2132148230;

      private xml() {
      }
   }
}

package com.vellator.wfo;

/**
 * Wrapper class for static references to compiled resources.
 */
public final class R {
  private R() {}

  public static final class attr {
    public static int bar_back_icon=0x7f030056;
    public static int bar_back_icon_visibility=0x7f030057;
    public static int bar_need_fitsSystemWindows=0x7f030058;
    public static int bar_title=0x7f030059;
    public static int bar_title_color=0x7f03005a;
    public static int empty_view=0x7f030181;
    public static int error_view=0x7f030198;
    public static int loading_view=0x7f0302ab;
    private attr() {}
  }

  public static final class color {
    public static int black=0x7f050021;
    public static int color_000000=0x7f05002e;
    public static int color_07C160=0x7f05002f;
    public static int color_14000000=0x7f050030;
    public static int color_3193ED=0x7f050031;
    public static int color_333333=0x7f050032;
    public static int color_666666=0x7f050033;
    public static int color_78C9F1=0x7f050034;
    public static int color_8EC9FF=0x7f050035;
    public static int color_999999=0x7f050036;
    public static int color_B33193ED=0x7f050037;
    public static int color_F1F1F1=0x7f050038;
    public static int white=0x7f05028a;
    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin=0x7f060051;
    public static int activity_vertical_margin=0x7f060052;
    private dimen() {}
  }

  public static final class drawable {
    public static int bg_07c160_crn8=0x7f07007a;
    public static int bg_3193ed_crn11=0x7f07007b;
    public static int bg_3193ed_crn4=0x7f07007c;
    public static int bg_78c9f1_crn8=0x7f07007d;
    public static int bg_b33193ed_crn13=0x7f07007e;
    public static int bg_ffffff_crn10=0x7f07007f;
    public static int bg_ffffff_stroke_000000_crn22=0x7f070080;
    public static int bg_trans_stroke2_8ec9ff_crn8=0x7f070081;
    public static int bg_trans_stroke3_8ec9ff=0x7f070082;
    public static int bottom_nav_item_selector1=0x7f070083;
    public static int bottom_nav_item_selector2=0x7f070084;
    public static int bottom_nav_item_selector3=0x7f070085;
    public static int ic_arrow_right=0x7f070094;
    public static int ic_back=0x7f070095;
    public static int ic_back_white=0x7f070096;
    public static int ic_dashboard_black_24dp=0x7f070099;
    public static int ic_home_black_24dp=0x7f07009a;
    public static int ic_launcher_background=0x7f07009c;
    public static int ic_launcher_foreground=0x7f07009d;
    public static int ic_like=0x7f07009e;
    public static int ic_nav_bottom_one_select=0x7f0700a6;
    public static int ic_nav_bottom_one_unselect=0x7f0700a7;
    public static int ic_nav_bottom_three_select=0x7f0700a8;
    public static int ic_nav_bottom_three_unselect=0x7f0700a9;
    public static int ic_nav_bottom_two_select=0x7f0700aa;
    public static int ic_nav_bottom_two_unselect=0x7f0700ab;
    public static int ic_notifications_black_24dp=0x7f0700ac;
    public static int ic_parper=0x7f0700ad;
    public static int ic_setting=0x7f0700af;
    public static int ic_unlike=0x7f0700b0;
    public static int icon_wx_white=0x7f0700b1;
    public static int layer_detail_pic_select=0x7f0700b2;
    public static int test=0x7f0700fa;
    public static int test2=0x7f0700fb;
    private drawable() {}
  }

  public static final class id {
    public static int cl_container=0x7f08007e;
    public static int ed_feedback=0x7f0800b7;
    public static int fl_container=0x7f0800cd;
    public static int fl_web_content=0x7f0800ce;
    public static int ic_back=0x7f0800e4;
    public static int indicator=0x7f0800ee;
    public static int iv_back=0x7f0800f6;
    public static int iv_close=0x7f0800f7;
    public static int iv_image=0x7f0800f8;
    public static int iv_like=0x7f0800f9;
    public static int iv_par=0x7f0800fa;
    public static int iv_setting=0x7f0800fb;
    public static int layout_space=0x7f080100;
    public static int line=0x7f080104;
    public static int line2=0x7f080106;
    public static int ll_wx_login=0x7f08010b;
    public static int nav_bottom=0x7f080150;
    public static int navigation_one=0x7f080158;
    public static int navigation_three=0x7f080159;
    public static int navigation_two=0x7f08015a;
    public static int pb_loading=0x7f080175;
    public static int refreshLayout=0x7f080182;
    public static int rl_authority_management=0x7f080188;
    public static int rl_contact=0x7f080189;
    public static int rl_feedback=0x7f08018a;
    public static int rl_logout=0x7f08018b;
    public static int rl_privacy=0x7f08018c;
    public static int rv_daily_collection=0x7f08018f;
    public static int rv_info=0x7f080190;
    public static int rv_species_collection=0x7f080191;
    public static int rv_type=0x7f080192;
    public static int titleBar=0x7f080205;
    public static int title_bar=0x7f080207;
    public static int tv_agree=0x7f080216;
    public static int tv_cancel=0x7f080217;
    public static int tv_commit=0x7f080218;
    public static int tv_confirm=0x7f080219;
    public static int tv_date=0x7f08021a;
    public static int tv_desc=0x7f08021b;
    public static int tv_disagree=0x7f08021c;
    public static int tv_hint=0x7f08021d;
    public static int tv_lunar_calendar=0x7f08021e;
    public static int tv_name=0x7f08021f;
    public static int tv_name_en=0x7f080220;
    public static int tv_new_calendar=0x7f080221;
    public static int tv_no_login=0x7f080222;
    public static int tv_title=0x7f080223;
    public static int view=0x7f08022a;
    public static int vp_container=0x7f080233;
    private id() {}
  }

  public static final class layout {
    public static int activity_detail=0x7f0b001c;
    public static int activity_feedback=0x7f0b001d;
    public static int activity_launch=0x7f0b001e;
    public static int activity_main=0x7f0b001f;
    public static int activity_setting=0x7f0b0020;
    public static int activity_simple_web=0x7f0b0021;
    public static int dialog_loading=0x7f0b0035;
    public static int dialog_login=0x7f0b0036;
    public static int dialog_logout=0x7f0b0037;
    public static int dialog_privacy=0x7f0b0038;
    public static int dialog_reward=0x7f0b0039;
    public static int fragment_son_daily=0x7f0b003a;
    public static int fragment_son_species=0x7f0b003b;
    public static int fragment_tab_first=0x7f0b003c;
    public static int fragment_tab_second=0x7f0b003d;
    public static int fragment_tab_third=0x7f0b003e;
    public static int item_category_head=0x7f0b003f;
    public static int item_category_item=0x7f0b0040;
    public static int item_collection_species=0x7f0b0041;
    public static int item_detail_choose=0x7f0b0042;
    public static int item_detail_desc=0x7f0b0043;
    public static int item_type_knows_everyday=0x7f0b0044;
    public static int layout_custom_title_bar=0x7f0b0045;
    private layout() {}
  }

  public static final class menu {
    public static int bottom_navigation_menu=0x7f0d0000;
    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_round=0x7f0e0001;
    private mipmap() {}
  }

  public static final class string {
    public static int agree=0x7f100036;
    public static int app_name=0x7f100038;
    public static int authority_management=0x7f10003a;
    public static int authorization_cancellation=0x7f10003b;
    public static int bottom_tab_one=0x7f10003d;
    public static int bottom_tab_three=0x7f10003e;
    public static int bottom_tab_two=0x7f10003f;
    public static int cancel=0x7f100049;
    public static int category_search=0x7f10004a;
    public static int commit=0x7f10004f;
    public static int confirm=0x7f100050;
    public static int contact=0x7f100051;
    public static int disagree=0x7f100052;
    public static int feedback=0x7f100058;
    public static int feedback_hint=0x7f100059;
    public static int login=0x7f10005d;
    public static int logout=0x7f10005e;
    public static int logout_hint=0x7f10005f;
    public static int my_collection=0x7f1000bf;
    public static int no_login_start_use=0x7f1000c0;
    public static int privacy_policy=0x7f1000c6;
    public static int reward=0x7f1000c7;
    public static int reward_hint=0x7f1000c8;
    public static int setting=0x7f1000cd;
    public static int species_collection=0x7f1000d0;
    public static int test_url=0x7f1000e3;
    public static int wx_login=0x7f1000e4;
    public static int wx_pay=0x7f1000e5;
    private string() {}
  }

  public static final class style {
    public static int Theme_WonderfulOcean=0x7f110264;
    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CustomTitleBar.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CustomTitleBar_bar_back_icon com.vellator.wfo:bar_back_icon}</code></td><td></td></tr>
     * <tr><td><code>{@link #CustomTitleBar_bar_back_icon_visibility com.vellator.wfo:bar_back_icon_visibility}</code></td><td></td></tr>
     * <tr><td><code>{@link #CustomTitleBar_bar_need_fitsSystemWindows com.vellator.wfo:bar_need_fitsSystemWindows}</code></td><td></td></tr>
     * <tr><td><code>{@link #CustomTitleBar_bar_title com.vellator.wfo:bar_title}</code></td><td></td></tr>
     * <tr><td><code>{@link #CustomTitleBar_bar_title_color com.vellator.wfo:bar_title_color}</code></td><td></td></tr>
     * </table>
     * @see #CustomTitleBar_bar_back_icon
     * @see #CustomTitleBar_bar_back_icon_visibility
     * @see #CustomTitleBar_bar_need_fitsSystemWindows
     * @see #CustomTitleBar_bar_title
     * @see #CustomTitleBar_bar_title_color
     */
    public static int[] CustomTitleBar = {
      0x7f030056, 0x7f030057, 0x7f030058, 0x7f030059,
      0x7f03005a
    };
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#bar_back_icon}
     * attribute's value can be found in the {@link #CustomTitleBar} array.
     * @attr name com.vellator.wfo:bar_back_icon
     */
    public static int CustomTitleBar_bar_back_icon = 0;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#bar_back_icon_visibility}
     * attribute's value can be found in the {@link #CustomTitleBar} array.
     * @attr name com.vellator.wfo:bar_back_icon_visibility
     */
    public static int CustomTitleBar_bar_back_icon_visibility = 1;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#bar_need_fitsSystemWindows}
     * attribute's value can be found in the {@link #CustomTitleBar} array.
     * @attr name com.vellator.wfo:bar_need_fitsSystemWindows
     */
    public static int CustomTitleBar_bar_need_fitsSystemWindows = 2;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#bar_title}
     * attribute's value can be found in the {@link #CustomTitleBar} array.
     * @attr name com.vellator.wfo:bar_title
     */
    public static int CustomTitleBar_bar_title = 3;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#bar_title_color}
     * attribute's value can be found in the {@link #CustomTitleBar} array.
     * @attr name com.vellator.wfo:bar_title_color
     */
    public static int CustomTitleBar_bar_title_color = 4;
    /**
     * Attributes that can be used with a SmartRelativeLayout.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #SmartRelativeLayout_empty_view com.vellator.wfo:empty_view}</code></td><td></td></tr>
     * <tr><td><code>{@link #SmartRelativeLayout_error_view com.vellator.wfo:error_view}</code></td><td></td></tr>
     * <tr><td><code>{@link #SmartRelativeLayout_loading_view com.vellator.wfo:loading_view}</code></td><td></td></tr>
     * </table>
     * @see #SmartRelativeLayout_empty_view
     * @see #SmartRelativeLayout_error_view
     * @see #SmartRelativeLayout_loading_view
     */
    public static int[] SmartRelativeLayout = {
      0x7f030181, 0x7f030198, 0x7f0302ab
    };
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#empty_view}
     * attribute's value can be found in the {@link #SmartRelativeLayout} array.
     * @attr name com.vellator.wfo:empty_view
     */
    public static int SmartRelativeLayout_empty_view = 0;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#error_view}
     * attribute's value can be found in the {@link #SmartRelativeLayout} array.
     * @attr name com.vellator.wfo:error_view
     */
    public static int SmartRelativeLayout_error_view = 1;
    /**
     * <p>This symbol is the offset where the {@link com.vellator.wfo.R.attr#loading_view}
     * attribute's value can be found in the {@link #SmartRelativeLayout} array.
     * @attr name com.vellator.wfo:loading_view
     */
    public static int SmartRelativeLayout_loading_view = 2;
    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f130000;
    public static int data_extraction_rules=0x7f130001;
    public static int network_security_config=0x7f130002;
    private xml() {}
  }
}

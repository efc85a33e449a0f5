/*
 * Holds string resource ids as int constants, named after AppCompat string entries. Some are set
 * where they are declared and the rest in the static block; class initialization runs both, in
 * order, before any field is read from outside. Each value must match the id of that name in the
 * app's generated R class, or it points at another string or at none.
 */
package unnamed;

public final class StringResourceIds {
    /**
     * Because these initializers are constant expressions, classes that read them get the number
     * built in at compile time, unlike the fields set in the static block.
     */
    public static final int abc_action_bar_home_description = 2131689547;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131689549;
    public static final int abc_action_mode_done = 2131689550;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off = 2131689553;
    public static final int abc_capital_on = 2131689554;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131689565;
    public static final int abc_searchview_description_clear = 2131689566;
    public static final int abc_searchview_description_query = 2131689567;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131689569;
    public static final int abc_searchview_description_voice = 2131689570;
    public static final int abc_shareactionprovider_share_with = 2131689571;
    public static final int abc_shareactionprovider_share_with_application = 2131689572;
    public static final int abc_toolbar_collapse_description = 2131689573;
    public static final int search_menu_title = 2131689652;
    public static final int status_bar_notification_info_overflow = 2131689661;

    static {
        // Each blank final declared above gets its only assignment here; the compiler rejects the
        // class if one is missed or assigned twice.
        abc_action_bar_up_description = 2131689548;
        abc_activity_chooser_view_see_all = 2131689551;
        abc_activitychooserview_choose_application = 2131689552;
        abc_menu_alt_shortcut_label = 2131689555;
        abc_menu_ctrl_shortcut_label = 2131689556;
        abc_menu_delete_shortcut_label = 2131689557;
        abc_menu_enter_shortcut_label = 2131689558;
        abc_menu_function_shortcut_label = 2131689559;
        abc_menu_meta_shortcut_label = 2131689560;
        abc_menu_shift_shortcut_label = 2131689561;
        abc_menu_space_shortcut_label = 2131689562;
        abc_menu_sym_shortcut_label = 2131689563;
        abc_prepend_shortcut_label = 2131689564;
        abc_searchview_description_search = 2131689568;
    }
}

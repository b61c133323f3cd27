/*
 * Copies R.id values into static constants, so Java code can name each view id through this class.
 * Each field reads its R.id entry when the class is initialised. It holds the same number, so
 * findViewById with either one finds the same view. The private constructor means the class is
 * only a holder of constants and is never instantiated.
 */
package app.wallet.core;

import com.cyrezo.mwallet.R;

/**
 * View ids of the older app part, under the names its Java screens and widgets look them up by.
 */
public final class ViewIds {
    /**
     * Each field needs a matching R.id entry under the same name. If a layout drops or renames
     * that id, the reference on the right stops compiling, so layouts and this list must change
     * together.
     */
    public static final int close_blocking = R.id.close_blocking;
    public static final int desc_info = R.id.desc_info;
    public static final int detail_text = R.id.detail_text;
    /**
     * graphicOverlay, preview and progressBar keep the camelCase of their layout ids. Each field
     * name repeats its id exactly, so a search for the id also finds its use here.
     */
    public static final int graphicOverlay = R.id.graphicOverlay;
    public static final int label_detail_line_textview = R.id.label_detail_line_textview;
    public static final int label_header_line_textview = R.id.label_header_line_textview;
    public static final int label_info_textview = R.id.label_info_textview;
    public static final int loading = R.id.loading;
    public static final int next_button = R.id.next_button;
    /**
     * The syariah offer ids come in three: notif_syariah_offer and toggle_syariah_offer here, and
     * webview_syariah_offer further down. They are spread by the alphabetical order of the list.
     */
    public static final int notif_syariah_offer = R.id.notif_syariah_offer;
    public static final int preview = R.id.preview;
    public static final int progressBar = R.id.progressBar;
    public static final int redirect_text = R.id.redirect_text;
    public static final int root_layout = R.id.root_layout;
    public static final int textview = R.id.textview;
    public static final int timestamp_text = R.id.timestamp_text;
    public static final int toggle_syariah_offer = R.id.toggle_syariah_offer;
    public static final int toolbar_balance_root = R.id.toolbar_balance_root;
    /**
     * The transaction-direct activity's app bar, container and toolbar. The same app bar,
     * container and toolbar trio recurs below for the balance screen and for the source of funds.
     */
    public static final int view_activity_transaction_direct_appbar = R.id.view_activity_transaction_direct_appbar;
    public static final int view_activity_transaction_direct_container = R.id.view_activity_transaction_direct_container;
    public static final int view_activity_transaction_direct_toolbar = R.id.view_activity_transaction_direct_toolbar;
    /**
     * The balance screen's views. Besides the app bar, content container and toolbar, there are
     * two texts, the value and the service.
     */
    public static final int view_balance_appbar = R.id.view_balance_appbar;
    public static final int view_balance_content_container = R.id.view_balance_content_container;
    public static final int view_balance_toolbar = R.id.view_balance_toolbar;
    public static final int view_balance_value_textview = R.id.view_balance_value_textview;
    public static final int view_balance_service_textview = R.id.view_balance_service_textview;
    public static final int view_collection_flo_history_recyclerview = R.id.view_collection_flo_history_recyclerview;
    /**
     * The confirmation views. There are two action buttons, negative and positive, plus the
     * description, the image and the title.
     */
    public static final int view_confirmation_action_negative_button = R.id.view_confirmation_action_negative_button;
    public static final int view_confirmation_action_positive_button = R.id.view_confirmation_action_positive_button;
    public static final int view_confirmation_desc_textview = R.id.view_confirmation_desc_textview;
    public static final int view_confirmation_image_imageview = R.id.view_confirmation_image_imageview;
    public static final int view_confirmation_title_textview = R.id.view_confirmation_title_textview;
    public static final int view_container_empty = R.id.view_container_empty;
    public static final int view_content_container = R.id.view_content_container;
    public static final int view_custom_keyboard = R.id.view_custom_keyboard;
    /**
     * The input dialog's views. There are cancel and confirm buttons, a description, a title, the
     * value field and a warning text.
     */
    public static final int view_dialog_input_action_cancel_button = R.id.view_dialog_input_action_cancel_button;
    public static final int view_dialog_input_action_confirm_button = R.id.view_dialog_input_action_confirm_button;
    public static final int view_dialog_input_desc_textview = R.id.view_dialog_input_desc_textview;
    public static final int view_dialog_input_title_textview = R.id.view_dialog_input_title_textview;
    public static final int view_dialog_input_value_edittext = R.id.view_dialog_input_value_edittext;
    public static final int view_dialog_input_warning_textview = R.id.view_dialog_input_warning_textview;
    public static final int view_favorite_desc_textview = R.id.view_favorite_desc_textview;
    public static final int view_favorite_icon_imageview = R.id.view_favorite_icon_imageview;
    public static final int view_favorite_title_textview = R.id.view_favorite_title_textview;
    /**
     * The language picker's two buttons, one per language.
     */
    public static final int view_language_picker_action_bahasa_button = R.id.view_language_picker_action_bahasa_button;
    public static final int view_language_picker_action_english_button = R.id.view_language_picker_action_english_button;
    /**
     * The notification picker's three transaction texts: amount, destination and type.
     */
    public static final int view_notification_picker_transaction_amount_textview = R.id.view_notification_picker_transaction_amount_textview;
    public static final int view_notification_picker_transaction_destination_textview = R.id.view_notification_picker_transaction_destination_textview;
    public static final int view_notification_picker_transaction_type_textview = R.id.view_notification_picker_transaction_type_textview;
    public static final int view_photo_picker_title_textview = R.id.view_photo_picker_title_textview;
    public static final int view_profile_balance_textview = R.id.view_profile_balance_textview;
    public static final int view_profile_bonus_textview = R.id.view_profile_bonus_textview;
    public static final int view_reset_method_desc_textview = R.id.view_reset_method_desc_textview;
    public static final int view_reset_method_illustration_imageview = R.id.view_reset_method_illustration_imageview;
    public static final int view_reset_method_title_textview = R.id.view_reset_method_title_textview;
    /**
     * The support blocking screen's views. These are a close image button, a main button, a
     * description, a video view for the illustration, and a title, whose id reads
     * view_support_blocking_title_title.
     */
    public static final int view_support_blocking_action_close_imagebutton = R.id.view_support_blocking_action_close_imagebutton;
    public static final int view_support_blocking_action_main_button = R.id.view_support_blocking_action_main_button;
    public static final int view_support_blocking_desc_textview = R.id.view_support_blocking_desc_textview;
    public static final int view_support_blocking_illustration_videoview = R.id.view_support_blocking_illustration_videoview;
    public static final int view_support_blocking_title_title = R.id.view_support_blocking_title_title;
    public static final int view_support_favorite_toolbar = R.id.view_support_favorite_toolbar;
    /**
     * view_reset_pin_toolbar sits among the support ids. Order has no effect here, since every
     * field is read by its name.
     */
    public static final int view_reset_pin_toolbar = R.id.view_reset_pin_toolbar;
    public static final int view_support_helper_tablayout = R.id.view_support_helper_tablayout;
    public static final int view_support_helper_viewpager = R.id.view_support_helper_viewpager;
    /**
     * The support vision screen's views: an action container, three action buttons (private token,
     * QRIS CPM and snap), the content container and the toolbar.
     */
    public static final int view_support_vision_action_container = R.id.view_support_vision_action_container;
    public static final int view_support_vision_action_private_token_button = R.id.view_support_vision_action_private_token_button;
    public static final int view_support_vision_action_qris_cpm_button = R.id.view_support_vision_action_qris_cpm_button;
    public static final int view_support_vision_action_snap_button = R.id.view_support_vision_action_snap_button;
    public static final int view_support_vision_container = R.id.view_support_vision_container;
    public static final int view_support_vision_toolbar = R.id.view_support_vision_toolbar;
    public static final int view_toolbar = R.id.view_toolbar;
    public static final int view_transaction_amount_value_origin_edittext = R.id.view_transaction_amount_value_origin_edittext;
    public static final int view_transaction_desc_textview = R.id.view_transaction_desc_textview;
    public static final int view_transaction_history_tablayout = R.id.view_transaction_history_tablayout;
    public static final int view_transaction_history_viewpager = R.id.view_transaction_history_viewpager;
    /**
     * The four remaining-maximum texts: balance, current, month and top-up.
     */
    public static final int view_value_balance_remaining_max_balance_textview = R.id.view_value_balance_remaining_max_balance_textview;
    public static final int view_value_balance_remaining_max_current_textview = R.id.view_value_balance_remaining_max_current_textview;
    public static final int view_value_balance_remaining_max_month_textview = R.id.view_value_balance_remaining_max_month_textview;
    public static final int view_value_balance_remaining_max_topup_textview = R.id.view_value_balance_remaining_max_topup_textview;
    public static final int webview_syariah_offer = R.id.webview_syariah_offer;
    /**
     * The image animation widget's image and video views.
     */
    public static final int widget_image_animation_image = R.id.widget_image_animation_image;
    public static final int widget_image_animation_video = R.id.widget_image_animation_video;
    /**
     * The ids from here down are out of alphabetical order. They cover the fragment container, the
     * card info and RFID management activities, and the source of funds screen.
     */
    public static final int view_fragment_container = R.id.view_fragment_container;
    public static final int view_activity_card_info_container = R.id.view_activity_card_info_container;
    public static final int view_activity_card_info_toolbar = R.id.view_activity_card_info_toolbar;
    public static final int view_activity_management_rfid_container = R.id.view_activity_management_rfid_container;
    public static final int view_activity_management_rfid_toolbar = R.id.view_activity_management_rfid_toolbar;
    public static final int view_source_of_funds_appbar = R.id.view_source_of_funds_appbar;
    public static final int view_source_of_funds_content_container = R.id.view_source_of_funds_content_container;
    public static final int view_source_of_funds_toolbar = R.id.view_source_of_funds_toolbar;

    /**
     * The only constructor is private, so no instance can be made and the class only holds the
     * constants above.
     */
    private ViewIds() {
    }
}

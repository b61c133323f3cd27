package app.wallet.core;

import com.cyrezo.mwallet.R;

/**
 * View ids of the older app part, under the names its Java screens and widgets look them up by.
 */
public final class ViewIds {
    public static final int close_blocking = R.id.close_blocking;
    public static final int desc_info = R.id.desc_info;
    public static final int label_detail_line_textview = R.id.label_detail_line_textview;
    public static final int label_header_line_textview = R.id.label_header_line_textview;
    public static final int label_info_textview = R.id.label_info_textview;
    public static final int loading = R.id.loading;
    public static final int next_button = R.id.next_button;
    public static final int notif_syariah_offer = R.id.notif_syariah_offer;
    public static final int progressBar = R.id.progressBar;
    public static final int root_layout = R.id.root_layout;
    public static final int textview = R.id.textview;
    public static final int toggle_syariah_offer = R.id.toggle_syariah_offer;
    public static final int view_collection_flo_history_recyclerview = R.id.view_collection_flo_history_recyclerview;
    public static final int view_container_empty = R.id.view_container_empty;
    public static final int view_reset_method_desc_textview = R.id.view_reset_method_desc_textview;
    public static final int view_reset_method_illustration_imageview = R.id.view_reset_method_illustration_imageview;
    public static final int view_reset_method_title_textview = R.id.view_reset_method_title_textview;
    public static final int view_reset_pin_toolbar = R.id.view_reset_pin_toolbar;
    public static final int view_support_helper_tablayout = R.id.view_support_helper_tablayout;
    public static final int view_support_helper_viewpager = R.id.view_support_helper_viewpager;
    public static final int webview_syariah_offer = R.id.webview_syariah_offer;
    public static final int widget_image_animation_image = R.id.widget_image_animation_image;
    public static final int widget_image_animation_video = R.id.widget_image_animation_video;

    private ViewIds() {
    }
}

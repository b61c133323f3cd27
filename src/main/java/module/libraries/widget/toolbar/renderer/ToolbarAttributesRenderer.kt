/*
 * Binds toolbar view-model state flows to the title, subtitle and action-menu views, pushing each
 * emitted value into the matching view through the contract setters. initializeObserver launches
 * one collector per flow in the given scope. Rebuilding the action menu registers a one-shot
 * layout listener that shifts the title and subtitle margins once the menu row has been measured.
 * Text colours switch between white and two fixed dark shades depending on transparency.
 */
package module.libraries.widget.toolbar.renderer

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.label.showOrHide
import module.libraries.widget.toolbar.contract.ToolbarAttributesContract
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.viewmodel.ToolbarAttributesViewModel
import module.libraries.widget.utilities.toPx

internal class ToolbarAttributesRenderer(
    private val titleTextView: AppCompatTextView,
    private val subtitleTextView: AppCompatTextView,
    private val actionMenuLayout: LinearLayout,
    private val viewModel: ToolbarAttributesViewModel,
    private val scope: CoroutineScope
) : ToolbarAttributesContract {

    private companion object {
        /**
         * Both values are in dp and are converted to pixels with toPx at each use.
         */
        const val MARGIN_DEFAULT_TITLE_SUBTITLE = 56
        const val MARGIN_ACTION_MENU_ITEM = 16
    }

    /**
     * Call once per scope, because each call launches another collector for every flow and would
     * duplicate every update.
     */
    fun initializeObserver() {
        viewModel.titleState.onEach(::setTitle).launchIn(scope)
        viewModel.subtitleState.onEach(::setSubtitle).launchIn(scope)
        viewModel.actionMenuState.onEach(::setActionMenu).launchIn(scope)
        viewModel.isTransparentState.onEach(::setTransparent).launchIn(scope)
    }

    override fun setTitle(title: String) {
        titleTextView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        subtitleTextView.showOrHide(subtitle)
    }

    override fun setActionMenu(menu: ActionMenu?) {
        // Clearing first makes a new menu replace the old items instead of appending to them.
        actionMenuLayout.removeAllViews()
        // Adjusts title/subtitle margins once the action menu has been laid out
        actionMenuLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // With no menu, both sides get 56 dp. With a menu, start is the row width plus 16
                // dp and end is 16 dp; for example, a 96 px row at density 2 gives a start of 128
                // px and an end of 32 px.
                if (menu == null) {
                    updateToolbarTitleAndSubtitleMargin(
                        MARGIN_DEFAULT_TITLE_SUBTITLE.toPx(view.context),
                        MARGIN_DEFAULT_TITLE_SUBTITLE.toPx(view.context)
                    )
                } else {
                    updateToolbarTitleAndSubtitleMargin(
                        view.width + MARGIN_ACTION_MENU_ITEM.toPx(view.context),
                        MARGIN_ACTION_MENU_ITEM.toPx(view.context)
                    )
                }
                // Removing itself keeps the listener one-shot, so later layout passes never
                // reapply margins or stack listeners.
                view.removeOnLayoutChangeListener(this)
            }
        })
        menu?.createViews(actionMenuLayout.context)?.withIndex()?.forEach { (index, view) ->
            actionMenuLayout.addView(view)
            // The first item gets no leading gap, and each later item gets a 16 dp start margin.
            if (index != 0) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = MARGIN_ACTION_MENU_ITEM.toPx(view.context)
                view.layoutParams = layoutParams
            }
        }
    }

    override fun setTransparent(isTransparent: Boolean) {
        if (isTransparent) {
            titleTextView.setTextColor(Color.WHITE)
            subtitleTextView.setTextColor(Color.WHITE)
        } else {
            // These colours apply for an opaque background; parseColor throws on malformed
            // strings, so the literals must stay valid.
            titleTextView.setTextColor(Color.parseColor("#001122"))
            subtitleTextView.setTextColor(Color.parseColor("#52575C"))
        }
    }

    /**
     * Top and bottom margins are kept, and reassigning layoutParams requests a new layout so the
     * change takes effect.
     */
    private fun updateToolbarTitleAndSubtitleMargin(startMargin: Int, endMargin: Int = 0) {
        (titleTextView.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
            layoutParams.setMargins(
                startMargin,
                layoutParams.topMargin,
                endMargin,
                layoutParams.bottomMargin
            )
            titleTextView.layoutParams = layoutParams
        }
        (subtitleTextView.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
            layoutParams.setMargins(
                startMargin,
                layoutParams.topMargin,
                endMargin,
                layoutParams.bottomMargin
            )
            subtitleTextView.layoutParams = layoutParams
        }
    }
}

/*
 * Shows a notice state in a fixed set of views, either as one notice or as a series of pages
 * stepped through by the action button. renderState sets the button label, close button and
 * listener first, then the page counter, and then either fills in the text and image or clicks the
 * action button when a new currentIndex arrives. paginationIndex is shared by renderState and the
 * click listener, which moves it forward and switches the button to the final action on the last
 * page. Images given as a path go through a lazily created loader, and any other image value is
 * set on the view directly.
 */
package module.libraries.widget.notice.renderer

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.R
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.model.ValueImage
import module.libraries.widget.notice.NoticePagination
import module.libraries.widget.notice.contract.WidgetNoticeContract
import module.libraries.widget.utilities.showOrGone

class NoticeRenderer(private val components: Components) {

    /**
     * Zero-based page shown on screen. Only the button listener moves it forward here. Any change
     * made from outside must happen before renderState, because the button label and listener are
     * chosen from it.
     */
    var paginationIndex = DEFAULT_PAGINATION_INDEX

    /**
     * The current index whose click has already run, so a render for a later, unrelated change
     * does not click again.
     */
    private var clickedIndex: Int? = null

    /**
     * Created on first use, so notices with no path image never build a loader.
     */
    private val imageLoader: ImageLoader by lazy {
        ImageLoaderImpl()
    }

    fun renderState(state: WidgetNoticeContract.NoticeState) {
        setButtonValue(state)
        setPaginationValue(state.pagination)
        // A null currentIndex never clicks. Rendering the same index again falls through to a
        // normal draw instead of clicking a second time.
        if (state.currentIndex != null && state.currentIndex != clickedIndex) {
            // With a new current index set, the first page is not drawn here. The click runs the
            // listener set in setButtonValue, which moves on from paginationIndex or runs the
            // final action.
            clickedIndex = state.currentIndex
            components.buttonAction.performClick()
        } else {
            if (!state.pagination.isNullOrEmpty()) {
                // The index is clamped to the last page. For example, an index of 5 with 3 pages
                // shows the page at index 2.
                val page = state.pagination[paginationIndex.coerceAtMost(state.pagination.size - 1)]
                setComponentValue(
                    title = page.noticeTitle,
                    description = page.noticeDescription,
                    noticeImage = page.noticeImage
                )
            } else {
                // With no pages, the state's own title, description and image are shown.
                setComponentValue(
                    title = state.title?.toString(),
                    description = state.description?.toString(),
                    noticeImage = state.noticeImage
                )
            }
        }
    }

    private fun setButtonValue(state: WidgetNoticeContract.NoticeState) {
        // Shows the done label when there are no pages or the index is on or past the last page.
        // With 3 pages, index 1 gives next and index 2 gives done.
        components.buttonAction.text = if (state.pagination.isNullOrEmpty() || paginationIndex >= state.pagination.size - 1) {
            components.context.getString(R.string.cu_notice_button_done)
        } else {
            components.context.getString(R.string.cu_notice_button_next)
        }

        components.buttonClose.showOrGone(state.isCloseable)
        components.buttonClose.setOnClickListener(state.closeAction)
        // The listener uses the same test as the label, so the label and the action always match.
        components.buttonAction.setOnClickListener(
            if (state.pagination.isNullOrEmpty() || paginationIndex >= state.pagination.size - 1) {
                state.action
            } else {
                getButtonActionListener(state.pagination, state.action)
            }
        )
    }

    private fun getButtonActionListener(noticePagination: List<NoticePagination>?, action: View.OnClickListener?): View.OnClickListener {
        // A new listener is built on each render and holds this render's page list and action.
        // Each click moves forward exactly one page.
        return View.OnClickListener {
            noticePagination?.let { _pagination ->
                if (paginationIndex < _pagination.size - 1) {
                    paginationIndex += 1
                    val noticePaginate = noticePagination[paginationIndex]

                    setComponentValue(
                        title = noticePaginate.noticeTitle,
                        description = noticePaginate.noticeDescription,
                        noticeImage = noticePaginate.noticeImage
                    )

                    components.buttonAction.text = if (paginationIndex < _pagination.size - 1) {
                        components.context.getString(R.string.cu_notice_button_next)
                    } else {
                        components.context.getString(R.string.cu_notice_button_done)
                    }

                    setPaginationValue(noticePagination)

                    // On the last page the button switches to the final action
                    if (paginationIndex >= _pagination.size - 1) {
                        it.setOnClickListener(action)
                    }
                }
            }
        }
    }

    private fun setComponentValue(title: CharSequence?, description: CharSequence?, noticeImage: ValueImage?) {
        components.titleComponent.text = title
        components.descComponent.text = description

        // The image view is hidden when the page has no image, so an earlier page's picture is not
        // left showing.
        components.noticeImage.showOrGone(noticeImage != null)
        if (noticeImage != null) setImageHeader(noticeImage)
    }

    /**
     * A path is handed to the image loader. Every other kind of ValueImage goes through
     * setValueImage.
     */
    private fun setImageHeader(logoRes: ValueImage) {
        if (logoRes is ValueImage.ImagePath) {
            imageLoader.loadWithoutPlaceholder(components.noticeImage, logoRes.path, components.context)
        } else {
            components.noticeImage.setValueImage(logoRes)
        }
    }

    private fun setPaginationValue(pagination: List<NoticePagination>?) {
        components.pagination.showOrGone(!pagination.isNullOrEmpty())
        // Shown one-based, so index 0 of 3 pages reads as 1, the from string, then 3. When there
        // are no pages the text is still set, but the view is gone.
        val paginationText = "${paginationIndex + 1} ${components.context.getString(R.string.cu_notice_from)} ${pagination?.size}"
        components.pagination.text = paginationText
    }

    /**
     * The views and context this renderer writes to, kept for as long as the renderer exists.
     */
    data class Components(
        val container: ConstraintLayout,
        val titleComponent: AppCompatTextView,
        val descComponent: AppCompatTextView,
        val buttonAction: AppCompatButton,
        val buttonClose: AppCompatButton,
        val noticeImage: AppCompatImageView,
        val pagination: AppCompatTextView,
        val context: Context
    )

    companion object {
        const val DEFAULT_PAGINATION_INDEX = 0
    }
}

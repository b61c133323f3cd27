/*
 * Custom notice view built on ConstraintLayout that inflates its own layout and exposes setters
 * for text, image, close behaviour, actions and pages. Each setter only wraps its argument in a
 * NoticeEvent and hands it to NoticeViewModel. The view model's stateFlow is collected on the main
 * thread, and every emitted state goes to NoticeRenderer, which draws it onto the bound child
 * views. Title and description from XML attributes take the same event path during construction.
 * Paging is gated by hasPagination, and goNextPage reads the current page index from the renderer.
 */
package module.libraries.widget.notice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsNoticeBinding
import module.libraries.widget.model.ValueImage
import module.libraries.widget.notice.contract.WidgetNoticeContract
import module.libraries.widget.notice.contract.WidgetNoticeContract.NoticeEvent
import module.libraries.widget.notice.renderer.NoticeRenderer
import module.libraries.widget.notice.viewmodel.NoticeViewModel
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.layoutInflater

class WidgetNotice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WidgetNoticeContract.Configurator {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs
     * collection without re-dispatching when already on the main thread.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
    private val viewModel: NoticeViewModel by lazy {
        NoticeViewModel()
    }
    /**
     * The lazy delegate matters because viewBinding is declared later; the renderer is first built
     * inside init, after viewBinding has been assigned.
     */
    private val renderer: NoticeRenderer by lazy {
        NoticeRenderer(
            NoticeRenderer.Components(
                this,
                viewBinding.noticeTitle,
                viewBinding.noticeDesc,
                viewBinding.noticeButton,
                viewBinding.noticeButtonClose,
                viewBinding.noticeImage,
                viewBinding.noticePagination,
                context
            )
        )
    }
    /**
     * Stays false until setPagination is called; goNextPage is a no-op while it is false.
     */
    var hasPagination: Boolean = false
    /**
     * Attaches the inflated layout directly to this view, so it must be assigned before init
     * touches the renderer.
     */
    private val viewBinding =
        ViewComponentsNoticeBinding.inflate(
            layoutInflater,
            this,
            true
        )

    init {

        // Collection starts before the attribute setters run, so their events reach a renderer
        // that is already listening.
        viewModel
            .stateFlow
            .onEach(renderer::renderState)
            .launchIn(scope)

        initializeAttributes(attrs, defStyleAttr)
    }

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // use recycles the TypedArray when the block ends; missing attributes become empty strings
        // rather than null.
        getAttribute(
            attrs,
            R.styleable.widget_notice_attributes,
            defStyleAttr
        ).use { attributes ->
            val noticeTitle =
                attributes.getString(R.styleable.widget_notice_attributes_notice_title).orEmpty()
            val noticeDesc = attributes.getString(R.styleable.widget_notice_attributes_notice_description).orEmpty()

            // Clips the image to its view outline, for example a rounded background shape.
            viewBinding.noticeImage.clipToOutline = true

            setNoticeTitle(noticeTitle)
            setNoticeDescription(noticeDesc)
        }
    }

    fun setNotice(title: CharSequence, description: CharSequence, imageUrl: String?) {
        setNotice(title, description, imageUrl?.let { ValueImage.ImagePath(it) })
    }

    override fun setNotice(title: CharSequence, description: CharSequence, image: ValueImage?) {
        setNoticeTitle(title)
        setNoticeDescription(description)
        // A null image leaves whatever image was set before unchanged rather than clearing it.
        image?.let(::setNoticeImage)
    }

    fun setNoticeImage(imageUrl: String) = setNoticeImage(ValueImage.ImagePath(imageUrl))

    override fun setNoticeTitle(title: CharSequence) {
        viewModel.addEvent(NoticeEvent.SetNoticeTitle(title))
    }

    override fun setNoticeDescription(description: CharSequence) {
        viewModel.addEvent(NoticeEvent.SetNoticeDescription(description))
    }

    override fun setNoticeCloseable(isCloseable: Boolean) {
        viewModel.addEvent(NoticeEvent.SetNoticeCloseable(isCloseable))
    }

    override fun setNoticeImage(image: ValueImage) {
        viewModel.addEvent(NoticeEvent.SetNoticeImage(image))
    }

    override fun setPagination(pagination: List<NoticePagination>) {
        viewModel.addEvent(NoticeEvent.SetPagination(pagination))
        // Set after the event is queued and set even for an empty list, so any later goNextPage
        // call forwards an event.
        hasPagination = true
    }

    override fun setAction(action: View.OnClickListener) {
        viewModel.addEvent(NoticeEvent.SetAction(action))
    }

    override fun setCloseAction(closeAction: View.OnClickListener) {
        viewModel.addEvent(NoticeEvent.SetCloseAction(closeAction))
    }

    override fun goNextPage() {
        if (hasPagination)
            // Sends the renderer's current page index so the view model can work out the next page
            // from it.
            viewModel.addEvent(NoticeEvent.GoNextPage(getCurrentPaginationIndex()))
    }

    private fun getCurrentPaginationIndex(): Int {
        return renderer.paginationIndex
    }
}

/*
 * Defines the state, events and setup calls for a notice widget built on the stateaja State and
 * Event types. NoticeState holds everything the widget shows, each NoticeEvent subtype carries one
 * change to it, and Configurator lists the calls that request those changes.
 */
package module.libraries.widget.notice.contract

import android.view.View
import module.libraries.stateaja.Event
import module.libraries.stateaja.State
import module.libraries.widget.model.ValueImage
import module.libraries.widget.notice.NoticePagination

interface WidgetNoticeContract {

    /**
     * Every field defaults to null except isCloseable, which falls back to DEFAULT_IS_CLOSEABLE,
     * so a fresh state describes a notice that cannot be closed.
     */
    data class NoticeState(
        val title: CharSequence? = null,
        val description: CharSequence? = null,
        val noticeImage: ValueImage? = null,
        val isCloseable: Boolean = DEFAULT_IS_CLOSEABLE,
        val pagination: List<NoticePagination>? = null,
        val action: View.OnClickListener? = null,
        val closeAction: View.OnClickListener? = null,
        val currentIndex: Int? = null
    ) : State

    sealed class NoticeEvent : Event {
        data class SetNoticeTitle(val title: CharSequence) : NoticeEvent()
        data class SetNoticeDescription(val description: CharSequence) : NoticeEvent()
        data class SetNoticeCloseable(val isCloseable: Boolean) : NoticeEvent()
        data class SetPagination(val pagination: List<NoticePagination>) : NoticeEvent()
        data class SetNoticeImage(val image: ValueImage) : NoticeEvent()
        data class SetAction(val action: View.OnClickListener?) : NoticeEvent()
        data class SetCloseAction(val closeAction: View.OnClickListener?) : NoticeEvent()
        data class GoNextPage(val currentIndex: Int) : NoticeEvent()
    }

    interface Configurator {
        /**
         * Sets title, description and image in one call; unlike setNoticeImage, the image here may
         * be null.
         */
        fun setNotice(title: CharSequence, description: CharSequence, image: ValueImage?)
        fun setNoticeTitle(title: CharSequence)
        fun setNoticeDescription(description: CharSequence)
        fun setNoticeCloseable(isCloseable: Boolean)
        fun setPagination(pagination: List<NoticePagination>)
        fun setNoticeImage(image: ValueImage)
        /**
         * Takes a non-null listener, although SetAction also accepts null.
         */
        fun setAction(action: View.OnClickListener)
        fun setCloseAction(closeAction: View.OnClickListener)
        /**
         * Takes no index, so the implementer must supply the currentIndex carried by GoNextPage.
         */
        fun goNextPage()
    }

    companion object {
        const val DEFAULT_IS_CLOSEABLE = false
    }
}

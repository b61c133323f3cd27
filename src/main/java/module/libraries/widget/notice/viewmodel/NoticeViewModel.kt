/*
 * Turns notice events into state: each branch of mapEventToState replaces exactly one field of
 * WidgetNoticeContract.NoticeState through setState and keeps the rest. Fields stay at the
 * defaults of NoticeState() until their event arrives.
 */
package module.libraries.widget.notice.viewmodel

import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.libraries.widget.notice.contract.WidgetNoticeContract

class NoticeViewModel :
    StateEventViewModel<
            WidgetNoticeContract.NoticeEvent,
            WidgetNoticeContract.NoticeState>(
        WidgetNoticeContract.NoticeState()
    ) {


    /**
     * currentState is not read here; each branch copies the state given to the setState lambda
     * instead.
     */
    override suspend fun mapEventToState(
        currentState: WidgetNoticeContract.NoticeState,
        event: WidgetNoticeContract.NoticeEvent
    ) {
        when (event) {

            is WidgetNoticeContract.NoticeEvent.SetNoticeTitle -> {

                setState { copy(title = event.title) }
            }
            is WidgetNoticeContract.NoticeEvent.SetNoticeDescription -> {

                setState { copy(description = event.description) }
            }
            is WidgetNoticeContract.NoticeEvent.SetNoticeCloseable -> {

                setState { copy(isCloseable = event.isCloseable) }
            }

            is WidgetNoticeContract.NoticeEvent.SetNoticeImage -> {

                setState { copy(noticeImage = event.image) }
            }
            is WidgetNoticeContract.NoticeEvent.SetPagination -> {

                setState { copy(pagination = event.pagination) }
            }
            is WidgetNoticeContract.NoticeEvent.SetAction -> {

                setState { copy(action = event.action) }
            }
            is WidgetNoticeContract.NoticeEvent.SetCloseAction -> {

                setState { copy(closeAction = event.closeAction) }
            }
            is WidgetNoticeContract.NoticeEvent.GoNextPage -> {

                // The index is stored as sent, not incremented, so sending 2 sets currentIndex to
                // 2 whatever it was.
                setState { copy(currentIndex = event.currentIndex) }
            }


        }
    }
}

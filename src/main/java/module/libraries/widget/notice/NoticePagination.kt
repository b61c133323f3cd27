/*
 * Carries the title, description and optional image shown on one notice page.
 */
package module.libraries.widget.notice

import module.libraries.widget.model.ValueImage

data class NoticePagination(
    val noticeTitle: CharSequence,
    val noticeDescription: CharSequence,
    val noticeImage: ValueImage? = null
)

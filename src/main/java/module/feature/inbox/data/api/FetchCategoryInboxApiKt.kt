/*
 * Maps a category response to the domain model and picks the localized name by language.
 */
@file:JvmName("FetchCategoryInboxApiKt")

package module.feature.inbox.data.api

import module.common.core.domain.model.Language
import module.feature.inbox.domain.model.CategoryInbox
import module.libraries.utilities.extension.orZero

fun FetchCategoryInboxApi.ResponseCategoryInbox.toCategoryInbox(language: Language): CategoryInbox =
    CategoryInbox(
        idCategory = idCategory,
        categoryName = (if (language == Language.Bahasa) {
            this.categoryName
        } else {
            this.categoryNameEn
        }).orEmpty(),
        countUnread = countUnread.orZero()
    )

package module.features.promo.data.api

import module.features.promo.domain.model.Menu
import module.libraries.utilities.extension.orZero

/**
 * Maps only the first menu of the first category, and only that menu's first template. Any other
 * categories, menus or templates are dropped. When the list, menu or template is null or empty,
 * every field falls back to an empty string, an empty promoCode list, isNew false, and page goes
 * through orZero. So this never fails on missing data and always builds a Template. An empty id is
 * then the only sign that no menu was present.
 */
fun MenuApi.ResponseList.toMenu(): Menu = Menu(
    id = category?.firstOrNull()?.menu?.firstOrNull()?.id ?: "",
    name = category?.firstOrNull()?.menu?.firstOrNull()?.name ?: "",
    nameEN = category?.firstOrNull()?.menu?.firstOrNull()?.nameEN ?: "",
    categoryId = category?.firstOrNull()?.menu?.firstOrNull()?.categoryId ?: "",
    type = category?.firstOrNull()?.menu?.firstOrNull()?.type ?: "",
    subMenuBrowse = category?.firstOrNull()?.menu?.firstOrNull()?.subMenuBrowse ?: "",
    subMenuVersion = category?.firstOrNull()?.menu?.firstOrNull()?.subMenuVersion ?: "",
    paymentPath = category?.firstOrNull()?.menu?.firstOrNull()?.paymentPath ?: "",
    promoCode = category?.firstOrNull()?.menu?.firstOrNull()?.promoCode ?: emptyList(),
    inquiryPath = category?.firstOrNull()?.menu?.firstOrNull()?.inquiryPath ?: "",
    shortCode = category?.firstOrNull()?.menu?.firstOrNull()?.shortCode ?: "",
    recentType = category?.firstOrNull()?.menu?.firstOrNull()?.recentType ?: "",
    isNew = category?.firstOrNull()?.menu?.firstOrNull()?.isNew ?: false,
    template = Menu.Template(
        id = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.id ?: "",
        name = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.name ?: "",
        nameEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.nameEN ?: "",
        browse = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browse ?: "",
        browseTitle = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browseTitle ?: "",
        browseTitleEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.browseTitleEN ?: "",
        input = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.input ?: "",
        inputEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.inputEN ?: "",
        type = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.type ?: "",
        order = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.order ?: "",
        style = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.style ?: "",
        page = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.page.orZero(),
        variable = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.variable ?: "",
        desc = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.desc ?: "",
        descEN = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.descEN ?: "",
        value = category?.firstOrNull()?.menu?.firstOrNull()?.template?.firstOrNull()?.value ?: "",
    ),
    imagePath = category?.firstOrNull()?.menu?.firstOrNull()?.imagePath ?: ""
)

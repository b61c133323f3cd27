/*
 * Converts menu rows between two shapes, in both directions: the database MenuWithTemplates, which
 * holds one MenuEntity plus optional template rows, and the domain Menu subtypes. toMenu picks the
 * subtype from the entity's type string and reads each subtype's fields back out of generic
 * columns. toMenuEntity writes the matching type string and packs the same fields into those
 * columns. Several columns carry different meanings per subtype, so both functions must agree on
 * which column holds which field. Placement data such as parent, category, group and sort order
 * comes from toMenuEntity's caller, not from the Menu.
 */
package module.features.menu.data.database.mapper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import module.features.menu.data.database.entity.MenuEntity
import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.entity.toTemplateWithDynamicFieldEntity
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.Menu.AutoDebet
import module.features.menu.domain.model.Menu.Bansos
import module.features.menu.domain.model.Menu.CashIn
import module.features.menu.domain.model.Menu.CashOut
import module.features.menu.domain.model.Menu.Direct
import module.features.menu.domain.model.Menu.ElectronicMoney
import module.features.menu.domain.model.Menu.Eligible
import module.features.menu.domain.model.Menu.GiftCard
import module.features.menu.domain.model.Menu.More
import module.features.menu.domain.model.Menu.MyQR
import module.features.menu.domain.model.Menu.P2P
import module.features.menu.domain.model.Menu.PayQR
import module.features.menu.domain.model.Menu.PeduliLindungi
import module.features.menu.domain.model.Menu.PulsaData
import module.features.menu.domain.model.Menu.SubBaseMenu
import module.features.menu.domain.model.Menu.TokenQR
import module.features.menu.domain.model.Menu.TransportQR
import module.features.menu.domain.model.Menu.WebView
import module.libraries.utilities.extension.fromJson
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform

fun MenuWithTemplates.toMenu(): Menu = with(menuEntity) {
    // Matching ignores case, so a stored "web" yields a WebView with isExternal false and
    // "WebExternal" one with isExternal true. Any unrecognised type falls to the final else and
    // becomes More, including the empty string that toMenuEntity writes for More. For ELIGIBLE the
    // flag is recovered with toBoolean, so productId "true" or "TRUE" gives true and any other
    // text gives false.
    when (type.uppercase()) {
        "SUBMENU" -> SubBaseMenu(
            subBaseMenuBrowse = subMenuBrowse ?: "",
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            taxonomy = taxonomy.orEmpty(),
            productId = productId.orEmpty(),
        )
        "MY_QR" -> MyQR(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )
        "PAY_QR" -> PayQR(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )
        "CASH_IN" -> CashIn(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )
        "CASH_OUT" -> CashOut(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            denomIdentifier = shortCode ?: "",
        )
        "KUE" -> ElectronicMoney(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            denomIdentifier = shortCode ?: "",
            taxonomy = taxonomy.orEmpty(),
            productId = productId.orEmpty(),
        )
        "TRANSPORT" -> TransportQR(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )


        "P2P" -> P2P(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )
        "WEB", "WEBEXTERNAL" -> WebView(
            url = subMenuBrowse ?: "",
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            isExternal = type.uppercase() == "WEBEXTERNAL"
        )
        "DIRECT" -> Direct(
            template = this@toMenu.template?.sortedBy { it.template.page }?.transform { it.toTemplate() } ?: emptyList(),
            inquiryPath = inquiryPath ?: "",
            confirmPath = confirmPath ?: "",
            promoCode = promoCode.fromJson(object : TypeToken<List<String>>() {}.type),
            denomIdentifier = shortCode ?: "",
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            taxonomy = taxonomy.orEmpty(),
            productId = productId.orEmpty(),
        )

        "AUTODEBET" -> AutoDebet(
            template = this@toMenu.template?.sortedBy { it.template.page }?.transform { it.toTemplate() } ?: emptyList(),
            inquiryPath = inquiryPath,
            confirmPath = confirmPath,
            menuPath = subMenuBrowse,
            sortCode = shortCode,
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl,
            taxonomy = taxonomy.orEmpty(),
            productId = productId.orEmpty(),
        )

        "AIRTIME_DATA" -> PulsaData(
            inquiryPath = inquiryPath.orEmpty(),
            confirmPath = confirmPath.orEmpty(),
            promoCode = if (promoCode.orEmpty().isEmpty()) emptyList() else try {
                // A non-empty promoCode is parsed as a JSON array into a raw List and cast to
                // List<String>. For example, ["A","B"] gives a two-element list, while a null or
                // empty column skips parsing and yields an empty list.
                Gson().fromJson(promoCode, List::class.java) as List<String>
            } catch (e: JsonParseException) {
                // Text that is not valid JSON makes Gson throw a JsonParseException subtype. It is
                // swallowed here, so the menu still loads, with no promo codes.
                emptyList<String>()
            },
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl.orEmpty(),
            denomIdentifier = listOf(
                "AIRTIME",
                "PACKAGE",
            ),
            taxonomy = taxonomy.orEmpty(),
            productId = productId.orEmpty(),
        )

        "GIFT_CARD" -> GiftCard(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
            denomIdentifier = shortCode ?: "",
        )

        "CREATE_TOKEN" -> TokenQR(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl ?: "",
        )

        "PARTNER" -> {
            // PARTNER rows must carry a shortCode: a null one throws NullPointerException through
            // !!, which fails the whole conversion. Uppercasing lets a stored "bansos" still
            // match.
            val code = shortCode!!.uppercase()
            // These two codes are exactly the ones toMenuEntity writes for Bansos and
            // PeduliLindungi. Both share the PARTNER type, so the code column is what tells them
            // apart on the way back.
            if (code == "BANSOS") Bansos(
                id = menuId,
                name = name,
                isNew = isNew.orFalse(),
                imageUrl = imageUrl,
            ) else if (code == "PEDULI_LINDUNGI") PeduliLindungi(
                id = menuId,
                name = name,
                isNew = isNew.orFalse(),
                imageUrl = imageUrl,
            )
            else {
                // Any other partner code is shown as a generic More entry.
                More(
                    id = menuId,
                    name = name,
                    isNew = isNew.orFalse(),
                    imageUrl = imageUrl,
                )
            }
        }
        "ELIGIBLE" -> Eligible(
            eligible = productId.toBoolean(),
            imageUrl = imageUrl ?: "",
            name = name,
            categoryNameEN = shortCode.orEmpty(),
            id = menuId,
            nameEN = subMenuBrowse.orEmpty(),
            categoryName = categoryName,
            idCategory = categoryId,
            isNew = isNew.orFalse(),
        )
        else -> More(
            id = menuId,
            name = name,
            isNew = isNew.orFalse(),
            imageUrl = imageUrl,
        ) //TODO what if menu type is not supported?
    }
}

/**
 * The sort, category, group and parent values in the stored row come only from these parameters,
 * each defaulting to zero or an empty name, so a caller that omits them stores a row at parent 0
 * and sort 0. Columns a subtype does not use are filled with "" or an empty list rather than null.
 */
fun Menu.toMenuEntity(
    parentId: Int = 0,
    categoryId: Int = 0,
    groupId: Int = 0,
    categoryName: String = "",
    sort: Int = 0,
    categorySort: Int = 0,
): MenuWithTemplates {
    // This when has no else branch, so adding a Menu subtype will not compile until it gets a type
    // string here. The strings must match the branch labels in toMenu. More maps to "", which
    // toMenu sends to its else branch, and an external WebView maps to "WEBEXTERNAL".
    val menuType = when (this) {
        is SubBaseMenu -> "SUBMENU"
        is Direct -> "DIRECT"
        is AutoDebet -> "AUTODEBET"
        is PulsaData -> "AIRTIME_DATA"
        is P2P -> "P2P"
        is More -> ""
        is MyQR -> "MY_QR"
        is PayQR -> "PAY_QR"
        is TransportQR -> "TRANSPORT"
        is TokenQR -> "CREATE_TOKEN"
        is GiftCard -> "GIFT_CARD"
        is ElectronicMoney -> "KUE"
        is CashIn -> "CASH_IN"
        is CashOut -> "CASH_OUT"
        is WebView -> if (isExternal) "WEBEXTERNAL" else "WEB"
        is Bansos, is PeduliLindungi -> "PARTNER"
        is Eligible -> "ELIGIBLE"
    }

    // The subMenuBrowse column is shared: browse target for SubBaseMenu, menuPath for AutoDebet,
    // url for WebView, nameEN for Eligible. toMenu reads it back into the same field for each.
    val urlWeb = when (this) {
        is SubBaseMenu -> subBaseMenuBrowse
        is AutoDebet -> menuPath
        is WebView -> url
        is Eligible -> nameEN
        else -> ""
    }

    // shortCode is also shared: denomIdentifier for Direct, CashOut, ElectronicMoney and GiftCard,
    // sortCode for AutoDebet, the partner code for Bansos and PeduliLindungi, and categoryNameEN
    // for Eligible, whose eligible flag goes in productId. promoCode is stored only for Direct and
    // PulsaData, as a JSON string.
    val entity = MenuEntity(
        menuId = id,
        name = name,
        isNew = isNew,
        imageUrl = imageUrl,
        categoryId = categoryId,
        groupId = groupId,
        categoryName = categoryName,
        type = menuType,
        subMenuBrowse = urlWeb,
        confirmPath = when (this) {
            is Direct -> confirmPath
            is AutoDebet -> confirmPath
            is PulsaData -> confirmPath
            else -> ""
        },
        inquiryPath = when (this) {
            is Direct -> inquiryPath
            is AutoDebet -> inquiryPath
            is PulsaData -> inquiryPath
            else -> ""
        },
        parentId = parentId,
        sort = sort,
        categorySort = categorySort,
        promoCode = (if (this is Direct) promoCode.toStringJson() else if (this is PulsaData) promoCode.toStringJson() else ""),
        shortCode = when (this) {
            is Direct -> denomIdentifier
            is CashOut -> denomIdentifier
            is ElectronicMoney -> denomIdentifier
            is GiftCard -> denomIdentifier
            is AutoDebet -> sortCode
            is Bansos -> "BANSOS"
            is PeduliLindungi -> "PEDULI_LINDUNGI"
            is Eligible -> categoryNameEN
            else -> ""
        },
        taxonomy = when (this) {
            is Direct -> taxonomy
            is AutoDebet -> taxonomy
            is PulsaData -> taxonomy
            is ElectronicMoney -> taxonomy
            else -> emptyList()
        },
        productId = when (this) {
            is Direct -> productId
            is AutoDebet -> productId
            is PulsaData -> productId
            is ElectronicMoney -> productId
            is Eligible -> eligible.toString()
            else -> ""
        },
        )

    // Only Direct and AutoDebet keep template rows. Every other subtype is stored with a null
    // template list, and toMenu does not read templates for those types.
    val templateEntity = when (this) {
        is Direct -> template.transform { it.toTemplateWithDynamicFieldEntity() }
        is AutoDebet -> template.transform { it.toTemplateWithDynamicFieldEntity() }
        else -> null
    }

    // The entity and its templates are returned together as one MenuWithTemplates. This is the
    // same shape toMenu accepts, so a mapped menu can be passed straight back through toMenu.
    return MenuWithTemplates(menuEntity = entity, template = templateEntity)
}

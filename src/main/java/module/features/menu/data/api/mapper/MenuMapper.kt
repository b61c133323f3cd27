/*
 * Turns one menu API response into the domain Menu subtype that its type string names, so callers
 * get a typed menu item instead of raw response fields. The single extension function upper-cases
 * the response type and branches on it, and the PARTNER case branches again on the short code.
 * Every branch resolves the same base fields (id, localized name, new flag and image URL) and adds
 * the fields its subtype needs. Null response fields are replaced with 0, empty strings or empty
 * lists, so the result never carries those nulls.
 */
package module.features.menu.data.api.mapper

import module.features.menu.data.api.response.MenuResponse
import module.features.menu.domain.model.Menu
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.transform

/**
 * lang is passed to getName and to toTemplate, and isHeader only decides which image URL field is
 * read; each path ends in a return, so an unrecognized type still yields a Menu.
 */
fun MenuResponse.toMenu(lang: String, isHeader : Boolean = false) : Menu {
    // Upper-casing makes the match case-insensitive: "p2p" becomes "P2P" and builds Menu.P2P,
    // while a null type skips every label and lands in the else branch.
    when(type?.uppercase()){
        "CREATE_TOKEN" -> {
            // Each branch makes a missing id 0 and takes the name from getName(lang), so the id
            // and name rules are the same for every subtype.
            return Menu.TokenQR(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    // The elvis applies to whichever URL the when picked, with no fallback to the
                    // other field: with isHeader true, imageUrlHeader null and imageUrl "a.png",
                    // the result is "".
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "P2P" -> {
            return Menu.P2P(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "CASH_IN" -> {
            return Menu.CashIn(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "CASH_OUT" -> {
            // Unlike GIFT_CARD and KUE, this branch ignores shortCode and always sets an empty
            // denomIdentifier.
            return Menu.CashOut(
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                denomIdentifier = ""
            )
        }
        "AUTODEBET" -> {
            // Here shortCode feeds sortCode and subMenuBrowse feeds menuPath; a null template
            // gives an empty list, and toTemplate receives the name already resolved for lang.
            return Menu.AutoDebet(
                template = template?.toTemplate(lang, getName(lang)) ?: emptyList(),
                inquiryPath = urlInquiry ?: "",
                confirmPath = urlPayment ?: "",
                menuPath = subMenuBrowse ?: "",
                sortCode = shortCode ?: "",
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                taxonomy = taxonomy ?: emptyList(),
                productId = productId ?: ""
            )
        }
        "DIRECT" -> {
            // Direct reuses shortCode as its denomIdentifier and passes promoCode through
            // transform with an identity lambda, defaulting to an empty list when it is null.
            return Menu.Direct(
                template = template?.toTemplate(lang, getName(lang)) ?: emptyList(),
                inquiryPath = urlInquiry ?: "",
                confirmPath = urlPayment ?: "",
                promoCode = promoCode?.transform{it} ?: emptyList(),
                denomIdentifier = shortCode ?: "",
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                taxonomy = taxonomy ?: emptyList(),
                productId = productId ?: ""
            )
        }
        "TRANSPORT" -> {
            return Menu.TransportQR(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "MY_QR" -> {
            return Menu.MyQR(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "PAY_QR" -> {
            return Menu.PayQR(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "WEB" -> {
            // WEB and WEBEXTERNAL build the same WebView from subMenuBrowse as the URL; only
            // isExternal differs, false here and true below.
            return Menu.WebView(
                url = subMenuBrowse ?: "",
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                isExternal = false
            )
        }
        "WEBEXTERNAL" -> {
            return Menu.WebView(
                url = subMenuBrowse ?: "",
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                isExternal = true
            )
        }
        "GIFT_CARD" -> {
            return Menu.GiftCard(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                denomIdentifier = shortCode ?: ""
            )
        }
        "SUBMENU" -> {
            // The submenu keeps subMenuBrowse as its browse path, together with taxonomy and
            // productId, so the nested menu can be fetched later.
            return Menu.SubBaseMenu(
                subBaseMenuBrowse = subMenuBrowse ?: "",
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                taxonomy = taxonomy ?: emptyList(),
                productId = productId ?: ""
            )
        }
        "AIRTIME_DATA" -> {
            // The denomIdentifier here is a fixed two-item list that the response never affects,
            // and promoCode is passed through as-is rather than transformed as in DIRECT.
            return Menu.PulsaData(
                inquiryPath = urlInquiry ?: "",
                confirmPath = urlPayment ?: "",
                promoCode = promoCode ?: emptyList(),
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                denomIdentifier = listOf("AIRTIME", "PACKAGE"),
                taxonomy = taxonomy ?: emptyList(),
                productId = productId ?: ""
            )
        }
        "PARTNER" -> {
            // A null shortCode becomes "" and matches neither partner name, so it yields
            // Menu.More; upper-casing lets "bansos" match "BANSOS".
            val partner = shortCode.orEmpty().uppercase()
            // The if-else chain is one expression, so this single return covers all three partner
            // outcomes.
            return if (partner == "BANSOS") {
                Menu.Bansos(
                    id = id ?: 0,
                    name = getName(lang),
                    isNew = isNew.orFalse(),
                    imageUrl = when (isHeader) {
                        true -> imageUrlHeader
                        else -> imageUrl
                    } ?: ""
                )
            } else if (partner == "PEDULI_LINDUNGI"){
                // The second partner name only gets the base fields, just like the first, and no
                // partner-specific data is read.
                Menu.PeduliLindungi(
                    id = id ?: 0,
                    name = getName(lang),
                    isNew = isNew.orFalse(),
                    imageUrl = when (isHeader) {
                        true -> imageUrlHeader
                        else -> imageUrl
                    } ?: ""
                )
            } else Menu.More(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
        "KUE" -> {
            // KUE maps to ElectronicMoney and, like GIFT_CARD, uses shortCode as its
            // denomIdentifier, plus taxonomy and productId.
            return Menu.ElectronicMoney(
                id = id ?: 0,
                name = getName(lang),
                isNew =  isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: "",
                denomIdentifier = shortCode ?: "",
                taxonomy = taxonomy ?: emptyList(),
                productId = productId ?: ""
            )
        }
        else -> {
            // Any type not listed above, or a null one, falls back to Menu.More with only the base
            // fields, the same result as a PARTNER entry with an unknown short code.
            return Menu.More(
                id = id ?: 0,
                name = getName(lang),
                isNew = isNew.orFalse(),
                imageUrl = when(isHeader) {
                    true -> imageUrlHeader
                    else -> imageUrl
                } ?: ""
            )
        }
    }
}

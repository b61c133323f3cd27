package module.features.promo.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

import module.features.promo.domain.model.PromoItem

/**
 * id and promo type together are the key, so one id cached under two promo types keeps a row for
 * each.
 */
@Entity(tableName = "promo", primaryKeys = ["id", "promo_type_id"])
data class PromoEntity(
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "term")
    val term: String,

    @ColumnInfo(name = "promo_image")
    val promoImage: String,

    @ColumnInfo(name = "end_date")
    val endDate: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "button_text")
    val buttonText: String,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "promo_type_id")
    val promoTypeId: Int,

    @ColumnInfo(name = "action_type")
    val actionType: String,

    @ColumnInfo(name = "action_value")
    val actionValue: String,
) {
    /**
     * promoData comes back from the stored action: its kind, and its url or menu id.
     */
    fun toPromoWithAction() = PromoItem.PromoWithAction(
        id = id,
        label = label,
        name = name,
        promoImage = promoImage,
        term = term,
        endDate = endDate,
        description = description,
        promoTypeId = promoTypeId,
        buttonText = buttonText,
        promoData = when (actionType) {
            "WebView" -> PromoItem.PromoWithAction.PromoData.WebView(urlString = actionValue)
            "External" -> PromoItem.PromoWithAction.PromoData.External(urlString = actionValue)
            else -> PromoItem.PromoWithAction.PromoData.Menu(menuId = actionValue)
        }
    )

    fun toPromo() = PromoItem.Promo(
        id = id,
        label = label,
        name = name,
        promoImage = promoImage,
        term = term,
        endDate = endDate,
        description = description,
        promoTypeId = promoTypeId,
    )
}

/**
 * The promoTypeId argument is stored instead of the item's own value. Plain Promo items get an
 * empty buttonText and an empty action.
 */
fun PromoItem.toPromoEntity(promoTypeId: Int) = PromoEntity(
    id = this.id,
    label = this.label,
    name = this.name,
    term = this.term,
    promoImage = this.promoImage,
    endDate = this.endDate,
    description = this.description,
    buttonText = if (this is PromoItem.PromoWithAction) this.buttonText else "",
    promoTypeId = promoTypeId,
    actionType = when ((this as? PromoItem.PromoWithAction)?.promoData) {
        is PromoItem.PromoWithAction.PromoData.WebView -> "WebView"
        is PromoItem.PromoWithAction.PromoData.External -> "External"
        is PromoItem.PromoWithAction.PromoData.Menu -> "Menu"
        null -> ""
    },
    actionValue = when (val data = (this as? PromoItem.PromoWithAction)?.promoData) {
        is PromoItem.PromoWithAction.PromoData.WebView -> data.urlString
        is PromoItem.PromoWithAction.PromoData.External -> data.urlString
        is PromoItem.PromoWithAction.PromoData.Menu -> data.menuId
        null -> ""
    }
)

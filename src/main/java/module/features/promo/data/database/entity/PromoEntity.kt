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
) {
    /**
     * promoData is never stored, so a cached item always comes back as Menu with an empty menuId.
     * Its original action and url are lost.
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
        promoData = PromoItem.PromoWithAction.PromoData.Menu(menuId = "")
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
 * empty buttonText.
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
    promoTypeId = promoTypeId
)

/*
 * Maps one row of the merchants table and converts it to the domain Merchant; toMerchantEntity in
 * MerchantEntityKt.kt does the reverse.
 */
package module.feature.merchant.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import module.feature.merchant.domain.model.Merchant

@Entity(tableName = "merchants")
data class MerchantEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "longitude") val longitude: Float,
    @ColumnInfo(name = "latitude") val latitude: Float,
    @ColumnInfo(name = "distance") val distance: Float,
    @ColumnInfo(name = "imageBanner") val imageBanner: String,
    @ColumnInfo(name = "imageLogo") val imageLogo: String
) {
    /**
     * The nine fields are passed by position, so their order must match Merchant's constructor.
     * Swapping two fields of the same type, such as longitude and latitude, would still compile
     * but would swap the values.
     */
    fun toMerchant(): Merchant {
        return Merchant(id, name, description, address, longitude, latitude, distance, imageBanner, imageLogo)
    }
}

package module.features.promo.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import module.features.promo.data.database.entity.PromoEntity

@Dao
interface PromoDao {

    /**
     * Returns only rows cached under this promo type.
     */
    @Query("SELECT * FROM promo WHERE promo_type_id = :promoTypeId")
    suspend fun getPromoList(promoTypeId: Int): List<PromoEntity>

    /**
     * A row with an existing id under the same promo_type_id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromoList(list: List<PromoEntity>)

    /**
     * Removes cached rows of every promo type, not just one.
     */
    @Query("DELETE FROM promo")
    suspend fun clearPromo()
}

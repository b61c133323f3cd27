package module.features.menu.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import module.features.menu.data.database.entity.DynamicFieldEntity
import module.features.menu.data.database.entity.MenuTemplateCrossRef
import module.features.menu.data.database.entity.TemplateEntity

/**
 * Writes templates, their dynamic fields and menu-template links.
 */
@Dao
interface TemplateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplate(list: TemplateEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplates(list: List<TemplateEntity>)

    /**
     * Fields are keyed by fieldId and parentTemplateId together. A row with the same pair replaces
     * the earlier one; the last Button is stored with fieldId 0 and each other with one from its
     * index, so buttons don't clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDynamicField(list: List<DynamicFieldEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenuTemplateCrossRef(menuTemplate: MenuTemplateCrossRef)

}

/*
 * Stores each template a flow emits through the data source's template DAO and links it to one
 * fixed menu, so collecting a template flow with it saves them all under that menu.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuEntity
import module.features.menu.data.database.entity.MenuTemplateCrossRef
import module.features.menu.data.database.entity.TemplateWithDynamicFieldEntity

private class TemplateCollector(
    private val dataSource: MenuLocalDataSourceImpl,
    private val menuEntity: MenuEntity
) : FlowCollector<TemplateWithDynamicFieldEntity>{
    override suspend fun emit(value: TemplateWithDynamicFieldEntity) {
        dataSource.templateDao.insertTemplate(value.template)
        dataSource.templateDao.insertMenuTemplateCrossRef(
            MenuTemplateCrossRef(menuEntity.menuId, value.template.templateId)
        )
        // Templates without dynamic fields get no field insert.
        value.dynamicFields?.let {
            dataSource.templateDao.insertDynamicField(it)
        }
    }
}

package module.features.menu.data.database.entity

/**
 * Room table names of the template cache.
 */
object TableName {
    const val TEMPLATE = "template_table"
    const val MENU_TEMPLATE_XREF = "menu_template_xref_table"
}

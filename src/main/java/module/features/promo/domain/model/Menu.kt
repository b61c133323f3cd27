/*
 * Holds one menu entry with English and other names, paths, promo codes and a nested Template for
 * its browse, input and display settings.
 */
package module.features.promo.domain.model

/**
 * Data class equality and hashCode read the current values of the var properties, so changing one
 * after construction changes how the instance compares.
 */
data class Menu(
    val id: String,
    val name: String,
    val nameEN: String,
    val categoryId: String,
    val type: String,
    val subMenuBrowse: String,
    val subMenuVersion: String,
    var paymentPath: String,
    var promoCode: List<String>,
    var inquiryPath: String,
    val shortCode: String,
    val recentType: String,
    var isNew: Boolean,
    var template: Template,
    val imagePath: String
) {
    /**
     * Among the template's fields, only value is a var.
     */
    data class Template(
        val id: String,
        val name: String,
        val nameEN: String,
        val browse: String,
        val browseTitle: String,
        val browseTitleEN: String,
        val input: String,
        val inputEN: String,
        val type: String,
        val order: String,
        val style: String,
        val page: Int,
        val variable: String,
        val desc: String,
        val descEN: String,
        var value: String
    )
}

/*
 * The top-level page title, description and button label, plus the ordered form pages.
 */
package module.feature.dynamicform.model

data class Product(
        val titlePage: String,
        val description: String,
        val titleButton: String,
        val formDataList: List<FormData>
)

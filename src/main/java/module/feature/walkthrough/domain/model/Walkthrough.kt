/*
 * One walkthrough page, holding a numeric id, title, body text and image path.
 */
package module.feature.walkthrough.domain.model

data class Walkthrough(
    val id: Int,
    val title: String,
    val body: String,
    val imagePath: String
)

/*
 * Open base that pairs one FormData with its build id.
 */
package module.feature.dynamicform.model

open class Detail(val formData: FormData, val buildId: String)

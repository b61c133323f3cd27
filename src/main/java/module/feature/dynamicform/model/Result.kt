/*
 * Read-only lookup over values nested first by data tag, then by form tag, and both getters return
 * null when a key is missing.
 */
package module.feature.dynamicform.model

import java.util.TreeMap

data class Result(private val result: TreeMap<String, TreeMap<String, String>>) {

    fun getData(tagData: String) = result[tagData]

    fun getForm(tagData: String, tagForm: String) = getData(tagData)?.get(tagForm)
}

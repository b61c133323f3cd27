/*
 * Keeps contacts whose name or phone contains the filter, ignoring case, in encounter order. It
 * then copies each hit into a new map keyed by its uniqueId, so results sort by that key and a
 * repeated uniqueId keeps the last one.
 */
package module.feature.contact

import java.util.LinkedHashMap
import java.util.TreeMap

class FilterContact{
    fun execute(filter: String, contacts:TreeMap<String ,Contact>): TreeMap<String ,Contact>{
        val result = TreeMap<String,Contact>()
        val printerLocalMap = LinkedHashMap<String,Contact>()
        contacts.onEach {contact ->
            when{
                contact.value.name.contains(filter, true) || contact.value.phone.contains(filter, true)-> {
                   printerLocalMap[contact.key] = contact.value
                }
            }
        }

        printerLocalMap.forEach {contact ->
            result[contact.value.uniqueId] = Contact(contact.value.id, contact.value.name, contact.value.phone)
        }

        return result
    }
}

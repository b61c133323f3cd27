/*
 * Turns a name, empty by default, and a phone into a Contact, with its other two arguments fixed.
 */
package module.feature.dynamicform.model

import module.feature.contact.Contact

class DefaultContact(private val name: String = "", private val phone: String) {

    fun build(): Contact {
        return Contact("1", name, phone, true)
    }

}

/*
 * Reads phone-number rows from the Android contacts provider and turns them into a map of
 * contacts. execute builds the projection and selection, and queryGetContact runs the query sorted
 * by display name and closes the cursor. mappingToContacts then fills the map row by row, and a
 * null cursor or zero rows gives an empty map.
 */
package module.feature.contact

import android.content.Context
import android.provider.ContactsContract
import android.database.Cursor
import java.util.Locale
import java.util.TreeMap

class GetContact(private val context: Context){

    companion object{
        /**
         * Cursor column indexes that must match the order in initializeProjection, where MIMETYPE
         * takes index 0.
         */
        const val CONTACT_POINTER_ID = 1
        const val CONTACT_POINTER_NAME = 2
        const val CONTACT_POINTER_PHONE = 3
    }

    fun execute(): TreeMap<String, Contact>{
        return queryGetContact(initializeProjection(), getSelection())
    }

    private fun initializeProjection(): Array<String>{
        return arrayOf(
            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER)
    }

    private fun queryGetContact(projection: Array<String>, selection: String
    ): TreeMap<String, Contact>{
        val contactResult: TreeMap<String, Contact> = TreeMap()
        context.contentResolver?.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
            ContactsContract.Contacts.DISPLAY_NAME
        )?.use { cursor ->
            when(cursor.count > 0){
                true -> mappingToContacts(cursor, contactResult)
                false -> {}
            }
        }
        return contactResult
    }


    private fun mappingToContacts(it: Cursor, contacts: TreeMap<String, Contact>) {
        // Rows with the same lower-cased name and cleaned phone collapse into one entry, and the
        // last row wins; for example "Ann" with "0812" is keyed "ann:0812".
        while (it.moveToNext()) {
            val id = it.getString(CONTACT_POINTER_ID)
            val name = it.getString(CONTACT_POINTER_NAME)
            // Dashes and spaces are stripped, so "0812-345 67" is stored as "081234567".
            val phone = it.getString(CONTACT_POINTER_PHONE)
                .replace("-", "").replace(" ", "")
            // Keyed by lower-cased name and phone so entries sort by name
            contacts["${name.lowercase(Locale.getDefault())}:$phone"] = Contact(id, name, phone)
        }
    }
    private fun getSelection(): String{
        // The placeholder is bound to the phone content item type in queryGetContact, and only
        // rows whose contact has a phone number are kept.
        return "${ContactsContract.CommonDataKinds.Phone.MIMETYPE} in (?) AND " +
                "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER} = '1'"
    }
}

/*
 * Lets Room store List<String> columns as JSON array text and read them back.
 */
package module.features.menu.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson

class Converters {
    @TypeConverter
    fun listToJson(value: List<String>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<String> {
        // Parsing into Array<String> avoids needing a TypeToken for the generic List.
        return Gson().fromJson(value, Array<String>::class.java).toList()
    }
}

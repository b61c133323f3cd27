package module.features.menu.data.datasource

import java.util.ArrayList
import module.libraries.datainfra.preference.BasePreference
import module.libraries.utilities.extension.toStringJson

fun BasePreference.setMenuVersionValue(key: String, value: Any): Unit {
    // objectList receives the raw value first, before the preference write below.
    objectList.apply {
        set(key, value)
    }
    // The stored type is String, so primitive-like types are written directly and others as JSON
    when(value){
        is String, is Boolean, is ArrayList<*>, is List<*> -> set(key, value)
        else -> set(key, value.toStringJson())
    }
}

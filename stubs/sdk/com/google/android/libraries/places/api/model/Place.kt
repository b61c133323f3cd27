// Stand-in for the Google Places SDK models (com.google.android.libraries.places:places, not served in
// the version the code calls): a place, an autocomplete prediction, the session token and type filter.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place(val name: String?, val address: String?, val latLng: LatLng?) {
    enum class Field { ADDRESS, LAT_LNG, NAME }
}

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primaryText)

    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondaryText)
}

class AutocompleteSessionToken private constructor(val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

enum class TypeFilter { ESTABLISHMENT }

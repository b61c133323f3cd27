/*
 * Notification model that Android can send through a Parcel: a type tag, a payload string and a
 * string metadata map. writeToParcel writes the type, the payload, the map size, and then each key
 * followed by its value. createFromParcel must read in exactly that order. The named companion
 * CREATOR is the object the Parcelable framework looks up.
 */
package module.common.notification.domain.model

import android.os.Parcel
import android.os.Parcelable

class Notification(
    val type: String = NotificationType.INFO.tag,
    val payload: String = "",
    val metadata: Map<String, String> = mapOf(),
) : Parcelable {

    /**
     * Resolved again on every access. The result is nullable, so callers must handle a tag that
     * matches nothing.
     */
    val notificationType: NotificationType?
        get() {
            return NotificationType.get(type)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(payload)
        // The size goes first so the reader knows how many pairs follow. Two entries write 2, k1,
        // v1, k2, v2.
        dest.writeInt(metadata.size)
        for ((key, value) in metadata) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            val type = parcel.readString()!!
            val payload = parcel.readString()!!
            val toMap = parcel.let {
                val size = it.readInt()
                buildMap(size) {
                    repeat(size) {
                        // Arguments are evaluated left to right, so the key is read before its
                        // value, matching the write order.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            }
            return Notification(
                type = type,
                payload = payload,
                metadata = toMap
            )
        }

        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)

    }
}

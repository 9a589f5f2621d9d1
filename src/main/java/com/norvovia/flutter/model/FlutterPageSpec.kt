package com.norvovia.flutter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A Flutter page: its route, where it is opened from and its arguments. Parcelable so that it can
 * travel in an intent.
 */
data class FlutterPageSpec(
    val route: String,
    val source: String,
    val arguments: Map<String, String>,
) : Parcelable {
    /**
     * Id of the engine a fragment showing this page is cached under.
     */
    fun fragmentEngineId(): String = "flutter_engine_${source}_$route"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(route)
        dest.writeString(source)
        dest.writeInt(arguments.size)
        arguments.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlutterPageSpec> {
        override fun createFromParcel(parcel: Parcel): FlutterPageSpec = FlutterPageSpec(
            route = parcel.readString().orEmpty(),
            source = parcel.readString().orEmpty(),
            arguments = (0 until parcel.readInt()).associate {
                parcel.readString().orEmpty() to parcel.readString().orEmpty()
            },
        )

        override fun newArray(size: Int): Array<FlutterPageSpec?> = arrayOfNulls(size)
    }
}

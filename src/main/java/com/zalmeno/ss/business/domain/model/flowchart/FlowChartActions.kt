/*
 * Pairs a title with a next id and lets it be passed through Android parcels. Fields are written
 * and read as two strings in a fixed order, with no length or type markers.
 */
package com.zalmeno.ss.business.domain.model.flowchart

import android.os.Parcel
import android.os.Parcelable

data class FlowChartActions(
    val title: String,
    val nextId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlowChartActions> {
        override fun createFromParcel(parcel: Parcel): FlowChartActions {
            // Reads must follow the order used by writeToParcel (title, then nextId); a null
            // string in the parcel makes the !! throw.
            return FlowChartActions(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlowChartActions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(nextId)
    }
}

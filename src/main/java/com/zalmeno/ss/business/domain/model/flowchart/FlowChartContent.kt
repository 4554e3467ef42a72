/*
 * Holds one flowchart entry: its id, text, final flag, outgoing actions, and two URL strings, all
 * Parcelable so the entry can cross Android parcel boundaries. writeToParcel and createFromParcel
 * must keep the same field order, since the parcel carries values in sequence with no names.
 */
package com.zalmeno.ss.business.domain.model.flowchart

import android.os.Parcel
import android.os.Parcelable

data class FlowChartContent(
    val id: String,
    val text: String,
    val isFinal: Boolean,
    val actions: List<FlowChartActions>,
    val finalPageUrl: String,
    val flowchartImageUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlowChartContent> {
        override fun createFromParcel(parcel: Parcel): FlowChartContent {
            return FlowChartContent(
                id = parcel.readString()!!,
                text = parcel.readString()!!,
                isFinal = parcel.readInt() != 0,
                actions = mutableListOf<FlowChartActions>().apply {
                    // The count written before the actions says how many nested reads follow. For
                    // example, a 2 here means two title and nextId pairs, then finalPageUrl.
                    parcel.readInt().also { size ->
                        repeat(size) {
                            add(FlowChartActions.createFromParcel(parcel))
                        }
                    }
                },
                finalPageUrl = parcel.readString()!!,
                flowchartImageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlowChartContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // Booleans are stored as an int, with 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isFinal) 1 else 0)
        parcel.writeInt(actions.size)
        actions.forEach {
            // Each action writes its strings inline into the same parcel, right after the count.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(finalPageUrl)
        parcel.writeString(flowchartImageUrl)
    }
}

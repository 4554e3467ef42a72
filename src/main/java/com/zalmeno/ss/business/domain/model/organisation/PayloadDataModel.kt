/*
 * Flattens an organisation payload into an Android Parcel and rebuilds it from one, so it can pass
 * between components. writeToParcel writes every field in a fixed order, and createFromParcel in
 * the companion CREATOR reads them back in that same order. The two methods must therefore change
 * together. The contact and survey lists are written as a count followed by each element's own
 * parcel form, and the two enums travel as their constant names.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class PayloadDataModel(
    val address: String,
    val contactModels: List<ContactModel>,
    val headerImage: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val playlistId: String,
    val surveyModels: List<SurveyModel>,
    val twitterId: String,
    val url: String,
    val headerTitle: String,
    val childMenuKey: String,
    val clubState: String,
    val courseGroupKey: String,
    val phoneNumber: String,
    val email: String,
    val channelId: String,
    val roleAdminIds: List<String>?,
    val pageId: String,
    val popupId: String,
    val directoryType: String,
    val headerDescription: String,
    val submittedFormFilterId: String,
    val orderBy: DirectoryOrder,
    val filterBy: FilterType,
    val filterPlaceholder: String,
    val headerVideoId: String,
    val flowchartId: String,
    val webRenderType: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PayloadDataModel> {
        /**
         * Each read must mirror the matching write in writeToParcel. A missing or reordered read
         * shifts every later field onto the wrong bytes. Each plain string uses !!, so a null
         * string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PayloadDataModel {
            // roleAdminIds is the only nullable field and is read with createStringArrayList.
            // orderBy and filterBy are rebuilt with valueOf, which throws IllegalArgumentException
            // if the stored name matches no constant.
            return PayloadDataModel(
                address = parcel.readString()!!,
                contactModels = mutableListOf<ContactModel>().apply {
                    // The count comes from the writeInt in writeToParcel. For example, 2 means two
                    // ContactModel records follow back to back, and 0 yields an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ContactModel.CREATOR.createFromParcel(parcel))
                    }
                },
                headerImage = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                name = parcel.readString()!!,
                playlistId = parcel.readString()!!,
                surveyModels = mutableListOf<SurveyModel>().apply {
                    // The survey list is decoded like the contact list, after the playlistId
                    // string.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(SurveyModel.CREATOR.createFromParcel(parcel))
                    }
                },
                twitterId = parcel.readString()!!,
                url = parcel.readString()!!,
                headerTitle = parcel.readString()!!,
                childMenuKey = parcel.readString()!!,
                clubState = parcel.readString()!!,
                courseGroupKey = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                email = parcel.readString()!!,
                channelId = parcel.readString()!!,
                roleAdminIds = parcel.createStringArrayList(),
                pageId = parcel.readString()!!,
                popupId = parcel.readString()!!,
                directoryType = parcel.readString()!!,
                headerDescription = parcel.readString()!!,
                submittedFormFilterId = parcel.readString()!!,
                orderBy = DirectoryOrder.valueOf(parcel.readString()!!),
                filterBy = FilterType.valueOf(parcel.readString()!!),
                filterPlaceholder = parcel.readString()!!,
                headerVideoId = parcel.readString()!!,
                flowchartId = parcel.readString()!!,
                webRenderType = parcel.readString()!!
            )
        }

        /**
         * Parcelable.Creator requires this method for typed arrays; the slots stay null until the
         * caller fills them.
         */
        override fun newArray(size: Int): Array<PayloadDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(address)
            // The size is written first so the reader knows how many elements to consume. Each
            // ContactModel writes itself with the same flags.
            writeInt(contactModels.size)
            for (model in contactModels) {
                model.writeToParcel(out, flags)
            }
            writeString(headerImage)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(name)
            writeString(playlistId)
            writeInt(surveyModels.size)
            for (model in surveyModels) {
                model.writeToParcel(out, flags)
            }
            writeString(twitterId)
            writeString(url)
            writeString(headerTitle)
            writeString(childMenuKey)
            writeString(clubState)
            writeString(courseGroupKey)
            writeString(phoneNumber)
            writeString(email)
            writeString(channelId)
            // writeStringList records a null list so that createStringArrayList can return null
            // again.
            writeStringList(roleAdminIds)
            writeString(pageId)
            writeString(popupId)
            writeString(directoryType)
            writeString(headerDescription)
            writeString(submittedFormFilterId)
            // Only the constant name is stored, so the writer and the reader need the same enum
            // constants.
            writeString(orderBy.name)
            writeString(filterBy.name)
            writeString(filterPlaceholder)
            writeString(headerVideoId)
            writeString(flowchartId)
            // This is the last field written and must stay the last one read.
            writeString(webRenderType)
        }
    }
}

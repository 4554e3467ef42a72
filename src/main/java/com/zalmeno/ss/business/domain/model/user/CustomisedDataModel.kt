/*
 * Carries one organisation's surveys, colours, tiles and tile images through an Android Parcel.
 * writeToParcel writes two id strings, the counted survey list, two colour strings, then the
 * counted tile and tile-image lists. createFromParcel reads back that same order, so the two must
 * change together. Each list is written as its size followed by each element's own parcel form.
 */
package com.zalmeno.ss.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TileImage
import com.zalmeno.ss.business.domain.model.organisation.TileModel

data class CustomisedDataModel(
    val organisationId: String,
    val organisationCode: String,
    val organisationSurveys: List<SurveyModel>,
    val primaryColour: String,
    val secondaryColour: String,
    val tileData: List<TileModel>,
    val tileImages: List<TileImage>,
) : Parcelable {
    /**
     * Kotlin turns the companion named CREATOR into the static CREATOR field that Android looks up
     * on a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<CustomisedDataModel> {
        /**
         * Each readString is forced with !!, so a null string in the parcel throws instead of
         * building a model.
         */
        override fun createFromParcel(parcel: Parcel): CustomisedDataModel {
            return CustomisedDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<SurveyModel>().apply {
                    // This count was written by writeInt(organisationSurveys.size): with 2
                    // surveys, two SurveyModel records are read before the primary colour.
                    repeat(parcel.readInt()) {
                        this.add(SurveyModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<TileModel>().apply {
                    repeat(parcel.readInt()) {
                        this.add(TileModel.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<TileImage>().apply {
                    repeat(parcel.readInt()) {
                        this.add(TileImage.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CustomisedDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(organisationId)
            writeString(organisationCode)
            writeInt(organisationSurveys.size)
            organisationSurveys.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(primaryColour)
            writeString(secondaryColour)
            writeInt(tileData.size)
            tileData.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(tileImages.size)
            tileImages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}

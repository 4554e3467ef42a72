/*
 * Sends a quiz through an Android Parcel by hand. A Parcel is read strictly in sequence, so
 * writeToParcel and createFromParcel must keep the same order: icon, count, items, title, type.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * A quiz of a course module, with the question files per role. The item count is written before
 * the items.
 */
data class QuizModel(
    val icon: String,
    val quizContentItemModels: List<QuizContentItemModel>,
    val title: String,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(quizContentItemModels.size)
        // Each item is two strings, URL then role, with no marker of its own. Two items, for
        // example, write the Int 2 followed by four strings.
        quizContentItemModels.forEach {
            parcel.writeString(it.questionsURL)
            parcel.writeString(it.role)
        }
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizModel> = object : Parcelable.Creator<QuizModel> {
            // Each !! throws if a string read back is null, which stops the object from being
            // built.
            override fun createFromParcel(parcel: Parcel) = QuizModel(
                parcel.readString()!!,
                List(parcel.readInt()) { QuizContentItemModel(parcel.readString()!!, parcel.readString()!!) },
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<QuizModel?>(size)
        }
    }
}

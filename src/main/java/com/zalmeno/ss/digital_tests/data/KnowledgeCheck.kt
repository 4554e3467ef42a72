/*
 * Carries a titled list of questions across Android parcels. It writes the title, a count and each
 * question in turn, and reads them back in the same order.
 */
package com.zalmeno.ss.digital_tests.data

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeCheck(
    val title: String,
    val answers: List<QuestionDigitalCertificate>
) : Parcelable {

    private class KnowledgeCheckCreator : Parcelable.Creator<KnowledgeCheck> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): KnowledgeCheck {
            return KnowledgeCheck(
                parcel.readString()!!,
                mutableListOf<QuestionDigitalCertificate?>().also { answers ->
                    parcel.readInt().let {
                        // The count written first sets how many questions are read, and a count of
                        // zero yields an empty list.
                        repeat(it) {
                            answers.add(parcel.readParcelable(KnowledgeCheck::class.java.classLoader))
                        }
                    }
                } as List<QuestionDigitalCertificate>
            )
        }

        override fun newArray(size: Int): Array<KnowledgeCheck?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowledgeCheck> = KnowledgeCheckCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must stay in step with createFromParcel, because a Parcel is read by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeInt(answers.size)
            answers.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}

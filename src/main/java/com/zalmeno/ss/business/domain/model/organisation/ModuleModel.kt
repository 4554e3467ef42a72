/*
 * Describes a module by colour, code and name plus lists of pages and quizzes. Everything is
 * flattened into a Parcel in a fixed order: three strings, then a size-prefixed page list, then a
 * size-prefixed quiz list. Creator reads the same sequence, so any change to one side must be
 * mirrored on the other.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ModuleModel(
    val color: String,
    val moduleCode: String,
    val moduleName: String,
    val pageModels: List<PageModel>,
    val quizModels: List<QuizModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(moduleCode)
        parcel.writeString(moduleName)
        // Each list is preceded by its size. For example, three pages and one quiz write 3, three
        // page records, 1 and one quiz record.
        parcel.writeInt(pageModels.size)
        pageModels.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quizModels.size)
        quizModels.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ModuleModel> {
        override fun createFromParcel(parcel: Parcel): ModuleModel {
            // The three strings are unwrapped with !!, so a null in any of them throws.
            return ModuleModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<PageModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        // Page records are rebuilt through parcelableCreator, which looks up
                        // PageModel's creator at runtime, while quizzes use QuizModel.CREATOR
                        // directly.
                        add(parcelableCreator<PageModel>().createFromParcel(parcel))
                    }
                },
                mutableListOf<QuizModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(QuizModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ModuleModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleModel> = Creator()
    }

}

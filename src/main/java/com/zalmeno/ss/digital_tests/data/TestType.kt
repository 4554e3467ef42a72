package com.zalmeno.ss.digital_tests.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of a certificate question. It travels in a parcel, and is stored in the cache, by name.
 */
enum class TestType : Parcelable {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TestType> {
        override fun createFromParcel(parcel: Parcel): TestType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TestType?> = arrayOfNulls(size)
    }
}

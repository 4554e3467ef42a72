/*
 * Bundles a ComponentStyle for each of thirteen UI components and parcels them by chaining each
 * style's own writeToParcel into one Parcel. Reading calls ComponentStyle.CREATOR thirteen times
 * in the same order. Each style's record is two or three ints long depending on its inner-radius
 * flag, so every record must be fully consumed before the next one starts.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

data class InterfaceStyling(
    val carousel: ComponentStyle,
    val miniCarousel: ComponentStyle,
    val list: ComponentStyle,
    val grid: ComponentStyle,
    val slate: ComponentStyle,
    val card: ComponentStyle,
    val button: ComponentStyle,
    val tag: ComponentStyle,
    val searchBar: ComponentStyle,
    val popup: ComponentStyle,
    val menu: ComponentStyle,
    val textBox: ComponentStyle,
    val textField: ComponentStyle
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the thirteen styles back to back with no separators or count, so the order of these
     * calls is the wire format.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        carousel.writeToParcel(out, flags)
        miniCarousel.writeToParcel(out, flags)
        list.writeToParcel(out, flags)
        grid.writeToParcel(out, flags)
        slate.writeToParcel(out, flags)
        card.writeToParcel(out, flags)
        button.writeToParcel(out, flags)
        tag.writeToParcel(out, flags)
        searchBar.writeToParcel(out, flags)
        popup.writeToParcel(out, flags)
        menu.writeToParcel(out, flags)
        textBox.writeToParcel(out, flags)
        textField.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<InterfaceStyling> {
        /**
         * The arguments are positional and evaluated left to right, so their order must match
         * writeToParcel exactly. Reordering a constructor field or a write call shifts every later
         * style onto the wrong ints.
         */
        override fun createFromParcel(parcel: Parcel): InterfaceStyling =
            InterfaceStyling(
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel),
                ComponentStyle.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<InterfaceStyling?> = arrayOfNulls(size)
    }
}

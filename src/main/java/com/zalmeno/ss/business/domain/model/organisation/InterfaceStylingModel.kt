/*
 * Groups one ComponentStyleModel per UI component kind, thirteen in all, and parcels them by
 * handing the parcel to each component's own parcel code. Nothing in the parcel marks where one
 * component ends, so writing and reading only work while both sides keep the same fixed sequence.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class InterfaceStylingModel(
    val carousel: ComponentStyleModel,
    val miniCarousel: ComponentStyleModel,
    val list: ComponentStyleModel,
    val grid: ComponentStyleModel,
    val slate: ComponentStyleModel,
    val card: ComponentStyleModel,
    val button: ComponentStyleModel,
    val tag: ComponentStyleModel,
    val searchBar: ComponentStyleModel,
    val popup: ComponentStyleModel,
    val menu: ComponentStyleModel,
    val textBox: ComponentStyleModel,
    val textField: ComponentStyleModel
) : Parcelable {
    /**
     * Arguments bind to constructor parameters by position, so the first read fills carousel and
     * the thirteenth fills textField. Each read consumes exactly what the matching write produced,
     * so reordering these reads without the same change in writeToParcel would give styles to the
     * wrong components.
     */
    constructor(parcel: Parcel) : this(
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel),
        ComponentStyleModel.CREATOR.createFromParcel(parcel)
    )

    /**
     * The order must match the constructor, from carousel first to textField last. Adding a
     * component means adding one write here and one read in the constructor, at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carousel.writeToParcel(parcel, flags)
        miniCarousel.writeToParcel(parcel, flags)
        list.writeToParcel(parcel, flags)
        grid.writeToParcel(parcel, flags)
        slate.writeToParcel(parcel, flags)
        card.writeToParcel(parcel, flags)
        button.writeToParcel(parcel, flags)
        tag.writeToParcel(parcel, flags)
        searchBar.writeToParcel(parcel, flags)
        popup.writeToParcel(parcel, flags)
        menu.writeToParcel(parcel, flags)
        textBox.writeToParcel(parcel, flags)
        textField.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterfaceStylingModel> {
        override fun createFromParcel(parcel: Parcel): InterfaceStylingModel {
            return InterfaceStylingModel(parcel)
        }

        override fun newArray(size: Int): Array<InterfaceStylingModel?> {
            return arrayOfNulls(size)
        }
    }
}

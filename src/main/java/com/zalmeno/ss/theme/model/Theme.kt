/*
 * Holds the app's colour and component-styling settings as one parcelable value made of five
 * parts: interface colours, background, text, per-component styling and a fixed set of other
 * colours. The nested factory builds a baseline instance, and callers get a component's styling by
 * enum through getComponentStyle. Parcelling writes each part in a fixed order, and the creator
 * reads them back in that same order. Those two lists must be kept in step whenever a part is
 * added or moved.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

import app.theme.ThemeDefaults

data class Theme(
    @JvmField
    val userInterface: Interface,
    @JvmField
    val background: Background,
    val text: Text,
    val interfaceStyling: InterfaceStyling,
    @JvmField
    val other: Other
) : Parcelable {
    object DefaultThemeFactory {
        /**
         * Builds a new Theme on each call. Every colour is hard-coded here except
         * interfaceStyling, which is taken from ThemeDefaults.defaultStyling.
         */
        fun createDefault(): Theme {
            return Theme(
                userInterface = Interface(
                    primaryColor = "#29235C",
                    secondaryColor = "#EDEDED",
                    accentColor = "#E3047D"
                ),
                background = Background(
                    mainColor = "#FFFFFF",
                    secondaryColor = "#EDEDED",
                    isGradient = false
                ),
                text = Text(
                    primaryColor = "#000000",
                    secondaryColor = "#A1A1A1",
                    toolbarColor = "#000000",
                    headerColor = "#A1A1A1"
                ),
                interfaceStyling = ThemeDefaults.defaultStyling,
                other = Other(
                    answerCorrect = "#00963D",
                    answerWrong = "#E2011C",
                    defaultWhite = "#FFFFFF",
                    defaultBlack = "#000000",
                    defaultRed = "#E2011C",
                    dividerPrimary = "#9E9E9E"
                )
            )
        }
    }

    /**
     * The when has no else branch, so adding a ComponentType value stops compilation until a
     * branch for it is added here.
     */
    fun getComponentStyle(type: ComponentType): ComponentStyle = when (type) {
        ComponentType.CAROUSEL -> interfaceStyling.carousel
        ComponentType.MINI_CAROUSEL -> interfaceStyling.miniCarousel
        ComponentType.LIST -> interfaceStyling.list
        ComponentType.GRID -> interfaceStyling.grid
        ComponentType.SLATE -> interfaceStyling.slate
        ComponentType.CARD -> interfaceStyling.card
        ComponentType.BUTTON -> interfaceStyling.button
        ComponentType.TAG -> interfaceStyling.tag
        ComponentType.SEARCH_BAR -> interfaceStyling.searchBar
        ComponentType.POP_UP -> interfaceStyling.popup
        ComponentType.MENU -> interfaceStyling.menu
        ComponentType.TEXT_BOX -> interfaceStyling.textBox
        ComponentType.TEXT_FIELD -> interfaceStyling.textField
    }

    class ThemeCreator : Parcelable.Creator<Theme> {
        /**
         * Reads the five parts in exactly the order writeToParcel wrote them. Reordering either
         * side would hand one part's data to another part's creator.
         */
        override fun createFromParcel(parcel: Parcel): Theme = Theme(
            Interface.CREATOR.createFromParcel(parcel),
            Background.CREATOR.createFromParcel(parcel),
            Text.CREATOR.createFromParcel(parcel),
            InterfaceStyling.CREATOR.createFromParcel(parcel),
            Other.CREATOR.createFromParcel(parcel)
        )

        /**
         * Returns an array of nulls that the framework fills in when unparcelling a list of
         * themes.
         */
        override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = ThemeCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userInterface.writeToParcel(parcel, flags)
        background.writeToParcel(parcel, flags)
        text.writeToParcel(parcel, flags)
        interfaceStyling.writeToParcel(parcel, flags)
        other.writeToParcel(parcel, flags)
    }
}

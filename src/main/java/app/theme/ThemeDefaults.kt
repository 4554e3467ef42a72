/*
 * Holds one shared InterfaceStyling built from thirteen ComponentStyle values. The fourth, sixth
 * and tenth take the arguments 5 and 3; the others take no arguments.
 */
package app.theme

import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.InterfaceStyling

object ThemeDefaults {

    val defaultStyling = InterfaceStyling(
        ComponentStyle(),
        ComponentStyle(),
        ComponentStyle(),

        ComponentStyle(5, 3),

        ComponentStyle(),

        ComponentStyle(5, 3),

        ComponentStyle(),
        ComponentStyle(),
        ComponentStyle(),

        ComponentStyle(5, 3),

        ComponentStyle(),
        ComponentStyle(),
        ComponentStyle()
    )
}

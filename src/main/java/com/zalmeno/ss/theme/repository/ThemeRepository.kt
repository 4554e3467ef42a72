/*
 * Produces the theme for a user role by reading the cached payload through ThemeDao and merging it
 * field by field over the built-in default theme. The work runs as a Deferred on a background
 * scope, so a caller awaits the result of requestThemeAsync. themeState is a flow that starts out
 * holding the default theme. A missing level anywhere in the payload yields the whole default
 * theme, while an empty colour string yields just that colour's default.
 */
package com.zalmeno.ss.theme.repository

import app.cache.payload.ThemeDao

import com.zalmeno.ss.theme.model.Background
import com.zalmeno.ss.theme.model.Interface
import com.zalmeno.ss.theme.model.InterfaceStyling
import com.zalmeno.ss.theme.model.Other
import com.zalmeno.ss.theme.model.Text
import com.zalmeno.ss.theme.model.Theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

import com.zalmeno.ss.theme.model.orDefault

class ThemeRepository(
    private val themeDao: ThemeDao
) {
    /**
     * Uses the Default dispatcher, so the DAO read and the theme building happen off the caller's
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Built once per repository and used as the source of every fallback value below.
     */
    private val defaultTheme = Theme.DefaultThemeFactory.createDefault()
    val themeState = MutableStateFlow(defaultTheme)

    // Builds the theme for the given role from the cached payload, falling back to the defaults for empty values
    fun requestThemeAsync(roleId: String) = scope.async {
        // The chain falls through to defaultTheme if there is no payload, no layOutPayLoads, no
        // entry whose roleId equals roleId, or that entry has no theme. If several entries match,
        // only the first is used. ifEmpty swaps in the default only for an empty string, so a
        // value like " " is kept as is; for example, an empty mainColours.primaryColor becomes
        // "#29235C". isGradient is always false, and every Other colour is copied from the default
        // whatever the payload holds.
        themeDao.getPayloadData()?.layOutPayLoads?.firstOrNull { it.roleId == roleId }?.theme?.let { layoutTheme ->
                Theme(
                    userInterface = Interface(
                        primaryColor = layoutTheme.mainColours.primaryColor.ifEmpty { defaultTheme.userInterface.primaryColor },
                        secondaryColor = layoutTheme.mainColours.secondaryColor.ifEmpty { defaultTheme.userInterface.secondaryColor },
                        accentColor = layoutTheme.mainColours.accentColor.ifEmpty { defaultTheme.userInterface.accentColor }
                    ),
                    background = Background(
                        mainColor = layoutTheme.background.mainColor.ifEmpty { defaultTheme.background.mainColor },
                        secondaryColor = layoutTheme.background.secondaryColor.ifEmpty { defaultTheme.background.secondaryColor },
                        isGradient = false
                    ),
                    text = Text(
                        primaryColor = layoutTheme.text.primaryColor.ifEmpty { defaultTheme.text.primaryColor },
                        secondaryColor = layoutTheme.text.secondaryColor.ifEmpty { defaultTheme.text.secondaryColor },
                        toolbarColor = layoutTheme.text.toolbarColor.ifEmpty { defaultTheme.text.toolbarColor },
                        headerColor = layoutTheme.text.headerColor.ifEmpty { defaultTheme.text.headerColor },
                    ),
                    interfaceStyling = layoutTheme.interfaceStyling?.let { ui ->
                        val default = defaultTheme.interfaceStyling
                        // Each component passes the default entry's cornerRadius to orDefault. If
                        // the payload has no interfaceStyling at all, the whole default styling is
                        // used instead.
                        InterfaceStyling(
                            carousel = ui.carousel.orDefault(default.carousel.cornerRadius),
                            miniCarousel = ui.miniCarousel.orDefault(default.miniCarousel.cornerRadius),
                            list = ui.list.orDefault(default.list.cornerRadius),
                            grid = ui.grid.orDefault(default.grid.cornerRadius),
                            slate = ui.slate.orDefault(default.slate.cornerRadius),
                            card = ui.card.orDefault(default.card.cornerRadius),
                            button = ui.button.orDefault(default.button.cornerRadius),
                            tag = ui.tag.orDefault(default.tag.cornerRadius),
                            searchBar = ui.searchBar.orDefault(default.searchBar.cornerRadius),
                            popup = ui.popup.orDefault(default.popup.cornerRadius),
                            menu = ui.menu.orDefault(default.menu.cornerRadius),
                            textBox = ui.textBox.orDefault(default.textBox.cornerRadius),
                            textField = ui.textField.orDefault(default.textField.cornerRadius)
                        )
                    } ?: defaultTheme.interfaceStyling,
                    other = Other(
                        answerCorrect = defaultTheme.other.answerCorrect,
                        answerWrong = defaultTheme.other.answerWrong,
                        defaultWhite = defaultTheme.other.defaultWhite,
                        defaultBlack = defaultTheme.other.defaultBlack,
                        defaultRed = defaultTheme.other.defaultRed,
                        dividerPrimary = defaultTheme.other.dividerPrimary
                    )
                )
            } ?: defaultTheme
    }
}

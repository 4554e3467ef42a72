/*
 * Tests ThemeRepository and ThemeViewModel with a ThemeDao built on demand from layout entities.
 * dao returns no payload when given nothing or a null first layout, and otherwise a payload of the
 * non-null layouts; layout builds one role's theme with fixed colours, some left empty.
 * requestThemeAsync must pick the first layout whose role matches, keep its non-empty colours and
 * fill empty ones from the default theme, return the whole default theme when there is no payload
 * or no matching role, and take missing radii from each component's default. ThemeViewModel must
 * publish the theme requested.
 */
package com.zalmeno.ss.theme

import app.cache.payload.ThemeDao
import com.zalmeno.ss.framework.datasource.cache.model.organisation.BackgroundCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ComponentStyleCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceStylingCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LogoUrlsCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TextCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ThemeCache
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.theme.repository.ThemeRepository
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeRepositoryTest {

    /**
     * The default theme is both the expected fallback and the source of the expected values for
     * empty fields.
     */
    private val default = Theme.DefaultThemeFactory.createDefault()

    /**
     * An empty vararg or a null first element gives a null payload; any other nulls are dropped
     * from the list.
     */
    private fun dao(vararg layouts: LayOutPayLoadCacheEntity?) = object : ThemeDao {
        override suspend fun getPayloadData() =
            if (layouts.isEmpty() || layouts[0] == null) null
            else PayloadDataCacheEntity("1", layouts.filterNotNull(), emptyList(), emptyList(), emptyList(), emptyList())
    }

    /**
     * A corner radius per component plus an optional inner radius.
     */
    private fun style(radius: Int?, inner: Int? = null) = ComponentStyleCache(radius, inner)

    /**
     * Fields left as "" are the ones expected to fall back to default values; the others carry
     * distinct colours so each can be traced to its source.
     */
    private fun layout(roleId: String, primary: String, styling: InterfaceStylingCache? = null) = LayOutPayLoadCacheEntity(
        LogoUrlsCache("", ""),
        ThemeCache(
            BackgroundCache(true, "#111111", ""),
            InterfaceCache(accentColor = "", primaryColor = primary, secondaryColor = "#222222"),
            TextCache("#333333", "", "#444444", ""),
            styling
        ),
        emptyList(),
        roleId
    )

    /**
     * Blocks on the deferred theme for one role.
     */
    private fun theme(dao: ThemeDao, roleId: String) = runBlocking { ThemeRepository(dao).requestThemeAsync(roleId).await() }

    @Test
    fun roleThemeTakesLayoutColoursAndDefaultsForEmptyOnes() {
        // Two pupil layouts: the first one wins, so #ABCDEF and not #000001; the other role's
        // layout is ignored.
        val theme = theme(dao(layout("other", "#999999"), layout("pupil", "#ABCDEF"), layout("pupil", "#000001")), "pupil")
        assertEquals("#ABCDEF", theme.userInterface.primaryColor)
        assertEquals("#222222", theme.userInterface.secondaryColor)
        // The layout's accentColor is empty, so the default theme's accent is expected.
        assertEquals(default.userInterface.accentColor, theme.userInterface.accentColor)
        assertEquals("#111111", theme.background.mainColor)
        assertEquals(default.background.secondaryColor, theme.background.secondaryColor)
        assertEquals(false, theme.background.isGradient)
        assertEquals(default.text.secondaryColor, theme.text.secondaryColor)
        assertEquals("#444444", theme.text.toolbarColor)
        // No styling was given, so the default styling is kept whole.
        assertEquals(default.interfaceStyling, theme.interfaceStyling)
        assertEquals(default.other, theme.other)
    }

    @Test
    fun missingPayloadOrRoleGivesDefaultTheme() {
        // Both a null payload and a payload without a layout for the role give the full default
        // theme.
        assertEquals(default, theme(dao(null), "pupil"))
        assertEquals(default, theme(dao(layout("staff", "#ABCDEF")), "pupil"))
    }

    @Test
    fun stylingTakesEachComponentsDefaultRadiusWhenMissing() {
        // Thirteen styles in constructor order; three carry a radius and one of those also an
        // inner radius.
        val styling = InterfaceStylingCache(
            style(12), style(null), style(null), style(null), style(null), style(20, 7), style(null),
            style(null), style(null), style(9), style(null), style(null), style(null)
        )
        val theme = theme(dao(layout("pupil", "#ABCDEF", styling)), "pupil")
        assertEquals(12, theme.getComponentStyle(ComponentType.CAROUSEL).cornerRadius)
        // With no inner radius given, the effective inner radius equals the corner radius, 12.
        assertEquals(12, theme.getComponentStyle(ComponentType.CAROUSEL).getEffectiveInnerCornerRadius())
        assertEquals(20, theme.getComponentStyle(ComponentType.CARD).cornerRadius)
        // An inner radius of 7 is used as given, not the corner radius of 20.
        assertEquals(7, theme.getComponentStyle(ComponentType.CARD).getEffectiveInnerCornerRadius())
        assertEquals(9, theme.getComponentStyle(ComponentType.POP_UP).cornerRadius)
        // GRID's slot was null, so its radius is the default theme's GRID radius.
        assertEquals(default.getComponentStyle(ComponentType.GRID).cornerRadius, theme.getComponentStyle(ComponentType.GRID).cornerRadius)
    }

    @Test
    fun viewModelPublishesTheRequestedTheme() {
        val viewModel = ThemeViewModel(ThemeRepository(dao(layout("pupil", "#ABCDEF"))))
        viewModel.requestTheme("pupil")
        // first waits up to five seconds for a value different from the default, so a default
        // published before loading is skipped.
        val theme = runBlocking { withTimeout(5000) { viewModel.theme.first { it != default } } }
        assertEquals("#ABCDEF", theme.userInterface.primaryColor)
    }
}

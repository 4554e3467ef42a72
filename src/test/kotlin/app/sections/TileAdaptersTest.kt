/*
 * Robolectric tests for the slate, grid and mini carousel tile adapters. Each adapter is driven by
 * calling onCreateViewHolder and onBindViewHolder directly against a themed FrameLayout parent,
 * always for position 0 of a one-tile list. Colours are read back from the bound views as ints and
 * compared with Color.parseColor of the expected hex string or theme value. The click test clears
 * the captured tile before each adapter, so a value left over from an earlier adapter cannot make
 * a later assertion pass.
 */
package app.sections

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.ss.business.domain.model.organisation.MetaDataModel
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TileAdaptersTest {

    private val theme = Theme.DefaultThemeFactory.createDefault()
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val payload = PayloadDataModel(
        "", emptyList(), "", 0.0, 0.0, "", "", emptyList(), "", "https://x.example", "", "", "", "", "", "", "",
        null, "", "", "", "", "", DirectoryOrder.values()[0], FilterType.values()[0], "", "", "", ""
    )

    /**
     * Only the two colour strings vary; the title is always "News".
     */
    private fun tile(backgroundColor: String, textColor: String) = TileModel(
        "1", "News", "", "", backgroundColor, textColor, MetaDataModel(payload, "web"), ItemLayoutModel(1, 0), 0, false, 1
    )

    /**
     * These helpers read the card's default-state colour from its ColorStateList and the text
     * view's current text colour, so both can be compared as plain ints.
     */
    private fun MaterialCardView.colour() = cardBackgroundColor.defaultColor
    private fun MaterialTextView.colour() = currentTextColor

    /**
     * adapterColour is the colour passed to the adapter itself. onClick defaults to a no-op, so
     * colour checks need no listener.
     */
    private fun slate(adapterColour: String?, tile: TileModel, onClick: (TileModel) -> Unit = {}) =
        SlateAdapter(object : SlateAdapter.OnTileClickListener {
            override fun onTileClick(tile: TileModel) = onClick(tile)
        }, theme, adapterColour, listOf(tile)).let { adapter ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) } as SlateAdapter.SlateViewHolder
        }

    // A slate tile's colour comes from the section first, then the tile, then the theme; empty or
    // black text turns white.
    @Test
    fun slateColoursFallBackInOrder() {
        // A set adapter colour (#112233) wins over the tile's #EEEEEE, and non-black text
        // (#FF0000) is kept.
        with(slate("#112233", tile("#EEEEEE", "#FF0000")).binding) {
            assertEquals(Color.parseColor("#112233"), tileCv.colour())
            assertEquals(Color.parseColor("#FF0000"), title.colour())
        }
        // With a null adapter colour the tile's own background applies. Black text (#000000) is
        // replaced with white.
        with(slate(null, tile("#EEEEEE", "#000000")).binding) {
            assertEquals(Color.parseColor("#EEEEEE"), tileCv.colour())
            assertEquals(Color.WHITE, title.colour())
        }
        // Empty strings count like missing values at both levels, so the theme's primary colour
        // fills the card and the empty text colour turns white.
        with(slate("", tile("", "")).binding) {
            assertEquals(Color.parseColor(theme.userInterface.primaryColor), tileCv.colour())
            assertEquals(Color.WHITE, title.colour())
        }
    }

    // Tapping a tile hands that tile to the screen, for slate, grid and mini carousel rows alike.
    @Test
    fun tappedTilesReachTheirListener() {
        val tile = tile("", "")
        var tapped: TileModel? = null
        slate(null, tile) { tapped = it }.binding.tileCv.performClick()
        assertSame(tile, tapped)

        // Clearing the captured tile makes the next assertSame prove that the grid's own click
        // fired.
        tapped = null
        val grid = GridTileAdapter(object : GridTileAdapter.GridTileClickListener {
            override fun onTileClick(tile: TileModel) { tapped = tile }
        }, listOf(tile), theme)
        val gridHolder = grid.onCreateViewHolder(parent, 0) as GridTileAdapter.GridTileViewHolder
        grid.onBindViewHolder(gridHolder, 0)
        // On the grid tile, the outer card takes the click.
        gridHolder.binding.outerCard.performClick()
        assertSame(tile, tapped)
        // The inner card takes the theme colour for a tile without one; the outer card the background.
        assertEquals(Color.parseColor(theme.userInterface.primaryColor), gridHolder.binding.childCv.colour())
        assertEquals(Color.parseColor(theme.background.mainColor), gridHolder.binding.outerCard.colour())

        tapped = null
        val mini = MiniCarouselAdapter(object : MiniCarouselAdapter.OnTileClickListener {
            override fun onTileClick2(tile: TileModel) { tapped = tile }
        }, null, theme, listOf(tile))
        // View type 0 is passed because this adapter is created by hand, outside a RecyclerView.
        val miniHolder = mini.onCreateViewHolder(parent, 0) as MiniCarouselAdapter.MiniCarouselViewHolder
        mini.onBindViewHolder(miniHolder, 0)
        miniHolder.binding.miniCarouselCv.performClick()
        assertSame(tile, tapped)
    }
}

/*
 * Robolectric tests that build section and tile adapters under the app's theme and check what
 * their rows show and which listener receives a tapped tile. The fixtures share one payload, a
 * tile factory that varies only the title, and a list-section factory. The first test goes through
 * the outer SectionAdapter into the nested tile list of a laid-out RecyclerView. The second calls
 * CarouselTileAdapter's create and bind methods by hand, with no RecyclerView.
 */
package app.sections

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.organisation.ItemLayoutModel
import com.zalmeno.ss.business.domain.model.organisation.MetaDataModel
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.business.domain.model.organisation.SectionDataModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.TileViewTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionAdapterTest {

    /**
     * Wrapping the application in AppTheme lets the rows' layouts inflate under the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val theme = Theme.DefaultThemeFactory.createDefault()
    /**
     * Every tile shares this payload. Only the URL is non-empty, and each enum field takes its
     * first declared constant.
     */
    private val payload = PayloadDataModel(
        "", emptyList(), "", 0.0, 0.0, "", "", emptyList(), "", "https://x.example", "", "", "", "", "", "", "",
        null, "", "", "", "", "", DirectoryOrder.values()[0], FilterType.values()[0], "", "", "", ""
    )

    /**
     * Every tile gets id "1", so the tests tell tiles apart by identity with assertSame, not by
     * id.
     */
    private fun tile(title: String) = TileModel(
        "1", title, "", "", "", "", MetaDataModel(payload, "web"), ItemLayoutModel(1, 0), 0, false, 1
    )

    /**
     * The LIST view type makes SectionAdapter give this section its list row, which is why
     * position 0 can be cast to ListViewHolder.
     */
    private fun listSection(tiles: List<TileModel>) = SectionModel(
        "s", 1, ItemLayoutModel(1, 0), 0, SectionDataModel(""), TileViewTypeEnum.LIST.type, tiles, "Section"
    )

    /**
     * A RecyclerView creates and binds view holders only during layout. Without this measure and
     * layout pass, findViewHolderForAdapterPosition returns null. The exact 1080 by 4000 size must
     * leave room for every row the test looks up.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    // A list section is a row of its tiles, one under another, each tile row reporting its tile to
    // the list listener; a section with no tiles hides its row.
    @Test
    fun listSectionsShowTheirTilesAndHideWhenEmpty() {
        val news = tile("News")
        val events = tile("Events")
        var tapped: TileModel? = null
        val listener = object : ListTileAdapter.OnTileClickListener {
            override fun onTileClick3(tile: TileModel) { tapped = tile }
        }
        val sections = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The list listener is the only listener given; the other nullable arguments stay
            // null. The second section has no tiles.
            adapter = SectionAdapter(null, null, null, listener, null, null, null,
                listOf(listSection(listOf(news, events)), listSection(emptyList())), 0, theme)
        }.laidOut()

        // Position 0 is the two-tile section.
        val row = sections.findViewHolderForAdapterPosition(0) as SectionAdapter.ListViewHolder
        // The nested list is laid out during the parent's layout pass, so its holders already
        // exist here.
        val tiles = row.binding.rvList as RecyclerView
        assertEquals(2, tiles.adapter!!.itemCount)
        val second = tiles.findViewHolderForAdapterPosition(1) as ListTileAdapter.TileViewHolder
        assertEquals("Events", second.binding.title.text.toString())
        // The click goes to the tile row's root view, and the root's handler passes the bound tile
        // to onTileClick3.
        second.binding.root.performClick()
        assertSame(events, tapped)

        // The empty section still gets a holder at position 1. It is hidden by making its item
        // view GONE, not by dropping it from the adapter count.
        assertEquals(View.GONE, sections.findViewHolderForAdapterPosition(1)!!.itemView.visibility)
    }

    // A carousel tile shows its title and hands itself to the carousel listener when tapped.
    @Test
    fun carouselTileReportsItsTile() {
        val news = tile("News")
        var tapped: TileModel? = null
        val adapter = CarouselTileAdapter(object : CarouselTileAdapter.CarouselTileClickListener {
            override fun onTileClick(tile: TileModel) { tapped = tile }
        }, listOf(news), null, theme)
        // View type 0 and a bare FrameLayout parent are enough because the holder is bound by
        // hand, not by a RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as CarouselTileAdapter.CarouselTileViewHolder
        adapter.onBindViewHolder(holder, 0)

        assertEquals("News", holder.binding.title.text.toString())
        // The carousel card, not the root, carries the click handler.
        holder.binding.carouselCv.performClick()
        assertSame(news, tapped)
    }
}

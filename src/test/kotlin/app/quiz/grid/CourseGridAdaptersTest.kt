/*
 * Lays out QuizGridAdapter and PageAdapter in a real RecyclerView and checks their tiles. Each
 * tile has a white outer card, an inner card in the course colour, the name text and a tap
 * callback. The grid helper measures and lays out a fixed area of 1080 by 4000 pixels, so that
 * holders exist for the rows that fit and can be fetched by position. Each test then reads its
 * holder's binding and clicks the root view.
 */
package app.quiz.grid

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseGridAdaptersTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val theme = Theme.DefaultThemeFactory.createDefault()

    // The grid is laid out by a real RecyclerView, which refuses a row view that already has a parent.
    private fun grid(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).apply {
        // Without a layout manager, the RecyclerView creates and places no rows.
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        // Exact specs fix the list's size, and layout then builds holders only for the rows that
        // fit inside it.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the card's background as a single colour, the default of its colour state list.
     */
    private fun MaterialCardView.colour() = cardBackgroundColor.defaultColor

    // A quiz tile is white with its name in black; only the inner card takes the course colour, and
    // a tap hands the quiz to the screen.
    @Test
    fun quizTileShowsTheQuizAndReportsIt() {
        val quiz = QuizModel("", emptyList(), "Road safety", "quiz")
        var tapped: QuizModel? = null
        val rows = grid(QuizGridAdapter(theme, arrayListOf(quiz), "#00963D", object : QuizGridAdapter.OnQuizClickListener {
            override fun onQuizClick(item: QuizModel) { tapped = item }
        }))

        val holder = rows.findViewHolderForAdapterPosition(0) as QuizGridAdapter.QuizViewHolder
        with(holder.binding) {
            // The tile card is the holder's root view, so a tap on itemView is a tap on the tile.
            assertSame(tileCv, holder.itemView)
            assertEquals(Color.WHITE, tileCv.colour())
            // The colour string given to the adapter is parsed and applied to the inner card,
            // while the outer tile stays white.
            assertEquals(Color.parseColor("#00963D"), (secondaryView as MaterialCardView).colour())
            assertEquals("Road safety", pageName.text.toString())
            // The name is drawn in black on the white tile.
            assertEquals(Color.BLACK, pageName.currentTextColor)
        }
        holder.itemView.performClick()
        // The listener receives the same QuizModel instance the adapter was given.
        assertSame(quiz, tapped)
    }

    // A course page tile is built the same way from the page and reports its position.
    @Test
    fun pageTileShowsThePageAndReportsItsPosition() {
        val pages = listOf(PageModel(emptyList(), "", "Welcome"), PageModel(emptyList(), "", "Crossing"))
        var tapped = -1
        val rows = grid(PageAdapter(pages, "#112233", theme, object : PageAdapter.OnPageClickListener {
            override fun onPageClick(position: Int) { tapped = position }
        }))

        // Position 1 holds the second page, which shows that binding follows the position rather
        // than always showing the first page.
        val holder = rows.findViewHolderForAdapterPosition(1) as PageAdapter.PageViewHolder
        with(holder.binding) {
            assertEquals(Color.WHITE, tileCv.colour())
            assertEquals(Color.parseColor("#112233"), (secondaryView as MaterialCardView).colour())
            assertEquals("Crossing", pageName.text.toString())
        }
        holder.itemView.performClick()
        // PageAdapter reports the tapped position, not the page object.
        assertEquals(1, tapped)
    }
}

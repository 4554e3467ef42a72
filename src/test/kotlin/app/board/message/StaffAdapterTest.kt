/*
 * Checks that StaffAdapter gives one row per member and binds that member's name into the row's
 * text view. The row is inflated under a parent whose context carries the app theme.
 */
package app.board.message

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.Member
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StaffAdapterTest {

    // A board's staff list shows one row per member, with the member's name.
    @Test
    fun staffRowsShowMemberNames() {
        val adapter = StaffAdapter(listOf(Member("1", "Ann Reid"), Member("2", "Tom Bell")))
        // Material views need a Material theme to inflate, so the application context is wrapped
        // in AppTheme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding position 1 must show the second member, not the first.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Tom Bell", (holder.itemView as MaterialTextView).text.toString())
    }
}

/*
 * Shows quizzes as themed tiles in a RecyclerView. The adapter inflates one QuizViewHolder per
 * tile. Each bind styles that tile from the theme's grid component style, fills in the title and
 * icon, and sends taps to the OnQuizClickListener given at construction. A null quiz list shows
 * nothing.
 */
package app.quiz.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoursePageItemBinding
import com.google.android.material.card.MaterialCardView
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.framework.presentation.common.loadCourseIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.zalmeno.ss.framework.presentation.common.dpToPx

class QuizGridAdapter(
    private val theme: Theme,
    private val quizzes: ArrayList<QuizModel>?,
    private val tileColor: String,
    private val clickListener: OnQuizClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty list gives zero items, so onBindViewHolder is never called with a position
     * in a missing list.
     */
    override fun getItemCount(): Int {
        return if (quizzes.isNullOrEmpty()) 0 else quizzes.size
    }

    /**
     * The id is the position, so it names a slot in the list rather than a particular quiz.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuizViewHolder -> {
                // onCreateViewHolder always returns a QuizViewHolder, so this branch handles every
                // holder and viewType plays no part.
                holder.bind(quizzes?.get(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QuizViewHolder(
            binding = CoursePageItemBinding.inflateCoursePage(
                LayoutInflater.from(parent.context),
                parent
            ),
            listener = clickListener
        )
    }

    interface OnQuizClickListener {
        fun onQuizClick(item: QuizModel)
    }

    inner class QuizViewHolder (
        val binding: CoursePageItemBinding,
        val listener: OnQuizClickListener
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates its own pair of scopes, which are passed to loadCourseIcons as its
         * background and UI scopes.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
        private val mainScope = CoroutineScope(Dispatchers.Main)

        fun bind(item: QuizModel?) {
            binding.run {

                // Get style from theme
                val quizGridStyle = theme.getComponentStyle(type = ComponentType.GRID)

                // The theme gives corner radii in dp, and they are converted to pixels here; the
                // inner card uses the style's effective inner radius instead of cornerRadius.
                binding.tileCv.radius = quizGridStyle.cornerRadius.dpToPx(itemView.context)

                (binding.secondaryView as MaterialCardView).radius = quizGridStyle.getEffectiveInnerCornerRadius().dpToPx(itemView.context)
                // The outer tile is always white; only the inner secondaryView card takes
                // tileColor.
                binding.tileCv.setCardBackgroundColorHex("#FFFFFF")

                // Set Card background color
                (binding.secondaryView as MaterialCardView).setCardBackgroundColorHex(tileColor)

                // Set quiz name
                binding.pageName.setTextColorHex("#000000")
                // item must not be null here, or this throws NullPointerException; after this line
                // item is smart-cast to non-null for the icon call and the click handler.
                binding.pageName.text = item!!.title

                // Set icon on the page item
                binding.pageIcon.loadCourseIcons(
                    url = item.icon,
                    backgroundScope = ioScope,
                    uiScope = mainScope
                )

                // Set on click listener for page item
                itemView.setOnClickListener {
                    // The listener gets the quiz captured in the most recent bind, so a recycled
                    // holder reports the quiz it shows now.
                    listener.onQuizClick(item)
                }
            }
        }
    }
}

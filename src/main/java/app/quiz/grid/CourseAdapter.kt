/*
 * Binds a nullable list of courses into RecyclerView tiles, one tile per course, and a null list
 * gives zero items. onCreateViewHolder inflates the tile layout and stores the listener and
 * fallback colour in each holder, and onBindViewHolder reads them back from there. Binding sizes
 * the card corners from the theme's grid tokens, sets the name and colours, and loads the icon
 * through the adapter's two coroutine scopes. Each click hands the bound course to the listener.
 */
package app.quiz.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CourseTileBinding
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.framework.presentation.common.loadCourseIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.ScreenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.zalmeno.ss.framework.presentation.common.dpToPx

class CourseAdapter(
    private val courses: List<CourseModel>?,
    private val listener: OnCourseClickListener?,
    private val courseColour: String,
    private val theme: Theme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both scopes are created once per adapter and passed to loadCourseIcons for every tile that
     * gets bound.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CourseViewHolder(
            CourseTileBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.rv_course_group, parent, false)
            ), listener, courseColour
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is an unchecked cast, so any holder not created by onCreateViewHolder would throw
        // ClassCastException.
        holder as CourseViewHolder
        val course = courses?.get(position)

        val itemView = holder.itemView
        // The course's own colour wins. For example, a course whose color is null uses the
        // courseColour stored in the holder.
        val colour = course?.color ?: holder.courseColour
        // The listener is set again on every bind because holders are recycled. It captures this
        // position's course, and a null course makes clicks do nothing.
        holder.itemView.setOnClickListener {
            if (course != null) {
                holder.listener?.onCourseClick(course)
            }
        }

        val tokens = theme.getComponentStyle(ComponentType.GRID)
        val tileBackground = holder.binding.tileCard
        val context = itemView.context
        tileBackground.radius = tokens.cornerRadius.dpToPx(context)

        // childCard is nullable in the binding, so the inner radius and colour apply only when the
        // layout has that card.
        holder.binding.childCard?.radius = tokens.getEffectiveInnerCornerRadius().dpToPx(context)

        with(holder.binding.courseName) {
            text = course?.courseName
            setTextColorHex("#000000")
        }
        holder.binding.tileIcon.let {
            it.loadCourseIcons(course?.icon, ioScope, mainScope)
        }
        // On tablets the outer card carries the course colour. On phones it stays white, and only
        // the inner card shows the colour.
        val isTablet = ScreenHelper(context).isTablet
        if (isTablet) {
            tileBackground.setCardBackgroundColorHex(colour)
        } else {
            tileBackground.setCardBackgroundColorHex("#FFFFFF")
        }
        holder.binding.childCard?.apply {
            setCardBackgroundColorHex(colour)
        }
    }

    override fun getItemCount(): Int = courses?.size ?: 0

    interface OnCourseClickListener {
        fun onCourseClick(course: CourseModel)
    }

    class CourseViewHolder(
        val binding: CourseTileBinding,
        val listener: OnCourseClickListener?,
        val courseColour: String
    ) : RecyclerView.ViewHolder(binding.rootCard) {

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }

    }

}

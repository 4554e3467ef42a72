/*
 * Shows a nullable list of pages as grid tiles, and a click reports the tile's position to the
 * listener. Each holder owns its own IO and main coroutine scopes, and binding passes them to icon
 * loading. Binding gives the outer tile card white with the theme's grid corner radius. The inner
 * content card gets the course colour and the grid's effective inner radius, and the title is
 * shown in black.
 */
package app.quiz.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoursePageItemBinding
import com.google.android.material.card.MaterialCardView
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.framework.presentation.common.loadCourseIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.zalmeno.ss.framework.presentation.common.dpToPx

class PageAdapter(
    private val pages: List<PageModel>?,
    private val courseColour: String,
    private val theme: Theme,
    private val listener: OnPageClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = pages?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = LayoutInflater.from(parent.context)
        val binding = CoursePageItemBinding.inflateCoursePage(context, parent)
        return PageViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder is PageViewHolder) {
            val page = pages?.get(position)

            val itemView = holder.itemView
            val tokens = theme.getComponentStyle(ComponentType.GRID)

            with(holder.binding) {
                // tileCv and secondaryView are cast to MaterialCardView, so the inflated layout
                // must have cards there or binding throws.
                val tileCard = tileCv as MaterialCardView
                val contentCard = secondaryView as MaterialCardView
                tileCard.radius = tokens.cornerRadius.dpToPx(itemView.context)
                contentCard.radius = tokens.getEffectiveInnerCornerRadius().dpToPx(itemView.context)
                tileCard.setCardBackgroundColorHex("#FFFFFF")
                contentCard.setCardBackgroundColorHex(courseColour)
                pageName.setTextColorHex("#000000")
                pageName.text = page!!.title
                (pageIcon as ImageView).loadCourseIcons(page.icon, holder.ioScope, holder.mainScope)
                // These assignments run last; the tile card takes the outer grid radius and
                // the content card keeps the inner radius.
                tileCard.radius = theme.getComponentStyle(ComponentType.GRID).cornerRadius.dpToPx(itemView.context)
                contentCard.radius = theme.getComponentStyle(ComponentType.GRID).getEffectiveInnerCornerRadius().dpToPx(itemView.context)
            }
            // The callback receives the position captured at this bind, which indexes into pages
            // as they were when bound.
            holder.itemView.setOnClickListener {
                holder.listener?.onPageClick(position)

            }
        }
    }

    interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    class PageViewHolder(
        val binding: CoursePageItemBinding,
        val listener: OnPageClickListener?
    ) : RecyclerView.ViewHolder(binding.cardView) {
        /**
         * Each holder gets fresh scopes when it is created, and every later bind of that recycled
         * holder reuses them.
         */
        val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}

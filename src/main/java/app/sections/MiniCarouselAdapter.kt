/*
 * Shows tiles as mini carousel cards, each with a title in a chosen text colour, a card colour, a
 * corner radius from the theme's MINI_CAROUSEL style, a background image and an icon. Each holder
 * is created with the adapter's listener and gets its own IO and Main scopes. A bind fills the
 * card from the tile at that position and starts the image loads in those scopes. onViewRecycled
 * cancels the holder's pending loads, which leaves the scopes ready for the next bind.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import app.ui.binding.MiniCarouselTileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.framework.presentation.common.dpToPx

class MiniCarouselAdapter(
    private val listener: OnTileClickListener?,
    private val backgroundColor: String?,
    private val theme: Theme,
    private val tiles: List<TileModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (tiles.isEmpty()) 0 else tiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MiniCarouselViewHolder instances are filled. Position indexes tiles directly and
        // must stay below tiles.size, as reported by getItemCount.
        if (holder is MiniCarouselViewHolder) {

            val tile = tiles[position]
            // The background colour falls back from the adapter's colour (null counts as empty) to
            // the tile's colour, with no theme default. If both are empty, an empty string reaches
            // setCardBackgroundColorHex.
            with(holder.itemView) {
                //!!BACKGROUND COLOR
                val bgColor = backgroundColor.orEmpty().ifEmpty { tile.backgroundColor }
                //!!TEXT COLOR
                var textColor = tile.textColor
                // Only an empty tile text colour becomes white. Any other value, black included,
                // is used as given, so "#000000" stays black.
                if (textColor.isEmpty()) {
                    textColor = "#FFFFFF"
                }

                holder.binding.apply {
                    // The click is attached to miniCarouselCv and captures this bind's tile. A
                    // rebind replaces it, and a null listener ignores the tap.
                    miniCarouselCv.setOnClickListener { holder.listener?.onTileClick2(tile) }

                    //!!EDIT TILE TITLE
                    title.apply {
                        text = tile.title
                        //!!EDIT TILE TITLE COLOR
                        setTextColorHex(textColor)
                    }

                    miniCarouselCv.apply {
                        //!!EDIT TILE BACKGROUND COLOR
                        setCardBackgroundColorHex(bgColor)

                        // The radius in the MINI_CAROUSEL style is converted by dpToPx with the
                        // holder's context before it is set on the card.
                        val cornerPixels = theme.getComponentStyle(ComponentType.MINI_CAROUSEL).cornerRadius.dpToPx(holder.itemView.context)

                        radius = cornerPixels
                    }

                    //!!EDIT TILE BACKGROUND IMAGE
                    backgroundImage.loadTileIcons(
                        tile.image,
                        holder.ioScope,
                        holder.mainScope
                    )

                    // Both loads share the holder's scopes, so one recycle cancels the icon and
                    // the background image together.
                    holder.binding.tileIcon.loadTileIcons(
                        tile.iconImage,
                        holder.ioScope,
                        holder.mainScope
                    )
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MiniCarouselViewHolder) {
            // Cancelling only the children keeps both scopes active for the holder's next bind.
            holder.ioScope.coroutineContext.cancelChildren()
            holder.mainScope.coroutineContext.cancelChildren()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MiniCarouselTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MiniCarouselViewHolder(
            binding,
            listener
        )
    }

    /**
     * As an inner class, the holder keeps a reference to its adapter. The listener it holds is the
     * one passed in by onCreateViewHolder.
     */
    inner class MiniCarouselViewHolder
    constructor(
        val binding: MiniCarouselTileBinding,
        val listener: OnTileClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // These scopes are created once per holder and reused by every bind of it. Their
        // pending loads are cancelled when the holder is recycled.
        val ioScope = CoroutineScope(Dispatchers.IO)
        val mainScope = CoroutineScope(Dispatchers.Main)

    }

    /**
     * Implemented by the screen that hosts the carousel. It receives the tile bound to the tapped
     * card.
     */
    interface OnTileClickListener {
        fun onTileClick2(tile: TileModel)
    }
}

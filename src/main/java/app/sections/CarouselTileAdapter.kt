/*
 * Shows a fixed list of tiles as carousel cards: onCreateViewHolder inflates the card layout into
 * a CarouselTileViewHolder, onBindViewHolder passes the tile at each position to that holder's
 * bind, and onViewRecycled cancels the holder's background work. Each holder owns two coroutine
 * scopes, one on Default and one on Main, and hands both to loadTileIcons for the background image
 * and the icon. Cancelling the scopes' children on recycle stops jobs still running in them before
 * the view is reused for another tile. A card click reports its bound tile to the optional
 * listener.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MiniCarouselTileBinding
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * When fallbackColor is non-null and non-empty it overrides every tile's own background colour,
 * and tiles is only read by position.
 */
class CarouselTileAdapter(
    private val listener: CarouselTileClickListener?,
    private val tiles: List<TileModel>,
    private val fallbackColor: String?,
    private val theme: Theme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    override fun getItemCount(): Int {
        // Both branches come to tiles.size, so an empty list gives 0 items and nothing is created
        // or bound.
        return if (tiles.isNotEmpty()) {
            tiles.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CarouselTileViewHolder is created by this adapter, so the type check always matches
        // here; any other holder type would be left unbound.
        when (holder) {
            is CarouselTileViewHolder -> {
                holder.bind(tiles[position])
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CarouselTileViewHolder) {
            // cancelChildren cancels the jobs launched in each scope but keeps the scope active,
            // so the same holder can start new loads when it is bound again.
            holder.defaultScope.coroutineContext.cancelChildren()
            holder.mainScope.coroutineContext.cancelChildren()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_carousel_tile, parent, false)
        return CarouselTileViewHolder(MiniCarouselTileBinding.bind(view), listener)
    }

    interface CarouselTileClickListener {
        fun onTileClick(tile: TileModel)
    }

    /**
     * Declared inner so bind can read the adapter's fallbackColor and theme.
     */
    inner class CarouselTileViewHolder(
        val binding: MiniCarouselTileBinding,
        val listener: CarouselTileClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        val defaultScope = CoroutineScope(Dispatchers.Default)
        val mainScope = CoroutineScope(Dispatchers.Main)

        fun bind(tile: TileModel) {
            with(itemView) {
                // The lambda captures this tile, so each rebind replaces the click target; with a
                // null listener a click does nothing.
                binding.carouselCv.setOnClickListener { listener?.onTileClick(tile) }
                // An empty text colour falls back to white.
                val textColor = tile.textColor.ifEmpty { "#FFFFFF" }
                // Explicit colour first, then the tile's own, then the theme's
                val bgColor = fallbackColor.orEmpty().ifEmpty { tile.backgroundColor.ifEmpty { theme.userInterface.primaryColor } }
                binding.apply {
                    title.text = tile.title
                    title.setTextColorHex(textColor)
                    carouselCv.setCardBackgroundColorHex(bgColor)
                    // The corner radius comes from the theme's carousel style in dp and is
                    // converted to pixels with the item view's context.
                    carouselCv.radius =
                        theme.getComponentStyle(ComponentType.CAROUSEL).cornerRadius.dpToPx(context)
                    backgroundImage.loadTileIcons(tile.image, defaultScope, mainScope)
                    tileIcon.loadTileIcons(tile.iconImage, defaultScope, mainScope)
                }
            }
        }

    }

}

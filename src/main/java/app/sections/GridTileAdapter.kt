/*
 * Shows tiles as grid cells, each made of an outer card and an inner card, using the same create,
 * bind and recycle flow as a standard RecyclerView adapter. Each GridTileViewHolder keeps a
 * Default and a Main coroutine scope that are passed to loadTileIcons and have their child jobs
 * cancelled when the view is recycled. The outer card uses the theme's main background colour and
 * the grid style's corner radius. The inner card uses the tile's background colour, or the theme's
 * primary colour when it is empty, with the style's inner radius. The background image view is
 * shown only for tiles that have an image.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridTileBinding
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardColorOrDefault
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * carouselAdapter is the click listener handed to every holder, and it must be non-null.
 */
class GridTileAdapter(
    private val carouselAdapter: GridTileClickListener,
    private val tiles: List<TileModel>,
    private val theme: Theme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    override fun getItemCount(): Int {
        // Both branches come to tiles.size, so an empty list creates no cells.
        return if (tiles.isNotEmpty()) {
            tiles.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates GridTileViewHolder, so this branch always matches.
        when (holder) {
            is GridTileViewHolder -> {
                holder.bind(tiles[position])
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is GridTileViewHolder) {
            // This cancels pending child jobs from the previous tile while leaving both scopes
            // usable for the next bind.
            holder.defaultScope.coroutineContext.cancelChildren()
            holder.mainScope.coroutineContext.cancelChildren()
        }
    }

    /**
     * Passing the parent with attachToRoot false gives the root layout params from the parent
     * without adding it, which RecyclerView does itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        GridTileViewHolder(
            binding = GridTileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = carouselAdapter
        )

    interface GridTileClickListener {
        fun onTileClick(tile: TileModel)
    }

    inner class GridTileViewHolder(
        val binding: GridTileBinding,
        val listener: GridTileClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        val defaultScope = CoroutineScope(Dispatchers.Default)
        val mainScope = CoroutineScope(Dispatchers.Main)

        fun bind(tile: TileModel) {
            with(itemView) {
                // There is no adapter-wide override here, unlike the carousel, so an empty tile
                // colour goes straight to the theme's primary colour.
                val bgColor = tile.backgroundColor.ifEmpty { theme.userInterface.primaryColor }
                // The grid style is fetched once and supplies both card radii, each converted from
                // dp to pixels.
                val style = theme.getComponentStyle(ComponentType.GRID)
                binding.apply {
                    outerCard.radius = style.cornerRadius.dpToPx(context)
                    childCv.radius = style.getEffectiveInnerCornerRadius().dpToPx(context)
                    outerCard.setOnClickListener { listener.onTileClick(tile) }
                    title.text = tile.title
                    // The text colour is passed as given, with no white fallback when it is empty.
                    title.setTextColorHex(tile.textColor)
                    childCv.setCardColorOrDefault(bgColor)
                    outerCard.setCardColorOrDefault(theme.background.mainColor)
                    // Visibility is set in both branches so a recycled cell never keeps showing
                    // the previous tile's image view; for example, a tile with an empty image
                    // after one with an image hides the view.
                    if (tile.image.isNotEmpty()) {
                        tileBackgroundImage.isVisible = true
                        tileBackgroundImage.loadTileIcons(
                            tile.image, defaultScope, mainScope
                        )
                    } else {
                        tileBackgroundImage.isVisible = false
                    }
                    // The icon is loaded for every tile, even when iconImage is empty, unlike the
                    // background image.
                    tileIcon.loadTileIcons(
                        tile.iconImage, defaultScope, mainScope
                    )
                }
            }
        }
    }
}

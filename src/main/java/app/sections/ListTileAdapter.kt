/*
 * Shows a fixed list of tiles as list-style cards in a RecyclerView, each with a title, a card
 * colour, a corner radius taken from the theme's LIST style, an icon and a background image.
 * onCreateViewHolder inflates a card and gives it the adapter's click listener. onBindViewHolder
 * fills the card from the tile at that position and starts both image loads in the holder's two
 * scopes. onViewRecycled cancels loads that are still pending, so they do not finish on a view
 * that now shows another tile.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import app.ui.binding.ListTileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.framework.presentation.common.dpToPx

class ListTileAdapter(
    private val listener: OnTileClickListener?,
    private val backgroundColor: String?,
    private val tiles: List<TileModel>,
    private val theme: Theme
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (tiles.isEmpty()) 0 else tiles.size
    }

    /**
     * Only TileViewHolder instances are filled, and onCreateViewHolder creates no other kind. The
     * tile is read by index, so position must lie in 0 until tiles.size, which getItemCount keeps.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TileViewHolder) {
            var bgColor = ""

            val tile = tiles[position]

            holder.apply {
                with(itemView) {
                    binding.apply {
                        // The lambda captures the tile from this bind, so a click reports the tile
                        // last bound to this card. A null listener makes the click do nothing.
                        root.setOnClickListener { holder.listener?.onTileClick3(tile) }
                    }

                    val cornerPixels = theme.getComponentStyle(ComponentType.LIST).cornerRadius.dpToPx(holder.itemView.context)

                    // After the radius, the card colour is the first non-empty value of the
                    // adapter's backgroundColor (null counts as empty), the tile's colour and the
                    // theme's primary colour. For example, null and "#3366CC" give "#3366CC". Only
                    // emptiness is tested, so a blank string such as " " is used as given.
                    binding.imageCv.radius = cornerPixels
                    //!!BACKGROUND COLOR
                    bgColor = backgroundColor.orEmpty()
                        .ifEmpty { tile.backgroundColor }
                        .ifEmpty { theme.userInterface.primaryColor }


                    //!!EDIT TILE TITLE
                    binding.title.text = tile.title
                    //!!EDIT TILE BACKGROUND COLOR
                    binding.imageCv.setCardBackgroundColorHex(bgColor)

                    // Both loads run in this holder's scopes, so a recycle of the holder cancels
                    // the icon and the background image together.
                    binding.icon.loadTileIcons(
                        tile.iconImage,
                        holder.ioScope,
                        holder.mainScope
                    )
                    //!!EDIT TILE BACKGROUND IMAGE
                    binding.backgroundImage.loadTileIcons(tile.image, holder.ioScope, holder.mainScope)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TileViewHolder) {
            // cancelChildren stops only the loads started in each scope and leaves the scope's own
            // Job active, so the same scopes still work for the holder's next bind.
            holder.ioScope.coroutineContext.cancelChildren()
            holder.mainScope.coroutineContext.cancelChildren()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TileViewHolder(
            binding,
            listener
        )
    }

    inner class TileViewHolder
    constructor(
        val binding: ListTileBinding,
        val listener: OnTileClickListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // CoroutineScope adds a fresh Job when the context has none, so each holder's scopes are
        // independent of other holders.
        val ioScope = CoroutineScope(Dispatchers.IO)
        val mainScope = CoroutineScope(Dispatchers.Main)

    }

    interface OnTileClickListener {
        fun onTileClick3(tile: TileModel)
    }
}

/*
 * Shows tiles as slate cards, each with a corner radius from the theme's SLATE style, a background
 * colour and a text colour chosen with fallbacks, a click callback, a background image and an
 * icon. Unlike per-holder cancellation, every holder's scopes use the adapter's single
 * SupervisorJob. Pending image loads are cancelled all at once when the adapter is detached from
 * its RecyclerView. No onViewRecycled override appears here, so a recycled holder's loads keep
 * running until that detach.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setCardColorOrDefault
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import app.ui.binding.SlateTileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.framework.presentation.common.dpToPx

class SlateAdapter(
    private val listener: OnTileClickListener?,
    private val theme: Theme,
    private val backgroundColor: String?,
    private val tiles: List<TileModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the parent job of every holder's scopes. Because it is a SupervisorJob, one failed
     * load does not cancel the other loads or the job itself, so later binds can still start new
     * loads.
     */
    private val loadJob = SupervisorJob()

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // cancelChildren stops every pending load of every holder but leaves loadJob active. If
        // the adapter is attached again, existing holders can still start loads.
        loadJob.cancelChildren()
    }

    override fun getItemCount(): Int {
        return if (tiles.isEmpty()) 0 else tiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SlateViewHolder instances are filled. Position must lie below tiles.size, which
        // getItemCount reports.
        if (holder is SlateViewHolder) {

            val tile = tiles[position]
            with(holder.itemView) {
                holder.binding.tileCv.apply {
                    //!!EDIT TILE CORNERS
                    val cornerPixels = theme.getComponentStyle(ComponentType.SLATE).cornerRadius.dpToPx(holder.itemView.context)
                    radius = cornerPixels

                    //!!EDIT TILE BACKGROUND COLOR
                    var bgColor = backgroundColor.orEmpty()
                    // The adapter's colour (null becomes empty) comes first, then the tile's
                    // colour, then the theme's primary colour. For example, null, "" and a theme
                    // primary of "#0055AA" give "#0055AA".
                    if (bgColor.isEmpty()) {
                        bgColor = tile.backgroundColor
                        //!!BACKGROUND COLOR
                        if (bgColor.isEmpty()) {
                            bgColor = theme.userInterface.primaryColor
                        }
                    }

                    //!!TEXT COLOR
                    var textColor = ""

                    // Empty and black text colours both fall back to white
                    if (tile.textColor.isEmpty()) {
                        textColor = "#FFFFFF"
                    } else if (tile.textColor != "#000000") {
                        // Only the exact string "#000000" is replaced. Shorter or alpha spellings
                        // of black, such as "#000", pass through unchanged.
                        textColor = tile.textColor
                    } else {
                        textColor = "#FFFFFF"
                    }


                    // The listener is set on the card and captures the tile from this bind. A null
                    // listener makes the tap do nothing.
                    setOnClickListener { holder.listener?.onTileClick(tile) }

                    //!!EDIT TILE TITLE
                    holder.binding.title.text = tile.title
                    //!!EDIT TILE TITLE COLOR
                    holder.binding.title.setTextColorHex(textColor)
                    //!!EDIT TILE BACKGROUND COLOR
                    setCardColorOrDefault(bgColor)

                    //!!EDIT TILE BACKGROUND IMAGE
                    holder.binding.tileBackgroundImage.loadTileIcons(
                        tile.image,
                        holder.ioScope,
                        holder.mainScope
                    )

                    // Both loads run in scopes tied to loadJob, so they are cancelled only
                    // together with all other holders' loads when the adapter is detached.
                    holder.binding.tileIcon.loadTileIcons(
                        tile.iconImage,
                        holder.ioScope,
                        holder.mainScope,
                    )

                    val cornerPixelsCard = theme.getComponentStyle(ComponentType.SLATE).cornerRadius.dpToPx(holder.itemView.context)
                    radius = cornerPixelsCard
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SlateTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder receives the same listener that the adapter was built with.
        return SlateViewHolder(
            binding,
            listener
        )
    }

    inner class SlateViewHolder
    constructor(
        val binding: SlateTileBinding,
        val listener: OnTileClickListener?,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // When the context already contains a Job, CoroutineScope uses it. Both scopes of every
        // holder therefore share loadJob as their parent, which lets onDetachedFromRecyclerView
        // cancel them all in one call.
        val ioScope = CoroutineScope(Dispatchers.IO + loadJob)
        val mainScope = CoroutineScope(Dispatchers.Main + loadJob)

    }

    /**
     * Implemented by the screen that hosts the slate list. It receives the tile bound to the
     * tapped card.
     */
    interface OnTileClickListener {
        fun onTileClick(tile: TileModel)
    }
}

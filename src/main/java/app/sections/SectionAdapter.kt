/*
 * Turns a list of sections into rows on screen, where each row holds its own inner list, grid,
 * pager, horizontal strip or web view built from that section's tiles. getItemViewType maps each
 * section's sectionType to a TileViewTypeEnum code, and onCreateViewHolder compares that code with
 * the private ints below to choose a binding and holder. Each holder is given its click listener
 * and color id when it is created, and onBindViewHolder reads them back to build a fresh inner
 * adapter on every bind. The theme reaches every inner adapter and header, and a section with no
 * tiles hides its whole row.
 */
package app.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.core.ui.adapter.ResourceSpacingDecoration
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.TileViewTypeEnum
import app.pager.PageMarginTransformer
import app.presentation.SpacingItemDecoration
import app.ui.binding.RecyclerListBinding2
import app.ui.binding.RvCarouselParentBinding
import app.ui.binding.RvGridParentBinding
import app.ui.binding.RvMiniCarouselParentBinding
import app.ui.binding.RvSlateParentBinding
import app.ui.binding.RvVideoBinding

/**
 * Outer list with one row per section, where each row builds its own nested list, grid or pager
 * from that section's tiles. The row kind comes from sectionType, and a click on a row (its header
 * and margins, outside the tiles) sends the section's first tile to the listener for that kind.
 */
class SectionAdapter(
    private val carouselListener: CarouselTileAdapter.CarouselTileClickListener?,
    val gridListener: GridTileAdapter.GridTileClickListener?,
    private val slateListener: app.sections.SlateAdapter.OnTileClickListener?,
    private val listListener: app.sections.ListTileAdapter.OnTileClickListener?,
    private val miniCarouselListener: MiniCarouselAdapter.OnTileClickListener?,
    private val carouselId: String?,
    private val sectionId: String?,
    private val sections: List<SectionModel>?,
    private val pageMargin: Int,
    private val theme: Theme,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These ints are what onCreateViewHolder compares the incoming viewType with, and
     * getItemViewType returns TileViewTypeEnum codes. A code that matches none of them falls
     * through to the final else in onCreateViewHolder and is built as a list row.
     */
    private val gridViewType = 1
    private val carouselViewType = 2
    private val listViewType = 3
    private val slateViewType = 4
    private val videoViewType = 5
    private val miniCarouselViewType = 6

    /**
     * A null sections list and an empty one both give 0, so neither onBindViewHolder nor
     * getItemViewType is called for a missing list.
     */
    override fun getItemCount(): Int {
        return if (sections == null || sections?.size == 0) 0 else sections?.size ?: 0
    }

    /**
     * The id is the row's position and not a section key, so the same section gets a different id
     * when it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each branch compares the section's sectionType string with an enum's type value. A null
     * section, or a type that matches none of them, is shown as a list row. For example, a
     * sectionType equal to TileViewTypeEnum.SLATE.type returns SLATE.int.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sections?.get(position)?.sectionType == TileViewTypeEnum.GRID.type) {
            TileViewTypeEnum.GRID.int
        } else if (sections?.get(position)?.sectionType == TileViewTypeEnum.CAROUSEL.type) {
            TileViewTypeEnum.CAROUSEL.int
        } else if (sections?.get(position)?.sectionType == TileViewTypeEnum.LIST.type) {
            TileViewTypeEnum.LIST.int
        } else if (sections?.get(position)?.sectionType == TileViewTypeEnum.SLATE.type) {
            TileViewTypeEnum.SLATE.int
        } else if (sections?.get(position)?.sectionType == TileViewTypeEnum.VIDEO.type) {
            TileViewTypeEnum.VIDEO.int
        } else if( sections?.get(position)?.sectionType== TileViewTypeEnum.MINI_CAROUSEL.type){
            TileViewTypeEnum.MINI_CAROUSEL.int
        }
        else TileViewTypeEnum.LIST.int
    }

    /**
     * Begin ViewHolder implementation
     */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch takes the section at this position, hides the row when it has no tiles, and
        // otherwise builds a new inner adapter and layout manager. This runs on every bind, so a
        // recycled holder never keeps the previous section's tiles.
        when (holder) {
            is ListViewHolder -> {
                // run makes the list the receiver, so this[position] is the section for this row.
                // It is skipped when sections is null.
                sections?.run {
                    val section = this[position]
                    if (section != null) {
                        val binding = holder.binding
                        // The !! requires tileModels to be non-null for list sections, and an
                        // empty list hides the row.
                        if (section.tileModels!!.isEmpty()) {
                            holder.itemView.hide()
                            binding.rvList.hide()
                        } else {
                            holder.itemView.show()
                            binding.rvList.show()
                            // The holder's sectionId is passed on as the tile adapter's background
                            // color.
                            val tileAdapter = ListTileAdapter(
                                listener = holder.listener,
                                backgroundColor = holder.sectionId,
                                tiles = section.tileModels,
                                theme = theme
                            )
                            // rvList is cast to RecyclerView before it is configured. If the view
                            // is not a RecyclerView, the cast throws.
                            with(binding.rvList as RecyclerView) {
                                layoutManager = LinearLayoutManager(context)
                                adapter = tileAdapter
                                setHasFixedSize(true)
                            }
                            // A click on the row outside the tiles reports the first tile through
                            // onTileClick3. Each bind replaces the listener set by the previous
                            // bind.
                            holder.itemView.setOnClickListener {
                                holder.listener?.onTileClick3(section.tileModels.first())
                            }
                        }
                    }
                }
            }

            is GridViewHolder -> {
                sections?.run {
                    val section = this[position]
                    if (section != null) {
                        val binding = holder.binding
                        val list = section.tileModels
                        // The row is hidden only when the list is present and empty, so a null
                        // tile list goes on to be set up as a grid.
                        if (list != null && list.isEmpty()) {
                            holder.itemView.hide()
                            binding.rvGrid.hide()
                        } else {
                            holder.itemView.show()
                            binding.rvGrid.show()
                            // A blank title hides the header, and any other title is shown in the
                            // theme's header color.
                            if (section.title.isNotEmpty()) {
                                binding.headerTitle.visibility = View.VISIBLE
                                binding.headerTitle.text = section.title
                                binding.headerTitle.setTextColorHex(theme.text.headerColor)
                            } else {
                                binding.headerTitle.hide()
                            }
                            // The section's own layout model sets the grid width. A column count
                            // of 3 gives 3 columns, while a null model, a null count or a stored 0
                            // gives 1, so GridLayoutManager never gets a zero span count.
                            val listSpan = section.itemLayoutModel
                            val columnCount =
                                (
                                    (
                                        listSpan?.columnCount?.takeIf
                                        { it != 0 }
                                    ) ?: 1
                                    )

                            // Vertical grid, not reversed, with one span per column.
                            val gridLayoutManager = GridLayoutManager(
                                holder.itemView.context,
                                columnCount,
                                RecyclerView.VERTICAL,
                                false
                            )
                            // The lookup caps each tile's columnSpace at columnCount. With 3
                            // columns, a tile with columnSpace 2 takes 2 spans and one with
                            // columnSpace 5 takes 3. Both tileModels and each tile's
                            // itemLayoutModel are read with !!, so they must be present.
                            val lookup = TileSpanLookup(
                                section,
                                columnCount = columnCount
                            )
                            gridLayoutManager.spanSizeLookup = lookup
                            // The holder's grid listener is forced non-null here, so a null
                            // gridListener throws on the first non-empty grid bind.
                            val tileAdapter = GridTileAdapter(
                                carouselAdapter = holder.listener!!,
                                tiles = section.tileModels,
                                theme = theme
                            )
                            with(binding.rvGrid) {
                                layoutManager = gridLayoutManager
                                adapter = tileAdapter
                                setHasFixedSize(true)
                            }
                            // A row click reports the section's first tile to the grid listener.
                            holder.itemView.setOnClickListener {
                                holder.listener?.onTileClick(section.tileModels.first())
                            }
                        }
                    }
                }
            }

            is SlateViewHolder -> {
                sections?.run {
                    val section = this[position]
                    if (section != null) {
                        val binding = holder.binding
                        // A slate is built like a grid, with the same column fallback and span
                        // capping, but uses SlateAdapter for the tiles.
                        if (section.tileModels!!.isEmpty()) {
                            holder.itemView.hide()
                            binding.rvSlate.hide()
                        } else {
                            holder.itemView.show()
                            binding.rvSlate.show()
                            if (section.title.isNotEmpty()) {
                                binding.headerTitle.visibility = View.VISIBLE
                                binding.headerTitle.text = section.title
                                binding.headerTitle.setTextColorHex(theme.text.headerColor)
                            } else {
                                binding.headerTitle.hide()
                            }
                            // A missing layout model or a stored zero falls back to one column.
                            val columnCount = section.itemLayoutModel?.columnCount?.takeIf { it != 0 } ?: 1
                            val gridLayoutManager = GridLayoutManager(
                                holder.itemView.context,
                                columnCount,
                                RecyclerView.VERTICAL,
                                false
                            )
                            val lookup = TileSpanLookup(
                                section,
                                columnCount = columnCount
                            )
                            gridLayoutManager.spanSizeLookup = lookup
                            // The holder's sectionId becomes the slate adapter's background color.
                            val tileAdapter = SlateAdapter(
                                listener = holder.listener,
                                tiles = section.tileModels,
                                backgroundColor = holder.sectionId,
                                theme = theme
                            )
                            with(binding.rvSlate) {
                                layoutManager = gridLayoutManager
                                adapter = tileAdapter
                                setHasFixedSize(true)
                            }
                            holder.itemView.setOnClickListener {
                                holder.listener?.onTileClick(section.tileModels.first())
                            }
                        }
                    }
                }
            }

            is PagerViewHolder -> {
                sections?.run {
                    val section = this[position]
                    if (section != null) {
                        val binding = holder.binding
                        // When the carousel has no tiles, the tab strip is hidden along with the
                        // pager and the row.
                        if (section.tileModels!!.isEmpty()) {
                            holder.itemView.hide()
                            binding.tabLayout.hide()
                            binding.rvCarousel.hide()
                        } else {
                            holder.itemView.show()
                            binding.tabLayout.show()
                            binding.rvCarousel.show()
                            // The carousel uses the holder's sectionId, which onCreateViewHolder
                            // fills from carouselId, as the fallback color.
                            val pagerAdapter = CarouselTileAdapter(
                                listener = holder.listener,
                                tiles = section.tileModels,
                                fallbackColor = holder.sectionId,
                                theme = theme
                            )
                            // Horizontal ViewPager2 that pages through the carousel tiles.
                            with(binding.rvCarousel) {
                                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                                // Keeps one page laid out on each side of the current page.
                                offscreenPageLimit = 1
                                adapter = pagerAdapter
                                // The transformer gets twice the page margin, so a pageMargin of
                                // 16 passes 32.
                                val nextItem = (pageMargin + pageMargin)
                                val transformer = PageMarginTransformer(nextItem)
                                setPageTransformer(transformer)
                                // Decorations stay on the pager's inner view across rebinds, so
                                // one is added only on the first bind to avoid stacking spacing on
                                // each reuse.
                                if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(pageMargin,holder.itemView.context))
                            }
                            // This strategy leaves each tab's text and icon unset, so the tabs
                            // only track the number of pages and the current page.
                            val strategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
                            // A recycled holder may still have a mediator attached to the previous
                            // section's pager. It is detached before a new one is attached to the
                            // new adapter.
                            holder.tabMediator?.detach()
                            holder.tabMediator = TabLayoutMediator(
                                binding.tabLayout,
                                binding.rvCarousel,
                                strategy
                            ).also { it.attach() }
                            // A row click reports the first carousel tile to the carousel
                            // listener.
                            holder.itemView.setOnClickListener {
                                holder.listener?.onTileClick(section.tileModels.first())
                            }
                        }
                    }
                }
            }
                    is VideoViewHolder -> {
                        // A video row has no empty-tile check and does not use tileModels. It only
                        // loads the section's url.
                        sections?.run {
                            val section = this[position]
                            if (section != null) {
                                val binding = holder.binding
                                // The divider view is used as a web view, with JavaScript turned
                                // on before the url is loaded.
                                with(binding.divider) {
                                    settings.javaScriptEnabled = true
                                    loadUrl(section.sectionData.url)
                                }
                            }
                        }
                    }

                    is MiniCarouselViewHolder -> {
                        sections?.run {
                            val section = this[position]
                            if (section != null) {
                                val binding = holder.binding
                                // Both the strip and its container are hidden when there are no
                                // tiles.
                                if (section.tileModels!!.isEmpty()) {
                                    holder.itemView.hide()
                                    binding.miniCarouselRv.hide()
                                    binding.miniCarouselContainer.hide()
                                } else {
                                    holder.itemView.show()
                                    binding.miniCarouselRv.show()
                                    // Horizontal, non-reversed strip of mini tiles. It gets the
                                    // holder's listener, its sectionId and the theme.
                                    with(binding.miniCarouselRv) {
                                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                    adapter = MiniCarouselAdapter(holder.listener, holder.sectionId, theme,
                                        tiles = section.tileModels
                                    )
                                    // Spacing comes from the app_wide_margin dimension and is
                                    // added only once per view, because the decoration survives
                                    // rebinds.
                                    if (itemDecorationCount == 0) addItemDecoration(
                                        ResourceSpacingDecoration(R.dimen.app_wide_margin,holder.itemView.context)
                                    )
                                }
                                    if (section.title.isNotEmpty()) {
                                        with(binding.miniCarouselTitle) {
                                            visibility = View.VISIBLE
                                            text = section.title
                                            setTextColorHex(theme.text.headerColor)
                                        }
                                    } else {
                                        binding.miniCarouselTitle.hide()
                                    }
                                    // A row click reports the first tile through onTileClick2.
                                    holder.itemView.setOnClickListener {
                                        holder.listener?.onTileClick2(section.tileModels.first())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            /**
             * Builds the binding and holder for a view type and hands it the matching listener
             * from the constructor. The list, slate and mini-carousel holders get sectionId, and
             * the carousel holder gets carouselId.
             */
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // this@SectionAdapter points at the adapter's private view-type ints.
                return if (viewType == this@SectionAdapter.listViewType) {
                    val binding = RecyclerListBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ListViewHolder(
                        binding = binding,
                        sectionId = sectionId,
                        listener = listListener
                    )
                } else if (viewType == this@SectionAdapter.gridViewType) {
                    val binding = RvGridParentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    GridViewHolder(
                        binding = binding,
                        listener = gridListener
                    )
                } else if (viewType == this@SectionAdapter.slateViewType) {
                    val binding =  RvSlateParentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SlateViewHolder(
                        binding = binding,
                        sectionId = sectionId,
                        listener = slateListener
                    )
                } else if (viewType == this@SectionAdapter.carouselViewType) {
                    val binding = RvCarouselParentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // The carousel is the only holder built with carouselId instead of sectionId.
                    PagerViewHolder(
                        binding = binding,
                        sectionId = carouselId,
                        listener = carouselListener,
                    )
                } else if(viewType == this@SectionAdapter.videoViewType){
                    // The video holder carries no listener or id.
                    val binding =
                        RvVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VideoViewHolder(
                        binding = binding,
                    )
                }else if(viewType == this@SectionAdapter.miniCarouselViewType){
                    val binding =  RvMiniCarouselParentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    MiniCarouselViewHolder(
                        binding = binding,
                        sectionId = sectionId,
                        listener = miniCarouselListener
                    )
                }
                else {
                    // Any unmatched view type is built as a list row with the list listener.
                    val binding = RecyclerListBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ListViewHolder(
                        binding = binding,
                        sectionId = sectionId,
                        listener = listListener
                    )
                }
            }

            /**
             * Holds the carousel binding and listener. It also keeps the tab mediator from the
             * last bind so the next bind can detach it.
             */
            class PagerViewHolder(
                val binding: RvCarouselParentBinding,
                val sectionId: String?,
                val listener: CarouselTileAdapter.CarouselTileClickListener?,
            ) : RecyclerView.ViewHolder(binding.root) {
                /**
                 * Null until the first non-empty bind, then replaced on each later non-empty bind.
                 */
                var tabMediator: TabLayoutMediator? = null
                companion object {
                    const val viewType = 0
                }
            }

            /**
             * Keeps the slate binding, the color id passed to SlateAdapter and the slate click
             * listener for use in onBindViewHolder.
             */
            class SlateViewHolder(
                val binding: RvSlateParentBinding,
                val sectionId: String?,
                val listener: SlateAdapter.OnTileClickListener?,
            ) : RecyclerView.ViewHolder(binding.root) {
                companion object {
                    const val viewType = 0
                }
            }

            /**
             * Keeps only the grid binding and listener, because the grid tile adapter takes no
             * color id.
             */
            class GridViewHolder(
                val binding: RvGridParentBinding,
                val listener: GridTileAdapter.GridTileClickListener?,
            ) : RecyclerView.ViewHolder(binding.root) {
                companion object {
                    const val viewType = 0
                }
            }

            /**
             * Keeps the binding, color id and listener that onBindViewHolder passes into each new
             * MiniCarouselAdapter.
             */
            class MiniCarouselViewHolder(
                val binding: RvMiniCarouselParentBinding,
                val sectionId: String?,
                val listener: MiniCarouselAdapter.OnTileClickListener?,
            ) : RecyclerView.ViewHolder(binding.root) {
                companion object {
                    const val viewType = 0
                }
            }

            /**
             * Used both for list sections and for any view type that onCreateViewHolder does not
             * match.
             */
            class ListViewHolder(
                val binding: RecyclerListBinding2,
                val sectionId: String?,
                val listener: app.sections.ListTileAdapter.OnTileClickListener?,
            ) : RecyclerView.ViewHolder(binding.root) {
                companion object {
                    const val viewType = 0
                }
            }

            /**
             * Holds only the binding whose divider view loads the section url.
             */
            class VideoViewHolder(
                val binding: RvVideoBinding,
            ) : RecyclerView.ViewHolder(binding.root) {
            }
        }

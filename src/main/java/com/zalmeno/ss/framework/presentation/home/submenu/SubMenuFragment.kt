/*
 * Shows a sub-menu screen as a vertical list of tile sections, chosen by a title and child-menu
 * key passed in the navigation arguments. On view creation, refreshState reads the layout payload,
 * the user's customised data and the matching sub-menu. initRecyclerViewWithSectionData then
 * builds a SectionAdapter from that sub-menu's sections, starting on a background scope and
 * attaching the adapter on the lifecycle scope. After a saved-state restore, a flag makes the
 * user-state observer repeat the refresh and rebuild once customised data arrives, with the
 * progress bar shown meanwhile. Tile clicks received here go to navigateToFragment.
 */
package com.zalmeno.ss.framework.presentation.home.submenu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.business.domain.extensions.copyWithData
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.binding.SubMenuBindingBase
import app.sections.GridTileAdapter
import app.sections.ListTileAdapter
import app.sections.SectionAdapter
import app.sections.SlateAdapter
import submenu.nav.SubMenuFragmentArgs
import java.util.EnumSet

/**
 * Implements the grid, slate and list tile click listeners so the SectionAdapter built below can
 * pass tile clicks back to this fragment.
 */
class SubMenuFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
) : ThemeFragment<SubMenuBindingBase>(R.layout.fragment_sub_menu),
    GridTileAdapter.GridTileClickListener,
    SlateAdapter.OnTileClickListener,
    ListTileAdapter.OnTileClickListener
{

    private val bindingDelegate = viewBinding(SubMenuBindingBase::bind)

    override val binding by bindingDelegate

    // Set by refreshState; only its theme and logo models reach the list, because the sections
    // come from subMenu.
    private var layoutPayload: LayoutPayloadModel? = null

    // Null when getSubMenus returns null or has no entry for childMenuKey, and then no adapter is
    // built.
    private var subMenu: SubMenuModel? = null
        private set

    // Cleared in onDestroyView and rebuilt on every initRecyclerViewWithSectionData call.
    private var adapter: SectionAdapter? = null

    // A SupervisorJob keeps one failed child coroutine from cancelling the others, and cancelling
    // it in onDestroy stops any background build still running.
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val navArgs by navArgs<SubMenuFragmentArgs>()

    // Set by onViewStateRestored and cleared by the user-state observer after it has rebuilt the
    // list once.
    private var isRestoring  = false

    private var customisedData: CustomisedDataModel? = null

    // disable auto-rotation in this screen
    override fun isRotationAllowed() = false

    // A new config is built on each read.
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH)),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
        )

    // Falls back to the sub_menu_title string when the extras carry no title.
    override fun getToolbarTitle(context: Context) = ToolbarTitle(title = navArgs.subMenuExtras.title ?: getString(R.string.sub_menu_title))

    override fun injectInto() = appComponent.injectInto(this)

    override fun onTileClick(tile: TileModel) {
        navigateToFragment(tile)
    }

    override fun onTileClick3(tile: TileModel) {
        navigateToFragment(tile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    // Runs the supplied action directly, and does nothing when it is null.
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()

        // after a state restore, rebuild the list once the user's customised data is there
        userViewModel.userState.observe(viewLifecycleOwner) {
            // Only a non-null customisedDataList counts as the data having arrived.
            it?.customisedDataList?.let {
                if (isRestoring) {
                    refreshState()
                    initRecyclerViewWithSectionData(themeViewModel.theme.toValue())
                    uiController.displayProgressBar(false)
                    // Clearing the flag stops later user-state emissions from rebuilding the list
                    // again.
                    isRestoring = false
                }
            }
        }

        // The first build always runs. onViewStateRestored is called after onViewCreated, so on a
        // restore the flag is raised only after this build.
        refreshState()
        initRecyclerViewWithSectionData(themeViewModel.theme.toValue())

        uiController.displayProgressBar(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            isRestoring = true
            uiController.displayProgressBar(true)
        }
    }

    private fun refreshState() {
        layoutPayload = uiController.getLayoutPayload()
        uiController.refreshMenu()

        customisedData = userViewModel.getCurrentCustomisedData()

        // Looks up the child menu by key in the map returned by the UI controller.
        subMenu = uiController.getSubMenus()?.get(navArgs.subMenuExtras.childMenuKey)

        themeViewModel.theme.toValue().let {
            when (it) {
                else -> Unit
            }
        }
    }

    private fun initRecyclerViewWithSectionData(theme: Theme) {
        scope.launch {
            val sectionsWithCustomisedData = layoutPayload?.sectionModels?.let { sectionModels ->
                val tileData = customisedData?.tileData
                val tileImages = customisedData?.tileImages
                // Each tile is matched by id to the first tileData entry and the first tileImages
                // entry. For example, a tile with id "a" that has a tileData entry but no image
                // gets copyWithData(entry, null).
                sectionModels.map { section ->
                    section.copy(
                        tileModels = section.tileModels.map { tile ->
                            val customisedTile = tileData?.firstOrNull { it.id == tile.id }
                            val tileImage = tileImages?.firstOrNull { it.id == tile.id }
                            tile.copyWithData(customisedTile, tileImage?.imageUrl)
                        }
                    )
                }
            }

            // A customised colour wins over the theme colour.
            val secondaryColour = customisedData?.secondaryColour ?: theme.background.secondaryColor
            val primaryColour = customisedData?.primaryColour ?: theme.background.mainColor

            // view work runs in the fragment's lifecycle scope
            lifecycleScope.launch {
                // Local copies allow smart casts and keep both values fixed while the adapter is
                // built.
                val layoutPayload = layoutPayload
                val subMenu = subMenu
                if (layoutPayload != null && subMenu != null) {
                    // The sections come from the sub-menu, and the role id falls back to a fixed
                    // value when there is no current role.
                    val customLayoutPayload = LayoutPayloadModel(
                        sectionModels = subMenu.sections,
                        themeModel = layoutPayload.themeModel,
                        logoUrlsModel = layoutPayload.logoUrlsModel,
                        roleId = userViewModel.getCurrentRole()?.id ?: "123"
                    )

                    val recyclerView = binding.recyclerView

                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                    // The adapter gets the raw customised colours, which may be null, together
                    // with the theme read again at this point.
                    adapter = SectionAdapter(
                        null,
                        this@SubMenuFragment,
                        this@SubMenuFragment,
                        this@SubMenuFragment,
                        null,
                        customisedData?.primaryColour,
                        customisedData?.secondaryColour,
                        customLayoutPayload.sectionModels,
                        0,
                        themeViewModel.theme.toValue(),
                    )
                    recyclerView.adapter = adapter

                    // With PREVENT_WHEN_EMPTY, RecyclerView waits to restore the saved scroll
                    // position until the adapter has items.
                    adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                    // This tells RecyclerView that adapter content changes do not alter its own
                    // size, so it can skip a full relayout.
                    recyclerView.setHasFixedSize(true)
                }
            }
        }
    }
}

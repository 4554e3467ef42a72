/*
 * Shows a feed list in a RecyclerView, loads it through the view model using the current school's
 * codes and the active theme, and reacts to each UI state the view model emits. onViewCreated
 * binds the layout, builds the adapter, starts collecting uiState while the view is at least
 * STARTED, and then calls loadFeed. A Success state fills the adapter, and the RSS and YouTube
 * states navigate to a web view or a video screen. Failed states retry loadFeed up to three times
 * before showing an error dialog. retryCount is shared between onLoadingFailed and
 * resetLoadingState.
 */
package com.zalmeno.ss.consolidated_feed.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.consolidated_feed.viewmodel.BelbeVelViewModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.RecyclerItemBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import com.zalmeno.ss.web.WebViewNavExtras
import belbevel.ActionBelbeVelToRalreLia
import belbevel.ActionBelbeVelToWebView
import belbevel.BelbeVelAdapter
import belbevel.BelbeVelFragmentArgs
import app.belbevel.BelbeVelState
import by.kirich1409.viewbindingdelegate.viewBinding
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelbeVelFragment(
  private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<RecyclerItemBinding>(R.layout.fragment_consolidated_feed) {

  /**
   * Built by the injected factory and scoped to this fragment, so it survives view recreation
   * while the fragment lives.
   */
  private val viewModel by viewModels<BelbeVelViewModel> { viewModelFactory }
  private val navArgs: BelbeVelFragmentArgs by navArgs()
  private val bindingProperty = viewBinding<BelbeVelFragment, RecyclerItemBinding>(RecyclerItemBinding::bind)
  override val binding: RecyclerItemBinding by bindingProperty

  override fun injectInto() {
    appComponent.injectInto(this)
  }

  /**
   * Disable rotation
   */
  override fun isRotationAllowed(): Boolean {
    return false
  }


  override fun getToolbarTitle(context: Context): ToolbarTitle {
    // A null title in the navigation extras falls back to the default feed title resource.
    val title = navArgs.belbeVelExtras.title ?: getString(R.string.consolidated_feed_title)
    // The subheading format string is filled with the current school's name, or with the app name
    // when no school is set.
    val sub =
      String.format(
        getString(R.string.school_news_subheading),
        userViewModel.getCurrentSchool(false)?.name ?: getString(R.string.app_name)
      )
    return ToolbarTitle(
      title = title,
      subTitle = sub,
    )
  }

  /**
   * Toolbar options
   */
  override val toolbar: ToolbarConfig
    get() = ToolbarConfig(
    initialSize = ToolbarInitialSize.COLLAPSED,
    collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
    actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
    dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
  )

  /**
   * Runs the supplied action at once; a null action does nothing.
   */
  override fun onNotificationActioned(action: (() -> Unit)?) {
    action?.invoke()
  }


  @JvmName("belbeVelViewModel")
  private fun getViewModel(): BelbeVelViewModel {
    return viewModel
  }

  /**
   * Setup views with data binding
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /**
     * Show loading until initial data loaded
     */
    uiController.setLoading(true)
    // The view lifecycle owner lets layout bindings stop updating when the view is destroyed; the
    // view model is passed into the binding variable with id 5.
    binding.run {
      lifecycleOwner = viewLifecycleOwner
      setVariable(5, getViewModel())
    }

    /**
     * Create adapter
     */
    val thisRecyclerView = binding.recyclerView
    // Assigns the lateinit adapter here, before collection starts, because every Success state
    // calls updateList on it.
    currentAdapter = BelbeVelAdapter().also { thisRecyclerView.adapter = it }
    thisRecyclerView.layoutManager = LinearLayoutManager(thisRecyclerView.context)
    thisRecyclerView.addItemDecoration(
      ItemSpacingDecoration(
        R.dimen.element_separator,
        binding.root.context
      )
    )
    // With no item animator, list replacements from updateList appear without change animations.
    thisRecyclerView.itemAnimator = null

    // Collection runs on the IO dispatcher, so each handler relaunches on lifecycleScope's main
    // dispatcher before touching views or navigation. repeatOnLifecycle cancels collection below
    // STARTED and restarts it when the view returns to STARTED.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        /**
         * Observe the UI State
         */
        getViewModel().uiState.collect { state ->
          if (state is BelbeVelState.Success) {
            viewLifecycleOwner.lifecycleScope.launch {
              resetLoadingState()
              currentAdapter.updateList(state.models)
              // setInitial is called only after the adapter has been updated, so the update always
              // happens first.
              getViewModel().setInitial()
            }
          } else if (state is BelbeVelState.RssActioned) {
            viewLifecycleOwner.lifecycleScope.launch {
              resetLoadingState()
              val url = state.feedModel.link
              val title = state.feedModel.title
              // Only navigate while this fragment is still the current destination
              if (findNavController().currentDestination?.id == R.id.belbeVelFragment) {
                // Opens the web view with the item's link and title, with no notification id and
                // outside onboarding.
                findNavController().navigate(
                  ActionBelbeVelToWebView(
                    webExtras = WebViewNavExtras(
                      url = url,
                      title = title,
                      notificationId = null,
                      isOnboarding = false
                    )
                  )
                )
              }
              getViewModel().setInitial()
            }
          } else if (state is BelbeVelState.YoutubeActioned) {
            viewLifecycleOwner.lifecycleScope.launch {
              resetLoadingState()
              // The video screen is identified by the feed item's code rather than by a link.
              val code = state.feedModel.code
              val title = state.feedModel.title
              // Only navigate while this fragment is still the current destination
              if (findNavController().currentDestination?.id == R.id.belbeVelFragment) {
                findNavController().navigate(
                  ActionBelbeVelToRalreLia(
                    videoExtras = VideoNavExtras(
                      id = code,
                      title = title,
                      notificationId = null
                    )
                  )
                )
              }
              getViewModel().setInitial()
            }
          } else if (state is BelbeVelState.Empty) {
            viewLifecycleOwner.lifecycleScope.launch {
              resetLoadingState()
              getViewModel().setInitial()
            }
          } else if (state is BelbeVelState.Failed) {
            // The message is read in the collector before handing off to the main-thread
            // coroutine.
            val message = state.message
            viewLifecycleOwner.lifecycleScope.launch {
              onLoadingFailed(message)
            }
          } else if (state is BelbeVelState.Loading) {
            viewLifecycleOwner.lifecycleScope.launch {
              uiController.setLoading(true)
            }
          }
        }
      }
    }

    /**
     * Kick off the API call
     */
    loadFeed()
  }

  /**
   * Handle failed loading
   */
  private var retryCount = 0
  /**
   * Example: the first three failures see retryCount 0, 1 and 2, call loadFeed again and raise the
   * count to 3. The fourth failure finds 3, resets the count to 0 and shows the dialog. Any
   * non-failure state that calls resetLoadingState in between restarts the count.
   */
  private fun onLoadingFailed(message: String) {
    uiController.setLoading(false)
    if (retryCount < 3) {
      loadFeed()
      retryCount += 1
    } else {

      uiController.setLoading(false)
      retryCount = 0

      // The dialog shows the failure message and closes on the positive button; nothing reloads
      // afterwards unless loadFeed is called again.
      MaterialDialog(requireContext()).show {
        title(text = "Error")
        message(text = message)
        positiveButton { dismiss() }
      }
    }
  }

  /**
   * Reads the current school twice, for its organisation code and its role name. With no school,
   * the request falls back to "SSSCO" and "All". The theme is converted with toValue before it is
   * passed on.
   */
  private fun loadFeed() {
    /**
     * Configure and load page
     */
    val deviceId = userViewModel.getCurrentSchool(false)?.organisationCode ?: "SSSCO"
    val deviceType = userViewModel.getCurrentSchool(false)?.role?.name ?: "All"
    getViewModel().loadBelbeVel(
      assetId = deviceId,
      conglomerateId = deviceType,
      theme = themeViewModel.theme.toValue(),
    )
  }

  /**
   * Reset loader and error count
   */
  private fun resetLoadingState() {
    // Clearing the count here gives a later failure a fresh set of three retries.
    retryCount = 0
    uiController.setLoading(false)
  }

  /**
   * Set in onViewCreated; reading it before that throws because it is lateinit.
   */
  private lateinit var currentAdapter: BelbeVelAdapter
  private val scope = CoroutineScope(Dispatchers.IO)
}

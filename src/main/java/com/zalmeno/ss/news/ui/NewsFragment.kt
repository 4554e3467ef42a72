/*
 * Shows a school news list and reacts to states that NewsViewModel emits. onViewCreated binds the
 * layout, sets up the list, and starts collecting the view model's state while the view is
 * STARTED. Each state updates the list, the date chips, the empty-content views, the loading
 * indicator or navigation, and then calls setInitial. Load failures trigger up to three refetches
 * through fetchNews before an error dialog appears. A fragment result under "news links" clears
 * the chips and asks the view model to filter by the chosen category.
 */
package com.zalmeno.ss.news.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.NewsBinding3
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.news.NewsViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.DateFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.ui.ActionNewsFragmentToNewsBottomActionSheet
import news.ui.ActionNewsFragmentToNewsContentFragment
import news.ui.NewsAdapter
import news.ui.NewsFragmentArgs
import app.news.model.NewsState
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

/**
 * The view model factory arrives through the constructor, so the fragment must be created by a
 * FragmentFactory that can supply it.
 */
class NewsFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<NewsBinding3>(R.layout.fragment_news) {

    override val binding by viewBinding(NewsBinding3::bind)

    /**
     * The factory is only used the first time the lazy viewModels delegate is read, which happens
     * after construction.
     */
    private val _viewModel: NewsViewModel by viewModels { viewModelFactory }
    private val newsViewModel: NewsViewModel get() = _viewModel
    private val navArgs: NewsFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated. Every state branch reads it, so state handling must not start
     * before this assignment.
     */
    private lateinit var currentAdapter: NewsAdapter
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Counts refetches made after consecutive load failures. resetState sets it back to 0 whenever
     * a non-failure state is handled.
     */
    private var retryCount = 0

    /**
     * A new ToolbarConfig is built on each read: collapsed, not collapsible, with home and search
     * actions.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
        )

    /**
     * The title comes from the nav args if one was passed, otherwise from the school news string.
     * The subtitle fills the school name into the subheading format, or the app name when no
     * school is returned.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val title = navArgs.newsExtras.title ?: getString(R.string.school_news)
        val subHeading =
            String.format(
                getString(R.string.school_news_subheading),
                userViewModel.getSchool(clearCache = false)?.name ?: getString(R.string.app_name)
            )
        return ToolbarTitle(title = title, subTitle = subHeading)
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * This screen reports that it does not allow rotation.
     */
    override fun isRotationAllowed(): Boolean = false

    /**
     * The action is run directly, and a null action is ignored.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator stays on until a handled state calls resetState or the retry limit
        // is reached.
        uiController.setLoadingVisible(true)

        binding.lifecycleOwner = viewLifecycleOwner
        // binds the layout's view model variable
        binding.setVariable(5, newsViewModel)
        binding.executePendingBindings()

        currentAdapter = NewsAdapter()
        binding.newsList.apply {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemSpacingDecoration(
                    spacingResourceId = R.dimen.element_separator,
                    context = binding.root.context
                )
            )
            // With no item animator, list updates from updateList are applied without change
            // animations.
            itemAnimator = null
        }

        // Collection is scoped to the view lifecycle's STARTED state. Each
        // branch re-launches its UI work in viewLifecycleOwner.lifecycleScope so that views are
        // only touched on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Branches that are not listed, and LoadingState, do not call setInitial. Every
                // other handled branch calls it after its UI work.
                newsViewModel.state.collect { newsState ->
                    when (newsState) {
                        is NewsState.NewsLoadedSuccessState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                // A plain load changes only the list. Chips, the title and the
                                // no-results view keep whatever the last filter state set.
                                currentAdapter.updateList(newsState.news)
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.NewsFilteredState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                highlightChip(newsState.date)
                                newsState.category?.let { binding.titleText.text = it }
                                currentAdapter.updateList(newsState.news)
                                binding.noResultsFound.hide()
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.NoResultsFoundState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                highlightChip(newsState.date)
                                newsState.category?.let { binding.titleText.text = it }
                                currentAdapter.updateList(newsState.news)
                                // The filtered list is still passed to the adapter here, so the
                                // list shows what this state carries alongside the no-results
                                // view.
                                binding.noResultsFound.visibility = View.VISIBLE
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.EmptyState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                // An empty feed hides the category card and the chip group and
                                // shows the content-coming image and text. Nothing in this
                                // fragment shows them again.
                                binding.categoriesCv.hide()
                                binding.newsChipGroup.hide()
                                binding.contentComingImage.show()
                                binding.contentComingText.show()
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.CategoryActionedState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                // Navigation only happens while this fragment is the current
                                // destination. Navigating with an action that is not available
                                // from the current destination throws in the Navigation library,
                                // for example when the sheet is already open.
                                if (findNavController().currentDestination?.id == R.id.newsFragmentNew) {
                                    findNavController().navigate(
                                        ActionNewsFragmentToNewsBottomActionSheet(
                                            themeViewModel.theme.toValue()
                                        )
                                    )
                                }
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.NewsContentActionedState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                resetState()
                                if (findNavController().currentDestination?.id == R.id.newsFragmentNew) {
                                    findNavController().navigate(
                                        ActionNewsFragmentToNewsContentFragment(
                                            newsState.newsId
                                        )
                                    )
                                }
                                newsViewModel.setInitial()
                            }
                        }

                        is NewsState.LoadingState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Only the indicator is switched on. retryCount is left alone, so
                                // a failure that follows still counts toward the limit.
                                uiController.setLoadingVisible(true)
                            }
                        }

                        is NewsState.NewsLoadedFailedState -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Each failure while the count is below 3 refetches and then
                                // increments it. Failures with counts 0, 1 and 2 refetch, leaving
                                // the count at 3. The fourth consecutive failure shows the dialog
                                // and resets the count.
                                if (retryCount < 3) {
                                    fetchNews()
                                    retryCount++
                                } else {
                                    uiController.setLoadingVisible(false)
                                    retryCount = 0

                                    // The dialog shows the error text carried by the state. The
                                    // only button just dismisses it, and no further fetch is
                                    // started.
                                    MaterialDialog(requireContext()).show {
                                        title(text = "Error")
                                        message(text = newsState.error)
                                        positiveButton(click = {
                                            dismiss()
                                        })
                                    }
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        // The same key is used for registration and for reading the result bundle.
        setFragmentResultListener("news links") { requestKey, bundle ->
            if (requestKey == "news links") {
                val list = listOf(
                    binding.chipWeek,
                    binding.chipMonth,
                    binding.chipYear
                )
                // All three date chips are cleared to the unselected look, because a category pick
                // drops any date filter.
                list.forEach {
                    it.isChecked = false
                    it.background.setTint(
                        resources.getColor(
                            R.color.transparent,
                            requireContext().theme
                        )
                    )
                    it.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textColorPrimary
                        )
                    )
                }
                // A missing value counts as "All". "All" is sent as the localized all-categories
                // string, and any other value is passed through unchanged, both with
                // DateFilter.NONE.
                val category = bundle.getString("news links") ?: "All"
                if (category.equals("All")) {
                    newsViewModel.onDateFilterChanged(
                        filterDate = DateFilter.NONE,
                        category = getString(R.string.all_categories)
                    )
                } else {
                    newsViewModel.onDateFilterChanged(
                        filterDate = DateFilter.NONE,
                        category = category
                    )
                }
            }
        }

        // This is the first load for the view. Its result arrives through the collector set up
        // above.
        fetchNews()
    }

    /**
     * Called at the start of every handled non-loading, non-failure state, so a later failure gets
     * a fresh set of retries.
     */
    private fun resetState() {
        retryCount = 0
        uiController.setLoadingVisible(false)
    }

    /**
     * Only WEEK, MONTH and YEAR change the chips. Any other filter, such as NONE, leaves the chips
     * as they were.
     */
    private fun highlightChip(date: DateFilter) {
        when (date) {
            DateFilter.WEEK -> {
                checkChip(
                    selectedButton = binding.chipWeek,
                    unselectedColours = listOf(binding.chipMonth, binding.chipYear)
                )
            }
            DateFilter.MONTH -> {
                checkChip(
                    selectedButton = binding.chipMonth,
                    unselectedColours = listOf(binding.chipWeek, binding.chipYear)
                )
            }
            DateFilter.YEAR -> {
                checkChip(
                    selectedButton = binding.chipYear,
                    unselectedColours = listOf(binding.chipMonth, binding.chipWeek)
                )
            }
            else -> Unit
        }
    }

    /**
     * getSchool is read twice without clearing the cache. With no school, the organisation code
     * falls back to the fixed literal and the category falls back to "All". The current theme
     * value is passed along with them.
     */
    private fun fetchNews() {
        newsViewModel.getNews(
            organisationCode = userViewModel.getSchool(false)?.organisationCode ?: "SSSCO",
            category = userViewModel.getSchool(false)?.role?.name ?: "All",
            theme = themeViewModel.theme.toValue()
        )
    }

    /**
     * The listed buttons get the unchecked, transparent-tint, primary-text look. The selected one
     * is checked and tinted with the theme's primary colour.
     */
    private fun checkChip(selectedButton: MaterialButton, unselectedColours: List<MaterialButton>) {
        unselectedColours.forEach {
            it.isChecked = false
            it.background.setTint(
                resources.getColor(
                    R.color.transparent,
                    requireContext().theme
                )
            )
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorPrimary
                )
            )
        }

        selectedButton.isChecked = true
        // Color.parseColor throws IllegalArgumentException if the theme's primaryColor string is
        // not a colour format it accepts.
        selectedButton.background.setTint(
            Color.parseColor(
                themeViewModel.theme.toValue().userInterface.primaryColor
            )
        )
        // White text is used on the selected chip because its background is the tinted primary
        // colour rather than transparent.
        selectedButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
    }
}

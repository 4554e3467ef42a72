/*
 * Shows the surveys for the user's role as a themed list and opens a tapped survey's link in a web
 * view destination. The list is built on each view creation by joining the results of two view
 * models and is saved in the instance state as "surveyList". On restore the saved copy replaces
 * it, and the recycler is rebuilt once user state with customised data arrives. A pending flag and
 * the progress bar tie that restore to one user-state observer, while a second observer shows a
 * placeholder whenever the list is null or empty.
 */
package com.zalmeno.ss.framework.presentation.surveys

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentSurveyListBinding
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import app.survey.nav.ActionSurveyFragmentToWebViewFragment
import app.survey.nav.SurveyListFragmentArgs
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import homenav.SurveyViewModel
import java.util.ArrayList
import java.util.EnumSet

class SurveyListFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle : Bundle)
    : ThemeFragment<FragmentSurveyListBinding>(R.layout.fragment_survey_list),
    SurveyListAdapter.SurveyClickListener {

    /**
     * Scoped to the nav_graph back-stack entry, so one SurveyViewModel instance is shared within
     * that graph and outlives this fragment's view.
     */
    private val viewModel by navGraphViewModels<SurveyViewModel>(R.id.nav_graph) { viewModelFactory }

    override val binding: FragmentSurveyListBinding by viewBinding(FragmentSurveyListBinding::bind)

    override fun injectInto() = appComponent.injectInto(this)

    /**
     * Held as a field so each setupRecyclerView call can replace it and onDestroyView can drop it,
     * leaving the fragment with no adapter between views.
     */
    private var adapter: SurveyListAdapter? = null

    private val navArgs by navArgs<SurveyListFragmentArgs>()

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )

    /**
     * Were the survey list restored from a snapshot but require layout updating when user state is available.
     */
    private var pendingRestore = false

    override fun getToolbarTitle(context: Context) =
        ToolbarTitle(
            title = navArgs.surveyExtras.title ?: getString(R.string.survey_title)
        )

    override fun isRotationAllowed() = false

    /**
     * Called when the view previously created by
     * [onCreateView] has been detached from the fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    private var surveys : ArrayList<SurveyModel>? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast relies on SurveyModel being Parcelable. A null list is stored as null and comes
        // back as null on restore.
        outState.putParcelableArrayList("surveyList", surveys as ArrayList<out Parcelable>?)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val surveyList : ArrayList<SurveyModel> = arrayListOf()

        // The main view model's surveys go first, then the user view model's. A null result is
        // skipped, and duplicates across the two are kept.
        mainViewModel.getRoleSurveys()?.let { surveyList.addAll(it)  }
        userViewModel.getRoleSurveys()?.let { surveyList.addAll(it) }
        surveys = surveyList

        uiController.refreshMenu()

        // Fires on each userState change. Only the first non-null state with customisedDataList
        // after a restore rebuilds the list from the saved copy, because the flag is cleared right
        // after.
        userViewModel.userState.observe(viewLifecycleOwner) {
            if (it != null && it.customisedDataList != null) {
                if (pendingRestore) {
                    setupRecyclerView(surveys)
                    uiController.displayProgressBar(false)
                    pendingRestore = false
                }
            }
        }


        userViewModel.userState.observe(viewLifecycleOwner) {
            // Runs on every userState emission, including a null one, so placeholder visibility
            // follows whatever list is held at that moment.
            if (surveys.isNullOrEmpty()) {
                binding.contentComingImage.show()
                binding.contentComingText.show()
            } else {
                binding.contentComingImage.hide()
                binding.contentComingText.hide()
            }
        }
        // Fills the recycler with the freshly built list at once. After a restore, this list is
        // replaced in onViewStateRestored and shown again by the first observer.
        setupRecyclerView(surveys)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore only runs with a non-null saved state. The lifecycle calls this after
        // onViewCreated, so the saved list overwrites the one just built there, and the progress
        // bar stays up until the user-state observer clears it.
        savedInstanceState?.let {
            pendingRestore = true
            uiController.displayProgressBar(true)
            surveys = it.getParcelableArrayList("surveyList")
            viewModel.surveys = surveys.orEmpty()
        }
    }

    private fun setupRecyclerView(surveys: List<SurveyModel>?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            val restoredTheme = themeViewModel.theme.toValue()
            this@SurveyListFragment.adapter = SurveyListAdapter(
                clickListener = this@SurveyListFragment,
                surveys = surveys,
                theme = restoredTheme
            )
            adapter = this@SurveyListFragment.adapter

            // PREVENT_WHEN_EMPTY keeps the RecyclerView's saved scroll position pending until the
            // adapter actually has items.
            this@SurveyListFragment.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            setHasFixedSize(true)
        }
    }

    override fun onSurveyClicked(survey: SurveyModel) {
        survey?.let { s ->
            val link = s.link
            val key = s.name
            // Checking the current destination means a second tap, arriving after navigation has
            // already left this screen, does not run the action again from the wrong destination.
            if (findNavController().currentDestination?.id == R.id.surveyListFragment) {
                findNavController()
                    .navigate(
                        ActionSurveyFragmentToWebViewFragment(
                            WebViewNavExtras(link, key, null, false)
                        )
                    )
            }
        }
    }

    override fun onNotificationActioned(callback: (() -> Unit)?) {
        callback?.invoke()
    }

}

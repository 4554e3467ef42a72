/*
 * Provides a base dialog that shows a list screen driven by a view model's status flow. onCreate
 * forces dialog mode, and onResume sizes the window to a share of the screen width. onViewCreated
 * binds both view models, casts the host activity to its callback interfaces and lets subclasses
 * build the list pieces. It then collects status to switch between loading, failure and a filled
 * list, handing each screen state of a success to the subclass before removing it.
 */
package com.zalmeno.ss.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import app.navigation.NavVisibilityListener
import app.state.Identifiable
import app.state.Resource
import app.state.ListScreenState
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import app.toolbar.ToolbarCallback
import com.zalmeno.ss.framework.presentation.common.isTablet
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * T is the list item type; S is the screen-state type, which also carries failures.
 */
abstract class StateDialogFragment<T, S : Identifiable, AD : BaseAdapter<T, *>, VM : StateViewModel<T, S>, VDB : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int,
    viewModelFactory: ViewModelProvider.Factory
) : DialogFragment() {

    abstract val binding: VDB
    abstract val viewModel: VM

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarController: ToolbarCallback

    abstract fun setupContent()
    abstract fun setItemDecoration()
    abstract fun setCurrentAdapter()
    abstract fun setRecyclerView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Both view models come from the constructor's factory and are scoped to this fragment.
     */
    val themeViewModel by viewModels<ThemeViewModel> { viewModelFactory }
    val userViewModel by viewModels<UserViewModel> { viewModelFactory }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = true
    }

    lateinit var progressRing: LottieAnimationView

    /**
     * The setup hooks must assign these, because onViewCreated attaches recyclerView,
     * currentAdapter and decoration straight after calling them.
     */
    lateinit var currentAdapter: AD
    lateinit var recyclerView: RecyclerView
    lateinit var decoration: RecyclerView.ItemDecoration

    lateinit var navigationController: NavVisibilityListener

    final override fun onResume() {
        super.onResume()
        val context = requireContext()
        // On a 1080-pixel-wide phone this gives 1026 pixels (0.95). A tablet gets 75% of the
        // width, and the height wraps the content.
        val percentage = if (context.isTablet()) 0.75 else 0.95
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(
            (width * percentage).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding variable ids for the theme view model and the screen view model
        binding.setVariable(3, themeViewModel)
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()

        // The host activity must implement ToolbarCallback and NavVisibilityListener, or these
        // casts throw.
        toolbarController = requireActivity() as ToolbarCallback

        viewLifecycleOwner.lifecycleScope.launch {
            // Requests the theme again each time the view reaches STARTED. The block is cancelled
            // when the view drops below STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Falls back to a default role id when the user has no role
                themeViewModel.requestTheme(userViewModel.getCurrentRole()?.id ?: "123")
            }
        }

        navigationController = requireActivity() as NavVisibilityListener
        navigationController.resetNavigation()

        // setRecyclerView and setCurrentAdapter must run before the with block below uses their
        // fields.
        setupContent()
        setRecyclerView()
        setCurrentAdapter()
        setItemDecoration()

        with(recyclerView) {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
        }

        val flow = viewModel.status.onEach {
            when (it) {
                Resource.Loading -> stateLoading()
                is Resource.Fail<*> -> stateFailure(it.error as S)
                is Resource.Success<*> -> {
                    val data = it.data as ListScreenState<*, *>
                    // A success with no elements is reported as a failure with a null state, so
                    // stateFailure must accept null.
                    if (data.elements.isEmpty()) {
                        stateFailure(null)
                    } else {
                        currentAdapter.updateList(data.elements as List<T>)
                        // Each state goes to handleEvents first and is then removed from the view
                        // model by its id.
                        data.screenStates.forEach { state ->
                            handleEvents(state as S)
                            viewModel.removeState(state.id)
                        }
                    }

                }
            }
        }.distinctUntilChanged()

        // Collection is tied to the view's lifecycle scope and ends when the view is destroyed.
        flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    abstract fun handleEvents(state: S)
    abstract fun stateLoading()
    abstract fun stateFailure(state: S?)

}

/*
 * Shows a screen with a collapsed, fixed toolbar whose layout is data-bound to a view model built
 * from a constructor-supplied factory. Once the view exists, the binding is tied to the view
 * lifecycle, given the view model and flushed. The view model's UI state is then collected only
 * while resumed, and a Clicked state navigates to the profile destination.
 */
package com.zalmeno.ss.user.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.SuspendedBinding2
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.user.viewmodels.SuspendedViewModel
import com.zalmeno.ss.user.model.UiState
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SuspendedFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<SuspendedBinding2>(R.layout.fragment_suspended) {
    
    override val binding by viewBinding(SuspendedBinding2::bind)
    
    /**
     * A new config is built on each read, so the toolbar always starts collapsed and cannot
     * expand.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(initialSize = ToolbarInitialSize.COLLAPSED, collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE)
    
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(title = context.getString(R.string.account_suspended_title))
    }
    
    /**
     * Created lazily on first access from the factory passed to the constructor, and scoped to
     * this fragment.
     */
    private val viewModelDelegate: SuspendedViewModel by viewModels { viewModelFactory }
    
    override fun injectInto() {
        appComponent.injectInto(this)
    }
    
    override fun isRotationAllowed(): Boolean = false
    
    override fun onNotificationActioned(action: (() -> Unit)?) {
    
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localBinding = binding
        // The view lifecycle owner lets observable values in the layout update only while the view
        // exists.
        localBinding.lifecycleOwner = viewLifecycleOwner
        // 5 is the generated binding variable id of the view model
        localBinding.setVariable(5, viewModelDelegate)
        // Forces the first bind now rather than on the next frame, so the view shows model values
        // immediately.
        localBinding.executePendingBindings()
        
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume and is cancelled on pause, so navigation only
            // runs while the fragment is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModelDelegate.uiState.collect(UiStateCollector(this@SuspendedFragment))
            }
        }
    }
    
    /**
     * A fresh collector is made on each resume; it holds the fragment only to reach its
     * NavController.
     */
    private class UiStateCollector(private val fragment: SuspendedFragment) : FlowCollector<UiState> {
        
        override suspend fun emit(value: UiState) {
            // Only Clicked triggers navigation; every other UiState is ignored.
            when (value) {
                UiState.Clicked -> {
                    // Navigate to the profile screen
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.global_to_profileFragment))
                }
                
                else -> {}
            }
        }
    }
}

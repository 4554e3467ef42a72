/*
 * Shows the explanation screen for the permission given in the navigation arguments and acts on
 * the choice that the view model publishes. onViewCreated binds the view model to the layout and
 * hands it the permission data. It then collects the view model's ui state while the view is
 * resumed. A Requested or Skipped state ends by popping this screen off the back stack, and Idle
 * does nothing.
 */
package com.zalmeno.ss.permissions.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.binding.PermissionItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.permissions.models.PermissionsUiState
import com.zalmeno.ss.permissions.viewmodels.PermissionsViewModel
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import permissions.PermissionsFragmentArgs

/**
 * Explains why a permission is needed before asking for it. Allow sends the system request (its
 * answer reaches the asking screen through the activity), skip stores the skip under the key the
 * asking screen reads and goes back without asking.
 */
class PermissionsFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<PermissionItemBinding>(R.layout.fragment_permissions) {

    override val binding by viewBinding(PermissionItemBinding::bind)

    private val viewModel: PermissionsViewModel by viewModels { viewModelFactory }

    private val args by navArgs<PermissionsFragmentArgs>()

    private val appPreferences by inject<AppPreferences>()

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig()

    override fun getToolbarTitle(context: Context) = ToolbarTitle(title = context.getString(args.permission.titleRes))

    override fun injectInto() = appComponent.injectInto(this)

    override fun isRotationAllowed(): Boolean = false

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner, the layout's bindings can follow the view model's observable
        // state for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the permissions view model
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()
        // Runs after the view model is bound, so the bound layout shows this permission's data; it
        // runs again each time the view is created.
        viewModel.setPermissionData(args.permission)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so a state is acted on
            // only while this screen is in front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is PermissionsUiState.Requested -> {
                            // The request is sent before popping, and the screen leaves at once
                            // without waiting for the answer.
                            requireActivity().requestPermissions(state.permissions, args.permission.requestCode)
                            findNavController().popBackStack()
                        }

                        is PermissionsUiState.Skipped -> {
                            // The key is built from the state's string, so the asking screen reads
                            // the same preference when it uses the same string.
                            appPreferences.editPreferences(booleanPreferencesKey(state.skippedKey), true)
                            findNavController().popBackStack()
                        }

                        // Listing Idle keeps the when exhaustive over the sealed interface.
                        PermissionsUiState.Idle -> Unit
                    }
                }
            }
        }
    }
}

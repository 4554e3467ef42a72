/*
 * Shows an app update screen built from a navigation argument and opens the update's store link
 * when the view model reports a selection. In onViewCreated, the fragment binds the view model to
 * the layout and passes it the update data. It then collects updateResult while the view is
 * resumed. An AppUpdateSelected result opens its storeUrl and then calls resetInitial on the view
 * model, while Empty does nothing. The toolbar title comes from the same argument's headerText.
 */
package com.zalmeno.ss.app_update.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.app_update.viewmodels.AppUpdateViewModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.AppUpdateBinding2
import com.zalmeno.ss.scotland.R
import app.update.AppUpdateHelper
import app.update3.AppUpdateFragmentArgs
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import appupdate.AppUpdateAction
import kotlinx.coroutines.launch

class AppUpdateFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<AppUpdateBinding2>(R.layout.fragment_app_update) {

    override val binding: AppUpdateBinding2 by viewBinding(AppUpdateBinding2::bind)

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )

    override fun isRotationAllowed(): Boolean = false

    /**
     * The factory arrives through the constructor, and there is no no-argument constructor, so the
     * fragment must be created by a FragmentFactory that supplies it.
     */
    private val viewModel by viewModels<AppUpdateViewModel> { viewModelFactory }

    private val navArgs by navArgs<AppUpdateFragmentArgs>()

    override fun getToolbarTitle(context: Context): ToolbarTitle =
            ToolbarTitle(title = navArgs.updateData.headerText)

    override fun injectInto() = appComponent.injectInto(this)

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // A lifecycle owner lets data-bound observable values in the layout refresh while the
            // view is alive.
            lifecycleOwner = viewLifecycleOwner
            // data binding variable id for the view model
            setVariable(5, viewModel)
            // This applies the bindings now rather than on the next frame, so the first layout
            // pass already shows the view model's values.
            executePendingBindings()
        }
        // This runs on every view creation, including a return from the back stack, with the same
        // argument.
        viewModel.setAppUpdateData(navArgs.updateData)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and starts
            // again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateResult.collect {
                    when (it) {
                        is AppUpdateAction.AppUpdateSelected -> {
                            AppUpdateHelper.openStoreUrl(
                                    requireContext(),
                                    it.appUpdate.storeUrl
                            )
                            // This is called after the store has been opened for the selected
                            // update.
                            viewModel.resetInitial()
                        }
                        AppUpdateAction.Empty -> Unit
                    }
                }
            }
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {}
}

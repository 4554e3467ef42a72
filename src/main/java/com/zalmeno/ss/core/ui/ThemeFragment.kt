/*
 * Base fragment that, once its view exists, binds the activity-scoped theme view model into the
 * layout, pushes the toolbar title, configuration and icon to the host activity, and resets that
 * activity's navigation visibility. The host activity must implement both ToolbarCallback and
 * NavVisibilityListener, or the casts in onViewCreated throw ClassCastException. Subclasses supply
 * the binding, the toolbar configuration and a context-dependent title.
 */
package com.zalmeno.ss.core.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import timber.log.Timber
import app.navigation.NavVisibilityListener
import androidx.databinding.ViewDataBinding
import app.toolbar.ToolbarCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarIcon
import app.toolbar.ToolbarTitle

abstract class ThemeFragment<VDB: ViewDataBinding>(@LayoutRes private val layoutRes: Int) : BaseFragment(layoutRes) {

    abstract val binding: VDB

    lateinit var toolbarController: ToolbarCallback
    lateinit var navigationController: NavVisibilityListener

    /**
     * Scoped to the activity, so every fragment in that activity shares one instance, created
     * through baseViewModelFactory.
     */
    val themeViewModel: ThemeViewModel by activityViewModels { baseViewModelFactory }

    val toolbarIcon: ToolbarIcon get() {
        // Read again on every access, and a null result gives an icon with a null image URL.
        val user = userViewModel.getSchool(false)
        return ToolbarIcon(user?.imageUrl)
    }

    abstract val toolbar: ToolbarConfig

    abstract fun getToolbarTitle(context: Context): ToolbarTitle

    private fun setToolbar(context: Context, config: ToolbarConfig) {
        toolbarController.onToolbarUpdated(getToolbarTitle(context), config)
        toolbarController.onIconChanged(toolbarIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d(this.javaClass.name)
        // Setting the lifecycle owner lets the binding observe LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the theme view model
        binding.setVariable(3, themeViewModel)
        binding.executePendingBindings()
        // Assigned before setToolbar, which calls into it.
        toolbarController = (requireActivity() as ToolbarCallback)
        val context = requireContext()
        setToolbar(context, toolbar)

        navigationController = (requireActivity() as NavVisibilityListener)
        navigationController.resetNavigation()
    }
}

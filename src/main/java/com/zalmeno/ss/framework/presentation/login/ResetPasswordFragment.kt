/*
 * Screen that asks for a password-reset email: it validates the typed address, disables the submit
 * button and asks the user view model to send the reset request. Two LiveData observers follow the
 * request: one mirrors loading into the progress bar, the other reads the resulting state message.
 * The exact success text opens a dialog that leads back to login, and any other message goes to
 * the UI controller. The submit button's enabled flag is state shared between the click path,
 * which turns it off, and the observer, which turns it back on.
 */
package com.zalmeno.ss.framework.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import login.ResetPasswordStateMessageCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentResetPasswordBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import java.util.EnumSet
import javax.inject.Inject
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.framework.presentation.common.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import io.konform.validation.Invalid
import io.konform.validation.Valid
import com.zalmeno.ss.core.extensions.formatErrors
import login.ForgotPasswordData

class ResetPasswordFragment
@Inject
constructor(
	private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentResetPasswordBinding>(R.layout.fragment_reset_password) {

	override val binding by viewBinding(FragmentResetPasswordBinding::bind)

	// Built anew on each read, giving a fixed, expanded onboarding header with no actions.
	override val toolbar: ToolbarConfig
		get() = ToolbarConfig(
			imageStyles = EnumSet.of(ToolbarImageStyle.ONBOARDING),
			initialSize = ToolbarInitialSize.EXPANDED,
			collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
			actions = EnumSet.of(ToolbarAction.NONE)
		)

	override fun getToolbarTitle(context: Context) = ToolbarTitle()

	// Fills the @Inject members through the app component.
	override fun injectInto() {
		appComponent.injectInto(this)
	}

	override fun isRotationAllowed(): Boolean
		= false

	// Notification actions are ignored here; the body is empty.
	override fun onNotificationActioned(action: (() -> Unit)?) {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		uiController.refreshMenu()
		uiController.refreshMenu()
		// Closes any keyboard left open from the previous screen.
		requireView().hideKeyboard()

		binding.submitButton.setOnClickListener {
			verifyEmail(binding.emailInput)
		}

		// The progress bar shows for as long as the view model reports loading.
		userViewModel.loading.observe(viewLifecycleOwner, { isLoading ->
			uiController.displayProgressBar(isLoading)
		})

		userViewModel.stateMessage().observe(viewLifecycleOwner, { stateMessage ->
			stateMessage?.response?.let { response ->
				val isReset = response.message == "Please check your email to reset your password."
				// Success is recognised only by an exact match on the message text, so any other
				// wording falls into the else branch.
				when {
					isReset -> {
						// Clearing the message stops LiveData from handing the same success to a
						// later observer and opening the dialog again.
						userViewModel.clearStateMessage()
						binding.submitButton.isEnabled = true //re enable button

						MaterialDialog(requireContext()).show {
							val theme = themeViewModel.theme.toValue()
							cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
							title(R.string.text_success)
							message(R.string.reset_password_success)
							cornerRadius(res = R.dimen.dialog_corner_radius)
							positiveButton(R.string.text_ok) {
								// Navigates only while this fragment is still the current
								// destination, because the action is defined from it and navigate
								// throws when the current destination does not know the action.
								if (findNavController().currentDestination?.id == R.id.resetPasswordFragment) {
									findNavController().navigate(
										R.id.action_resetPasswordFragment_to_loginFragment,
										Bundle(),
										null
									)
								}
								dismiss()
							}
							// The dialog can only be closed through the OK button, so the user
							// always reaches the navigation step.
							cancelable(false)
						}
					}
					else -> {
						// Uses a callback tied to this fragment to report the failure through the
						// shared response handling.
						uiController.handleResponse(response, ResetPasswordStateMessageCallback(this@ResetPasswordFragment))
						// Every branch re-enables the button, so the user can try again whatever
						// the failure text.
						when (response.message) {
							"Network Connection failed check your internet connection." -> {
								binding.submitButton.isEnabled = true
							}
							"Unable to reset your password.\n\nReason: network error" -> {
								binding.submitButton.isEnabled = true
							}
							else -> {
								binding.submitButton.isEnabled = true
							}
						}
					}
				}
			}
		})
	}

	/** Asks for the reset mail when the address in the field is valid, or shows why it is not. */
	private fun verifyEmail(field: TextInputEditText) {
		val email = field.text?.toString()?.trim()
		// A blank field gives a null or empty email, which the check can then reject.
		when (val result = loginEmailCheck.validate(ForgotPasswordData(email))) {
			is Invalid -> field.error = result.errors.formatErrors(mapOf(".email" to "Email"))
			is Valid -> {
				field.error = null
				// Stays disabled until the state-message observer turns it back on, which blocks
				// duplicate requests.
				binding.submitButton.isEnabled = false
				userViewModel.resetPassword(userViewModel.createResetPasswordRequestModel(email.orEmpty()))
			}
		}
	}
}

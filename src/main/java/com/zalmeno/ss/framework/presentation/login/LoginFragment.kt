/*
 * Runs the login screen: the entered email and password are trimmed and checked by the konform
 * validators at the bottom of the file, then passed to the shared UserViewModel's logIn. The
 * sign-in button stays disabled after a submission until a state message arrives, and the view
 * model's state messages drive everything that follows. An exact message text selects the branch.
 * One branch stores the app user from the login response, another syncs topics on a background
 * scope and routes by school count, and any other message goes to uiController and re-enables the
 * button. The background scope lasts until onDestroy cancels it.
 */
package com.zalmeno.ss.framework.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentLoginBinding
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.scotland.R
import io.konform.validation.Invalid
import io.konform.validation.Valid
import io.konform.validation.Validation
import io.konform.validation.jsonschema.minLength
import io.konform.validation.jsonschema.maxLength
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.EnumSet
import login.ActionLoginFragmentToHomeFragment
import login.LoginBackPressedCallback
import login.LoginData
import login.LoginStateMessageCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository

/**
 * Dependencies come in through the constructor; bundle is a plain constructor parameter, not a
 * property.
 */
class LoginFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val topicManager: SchoolTopicsRepository,
    bundle: Bundle
) : ThemeFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * Being lateinit, reading this before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginRequest: LoginRequestModel

    /**
     * The getter builds a new config on each access: an expanded onboarding image that never
     * collapses and carries no toolbar actions.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            EnumSet.of(ToolbarImageStyle.ONBOARDING),
            ToolbarInitialSize.EXPANDED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.NONE)
        )

    /**
     * A SupervisorJob lets one failing child coroutine fail without cancelling the other launches
     * in scope.
     */
    private val job = SupervisorJob()
    /**
     * Runs on the IO dispatcher because topic syncing is started here; this scope is tied to the
     * fragment, not its view.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override val binding by viewBinding(FragmentLoginBinding::bind)

    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle()

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false


    override fun onNotificationActioned(action: (() -> Unit)?) {

    }

    /**
     * Cancelling the job stops any topic sync still running once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()
        uiController.refreshMenu()
        uiController.refreshMenu()

        binding.apply {
            // fill in the fields if there is saved login data
            val state = userViewModel.getCurrentViewStateOrNew()
            // Fields are prefilled only when the saved view state holds a login request; otherwise
            // they stay empty.
            state.loginRequestModel?.apply {

                emailField.setText(email)
                passwordField.setText(password)
            }

            signInButton.setOnClickListener {
                // Both validators run before the check below, so a user with two bad fields sees
                // both errors at once.
                val loginData = getCredentials()
                val username = validateUsername(loginData)
                val password = validatePassword(loginData)

                if (username != null && password != null) {
                    // log in
                    userViewModel.logIn(
                        username = username,
                        password = password
                    )
                    // Stays disabled until the state message observer's fallback branch turns it
                    // back on, which blocks repeated submissions while a login is in flight.
                    signInButton.isEnabled = false
                }
            } // end sign in button listener

            registerButton.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
            } // end register button

            forgotPasswordButton.setOnClickListener {
                findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
            }
        }

        // handle hardware back button
        val backPressedCallback = LoginBackPressedCallback(this)
        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        userViewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        // Branches on the exact text of the response message, so these strings must match the view
        // model's messages character for character.
        userViewModel.stateMessage.observe(viewLifecycleOwner) {
            it?.let { stateMessage ->
                stateMessage.response?.let { response ->

                    val message = response.message

                    if (message == "Successfully inserted user from network.")
                    {
                        userViewModel.clearStateMessage()

                        val loginResponseModel = userViewModel.getLoginResponse()
                        loginResponseModel?.let { responseModel: LoginResponseModel ->

                            val appUser = responseModel.appUser

                            userViewModel.setAppUser(appUser!!)

                        }
                    } else if (message == "Successfully inserted user from login response.") {
                        userViewModel.clearStateMessage()

                        userViewModel.getLoginData()

                        // The school routing below runs only when the view model holds a login
                        // response.
                        if (userViewModel.getLoginResponse() != null) {
                            // get the user's schools and boards
                            val loginResponse = userViewModel.getLoginData()
                            val schools = loginResponse?.appUser?.schools
                            val appUserModel = userViewModel.getLoginData()

                            val boards = appUserModel?.appUser?.boards ?: emptyList()

                            // sync topics in the background

                            scope.launch {
                                val model = userViewModel.getLoginData()
                                model?.appUser?.let {
                                    topicManager.syncTopics(
                                        topicManager.topicsToRemove(
                                            it.schools,
                                            it.boards
                                        )
                                    )
                                }
                            }

                            val schoolCount = schools?.size

                            // Routes by school count: 0 opens add-school; 1 selects that school,
                            // schedules workers for its role and goes home; 2 or more, or a null
                            // school list (count null), falls to else and opens school selection.
                            when (schoolCount) {
                                0 -> {
                                    // The destination check avoids calling an action that is not
                                    // defined on the current destination, which the Navigation
                                    // component rejects with an exception, if the observer fires
                                    // after the screen has already moved on.
                                    if (findNavController().currentDestination?.id == R.id.loginFragment) {
                                        findNavController().navigate(
                                            R.id.action_loginFragment_to_addSchoolFragment, Bundle()
                                        )
                                    }
                                }

                                1 -> {

                                    // schools is non-null here because its size was 1.
                                    val school = schools!![0]

                                    userViewModel.setCurrentSchool(
                                        school
                                    )

                                    // The role name picks which workers mainViewModel schedules.
                                    mainViewModel.scheduleWorkers(school.role.name)

                                    // navigate to home fragment

                                    if (findNavController().currentDestination?.id == R.id.loginFragment) {
                                        findNavController().navigate(
                                            ActionLoginFragmentToHomeFragment(
                                                null
                                            )
                                        )
                                    }
                                }

                                else -> {


                                    if (findNavController().currentDestination?.id == R.id.loginFragment) {
                                        findNavController().navigate(
                                            R.id.action_loginFragment_to_selectSchoolFragment
                                        )
                                    }

                                }
                            }
                        }
                    } else
                    {
                        // Any message other than the two success texts, including errors, is shown
                        // through uiController with a login-specific callback.
                        uiController.handleResponse(
                            stateMessage.response,
                            callback = LoginStateMessageCallback(this)
                        )
                        // Every listed message, and any other, re-enables sign-in so the user can
                        // try again.
                        when (message) {
                            "Unable to login check your internet connection." -> {
                                binding.signInButton.isEnabled = true
                            }
                            "Unable to Login.\n\nReason: network error" -> {
                                binding.signInButton.isEnabled = true
                            }
                            "Failed to insert user from network." -> {
                                binding.signInButton.isEnabled = true
                            }
                            else -> {
                                binding.signInButton.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both values are trimmed, so input that is only whitespace reaches the validators as an empty
     * string.
     */
    fun getCredentials(): LoginData {
        return LoginData(
            username = binding.emailField.text?.trim().toString(),
            password = binding.passwordField.text?.trim().toString()
        )
    }

    /**
     * On Invalid, the konform errors are formatted with the path ".username" shown as "Username"
     * and set on the email field, and null is returned so sign-in does not proceed. On Valid, the
     * email field is read and trimmed again.
     */
    fun validateUsername(loginData: LoginData): String? {

        return when (val result = usernameValidator.validate(loginData)) {
            is Invalid -> {
                binding.emailField.error = result.errors.formatErrors(mapOf(".username" to "Username"))
                null
            }
            is Valid -> binding.emailField.text?.trim().toString() // todo when showing entered text ensure to remove trim
        }


    }

    /**
     * Same flow as validateUsername, with errors shown on the password field under the label
     * "Password".
     */
    fun validatePassword(loginData: LoginData): String? {

        return when (val result = passwordValidator.validate(loginData)) {
            is Invalid -> {
                binding.passwordField.error = result.errors.formatErrors(mapOf(".password" to "Password"))
                null
            }
            is Valid -> binding.passwordField.text?.trim().toString() // todo when showing entered text ensure to remove trim
        }
    }
}

/**
 * Fails when username is absent or blank; for example "  " is trimmed to "" by getCredentials and
 * rejected.
 */
private val usernameValidator = Validation<LoginData> {
    LoginData::username required {
        addConstraint("username cannot be blank") { username ->
            username.isNotEmpty() && username.isNotBlank()
        }
    }
}

/**
 * Fails when password is absent or blank, with the message "Password cannot be empty".
 */
val passwordValidator = Validation<LoginData> {
    LoginData::password required {
        addConstraint("Password cannot be empty") { password ->
            password.isNotEmpty() && password.isNotBlank()
        }
    }
}

/**
 * ifPresent skips the check when username is null; otherwise the length must be between 4 and 255,
 * so "abc" fails.
 */
val loginUsernameCheck = Validation<LoginData> {
    LoginData::username ifPresent {
        minLength(4)
        maxLength(255)
    }
}

/**
 * Length rule for a present password: between 8 and 255 characters, so a 7-character password
 * fails.
 */
val loginPasswordCheck = Validation<LoginData> {
    LoginData::password ifPresent {
        minLength(8)
        maxLength(255)
    }
}

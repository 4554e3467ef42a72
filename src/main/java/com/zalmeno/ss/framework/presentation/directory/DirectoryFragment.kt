/*
 * Shows a themed directory of contacts in a two-column grid and opens a detail dialog when a
 * contact is tapped. On view creation it asks the view model to load the directory from the
 * network, then waits for the view model's state message. A success message, and every onResume,
 * runs updateAdapterList, which reads the view model's current directory, switches between the
 * list and the empty-state views, rebuilds the filter options and loads grouped contacts into the
 * adapter. A filter choice arrives as a fragment result from a bottom sheet and goes to the view
 * model. The view model answers on stateFlow, whose FilterActioned state replaces the adapter
 * lists and reapplies the search text.
 */
package com.zalmeno.ss.framework.presentation.directory

import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentDirectoryListBinding
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.extensions.toStringOrEmpty
import app.contacts.filter.DirectoryExtraAdapter as ContactExtraAdapter
import app.contacts.filter.FilterAction.Cleared
import app.contacts.filter.FilterAction.FilterActioned
import app.directory.ui.DirectoryAdapter
import app.directory2.DirectoryStateEvent
import directory.DirectoryFilterTextWatcher
import directory.DirectoryFragmentArgs as FilterArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.afollestad.materialdialogs.callbacks.onDismiss
import android.text.method.LinkMovementMethod as ClickableLinkMovementMethod
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.framework.presentation.common.hideKeyboard
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.framework.presentation.common.dpToPx
import java.util.EnumSet
import directory.DirectoryFilterClickListener
import directory.DirectoryThemeClickListener

/**
 * The factory feeds navGraphViewModels, so the DirectoryViewModel is scoped to nav_graph. The
 * class implements OnContactClickListener so the adapter can call onContactClick with the tapped
 * contact.
 */
class DirectoryFragment(
        private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentDirectoryListBinding>(R.layout.fragment_directory_list),
                                                                             DirectoryAdapter.OnContactClickListener {

    override val binding: FragmentDirectoryListBinding by viewBinding(FragmentDirectoryListBinding::bind)

    /**
     * Set from userViewModel each time the screen is set up, on view creation or on a pending
     * refresh.
     */
    private var customisedData: CustomisedDataModel? = null

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Because the view model is scoped to the navigation graph, its order, filterType and
     * filterOptions outlive this fragment's view and survive when the view is recreated.
     */
    private val directoryViewModel: DirectoryViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    //Navigation arguments
    private val navArgs: FilterArgs by navArgs()
    //Adapters
    var adapter: DirectoryAdapter? = null

    // The names the directory's click listeners and message callback read: the view model, the
    // arguments, and the theme they colour the chips with (none by default).
    val viewModel get() = directoryViewModel
    val args get() = navArgs
    var customTheme: Theme? = null

    /**
     * Under a SupervisorJob, a failing child does not cancel its siblings. updateAdapterList only
     * uses this Default-dispatcher scope to start work in lifecycleScope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * When true, the next user view state that carries an appUserModel sets the screen up again
     * and then clears the flag, so each request causes one refresh.
     */
    var refreshPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, before onViewCreated sends the network request
        // through this same view model.
        directoryViewModel.channelManager.setupChannel()
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()
        binding
        uiController.refreshMenu()
        uiController.refreshMenu()

        // Read again in the refresh branch below, so the value matches the user currently active.
        customisedData = userViewModel.getCurrentCustomisedData()

        //Initialise RecyclerView
        initRecyclerView()

        // Refresh the screen when a user is active and a refresh is pending
        userViewModel.viewState.observe(viewLifecycleOwner, Observer {user ->
            user?.appUserModel?.let {
                // Only runs when a refresh has been asked for. Plain user-state updates leave the
                // adapter and its contents alone.
                if (refreshPending) {
                    binding
                    uiController.refreshMenu()
                    uiController.refreshMenu()

                    customisedData = userViewModel.getCurrentCustomisedData()

                    //Initialise RecyclerView
                    initRecyclerView()

                    uiController.refreshMenu()
                    // Cleared last, after initRecyclerView has been scheduled, so a later emission
                    // does not rebuild again.
                    refreshPending = false
                }
            }
        })

        //Observe loading state
        directoryViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            uiController.displayProgressBar(isLoading)
        }

        //Observe messages from network request
        directoryViewModel.stateMessage.observe(viewLifecycleOwner){ stateMessage ->
            stateMessage?.response?.let { response ->
                when (response.message == "Network request successful.") {
                    // The message text must match this exact string. Any other wording, including
                    // an error, goes to the false branch.
                    true -> {
                        //Get data
                        directoryViewModel.channelManager.clearStateMessage(0)
                        // A null search text means the list is built with no text query.
                        updateAdapterList(null)
                    }
                    false -> {
                        // uiController gets the response along with a callback that clears message
                        // 0 once the response has been handled.
                        uiController.handleResponse(stateMessage.response){ directoryViewModel.channelManager.clearStateMessage(0) }

                        when(response.message == "Network error. Unable to get directory. Please check your internet connection and try again"){
                            true -> {
                            }
                            false ->{
                            }
                        }
                    }
                }
            }
        }

        //setClickListener
        binding.apply {
            // All three listeners get the fragment, so they can read viewModel, args and
            // customTheme. The chip and the filter card share DirectoryFilterClickListener, with
            // integer arguments 0 and 1.
            chipSecond.setOnClickListener(DirectoryFilterClickListener(this@DirectoryFragment, 0))
            chipFirst.setOnClickListener(DirectoryThemeClickListener(this@DirectoryFragment, 0))
            filterCv.setOnClickListener(DirectoryFilterClickListener(this@DirectoryFragment, 1))
            searchBox.addTextChangedListener(DirectoryFilterTextWatcher(this@DirectoryFragment))
        }

        // Request the directory from the network
        val organisationName = navArgs.directoryExtras.type ?: "Contact"
        // Each id falls back to a fixed string when the user model returns null, so the event is
        // always built from non-null values.
        val organisationCode = userViewModel.getSchool(false)?.organisationCode ?: "SSSCO"
        val userId = userViewModel.getCurrentRole()?.id ?: "123"
        val event = DirectoryStateEvent.GetDirectoryFromNetworkEvent(organisationCode, userId, organisationName)
        // The same organisation, user and name values go both into the event and into the use
        // case's execute call, and launchJob gets both.
        directoryViewModel.launchJob(
                event,
                directoryViewModel.directoryUseCases.useCase.execute(organisationCode, "SSSCO", userId, organisationName, event)
        )

        //Set the order
        directoryViewModel.order = navArgs.directoryExtras.order

        //Set the filter type
        val filterType = navArgs.directoryExtras.filterType
        // Saved in the view model for its own filtering. updateAdapterList reads the same value
        // from navArgs again to set visibility.
        directoryViewModel.filterType = filterType

        /*
        * If there is no filter type then there is no filtering
        * so set the views to GONE
        * else go ahead and set them to visible
        * */
        if (filterType == FilterType.NONE){
            binding.filterCv.hide()
            binding.searchBox.hide()
        } else{
            binding.filterCv.visibility = View.VISIBLE
            binding.searchBox.visibility = View.VISIBLE
        }

        /*
         * Listen for selections from the filter bottom sheet fragment
         * and trigger the directory view model on selected
         */
        setFragmentResultListener("filter_selection_result") { _, bundle ->
            bundle.getString("filter_selection")?.let { selectedFilter ->
                binding.filterName.text = selectedFilter
                // Once a real selection replaces the placeholder text, the label is recoloured to
                // color_black. If the view model has no directory, the filter is applied to an
                // empty list.
                binding.filterName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black))
                // Trigger the view model with the selected filter
                directoryViewModel.onFilterSelected(directoryViewModel.getCurrentViewState().directory.orEmpty(), selectedFilter)
            }
        }

        /**
         * A collection of states emitted from the flow
         * and their correct implementation for UI component handling
         * */
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view lifecycle scope, so it stops when the view is
            // destroyed and starts again with the next view.
            directoryViewModel.stateFlow.collect { state ->
                when(state){
                    is FilterActioned -> {
                        val updatedList = state.filteredList
                        adapter?.apply {
                            // items and filteredItems both get the new list. notifyDataSetChanged
                            // then redraws every row, because no item-level diff is computed.
                            items = updatedList
                            filteredItems = updatedList
                            notifyDataSetChanged()
                        }

                        // Whatever is typed in the search box is run through the adapter's filter
                        // again, so a new filter result is narrowed by the current search instead
                        // of undoing it.
                        val query = binding.searchBox.text?.toStringOrEmpty()

                        adapter?.filter?.filter(query)
                        // The view model is reset only after the list has been applied, so a
                        // FilterActioned state is handled once.
                        directoryViewModel.resetState()
                    }
                    // Nothing in the UI depends on a cleared filter state.
                    Cleared -> {
                    }
                }
            }
        }

        // Use the filter text if available
        binding.filterName.text = navArgs.directoryExtras.filterPlaceholder.let {
            // let on the nullable placeholder with isNullOrEmpty treats both null and an empty
            // string as missing, and falls back to the filter_text resource.
            if (it.isNullOrEmpty()) getString(R.string.filter_text) else it
        }
    }

    /**
     * The title comes from the navigation extras, so every destination that uses this fragment can
     * set its own heading.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
                title = navArgs.directoryExtras.title
        )
    }

    /**
     * The getter builds a fresh config on each access: collapsed, not collapsible, and showing
     * only the home and alerts actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
                initialSize = ToolbarInitialSize.COLLAPSED,
                collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
                actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.ALERTS)
        )
    }

    /**
     * This runs in the fragment's lifecycleScope, so the work happens on the main thread after the
     * current call returns. Each call makes a new adapter, so the grid stays empty until
     * updateAdapterList fills it again.
     */
    private fun initRecyclerView(){
        run {
            lifecycleScope.launch {

                binding.directoryRecycler.apply{
                    layoutManager = GridLayoutManager(requireContext(),2)

                    // The theme is read once here. A theme that changes later only reaches the
                    // adapter when this method runs again.
                    this@DirectoryFragment.adapter = DirectoryAdapter(this@DirectoryFragment, themeViewModel.theme.toValue())

                    // Header items span the full width of the grid
                    (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                        override fun getSpanSize(position: Int): Int {
                            return if(this@apply.adapter?.getItemViewType(position) == 0){
                                2
                            } else{
                                1
                            }
                        }
                    }

                    adapter = this@DirectoryFragment.adapter
                    // With PREVENT_WHEN_EMPTY, RecyclerView holds back the saved scroll position
                    // until the adapter has items. This matters because the list is filled
                    // asynchronously.
                    this@DirectoryFragment.adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    // Potential performance improvement
                    this.setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * The inner launch in lifecycleScope moves all view work onto the main thread, even though the
     * outer scope uses Dispatchers.Default.
     */
    private fun updateAdapterList(text: String?){
        scope.launch {
            lifecycleScope.launch {
                // Reads a snapshot of the current view state once. Later changes arrive through
                // the stateMessage observer or onResume.
                val state = directoryViewModel.getCurrentViewState().directory

                state.let { contacts ->

                    if (contacts.isNullOrEmpty()) {
                        // With a null or empty directory, the placeholder image and text are
                        // shown, and the list, filter card and search container are hidden.
                        binding.contentComingImage.visibility = View.VISIBLE
                        binding.contentComingText.visibility = View.VISIBLE
                        binding.directoryRecycler.hide()
                        binding.filterCv.hide()
                        binding.searchContainer.hide()
                    } else {
                        binding.contentComingImage.hide()
                        binding.contentComingText.hide()
                        binding.directoryRecycler.visibility = View.VISIBLE
                        // With FilterType.NONE the filter and search controls stay hidden even
                        // when there are contacts, matching the setup in onViewCreated.
                        binding.filterCv.visibility = if (navArgs.directoryExtras.filterType == FilterType.NONE) View.GONE else View.VISIBLE
                        binding.searchContainer.visibility = if (navArgs.directoryExtras.filterType == FilterType.NONE) View.GONE else View.VISIBLE

                        /*
                         * Build dropdown options by getting the filter headers for each contact
                         * That way, we always use a header that is in the list and not the actual
                         * sub heading
                         * (if header = department then subheading = service)
                         */
                        val filterType = navArgs.directoryExtras.filterType
                        // For example, contacts with values "Admin", "Admin", "" and "Sport"
                        // become three distinct contacts, which map to "Admin", "" and "Sport".
                        // The empty value is then dropped, leaving "Admin" and "Sport".
                        val filterValues = contacts
                            .distinctBy { contact -> DirectoryViewModel.getFilterValue(filterType, contact) }
                            .map { contact -> DirectoryViewModel.getFilterValue(filterType, contact) }
                            .filter { value -> value.isNotEmpty() }

                        // The list is cleared first so repeated calls do not pile up duplicates.
                        // "All" is always the first option, giving for example "All", "Admin",
                        // "Sport".
                        directoryViewModel.filterOptions.clear()
                        directoryViewModel.filterOptions.add("All")
                        directoryViewModel.filterOptions.addAll(filterValues)

                        adapter?.apply {
                            // The view model groups and orders the contacts using the order from
                            // the arguments and the optional search text. The result replaces both
                            // adapter lists.
                            val filteredList = directoryViewModel.filterAndGroupContacts(contacts, navArgs.directoryExtras.order, text)
                            adapter?.filteredItems = filteredList
                            adapter?.items = filteredList
                            adapter?.notifyDataSetChanged()
                        }

                        // Runs every time a non-empty list is built, onResume included, whenever
                        // the arguments carry a notification id.
                        navArgs.directoryExtras.notificationId?.let { notificationId ->
                            markNotificationRead(notificationId)
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list from whatever the view model already holds, so coming back to the
        // screen shows the data without waiting for a new network response.
        updateAdapterList(null)
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // The action is run right away, and a null action does nothing.
        action?.invoke()
    }

    override fun onContactClick(contact: DirectoryContactItem) {
        // Closes the search keyboard before the dialog opens.
        view?.hideKeyboard()

        val dialog = MaterialDialog(requireContext())
        dialog.apply {
            customView(viewRes = R.layout.dialog_contact, noVerticalPadding = true)
            cancelable(true)

            // The dialog's corner radius comes from the theme's POP_UP component style.
            val themeCornerRadius = themeViewModel.theme.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()

            cornerRadius(themeCornerRadius)

            val customView = getCustomView()

            val theme = themeViewModel.theme.toValue()
            val backgroundInterface = theme.userInterface
            // The primary colour paints the image card and the email and website buttons. The
            // accent colour paints the cancel button and the phone button.
            val backgroundColor = backgroundInterface.primaryColor

            customView.findViewById<MaterialCardView>(R.id.dialog_image_cv).setCardBackgroundColorHex(backgroundColor)
            customView.findViewById<MaterialTextView>(R.id.dialog_name).setTextColorHex(theme.text.primaryColor)

            customView.findViewById<FloatingActionButton>(R.id.contact_cancel).setFabBackgroundTint(backgroundInterface.accentColor)

            customView.findViewById<MaterialButton>(R.id.dialog_email_btn).setButtonBackgroundColor(backgroundColor)
            customView.findViewById<MaterialButton>(R.id.dialog_phone_btn).setButtonBackgroundColor(backgroundInterface.accentColor)
            customView.findViewById<MaterialButton>(R.id.dialog_website_btn).setButtonBackgroundColor(backgroundColor)


            // Name and title are always filled in. Every other field is shown only when it has
            // text.
            customView.findViewById<MaterialTextView>(R.id.dialog_name).text = contact.name
            customView.findViewById<MaterialTextView>(R.id.dialog_title).text = contact.title

            /* Show/hide contact info
            * Also, change the view as appropriate
            * something with text can use the text view
            * something with a link should enable/disable the button
            */
            customView.bindOptionalText(R.id.office_group,contact.office,R.id.dialogOffice) { view ->
                (view as MaterialTextView).text = contact.office
            }

            // bindOptionalText hides the whole group when the text is empty, so a row with only a
            // label is never shown.
            customView.bindOptionalText(R.id.location_group,contact.location,R.id.dialog_location) { view ->
                (view as MaterialTextView).text = contact.location
            }

            customView.bindOptionalText(R.id.admin_group,contact.department,R.id.dialog_department) { view ->
                (view as MaterialTextView).text = contact.department
            }

            customView.bindOptionalText(R.id.topic_group,contact.topic,R.id.dialog_topic) { view ->
                (view as MaterialTextView).text = contact.topic
            }

            customView.bindOptionalText(R.id.description_group,contact.description,R.id.dialog_department_description) { view ->
                (view as MaterialTextView).apply {
                    text = contact.description
                    // Linkify.ALL turns every kind of link it detects into a span. The movement
                    // method lets a tap on those spans open them inside the dialog.
                    Linkify.addLinks(this, Linkify.ALL)
                    movementMethod = ClickableLinkMovementMethod()
                }
            }

            // An empty value hides the button. The click lambda ignores the string it is passed
            // and uses the contact's own email, which is the same value.
            bindButton(customView,theme,contact.email,R.id.dialog_email_btn,{ emailIntent(contact.email) }) { button ->
                button.text = contact.email
            }

            bindButton(customView,theme,contact.telephone,R.id.dialog_phone_btn,{ callIntent(contact.telephone) }) { button ->
                button.text = contact.telephone
            }

            // No setText is given, so the website button keeps the label from the layout. The
            // dialog is closed before the web intent starts.
            bindButton(customView,theme,contact.link,R.id.dialog_website_btn,{
                dismiss()
                webIntent(contact.link)
            },null)

            // Set the theme for the buttons
            // Set up the click listener handlers
            contact.extras.phones.forEach { phone ->
                phone.theme = theme
                // Each phone extra gets the dialog theme and a callback that calls the tapped
                // number.
                phone.onActioned = { callIntent(it) }
            }

            contact.extras.websites.forEach { website ->
                website.theme = theme
                // Each website extra closes the dialog before opening the link, as the main
                // website button does.
                website.onActioned = {
                    dismiss()
                    webIntent(it, website.key) }
            }

            // Set up recycler views for the extra websites and phone numbers
            val webAdapter = ContactExtraAdapter()
            // Websites and phones use separate adapters, so each list can be updated on its own.
            val phoneAdapter = ContactExtraAdapter()
            customView.findViewById<RecyclerView>(R.id.website_buttons)?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
                adapter = webAdapter
            }

            customView.findViewById<RecyclerView>(R.id.phone_buttons)?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
                adapter = phoneAdapter
            }

            // The theme and callbacks are set on every extra, but only extras with a non-empty
            // value are shown.
            val websites = contact.extras.websites.filter { it.value.isNotEmpty() }
            webAdapter.updateList(websites)

            val phones = contact.extras.phones.filter { it.value.isNotEmpty() }
            phoneAdapter.updateList(phones)


            // If no data in the card with the buttons then hide it completely
            val hasDetails = contact.run {
                // The child_cv card is hidden only when office, location, department, topic and
                // description are all empty. Every tap builds a new dialog view, so the card never
                // needs to be shown again.
                office.isNotEmpty() ||
                        location.isNotEmpty() ||
                        department.isNotEmpty() ||
                        topic.isNotEmpty() ||
                        description.isNotEmpty()
            }

            if (!hasDetails) {
                customView.findViewById<MaterialCardView>(R.id.child_cv).visibility = View.GONE
            }

            // Set up coroutine scopes
            val defaultScope = CoroutineScope(Dispatchers.Default)
            // Each dialog gets its own pair of scopes, and both are cancelled on dismiss, so image
            // loading stops when the dialog closes.
            val mainScope = CoroutineScope(Dispatchers.Main)
            onDismiss {
                defaultScope.cancel()
                mainScope.cancel()
            }

            // Load the image for the contact
            customView.findViewById<ImageView>(R.id.dialog_image).loadImageWithPlaceholder(
                contact.imageName,
                R.drawable.ic_contact,
                defaultScope,
                mainScope
            )

            // Handle cancel button click
            customView.findViewById<FloatingActionButton>(R.id.contact_cancel).setOnClickListener {
                this@DirectoryFragment.dialog?.dismiss()
            }

            show()
            // The dialog is kept after show so the cancel button can reach it later.
            this@DirectoryFragment.dialog = this
        }
    }

    //Initialise dialog null for later use
    var dialog: MaterialDialog? = null

    /**
     * Hides the button when text is empty and then attaches nothing. Otherwise it shows the
     * button, passes the text to onClick when tapped and, if setText is given, lets it label the
     * button.
     */
    private fun bindButton(view: View,theme: Theme,text: String,id:Int, onClick: ( String) -> Unit,setText: ((MaterialButton) -> Unit)?){
        val button = view.findViewById<MaterialButton>(id)
        // The BUTTON style's corner radius is given in dp and is converted to pixels for this
        // view's context before being applied.
        button.cornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(view.context).toInt()

        if (text.isEmpty()){
            button.visibility = View.GONE
        }else{
            button.visibility = View.VISIBLE
            button.setOnClickListener {onClick(text)}

            if (setText != null) {
                setText(button)
            }
        }
    }

    /**
     * Switches a detail group's visibility based on its text. A null id only switches the group.
     * Otherwise setText gets the inner view to fill in.
     */
    private fun View.bindOptionalText(groupId: Int, text: String, id: Int?, setText: (View) -> Unit) {
        val groupView = this.findViewById<View>(groupId)

        if (text.isEmpty()) {
            groupView.visibility = View.GONE
        } else {
            groupView.visibility = View.VISIBLE

            if (id != null) {
                val textView = this.findViewById<View>(id)
                setText(textView)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is dropped before super.onDestroyView so the fragment no longer holds the
        // adapter that was attached to the destroyed view's RecyclerView.
        adapter = null
        super.onDestroyView()
    }
}

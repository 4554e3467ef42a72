/*
 * Fills a contact screen from the ContactUsExtras navigation argument: title and subtitle text,
 * email, phone and web buttons that are hidden when their value is missing, and a map with one
 * marker. onViewCreated sets the texts and click listeners, restores any saved map state and
 * requests the map; onMapReady then places the marker. The map's saved state travels in a nested
 * Bundle stored under one string key, written in onSaveInstanceState and read back in
 * onViewCreated.
 */
package com.zalmeno.ss.framework.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.clicks.ActionClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentContactUsBinding
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.scotland.R
import app.contact.ContactUsClickListener
import app.contact.ContactUsFragmentArgs
import com.zalmeno.ss.core.extensions.viewBinding
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet

/**
 * Shows contact details from the navigation arguments and a map. The MapView only works if
 * lifecycle calls are forwarded to it, as done in onStart, onResume, onPause, onStop and onDestroyView.
 */
class ContactUsFragment(

    viewModelFactory: ViewModelProvider.Factory

) : ThemeFragment<FragmentContactUsBinding>(R.layout.fragment_contact_us),
    OnMapReadyCallback {

    /**
     * Only usable while the fragment has a view, which is why onSaveInstanceState checks view
     * before touching it.
     */
    override val binding by viewBinding(FragmentContactUsBinding::bind)

    val args: ContactUsFragmentArgs by navArgs()


    /**
     * Computed on each read, so every access returns a fresh config: collapsed, not collapsible,
     * with home and search actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            )
        )
    }

    override fun getToolbarTitle(
        context: Context
    ): ToolbarTitle {
        // Falls back to the contact_us string when the extras carry no toolbar title.
        val title = args.contactUsExtras.toolbarTitle
            ?: getString(R.string.contact_us)

        return ToolbarTitle(title = title)
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed() = false

    /**
     * Runs the given action at once; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The literal key string must match the one read in onViewCreated, or restored map state
        // is lost.
        var mapViewBundle: Bundle? =
            outState.getBundle("@string/google_maps_key")

        if (mapViewBundle == null) {
            mapViewBundle = Bundle()

            // The nested Bundle is put into outState before it is filled; since the same object is
            // stored, what the map view writes into it ends up in outState.
            outState.putBundle(
                "@string/google_maps_key", mapViewBundle
            )
        }

        if (view != null) {
            binding.mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the view still exists.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()

        binding.run {
            subtitleText.text = args.contactUsExtras.subtitle
            titleText.text = args.contactUsExtras.title

            // isNullOrEmpty treats both null and an empty string as absent: an email of "" hides
            // the button just as a missing one does.
            if (args.contactUsExtras.email.isNullOrEmpty()) {
                emailBtn.hide()
            } else {
                emailBtn.text = args.contactUsExtras.email
            }

            if (args
                .contactUsExtras
                .phone.isNullOrEmpty()
            ) {
                phoneBtn.hide()
            } else {
                phoneBtn.text = args
                    .contactUsExtras
                    .phone
            }

            if (args.contactUsExtras.web.isNullOrEmpty()) {
                webBtn.hide()
            } else {
                webBtn.text = args.contactUsExtras.web
            }
        }

        binding.run {

            // Email and web share ContactUsClickListener, told apart only by index 0 and 1; phone
            // uses ActionClickListener instead.
            emailBtn.setOnClickListener(
                ContactUsClickListener(
                    fragment = this@ContactUsFragment,
                    index = 0
                )
            )

            phoneBtn.setOnClickListener(
                ActionClickListener(
                    target = this@ContactUsFragment,
                    kind = 3
                )
            )

            webBtn.setOnClickListener(
                ContactUsClickListener(
                    fragment = this@ContactUsFragment,
                    index = 1
                )
            )
        }


        // Stays null on a first creation, so the map view starts without saved state.
        var mapViewBundle: Bundle? = null

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(
                "@string/google_maps_key"
            )
        }

        binding.mapView.onCreate(mapViewBundle)

        // Map setup continues asynchronously in onMapReady once the map is available.
        binding.mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Each coordinate falls back on its own: latitude 55.9 with no longitude gives the point
        // (55.9, 151.0).
        val lat = args.contactUsExtras.latitude ?: -34.0
        val lng = args.contactUsExtras.longitude ?: 151.0

        val sydney = LatLng(lat, lng)

        googleMap.addMarker(
            MarkerOptions()
                .position(sydney)
                .title("Location")
        )

        googleMap.moveCamera(
            CameraUpdateFactory.newLatLng(sydney)
        )
    }
}

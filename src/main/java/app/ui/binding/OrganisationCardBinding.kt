/*
 * Binds a contact card layout to the theme held by a ThemeViewModel: the card's corner radius, the
 * three buttons' colours and corner radii, and a touch listener on the map. Setting the view model
 * through setVariable, or a new value on its themeState flow reported through onFieldChange, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers the flow and pushes the current theme to the views. After
 * construction, every read and write of dirtyFlags happens inside synchronized(this), so setters
 * and a running bind cannot lose each other's bits.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.google.android.gms.maps.MapView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Interface
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.StateFlow
import touch.TouchListener

/**
 * Slots in bindings come from mapBindings: 0 is the root ConstraintLayout, 1 the map, 2 the card,
 * 3 to 5 the email, phone and web buttons, and 6 and 7 the two text views. The casts throw
 * ClassCastException if the inflated views have other types.
 */
class OrganisationCardBinding private constructor(
      component: DataBindingComponent?,
      rootView: View,
      bindings: Array<Any?>
) : ThemeMapBinding(
      component, rootView,
      bindings[2] as MaterialCardView,
      bindings[3] as MaterialButton,
      bindings[1] as MapView,
      bindings[7] as MaterialTextView,
      bindings[6] as MaterialTextView,
      bindings[4] as MaterialButton,
      bindings[5] as MaterialButton) {

      /**
       * Bit 0x1 marks a new theme state value, 0x2 a newly set view model and 0x4 a full
       * invalidation. The start value of -1 sets every bit, but the init block's invalidateAll
       * replaces it with 0x4.
       */
      private var dirtyFlags: Long = -1L

      init {
            // Clears the tags that mapBindings used to find each view, then stores this binding on
            // the root view so it can be looked up from there.
            this.cardView.setTag(null)
            this.emailBtn.setTag(null)
            this.mapView.setTag(null)
            (bindings[0] as ConstraintLayout).setTag(null)
            this.phoneBtn.setTag(null)
            this.webBtn.setTag(null)
            setRootTag(rootView)
            // Queues the first bind; the views show no theme until executeBindings runs.
            invalidateAll()
      }

      /**
       * Public entry point: mapBindings walks the inflated views and fills an array of 8 slots,
       * using sViewsWithIds for views that are found by id rather than by binding tag.
       */
      constructor(component: DataBindingComponent?, rootView: View) : this(component, rootView,
            ViewDataBinding.mapBindings(component, rootView, 8, null, sViewsWithIds))

      companion object {

          /** Binds a view inflated from R.layout.fragment_contact_us, whose root carries the layout tag. */

          @JvmStatic

          fun bind(view: View): OrganisationCardBinding = androidx.databinding.DataBindingUtil.bind(view)!!

            // orgName and orgAddress are located by id into slots 6 and 7; executeBindings never
            // writes to them.
            private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
                  put(R.id.orgName, 6)
                  put(R.id.orgAddress, 7)
            }

      }

      /**
       * Assigns 0x4 rather than ORing it, so any pending bits are replaced. 0x4 alone still passes
       * the 0x7 mask in executeBindings, so every theme value is reapplied together with the touch
       * listener.
       */
      override fun invalidateAll() {
            synchronized(this) {
                  dirtyFlags = 0x4L
            }
            requestRebind()
      }

      /**
       * True from any setter or invalidateAll until the next executeBindings takes the bits.
       */
      override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                  if (dirtyFlags != 0L) {
                        return true
                  }
            }
            return false
      }

      /**
       * Returns false for any id other than 3, so the caller knows this layout has no such
       * variable. A non-null value that is not a ThemeViewModel throws ClassCastException.
       */
      override fun setVariable(variableId: Int, variable: Any?): Boolean {
            var variableSet: Boolean = true
            when (variableId) {
                  // variable id 3 is the theme view model
                  3 -> {
                        this.mThemeViewModel = variable as ThemeViewModel?
                        synchronized(this) {
                              dirtyFlags = dirtyFlags or 0x2L
                        }
                        notifyPropertyChanged(3)
                        super.requestRebind()
                  }
                  else -> {
                        variableSet = false
                  }
            }
            return variableSet
      }

      /**
       * Local field 0 is the themeState flow registered in executeBindings. Returning true tells
       * the framework to schedule a rebind; other ids are ignored.
       */
      override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
                  0 -> {
                        `object` as StateFlow<*>?
                        // field id 0 stands for any change of the theme state
                        if (fieldId == 0) {
                              synchronized(this) {
                                    dirtyFlags = dirtyFlags or 0x1L
                              }
                              return true
                        }
                        return false
                  }
            }
            return false
      }

      override fun executeBindings() {
            // Copies and clears the bits in one locked step. A change that arrives during the bind
            // therefore sets a fresh bit and triggers its own rebind instead of being wiped.
            var dirtyFlags: Long = 0
            synchronized(this) {
                  dirtyFlags = this.dirtyFlags
                  this.dirtyFlags = 0L
            }
            val localThemeViewModel = this.mThemeViewModel
            var localThemeViewModelThemeStateThemeInterfaceSecondaryColor: String? = null
            var localThemeViewModelThemeStateThemeInterfacePrimaryColor: String? = null
            val localThemeViewModelThemeStateThemeComponentStyleComponentTypeCARDCornerRadius: Int
            val localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius: Int
            val androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeCARD: ComponentStyle?
            val androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeInterface: Interface?
            val androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTON: ComponentStyle?
            val theme: Theme?
            if ((dirtyFlags and 0x7L) != 0L) {
                  // Re-registering on each bind moves the listener at local field 0 to the current
                  // view model's flow, or drops it when the view model is null; the value read
                  // next is what gets shown.
                  val themeState = localThemeViewModel?.themeState
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState)
                  theme = themeState?.value

                  androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeCARD = theme?.getComponentStyle(ComponentType.CARD)
                  androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeInterface = theme?.userInterface
                  androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTON = theme?.getComponentStyle(ComponentType.BUTTON)
                  // A missing theme or style gives radius 0, and missing colours stay null. For
                  // example, a theme whose BUTTON style has cornerRadius 12 but no CARD style
                  // leaves the card at 0 and all three buttons at 12.
                  localThemeViewModelThemeStateThemeComponentStyleComponentTypeCARDCornerRadius = androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeCARD?.cornerRadius ?: 0
                  localThemeViewModelThemeStateThemeInterfaceSecondaryColor = androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeInterface?.secondaryColor
                  localThemeViewModelThemeStateThemeInterfacePrimaryColor = androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeInterface?.primaryColor
                  localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius = androidxDatabindingViewDataBindingSafeUnboxLocalThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTON?.cornerRadius ?: 0
            }
            else {
                  localThemeViewModelThemeStateThemeComponentStyleComponentTypeCARDCornerRadius = 0
                  localThemeViewModelThemeStateThemeInterfaceSecondaryColor = null
                  localThemeViewModelThemeStateThemeInterfacePrimaryColor = null
                  localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius = 0
            }

            // emailBtn and webBtn take the primary colour and phoneBtn takes the
            // secondary one. All three share the BUTTON corner radius.
            if ((dirtyFlags and 0x7L) != 0L) {
                  // When no theme is available, the adapters receive null colours and zero radii
                  // exactly as computed above.
                  with(BindingAdapters) { cardView.setCardCornerRadius(localThemeViewModelThemeStateThemeComponentStyleComponentTypeCARDCornerRadius) }
                  with(BindingAdapters) { emailBtn.setButtonBackgroundHex(localThemeViewModelThemeStateThemeInterfacePrimaryColor) }
                  with(BindingAdapters) { emailBtn.setButtonCornerRadius(localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius) }
                  with(BindingAdapters) { phoneBtn.setButtonBackgroundHex(localThemeViewModelThemeStateThemeInterfaceSecondaryColor) }
                  with(BindingAdapters) { phoneBtn.setButtonCornerRadius(localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius) }
                  with(BindingAdapters) { webBtn.setButtonBackgroundHex(localThemeViewModelThemeStateThemeInterfacePrimaryColor) }
                  with(BindingAdapters) { webBtn.setButtonCornerRadius(localThemeViewModelThemeStateThemeComponentStyleComponentTypeBUTTONCornerRadius) }
            }
            // Only a full invalidation reaches this, so the listener is created once per
            // invalidateAll. Setting the view model gives 0x2 and skips it.
            if ((dirtyFlags and 0x4L) != 0L) {
                  this.mapView.setOnTouchListener(TouchListener(0))
            }
      }
}

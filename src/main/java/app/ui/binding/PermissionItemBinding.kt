/*
 * Binds a permission prompt layout to a PermissionsViewModel: its permissionData flow supplies the
 * title, description with coloured spans, icon and the two button labels, and the grant and skip
 * buttons report clicks back to the view model. setVariable and onFieldChange set bits in
 * dirtyFlags under the lock and request a rebind. executeBindings takes those bits, re-registers
 * the flow listener and writes the current data to the views. The click listeners are attached
 * only on a full invalidation and route through onClick by source id. Because onClick reads the
 * view model at click time, a later setVariable takes effect without reattaching them.
 */
package app.ui.binding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.permissions.models.DescriptionSpan
import com.zalmeno.ss.permissions.models.PermissionData
import com.zalmeno.ss.permissions.viewmodels.PermissionsViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Slots: 0 is the root, 1 the icon, 2 the title, 3 the description, 4 the grant button, 5 the skip
 * button, and 6 and 7 the two containers found by id.
 */
class PermissionItemBinding private constructor(
      component: DataBindingComponent?,
      rootView: View,
      bindings: Array<Any?>
) : PermissionsBinding(
      component, rootView,
      bindings[4] as MaterialButton,
      bindings[3] as MaterialTextView,
      bindings[1] as AppCompatImageView,
      bindings[2] as MaterialTextView,
      bindings[5] as MaterialButton), ClickListener.ClickHandler {

      /**
       * Bits: 0x1 marks a new permission data value, 0x4 a view model that was set, and 0x8 a full
       * invalidation. The 0xd mask in executeBindings covers exactly these three.
       */
      private var dirtyFlags: Long = -1L
      private val mCallback3: ClickListener
      private val mCallback4: ClickListener

      init {
            this.grantButton.setTag(null)
            (bindings[0] as ConstraintLayout).setTag(null)
            this.descriptionText.setTag(null)
            this.iconImage.setTag(null)
            this.titleText.setTag(null)
            this.skipButton.setTag(null)
            setRootTag(rootView)
            // Source ids 1 and 2 are what onClick receives for the grant and skip buttons. Both
            // listeners must exist before invalidateAll queues the bind that attaches them.
            mCallback3 = ClickListener(this, 1)
            mCallback4 = ClickListener(this, 2)
            invalidateAll()
      }

      /**
       * mapBindings fills 8 slots, placing the views listed in sViewsWithIds by their ids.
       */
      constructor(component: DataBindingComponent?, rootView: View) : this(component, rootView,
            ViewDataBinding.mapBindings(component, rootView, 8, null, sViewsWithIds))

      companion object {
            /** Binds a view inflated from R.layout.fragment_permissions, whose root carries the layout tag. */
            @JvmStatic
            fun bind(view: View): PermissionItemBinding = androidx.databinding.DataBindingUtil.bind(view)!!

            // The text and button containers are located by id only; no binding expression writes
            // to them.
            private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
                  put(R.id.text_container, 6)
                  put(R.id.button_container, 7)
            }

      }

      /**
       * Replaces any pending bits with 0x8, which passes the 0xd mask, so both the data and the
       * click listeners are reapplied.
       */
      override fun invalidateAll() {
            synchronized(this) {
                  dirtyFlags = 0x8L
            }
            requestRebind()
      }

      override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                  if (dirtyFlags != 0L) {
                        return true
                  }
            }
            return false
      }

      /**
       * Returns false for ids other than 3 and 5, telling the caller this layout has no such
       * variable.
       */
      override fun setVariable(variableId: Int, variable: Any?): Boolean {
            var variableSet: Boolean = true
            when (variableId) {
                  // variable id 3 is the theme view model, which this layout does not use
                  3 -> {
                        // The cast only checks the type: the value is neither stored nor marks the
                        // binding dirty, and a wrong type throws ClassCastException.
                        variable as ThemeViewModel?
                  }
                  // variable id 5 is the permissions view model
                  5 -> {
                        this.mPermissionsViewModel = variable as PermissionsViewModel?
                        synchronized(this) {
                              dirtyFlags = dirtyFlags or 0x4L
                        }
                        notifyPropertyChanged(5)
                        super.requestRebind()
                  }
                  else -> {
                        variableSet = false
                  }
            }
            return variableSet
      }

      /**
       * Local field 0 is the permissionData flow registered in executeBindings; a true result
       * tells the framework to rebind.
       */
      override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
                  0 -> {
                        `object` as StateFlow<*>?
                        // field id 0 stands for any change of the permission data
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
            // Copies and clears the bits in one locked step, so a change made during the bind sets
            // a fresh bit and triggers its own rebind.
            var dirtyFlags: Long = 0
            synchronized(this) {
                  dirtyFlags = this.dirtyFlags
                  this.dirtyFlags = 0L
            }
            val localPermissionsViewModel = this.mPermissionsViewModel
            // Resource ids default to 0 and the span to null. These defaults are what the views
            // get when the view model, its flow or the flow's value is null.
            var permissionsViewModelPermissionDataTitleRes: Int = 0
            var permissionsViewModelPermissionDataAllowTextRes: Int = 0
            var permissionsViewModelPermissionDataDescriptionSpan: DescriptionSpan? = null
            var permissionsViewModelPermissionDataIconRes: Int = 0
            var permissionsViewModelPermissionDataSkipTextRes: Int = 0
            if ((dirtyFlags and 0xdL) != 0L) {
                  val localPermissionsViewModelPermissionDataState = localPermissionsViewModel?.permissionData
                  // Moves the listener at local field 0 to the current view model's flow, or drops
                  // it when there is none.
                  ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localPermissionsViewModelPermissionDataState)
                  val localPermissionsViewModelPermissionData: PermissionData? = localPermissionsViewModelPermissionDataState?.value

                  if (localPermissionsViewModelPermissionData != null) {
                        permissionsViewModelPermissionDataTitleRes = localPermissionsViewModelPermissionData.titleRes
                        permissionsViewModelPermissionDataAllowTextRes = localPermissionsViewModelPermissionData.allowTextRes
                        permissionsViewModelPermissionDataIconRes = localPermissionsViewModelPermissionData.iconRes
                        permissionsViewModelPermissionDataSkipTextRes = localPermissionsViewModelPermissionData.skipTextRes
                        permissionsViewModelPermissionDataDescriptionSpan = localPermissionsViewModelPermissionData.descriptionSpan
                  }
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                  val grantButton = this.grantButton
                  // A resource id of 0 leaves the button's current text in place, so missing data
                  // does not blank the label.
                  if (permissionsViewModelPermissionDataAllowTextRes != 0) {
                        grantButton.setText(grantButton.context.getString(permissionsViewModelPermissionDataAllowTextRes))
                  }

                  val description = this.descriptionText
                  // The description is replaced only when both the span and its text resource are
                  // present; otherwise the previous text stays.
                  if (permissionsViewModelPermissionDataDescriptionSpan != null) {
                        val textRes = permissionsViewModelPermissionDataDescriptionSpan.description
                        if (textRes != 0) {
                              val spannable = SpannableString(description.context.getString(textRes))
                              val colors = permissionsViewModelPermissionDataDescriptionSpan.spanColours
                              // each colour tints the range given by the matching start and end offsets
                              for (index in colors.indices) {
                                    // spanFrom and spanTo need at least as many entries as
                                    // spanColours. Color.parseColor throws
                                    // IllegalArgumentException for an unrecognised colour string,
                                    // and setSpan throws if an offset falls outside the text or
                                    // the end comes before the start. For example, colour
                                    // "#FF0000" with from 0 and to 4 tints the first four
                                    // characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                                    // either edge out of the tint.
                                    spannable.setSpan(
                                          ForegroundColorSpan(Color.parseColor(colors[index])),
                                          permissionsViewModelPermissionDataDescriptionSpan.spanFrom[index],
                                          permissionsViewModelPermissionDataDescriptionSpan.spanTo[index],
                                          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                              }
                              description.setText(spannable)
                        }
                  }

                  // Unlike the texts, the icon is set even when its id is 0, which is the case
                  // whenever there is no data.
                  this.iconImage.setImageResource(permissionsViewModelPermissionDataIconRes)

                  val title = this.titleText
                  if (permissionsViewModelPermissionDataTitleRes != 0) {
                        title.setText(title.context.getString(permissionsViewModelPermissionDataTitleRes))
                  }

                  val skip = this.skipButton
                  if (permissionsViewModelPermissionDataSkipTextRes != 0) {
                        skip.setText(skip.context.getString(permissionsViewModelPermissionDataSkipTextRes))
                  }
            }
            // Only a full invalidation attaches the listeners; a new view model (0x4) or new data
            // (0x1) leaves them as they are.
            if ((dirtyFlags and 0x8L) != 0L) {
                  this.grantButton.setOnClickListener(this.mCallback3)
                  this.skipButton.setOnClickListener(this.mCallback4)
            }
      }

      // Listener Stub Implementations
      override fun onClick(sourceId: Int) {
            // Id 1 is the grant button and 2 the skip button. Any other id does nothing, and a
            // null view model turns the click into a no-op.
            when (sourceId) {
                  1 -> {
                        // localize variables for thread safety
                        val permissionsViewModel = this.mPermissionsViewModel
                        if (permissionsViewModel != null) {
                              permissionsViewModel.positiveButtonClicked()
                        }
                  }
                  2 -> {
                        // localize variables for thread safety
                        val permissionsViewModel = this.mPermissionsViewModel
                        if (permissionsViewModel != null) {
                              permissionsViewModel.negativeButtonClicked()
                        }
                  }
            }
      }
}

/*
 * Binds a themed action button, with an included divider layout, to an Element.ActionElement:
 * button colour, corner radius, icon and text, plus the divider's visibility and colour. The
 * included TextBaseBinding is registered as a contained binding, so its changes arrive through
 * onFieldChange at local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass on to it as well. executeBindings applies this binding's values first and then runs the
 * included binding's own bindings, and clicks go through onClick to the element.
 */
package app.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import callback.ClickListener
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.core.binding.ButtonImageTarget
import com.zalmeno.ss.core.elements.model.Divider
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme

/**
 * Slot 0 is the root, 1 the button, and 2 the included binding created from
 * R.layout.divider_themed.
 */
class ThemedButtonBinding private constructor(
      bindingComponent: DataBindingComponent?,
      root: View,
      bindings: Array<Any?>
) : ActionElementBinding(
      bindingComponent, root,
      bindings[1] as MaterialButton,
      bindings[2] as TextBaseBinding
), ClickListener.ClickHandler {

      // listeners
      private val clickCallback: ClickListener

      // dirty flag
      private var dirtyFlags: Long = -1L

      init {
            this.actionButton.setTag(null)
            // Registers the included binding so its changes reach this one through onFieldChange
            // with local field 0.
            setContainedBinding(this.contentBinding)
            (bindings[0] as ConstraintLayout).setTag(null)
            setRootTag(root)
            // listeners
            this.clickCallback = ClickListener(this, 1)
            invalidateAll()
      }

      /**
       * mapBindings fills 3 slots, with sIncludes telling it which tagged view stands for the
       * included layout.
       */
      constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null))

      companion object {
            // Under the root (index 0), one layout, divider_themed, is included and placed in slot
            // 2.
            private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(3).apply {
                  setIncludes(0,
                        arrayOf("divider_themed"),
                        intArrayOf(2),
                        intArrayOf(R.layout.divider_themed))
            }
      }

      /**
       * Pending while this binding has dirty bits, or while the included binding reports pending
       * work of its own.
       */
      override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                  if (dirtyFlags != 0L) {
                        return true
                  }
            }
            if (contentBinding.hasPendingBindings()) {
                  return true
            }
            return false
      }

      /**
       * Replaces pending bits with 0x4 and invalidates the included binding too, so both rebind in
       * full.
       */
      override fun invalidateAll() {
            synchronized(this) {
                  dirtyFlags = 0x4L
            }
            contentBinding.invalidateAll()
            requestRebind()
      }

      /**
       * Returns false for any id but 2. A non-null value that is not an ActionElement throws
       * ClassCastException.
       */
      override fun setVariable(variableId: Int, variable: Any?): Boolean {
            var variableSet = true
            // variable id 2 is the action element
            if (variableId == 2) {
                  this.mActionElement = variable as Element.ActionElement?
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                  }
                  notifyPropertyChanged(2)
                  super.requestRebind()
            } else {
                  variableSet = false
            }
            return variableSet
      }

      override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            super.setLifecycleOwner(lifecycleOwner)
            contentBinding.setLifecycleOwner(lifecycleOwner)
      }

      override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            when (localFieldId) {
                  0 -> return onChangeContentBinding(`object` as TextBaseBinding?, fieldId)
            }
            return false
      }

      /**
       * Bit 0x1 is set for any change of the included binding. executeBindings tests only 0x6 and
       * 0x4, so such a change runs just the included binding's pending work at the end.
       */
      private fun onChangeContentBinding(contentBinding: TextBaseBinding?, fieldId: Int): Boolean {
            // field id 0 stands for any change of the included binding
            if (fieldId == 0) {
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                  }
                  return true
            }
            return false
      }

      override fun executeBindings() {
            var dirtyFlags: Long = 0
            synchronized(this) {
                  dirtyFlags = this.dirtyFlags
                  this.dirtyFlags = 0L
            }
            val actionElement = this.mActionElement
            // Bits: 0x2 marks a new element and 0x4 a full invalidation. When neither is set,
            // every value stays null, false or 0, and none of them is applied.
            val actionElementTheme: Theme? = if ((dirtyFlags and 0x6L) != 0L) actionElement?.theme else null
            val actionElementDivider: Divider? = if ((dirtyFlags and 0x6L) != 0L) actionElement?.divider else null
            val actionElementText: String? = if ((dirtyFlags and 0x6L) != 0L) actionElement?.text else null
            val actionElementColor: String? = if ((dirtyFlags and 0x6L) != 0L) actionElement?.color else null
            val actionElementIcon: String? = if ((dirtyFlags and 0x6L) != 0L) actionElement?.icon else null
            val ActionElementThemeComponent: ComponentStyle? = if ((dirtyFlags and 0x6L) != 0L) actionElementTheme?.getComponentStyle(ComponentType.BUTTON) else null
            // A missing divider counts as hidden, and a missing theme or BUTTON style gives radius
            // 0.
            val actionElementDividerIsVisible: Boolean = if ((dirtyFlags and 0x6L) != 0L) actionElementDivider?.isVisible ?: false else false
            val actionElementDividerColor: String? = if ((dirtyFlags and 0x6L) != 0L) actionElementDivider?.color else null
            val ActionElementThemeComponentCornerRadius: Int = if ((dirtyFlags and 0x6L) != 0L) ActionElementThemeComponent?.cornerRadius ?: 0 else 0

            if ((dirtyFlags and 0x6L) != 0L) {
                  with(BindingAdapters) { actionButton.setButtonBackgroundHex(actionElementColor) }
                  with(BindingAdapters) { actionButton.setButtonCornerRadius(ActionElementThemeComponentCornerRadius) }
                  val button = this.actionButton
                  val context = button.context
                  // The icon is loaded asynchronously with Coil's shared loader and handed to
                  // ButtonImageTarget. A failed load shows the error drawable
                  // R.drawable.ic_arrow_back. Every bind that reaches this block enqueues a new
                  // request.
                  val imageLoader = Coil.imageLoader(context)
                  val request = ImageRequest.Builder(context)
                        .data(actionElementIcon)
                        .error(R.drawable.ic_arrow_back)
                        .target(ButtonImageTarget(context, button))
                        .build()
                  imageLoader.enqueue(request)
                  TextViewBindingAdapter.setText(this.actionButton, actionElementText)
                  with(BindingAdapters) { contentBinding.root.setVisibilityFlag(actionElementDividerIsVisible) }
                  // The included binding's text variable receives the divider colour, not the
                  // button text.
                  this.contentBinding.setText(actionElementDividerColor)
            }
            // Only a full invalidation attaches the click listener; a new element keeps the
            // existing one.
            if ((dirtyFlags and 0x4L) != 0L) {
                  this.actionButton.setOnClickListener(this.clickCallback)
            }
            // Runs after the values above are set on the included binding, so it shows them in
            // this same pass.
            executeBindingsOn(contentBinding)
      }

      // Listener Stub Implementations
      override fun onClick(sourceId: Int) {
            // localize variables for thread safety
            val actionElement = this.mActionElement
            // The element is read once into a local; with no element set, the click does nothing.
            if (actionElement != null) {
                  actionElement.onClick()
            }
      }
}

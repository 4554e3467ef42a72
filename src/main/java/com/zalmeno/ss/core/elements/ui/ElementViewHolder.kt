/*
 * Binds each Element subtype from the model to its own data-binding layout, using a sealed family
 * of view holders built on BaseViewHolder. Most holders rely on the inherited bind alone. The rest
 * call super.bind first and then wire extra views: a web view, nested RecyclerViews for attached
 * files and form children, a ViewPager2 with a tab strip, and a pair of toggle buttons.
 * Input-style holders also expose validate, which recolours a label from the element's isValid
 * flag. Child adapters and the tab mediator live in holder fields, so a recycled holder reuses
 * them each time it is bound again.
 */
package com.zalmeno.ss.core.elements.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.Element.ActionElement
import com.zalmeno.ss.core.elements.model.Element.AttachedFilesElement
import com.zalmeno.ss.core.elements.model.Element.ConsentElement
import com.zalmeno.ss.core.elements.model.Element.DatePickerElement
import com.zalmeno.ss.core.elements.model.Element.EmptyElement
import com.zalmeno.ss.core.elements.model.Element.FormElement
import com.zalmeno.ss.core.elements.model.Element.HeaderElement
import com.zalmeno.ss.core.elements.model.Element.ImageCarouselElement
import com.zalmeno.ss.core.elements.model.Element.ImageElement
import com.zalmeno.ss.core.elements.model.Element.OptionsElement
import com.zalmeno.ss.core.elements.model.Element.SubHeaderElement
import com.zalmeno.ss.core.elements.model.Element.SubmitElement
import com.zalmeno.ss.core.elements.model.Element.TextBoxElement
import com.zalmeno.ss.core.elements.model.Element.TextElement
import com.zalmeno.ss.core.elements.model.Element.TextFieldElement
import com.zalmeno.ss.core.elements.model.Element.TimeRangeElement
import com.zalmeno.ss.core.elements.model.Element.VideoElement
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.core.ui.adapter.CarouselSpacingDecoration
import com.zalmeno.ss.core.ui.adapter.ElementSeparatorDecoration
import com.zalmeno.ss.core.ui.adapter.ResourceSpacingDecoration
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import androidx.databinding.ViewDataBinding
import app.ui.binding.ActionElementBinding
import app.ui.binding.ConsentElementBinding
import app.ui.binding.DatePickerElementBinding
import app.ui.binding.ElementListBindingBase
import app.ui.binding.HeaderItemBinding
import app.ui.binding.ImageElementBinding
import app.ui.binding.OptionsBinding
import app.ui.binding.RecyclerBinding3
import app.ui.binding.SubHeaderBinding
import app.ui.binding.SubmitBaseBinding
import app.ui.binding.TextBoxElementBinding
import app.ui.binding.TextElementBinding
import app.ui.binding.TextFieldElementBinding
import app.ui.binding.TimeRangeBinding
import app.ui.binding.ViewOnlyBinding
import app.ui.binding.WebViewBindingBase
import app.ui.binding.AbstractTabbedPagerBinding
import news.ui.AttachedFileAdapter

/**
 * Sealed, so every concrete holder is declared in this file. E ties each holder to exactly one
 * Element subtype, and binding is a public val, so callers can reach the generated views too.
 */
sealed class ElementViewHolder<E : Element,DB : ViewDataBinding>
    constructor(val binding : DB) : BaseViewHolder<E,DB>(binding) {

    /**
     * Maps the validity flag to a hex colour string, "#000000" when valid and "#E2011C" otherwise.
     * The validate methods pass the result to setTextColorHex on their label.
     */
    fun getValidationColour(isValid: Boolean): String {
        return if (isValid) "#000000" else "#E2011C"
    }

    class TextViewHolder(binding: TextElementBinding) : ElementViewHolder<TextElement, TextElementBinding>(binding)

    class HeaderViewHolder(binding : HeaderItemBinding) :
        ElementViewHolder<HeaderElement,HeaderItemBinding>(binding)

    class ImageViewHolder(binding : ImageElementBinding) :
        ElementViewHolder<ImageElement,ImageElementBinding>(binding)

    class VideoViewHolder(binding: WebViewBindingBase) :
        ElementViewHolder<VideoElement, WebViewBindingBase>(binding) {
        /**
         * JavaScript is enabled before the URL loads, so the loaded page can run scripts. The URL
         * is reloaded on every bind, including when a recycled holder is rebound to the same
         * element.
         */
        override fun bind(value: VideoElement) {
            super.bind(value)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(value.videoUrl)
        }
    }

    class AttachedFileViewHolder(binding : RecyclerBinding3) :
        ElementViewHolder<AttachedFilesElement,RecyclerBinding3>(binding) {
        /**
         * Created once per holder and kept across binds, so a recycled holder swaps in new files
         * through updateList instead of building a new adapter.
         */
        private var fileDataAdapter : AttachedFileAdapter = AttachedFileAdapter()

        override fun bind(value: AttachedFilesElement) {
            super.bind(value)
            binding.recyclerView.adapter = fileDataAdapter
            // A new horizontal LinearLayoutManager is installed on every bind and replaces the
            // previous one.
            val layoutManager = LinearLayoutManager(binding.root.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerView.layoutManager = layoutManager
            // The count check stops a rebind from stacking a second spacing decoration. If any
            // decoration is already present, spacing is not added.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(ResourceSpacingDecoration(R.dimen.element_attached_first_margin,context))
            fileDataAdapter.updateList(value.attachedFiles)
        }
    }

    class EmptyViewHolder(binding : ViewOnlyBinding) :
        ElementViewHolder<EmptyElement,ViewOnlyBinding>(binding)

    class TextFieldViewHolder(binding : TextFieldElementBinding) :
        ElementViewHolder<TextFieldElement,TextFieldElementBinding>(binding),
        ValidatableViewHolder<TextFieldElement> {

        /**
         * Only the label colour changes; the element itself is not modified.
         * executePendingBindings applies queued binding updates immediately instead of on the next
         * frame.
         */
        override fun validate(value: TextFieldElement) {
            binding.labelText.setTextColorHex(getValidationColour(value.isValid))
            binding.executePendingBindings()
        }
    }

    class TextBoxViewHolder(binding: TextBoxElementBinding) :
        ElementViewHolder<TextBoxElement, TextBoxElementBinding>(binding) {

        /**
         * Same recolouring as the text field holder, but declared as a plain method, so it is
         * reachable only through this concrete type.
         */
        fun validate(value: TextBoxElement) {
            binding.label.setTextColorHex(getValidationColour(value.isValid))
            binding.executePendingBindings()
        }
    }

    class DatePickerViewHolder(binding : DatePickerElementBinding ) :
        ElementViewHolder<DatePickerElement,DatePickerElementBinding>(binding),
        ValidatableViewHolder<DatePickerElement> {
        /**
         * Colours the selected date text itself rather than a separate label, so an invalid date
         * is shown in the error colour.
         */
        override fun validate(value: DatePickerElement) {
            binding.selectedDateText.setTextColorHex(getValidationColour(value.isValid))
            binding.executePendingBindings()
        }

    }

    class SubHeaderViewHolder(binding : SubHeaderBinding) :
        ElementViewHolder<SubHeaderElement,SubHeaderBinding>(binding)

    class OptionsViewHolder(binding : OptionsBinding) :
        ElementViewHolder<OptionsElement,OptionsBinding>(binding),
        ValidatableViewHolder<OptionsElement> {
        /**
         * Only unchecks the given button. The caller then checks the other one, keeping at most
         * one of the pair checked.
         */
        fun clearSelected(button: MaterialButton) {
            button.isChecked = false
        }

        override fun bind(value: OptionsElement) {
            super.bind(value)
            // Requires at least two options: index 0 maps to the negative button and index 1 to
            // the positive. Example: with titles "No" and "Yes" and value "Yes", only the positive
            // button starts checked. A value matching neither title leaves both unchecked.
            binding.negativeButton.isChecked = value.value == value.options[0].title
            binding.positiveButton.isChecked = value.value == value.options[1].title

            // Listeners are replaced on every bind and capture this bind's element, so a click
            // writes the button's text into the value of the element currently shown. The next
            // bind re-checks a button only if that text equals the option title.
            binding.negativeButton.setOnClickListener {
                clearSelected(binding.positiveButton)
                binding.negativeButton.isChecked = true
                value.value = binding.negativeButton.text.toString()
            }

            binding.positiveButton.setOnClickListener {
                clearSelected(binding.negativeButton)
                binding.positiveButton.isChecked = true
                value.value = binding.positiveButton.text.toString()
            }
            binding.executePendingBindings()
        }

        override fun validate(value: OptionsElement) {
            binding.labelText.setTextColorHex(getValidationColour(value.isValid))
            binding.executePendingBindings()
        }
    }

    class ActionViewHolder(binding : ActionElementBinding) :
        ElementViewHolder<ActionElement,ActionElementBinding>(binding)

    class ConsentViewHolder(binding : ConsentElementBinding) :
        ElementViewHolder<ConsentElement,ConsentElementBinding>(binding) {

        /**
         * Colours the title text from isValid. As a plain method, it needs the concrete type to be
         * called.
         */
        fun validate(value: ConsentElement) {
            binding.titleText.setTextColorHex(getValidationColour(value.isValid))
        }
    }

    class SubmitViewHolder(binding : SubmitBaseBinding) :
        ElementViewHolder<SubmitElement,SubmitBaseBinding>(binding)

    class TimeRangeViewHolder(binding : TimeRangeBinding) :
        ElementViewHolder<TimeRangeElement,TimeRangeBinding>(binding),
        ValidatableViewHolder<TimeRangeElement>{
        /**
         * Colours the range's title view from isValid and flushes pending bindings.
         */
        override fun validate(value: TimeRangeElement) {
            binding.titleView.setTextColorHex(getValidationColour(value.isValid))
            binding.executePendingBindings()
        }
    }

    class ImageCarouselViewHolder(binding: AbstractTabbedPagerBinding):
        ElementViewHolder<ImageCarouselElement,AbstractTabbedPagerBinding>(binding) {
        /**
         * Adapter and mediator are fields, so a rebind reuses the adapter and can detach the
         * mediator it created the previous time.
         */
        private var imageDataAdapter : ImageCarouselAdapter = ImageCarouselAdapter()
        private var tabMediator : TabLayoutMediator? = null

        override fun bind(value: ImageCarouselElement) {
            super.bind(value)
            binding.pager.adapter = imageDataAdapter
            binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // ViewPager2 passes item decorations to its inner RecyclerView. The count check keeps
            // rebinds from adding the carousel spacing twice.
            if (binding.pager.itemDecorationCount == 0) binding.pager.addItemDecoration(CarouselSpacingDecoration(context))

            // Detaching first removes the old mediator's listeners from the tabs and pager before
            // the new one registers its own. On the first bind tabMediator is null, so nothing is
            // detached.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab: TabLayout.Tab, position: Int ->
                // Tabs keep their default appearance
            }.also { it.attach() }

            // The list is pushed after the mediator is attached, so the mediator can rebuild one
            // tab per page when the adapter reports the data change.
            imageDataAdapter.updateList(value.imageData)
        }
    }

    class FormViewHolder(binding : ElementListBindingBase) :
        ElementViewHolder<FormElement,ElementListBindingBase>(binding){
        /**
         * Child elements are shown through a nested ElementAdapter with its own diff callback.
         * Like the other child adapters, it is kept across binds.
         */
        var elementAdapter = ElementAdapter(ElementDiffUtilCallback())
        override fun bind(value: FormElement) {
            super.bind(value)
            binding.recyclerView.adapter = elementAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            // The separator decoration is added once per RecyclerView, while the layout manager is
            // replaced on every bind.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(ElementSeparatorDecoration(binding.root.context))
            elementAdapter.updateList(value.formElements)
        }
    }
}

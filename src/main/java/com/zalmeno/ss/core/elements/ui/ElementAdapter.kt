/*
 * Renders a list of Element models in a list adapter built on BaseAdapter, with one data-bound
 * layout and one view holder class for each kind of element. toItemViewType gives each element a
 * view type. onCreateViewHolder uses that number both as an index into getLayoutResources and as
 * the key that picks the holder class. onBindViewHolder then casts the holder back by the model's
 * class and calls bind, so the case numbers, the array order and the casts must all stay in step.
 * onValidate reuses the same pairing to run field checks, and diffing goes through
 * ElementDiffUtilCallback.
 */
package com.zalmeno.ss.core.elements.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalmeno.ss.core.elements.extensions.toItemViewType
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
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import timber.log.Timber

/**
 * Adapter for rendering and handling [Element]s.
 *
 * To add a new element type:
 * 1. Create any new [Element] classes you need (and the corresponding view holder)
 * 2. Hook them up to the adapter.
 * 3. Add the layouts to [layoutResources].
 */
class ElementAdapter(diffUtilCallback: ElementDiffUtilCallback = ElementDiffUtilCallback()) :
    BaseAdapter<Element, ElementViewHolder<out Element, out ViewDataBinding>>(diffUtilCallback) {

    /**
     * Default layout reported to the base class is the empty element layout, the same one the
     * fallbacks in onCreateViewHolder inflate.
     */
    override fun getLayoutResourceId() = R.layout.element_empty

    /**
     * Exposes the base class's list under the read-only List type.
     */
    val elements: List<Element>
        get() = list

    /**
     * Builds a fresh callback and ignores both lists passed in, so the lists reach a callback only
     * through updateDiffUtilLists.
     */
    override fun createDiffUtil(
        oldList: List<Element>,
        newList: List<Element>
    ): DiffCallback<Element> =
        ElementDiffUtilCallback()

    /**
     * Takes a view type rather than an adapter position, despite the parameter name: for example,
     * 4 gives R.layout.element_action. The array is rebuilt on every call. A value outside 0..16
     * throws ArrayIndexOutOfBoundsException, which onCreateViewHolder catches as
     * IndexOutOfBoundsException.
     */
    override fun getLayoutResource(position: Int) = getLayoutResources()[position]

    /**
     * Index order is the view type contract. Each slot must match the case number in
     * onCreateViewHolder that inflates it and the value toItemViewType returns for that element.
     * element_empty must stay at index 16 because both fallbacks hard-code that index.
     */
    override fun getLayoutResources(): IntArray
        = intArrayOf(
            R.layout.element_image,
            R.layout.element_header,
            R.layout.element_sub_header,
            R.layout.element_text,
            R.layout.element_action,
            R.layout.element_form,
            R.layout.element_text_box,
            R.layout.element_text_field,
            R.layout.element_submit,
            R.layout.element_date_picker,
            R.layout.element_time_range,
            R.layout.element_options,
            R.layout.element_video,
            R.layout.element_consent,
            R.layout.element_image_carousel,
            R.layout.element_attached_files,
            R.layout.element_empty
        )

    /**
     * The view type is decided from the model alone, so the holder created for a position depends
     * only on what toItemViewType returns for that element.
     */
    override fun getItemViewType(position: Int) = list[position].toItemViewType()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ElementViewHolder<out Element, out ViewDataBinding> {

        // Every branch inflates the layout at the same index as its case value with attachToParent
        // false, leaving the attaching of the item view to whoever called onCreateViewHolder.
        return try {
            // view types are the indexes into layoutResources
            val holder = when (viewType) {
                // Cases are listed out of numeric order; what matters is that each number matches
                // the array slot holding its layout.
                4 -> ElementViewHolder.ActionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                5 -> ElementViewHolder.FormViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                0 -> ElementViewHolder.ImageViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                1 -> ElementViewHolder.HeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                2 -> ElementViewHolder.SubHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                8 -> ElementViewHolder.SubmitViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                6 -> ElementViewHolder.TextBoxViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                3 -> ElementViewHolder.TextViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                7 -> ElementViewHolder.TextFieldViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                9 -> ElementViewHolder.DatePickerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                10 -> ElementViewHolder.TimeRangeViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                11 -> ElementViewHolder.OptionsViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                12 -> ElementViewHolder.VideoViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                13 -> ElementViewHolder.ConsentViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                14 -> ElementViewHolder.ImageCarouselViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                15 -> ElementViewHolder.AttachedFileViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                // Index 16 is also what both fallbacks below inflate, so any unknown view type
                // ends up with an EmptyViewHolder. Because onBindViewHolder casts by the model's
                // class, such a holder only binds cleanly when its element is an EmptyElement.
                16 -> ElementViewHolder.EmptyViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent, false)
                )
                else ->
                    // use the EmptyViewHolder as fallback
                    ElementViewHolder.EmptyViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            getLayoutResource(16),
                            parent, false)
                    )
            }
            // The base class is told about every new holder, on both the normal path and the
            // fallback path, before the holder is returned.
            viewHolderCreated(holder)
            return holder
        } catch (e: IndexOutOfBoundsException) {
            // Reached when getLayoutResource is asked for an index past the array's end, for
            // example if a case number is added without its layout. The empty layout is inflated
            // instead so that creation still returns a holder.
            Timber.e("Element type not found, have you added the layout to the layoutResources field?")
            val holder = ElementViewHolder.EmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    getLayoutResource(16),
                    parent, false)
            )
            viewHolderCreated(holder)
            return holder
        }
    }

    override fun onBindViewHolder(
        holder: ElementViewHolder<out Element, out ViewDataBinding>,
        position: Int
    ) {
        // Dispatches on the model's class and casts the holder to the matching subclass. The cast
        // holds only when toItemViewType mapped this element to the case that created that holder
        // class; otherwise a ClassCastException is thrown. For example, an ActionElement must get
        // view type 4 to receive an ActionViewHolder.
        when (val model = list[position]) {
            is ActionElement -> (holder as ElementViewHolder.ActionViewHolder).bind(model)
            is FormElement -> (holder as ElementViewHolder.FormViewHolder).bind(model)
            is HeaderElement -> (holder as ElementViewHolder.HeaderViewHolder).bind(model)
            is ImageElement -> (holder as ElementViewHolder.ImageViewHolder).bind(model)
            is SubHeaderElement -> (holder as ElementViewHolder.SubHeaderViewHolder).bind(model)
            is SubmitElement -> (holder as ElementViewHolder.SubmitViewHolder).bind(model)
            is TextBoxElement -> (holder as ElementViewHolder.TextBoxViewHolder).bind(model)
            is TextElement -> (holder as ElementViewHolder.TextViewHolder).bind(model)
            is TextFieldElement -> (holder as ElementViewHolder.TextFieldViewHolder).bind(model)
            is DatePickerElement -> (holder as ElementViewHolder.DatePickerViewHolder).bind(model)
            is TimeRangeElement -> (holder as ElementViewHolder.TimeRangeViewHolder).bind(model)
            is OptionsElement -> (holder as ElementViewHolder.OptionsViewHolder).bind(model)
            is VideoElement -> (holder as ElementViewHolder.VideoViewHolder).bind(model)
            is ConsentElement -> (holder as ElementViewHolder.ConsentViewHolder).bind(model)
            is ImageCarouselElement -> (holder as ElementViewHolder.ImageCarouselViewHolder).bind(
                model
            )
            is AttachedFilesElement -> (holder as ElementViewHolder.AttachedFileViewHolder).bind(
                model
            )
            is EmptyElement -> (holder as ElementViewHolder.EmptyViewHolder).bind(model)
        }
    }

    /**
     * Hands both lists to the adapter's diffUtilCallback so that its comparison runs against them.
     */
    override fun updateDiffUtilLists(oldList: List<Element>, newList: List<Element>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    /**
     * Allows us to perform custom field validation on some views.
     *
     * @param holder - A [ElementViewHolder] that has a [validate] method.
     */
    fun onValidate(holder: ElementViewHolder<out Element, out ViewDataBinding>?, position: Int) {
        // Nothing is validated without a holder. position is not range-checked here, so it must be
        // a valid index into list.
        if (holder == null) return

        // Only the six input kinds below are validated; every other element, such as text, headers
        // or images, falls to the empty branch unchecked. The casts rely on the same
        // class-to-holder pairing as onBindViewHolder.
        when (val model = list[position]) {
            is TextBoxElement -> (holder as ElementViewHolder.TextBoxViewHolder).validate(model)
            is TextFieldElement -> (holder as ElementViewHolder.TextFieldViewHolder).validate(model)
            is TimeRangeElement -> (holder as ElementViewHolder.TimeRangeViewHolder).validate(model)
            is DatePickerElement -> (holder as ElementViewHolder.DatePickerViewHolder).validate(
                model
            )
            is OptionsElement -> (holder as ElementViewHolder.OptionsViewHolder).validate(model)
            is ConsentElement -> (holder as ElementViewHolder.ConsentViewHolder).validate(model)
            else -> {}
        }
    }

}

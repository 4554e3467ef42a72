/*
 * Displays a list of submitted form input elements in a RecyclerView, choosing one of five layouts
 * for each element. getItemViewType turns each element into a view type. onCreateViewHolder uses
 * that number both to pick the binding class and, through getLayoutResource, as an index into
 * getLayoutResources. onBindViewHolder then casts the holder back to the subclass that matches the
 * element's class. The order of getLayoutResources, the cases 0 to 4 in onCreateViewHolder and the
 * casts in onBindViewHolder must stay aligned, and anything outside them falls back to the text
 * field layout and holder.
 */
package com.zalmeno.ss.submitted_forms.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextBoxElementBinding
import app.ui.binding.TextFieldElementBinding
import app.ui.binding.DatePickerElementBinding
import app.ui.binding.TimeRangeBinding
import app.ui.binding.OptionsBinding
import com.zalmeno.ss.core.elements.extensions.toItemViewType
import com.zalmeno.ss.core.elements.model.Divider
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationType
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import timber.log.Timber

/**
 * The diff callback defaults to a new SubmittedElementDiffUtil and is handed straight to
 * BaseAdapter.
 */
class SubmittedElementAdapter(
    diffUtilCallback: SubmittedElementDiffUtil = SubmittedElementDiffUtil()
) :
    BaseAdapter<FormInputElement<*>, SubmittedElementViewHolder<*, *>>(diffUtilCallback) {

    /**
     * Array order is the view type contract: index 0 text field, 1 text box, 2 date picker, 3 time
     * range, 4 options, matching the when cases in onCreateViewHolder. Adding a layout needs a new
     * case there and a branch in onBindViewHolder.
     */
    override fun getLayoutResources(): IntArray =
        intArrayOf(
            R.layout.element_text_field,
            R.layout.element_text_box,
            R.layout.element_date_picker,
            R.layout.element_time_range,
            R.layout.element_options
        )

    /**
     * The text field layout is also the one every fallback path in this adapter inflates.
     */
    override fun getLayoutResourceId(): Int = R.layout.element_text_field

    override fun updateDiffUtilLists(
        oldList: List<FormInputElement<*>>,
        newList: List<FormInputElement<*>>
    ) {
        // Refreshes the lists held by the existing diff callback, whereas createDiffUtil builds a
        // new one.
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun createDiffUtil(
        oldList: List<FormInputElement<*>>,
        newList: List<FormInputElement<*>>
    ): DiffCallback<FormInputElement<*>> {
        // Returns a fresh callback on each call, and neither list is passed to it.
        return SubmittedElementDiffUtil()
    }

    /**
     * onCreateViewHolder uses this number as an index, so only values 0 to 4 get a layout other
     * than the fallback.
     */
    override fun getItemViewType(position: Int): Int = list[position].toItemViewType()

    /**
     * onCreateViewHolder passes the view type as position. The value indexes the five-entry array
     * directly, so anything outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    override fun getLayoutResource(position: Int): Int = getLayoutResources()[position]

    override fun onBindViewHolder(holder: SubmittedElementViewHolder<*, *>, position: Int) {
        // Dispatch is by the item's class, not the holder's. Each cast succeeds only when
        // getItemViewType gave this position the view type whose case in onCreateViewHolder builds
        // that holder; a mismatch throws ClassCastException.
        when (val item = list[position]) {
            is Element.TextFieldElement -> (holder as SubmittedElementViewHolder.TextFieldViewHolder).bind(
                item
            )

            is Element.TextBoxElement -> (holder as SubmittedElementViewHolder.TextBoxViewHolder).bind(
                item
            )

            is Element.DatePickerElement -> (holder as SubmittedElementViewHolder.DatePickerViewHolder).bind(
                item
            )

            is Element.TimeRangeElement -> (holder as SubmittedElementViewHolder.TimeRangeViewHolder).bind(
                item
            )

            is Element.OptionsElement -> (holder as SubmittedElementViewHolder.OptionsViewHolder).bind(
                item
            )

            else -> {
                // Any other FormInputElement is shown as a fixed placeholder whose onValidate
                // accepts every value. This path needs the holder to be a TextFieldViewHolder,
                // which is what the fallbacks in onCreateViewHolder produce.
                Timber.d("Element type not found, have you added the layout to the layoutResources field?")
                // Fall back to a placeholder text field element
                (holder as SubmittedElementViewHolder.TextFieldViewHolder).bind(
                    Element.TextFieldElement(
                        id = "unknown_element",
                        order = 999,
                        theme = Theme.DefaultThemeFactory.createDefault(),
                        title = "Unknown element",
                        divider = Divider(),
                        validation = Validation(
                            required = false,
                            type = ValidationType.UNKNOWN,
                        ),
                        onValidate = { _, _ -> true }
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubmittedElementViewHolder<*, *> {
        // Every holder returned, from either the try or the catch block, is passed to
        // viewHolderCreated from BaseAdapter once.
        return try {
            // Case numbers equal indices in getLayoutResources, so each binding class is inflated
            // from its own layout.
            when (viewType) {
                0 -> {
                    // attachToParent is false because RecyclerView adds the holder's view to the
                    // parent itself.
                    val textFieldBinding: TextFieldElementBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.TextFieldViewHolder(textFieldBinding)
                }

                1 -> {
                    val textBoxElementBinding: TextBoxElementBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.TextBoxViewHolder(textBoxElementBinding)
                }

                2 -> {
                    val datePickerElementBinding: DatePickerElementBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.DatePickerViewHolder(datePickerElementBinding)
                }

                3 -> {
                    val timeRangeBinding: TimeRangeBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.TimeRangeViewHolder(timeRangeBinding)
                }

                4 -> {
                    val optionsBinding: OptionsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.OptionsViewHolder(optionsBinding)
                }

                else -> {
                    val textFieldBinding: TextFieldElementBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        getLayoutResource(viewType),
                        parent,
                        false
                    )
                    SubmittedElementViewHolder.TextFieldViewHolder(textFieldBinding)
                }
            }.also { viewHolderCreated(it) }
        } catch (error: IndexOutOfBoundsException) {
            // Reached when the view type is outside 0 to 4. For example, 5 on the five-entry array
            // throws ArrayIndexOutOfBoundsException, which is an IndexOutOfBoundsException, so
            // index 0, the text field layout, is used instead.
            Timber.d("Element type not found, have you added the layout to the layoutResources field?")
            val binding: TextFieldElementBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutResource(0), // Default layout
                parent,
                false
            )
            // The fallback holder is registered through viewHolderCreated just like holders from
            // the try block.
            SubmittedElementViewHolder.TextFieldViewHolder(binding).also { viewHolderCreated(it) }
        }
    }
}

/*
 * Models the items a screen renders as one sealed hierarchy: display elements (image, headers,
 * text, video, carousel, files), actions, and form inputs. Each subclass fixes an ElementType and
 * a distinct itemView number, so callers can branch on either. Input elements implement
 * FormInputElement: they hold a value, and isValid hands that value and the element's Validation
 * to the onValidate callback supplied at construction. Click handlers do no work themselves; they
 * forward to callbacks passed in. Date-picker and time-range inputs keep their state in
 * StateFlows, which are written asynchronously on backgroundScope.
 */
package com.zalmeno.ss.core.elements.model

import com.zalmeno.ss.news.model.AttachedFileItem
import com.zalmeno.ss.core.extensions.toValueOrNull
import com.zalmeno.ss.form.model.Acknowledgement
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * An exhaustive when over Element must cover every subclass here, including EmptyElement, so
 * adding a subclass makes such expressions fail to compile until they handle it.
 */
sealed class Element {
    abstract val elementType: ElementType
    abstract val theme: Theme
    /**
     * The values in use run from 0 to 16 with none repeated, but they are not in declaration
     * order: VideoElement is 12, ConsentElement 13 and ImageCarouselElement 14. A new subclass
     * needs an unused number.
     */
    abstract val itemView: Int

    data class ImageElement(
        val imageUrl: String,
        val divider: Divider,
        override val theme: Theme
    ) : Element() {
        override val elementType: ElementType = ElementType.IMAGE
        override val itemView: Int = 0
    }

    data class HeaderElement(
        val text: String,
        val divider: Divider,
        override val theme: Theme
    ) : Element() {
        override val elementType: ElementType = ElementType.HEADER
        override val itemView: Int = 1
    }

    data class SubHeaderElement(
        val text: String,
        val divider: Divider,
        override val theme: Theme
    ) : Element() {
        override val elementType: ElementType = ElementType.SUBHEADER
        override val itemView: Int = 2
    }

    data class TextElement(
        val text: String,
        val divider: Divider,
        override val theme: Theme
    ) : Element() {
        override val elementType: ElementType = ElementType.TEXT
        override val itemView: Int = 3
    }

    data class ActionElement(
        val text: String,
        val icon: String,
        val color: String,
        val divider: Divider,
        override val theme: Theme,
        val action: Action,
        val onActioned: (String, ActionData, ActionType) -> Unit,
    ) : Element() {
        override val elementType: ElementType = ElementType.ACTION
        override val itemView: Int = 4

        /**
         * Forwards the element's text with its action's data and type, so the receiver learns
         * which labelled action was tapped without holding the element.
         */
        fun onClick() {
            onActioned(text, action.data, action.type)
        }
    }

    /**
     * Groups nested child elements under one form id and title. formElements may hold any Element,
     * and order is carried as given, not sorted here.
     */
    data class FormElement(
        val formId: String,
        val title: String,
        val order: Int,
        val acknowledgement: Acknowledgement,
        val formType: FormType,
        override val theme: Theme,
        val formElements: List<Element>
    ) : Element() {
        override val elementType: ElementType = ElementType.FORM
        override val itemView: Int = 5
    }

    data class TextBoxElement(
        override val id: String,
        override val order: Int,
        override val theme: Theme,
        val title: String,
        override val divider: Divider,
        override val placeholderText: String = "",
        override val validation: Validation,
        override val onValidate: (String, Validation) -> Boolean,
        override val isSubmitted: Boolean = false
    ) : Element(), FormInputElement<String> {
        /**
         * This is declared in the body, not the constructor, so the data class equals, hashCode
         * and copy leave it out. Two elements that differ only in typed text compare equal, and
         * copy() starts again from "".
         */
        override var value: String = ""
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        /**
         * Evaluated on every read and never cached, so each read reruns the callback against the
         * latest value.
         */
        override val isValid: Boolean get() =
            onValidate(value, validation)

        override val elementType: ElementType = ElementType.TEXTBOX
        override val itemView: Int = 6
    }

    data class TextFieldElement(
        override val id: String,
        override val order: Int,
        override val theme: Theme,
        val title: String,
        override val divider: Divider,
        override val placeholderText: String = "",
        override val validation: Validation,
        override val onValidate: (String, Validation) -> Boolean,
        override val isSubmitted: Boolean = false
    ) : Element(), FormInputElement<String> {
        /**
         * As in TextBoxElement, this body property is outside equals and hashCode, and copy()
         * resets it to "".
         */
        override var value: String = ""
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        override val isValid: Boolean get() =
            onValidate(value, validation)

        override val elementType: ElementType = ElementType.TEXTFIELD
        override val itemView: Int = 7
    }

    data class SubmitElement(
        val title: String,
        override val theme: Theme,
        val color: String,
        val icon: String,
        val pageId: String,
        val onSubmitted: (FormSubmissionNavigation) -> Unit,
        val formSubmissionMetaData: FormSubmissionMetaData
    ) : Element() {
        override val elementType: ElementType = ElementType.SUBMIT
        override val itemView: Int = 8

        /**
         * Only the navigation part of formSubmissionMetaData is passed. pageId and the rest of the
         * metadata stay on the element.
         */
        fun onClick() {
            onSubmitted(formSubmissionMetaData.navigation)
        }
    }

    data class DatePickerElement(
        override val id: String,
        override val order: Int,
        override val theme: Theme,
        val title: String,
        val color: String = "#E3047D",
        override val divider: Divider,
        override val placeholderText: String = "",
        val onDatePickerActioned: (DatePickerElement, Validation) -> Unit,
        override val validation: Validation,
        override val onValidate: (String, Validation) -> Boolean,
        override val isSubmitted: Boolean = false,
    ) : Element(), FormInputElement<String> {
        override val elementType: ElementType = ElementType.DATEPICKER
        override val itemView: Int = 9
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        /**
         * Starts as null, meaning no date has been chosen, so value reads as "" until updateValue
         * has run. The flow is a body property, so copy() gives a fresh null flow rather than the
         * chosen date.
         */
        private val _value: MutableStateFlow<Long?> = MutableStateFlow(null)
        val state: StateFlow<Long?> = _value

        // The value is driven by the selected date; direct assignment is ignored
        override var value: String
            get() = state.toValueOrNull()?.toString() ?: ""
            set(_) {}

        override val isValid: Boolean get() =
            onValidate(value, validation)

        /**
         * Passes the instance itself, so the receiver can call updateValue on this same element
         * with the chosen date.
         */
        fun onClick() {
            onDatePickerActioned(this, validation)
        }

        /**
         * The emit runs in a coroutine on Dispatchers.Default. Reading state or value right after
         * this returns can still give the previous date.
         */
        fun updateValue(date: Long) {
            backgroundScope.launch {
                _value.emit(date)
            }
        }
    }

    data class TimeRangeElement(
        override val id: String,
        override val order: Int,
        override val theme: Theme,
        val title: String,
        val startTitle: String,
        val endTitle: String,
        override val placeholderText: String = "",
        override val divider: Divider,
        val onClicked: (TimeRangeElement, TimeRangeOption) -> Unit,
        override val validation: Validation,
        override val onValidate: (String, Validation) -> Boolean,
        override val isSubmitted: Boolean = false
    ) : Element(), FormInputElement<String> {
        override val elementType: ElementType = ElementType.TIMERANGE
        override val itemView: Int = 10
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        /**
         * Both flows start empty, so value stays "" until both ends have been set.
         */
        private val _startTime = MutableStateFlow("")
        private val _endTime = MutableStateFlow("")

        val startTime: StateFlow<String> = _startTime
        val endTime: StateFlow<String> = _endTime

        /**
         * Single-digit parts get a leading zero, so "9:3" becomes "09:03" and "09:05" stays.
         */
        private fun sanitiseTime(time: String): String {
            // Splits on every colon and pads only parts shorter than two characters. An empty part
            // becomes "0", so "" gives "0" and "9:" gives "09:0". Longer parts such as "123" pass
            // through unchanged.
            return time.split(":").joinToString(separator = ":") { part ->
                if (part.length < 2) {
                    "0$part"
                } else {
                    part
                }
            }
        }

        // The value is built from the start and end times; direct assignment is ignored
        override var value: String
            get() = if (startTime.value.isNotEmpty() && endTime.value.isNotEmpty()) "${startTime.value}_${endTime.value}" else ""
            set(_) {}

        /**
         * Sees "" unless both times are set. For example, once start "9:0" and end "17:30" have
         * been emitted, it sees "09:00_17:30".
         */
        override val isValid: Boolean get() =
            onValidate(value, validation)

        /**
         * Emits asynchronously on backgroundScope, like updateValue. Two quick calls launch
         * separate coroutines on a multithreaded dispatcher, so their order of arrival is not
         * guaranteed.
         */
        fun onStartChanged(value: String) {
            backgroundScope.launch {
                _startTime.emit(sanitiseTime(value))
            }
        }

        fun onEndChanged(value: String) {
            backgroundScope.launch {
                _endTime.emit(sanitiseTime(value))
            }
        }

        /**
         * The option tells the receiver which end was tapped. The receiver can write back through
         * onStartChanged or onEndChanged on the same instance.
         */
        fun onClickStart() {
            onClicked(this, TimeRangeOption.START)
        }

        fun onClickEnd() {
            onClicked(this, TimeRangeOption.END)
        }

    }

    /**
     * Tells the onClicked callback which end of the time range was tapped.
     */
    enum class TimeRangeOption {
        START, END
    }

    data class OptionsElement(
        override val id: String,
        override val order: Int,
        override val theme: Theme,
        val title: String,
        val options: List<OptionData>,
        override val placeholderText: String = "",
        override val divider: Divider,
        override val validation: Validation,
        override val onValidate: (String, Validation) -> Boolean,
        override val isSubmitted: Boolean = false
    ) : Element(), FormInputElement<String> {
        override var value: String = ""
        override val itemView: Int = 11
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        override val isValid: Boolean get() =
            onValidate(value, validation)

        override val elementType: ElementType = ElementType.OPTIONS

        /**
         * Stores the option's title, not the option or an index. Two options that share a title
         * therefore cannot be told apart in value or in validation.
         */
        fun onClick(option: OptionData) {
            value = option.title
        }
    }

    data class ConsentElement(
        override val id: String,
        override val order: Int,
        val title: String,
        val text: String,
        val consentMessage: String,
        override val validation: Validation,
        override val isSubmitted: Boolean = false,
        override val theme: Theme,
        override val divider: Divider,
        override val onValidate: (Boolean, Validation) -> Boolean
    ) : Element(), FormInputElement<Boolean> {
        override val itemView: Int = 13
        override val formattedTitle: String
            get() = validation.formatTitle(title)

        /**
         * Starts unchecked. Like the other body-declared values, it is outside equals, and copy()
         * resets it to false.
         */
        override var value: Boolean = false
        override val elementType: ElementType = ElementType.CONSENT
        override val placeholderText: String = ""

        fun onCheckChanged(checked: Boolean) {
            value = checked
        }

        /**
         * Unlike the string inputs, this callback receives a Boolean, so consent is validated on
         * the checked state itself.
         */
        override val isValid: Boolean get() = onValidate(value, validation)
    }

    data class ImageCarouselElement(val imageData: List<ImageData>, val divider: Divider, override val theme: Theme) : Element() {
        override val elementType: ElementType = ElementType.IMAGECAROUSEL
        override val itemView: Int = 14
    }

    data class VideoElement(val videoUrl: String, val divider: Divider, override val theme: Theme) : Element() {
        override val elementType: ElementType = ElementType.VIDEO
        override val itemView: Int = 12
    }

    data class AttachedFilesElement(val attachedFiles: List<AttachedFileItem>, val divider: Divider, override val theme: Theme) : Element() {
        override val elementType: ElementType = ElementType.ATTACHEDFILES
        override val itemView: Int = 15
    }

    /**
     * Serves as a placeholder with ElementType.UNKNOWN. Being a singleton, every use shares one
     * instance and one backgroundScope.
     */
    data object EmptyElement : Element() {
        override val elementType: ElementType = ElementType.UNKNOWN
        override val itemView: Int = 16
        /**
         * Calls the factory on each read instead of storing a theme.
         */
        override val theme: Theme
            get() = Theme.DefaultThemeFactory.createDefault()
    }

    /**
     * Initialised in the base constructor, so the scope already exists when subclass methods
     * launch into it. Each instance, including each copy, creates its own scope on
     * Dispatchers.Default.
     */
    val backgroundScope = CoroutineScope(Dispatchers.Default)
}

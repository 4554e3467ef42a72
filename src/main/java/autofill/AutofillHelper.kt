/*
 * Forwards autofill reads and writes straight to the platform ViewStructure and AutofillValue
 * objects, one platform call per method with no added logic. The structure methods set or read a
 * node's autofill id, hints and type, while the value methods report which kind of value was
 * supplied before it is read.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

/**
 * Wrappers around autofill calls on [ViewStructure] and [AutofillValue].
 */
internal object AutofillHelper {
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.getAutofillId()
    }

    fun isDate(value: AutofillValue): Boolean {
        return value.isDate()
    }

    fun isList(value: AutofillValue): Boolean {
        return value.isList()
    }

    fun isText(value: AutofillValue): Boolean {
        return value.isText()
    }

    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle()
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String?>) {
        structure.setAutofillHints(hints)
    }

    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        structure.setAutofillId(parent, virtualId)
    }

    fun setAutofillType(structure: ViewStructure, autofillType: Int) {
        structure.setAutofillType(autofillType)
    }

    /**
     * The platform textValue getter throws IllegalStateException for a value that is not text, so
     * callers should check isText first.
     */
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }
}

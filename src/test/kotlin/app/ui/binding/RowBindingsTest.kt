/*
 * Drives two data-binding rows by hand. Each test inflates a layout, constructs the binding class
 * over its root, sets the item with setVariable and runs executePendingBindings, then reads and
 * clicks the views. Results of the clicks come back through the item. The Result's callback
 * records each action type, and the consent element's value and validity change.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import app.valnetor.model.Result
import com.zalmeno.ss.core.elements.model.Divider
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.model.Validation
import com.zalmeno.ss.core.elements.model.ValidationType
import com.zalmeno.ss.digital_tests.data.ResultActionType
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowBindingsTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun resultRowShowsTheResultAndAsksForCertificateOrRetake() {
        // The binding is built directly over the inflated root, with a null first argument.
        val binding = ResultBindingImpl(null, inflater.inflate(R.layout.rv_digital_result, null))
        val actions = mutableListOf<ResultActionType>()
        // The final lambda records the action type of each callback and ignores the second
        // argument. A score of 80 should show as seek bar progress 80.
        val result = Result("c1", "Safeguarding", "m1", "Module one", "Test", 80, "80%", "", "", "Pupil", "#00963D",
            "Hill School", "HS", "2024-01-02T10:00:00Z", "Ann", true) { type, _ -> actions += type }

        // The item goes in under variable id 2. Views change only after executePendingBindings, so
        // they are read after that call.
        binding.setVariable(2, result)
        binding.executePendingBindings()
        assertEquals("Safeguarding", binding.titleText.text.toString())
        assertEquals("Module one", binding.subtitleText.text.toString())
        assertEquals(80f, binding.circularSeekBar.progress)
        assertTrue(binding.iconView.visibility == android.view.View.VISIBLE)

        // The card click and the button click must arrive in this order: CERT, then RETAKE.
        binding.progressCard.performClick()
        binding.actionButton.performClick()
        assertEquals(listOf(ResultActionType.CERT, ResultActionType.RETAKE), actions)
    }

    @Test
    fun consentBoxHandsItsStateToTheElement() {
        val binding = ConsentBinding(null, inflater.inflate(R.layout.element_consent, null))
        // The true in Validation makes the field required, and the test expects "*" after its
        // description: "Consent" becomes "Consent*". onValidate returns the value unchanged, so a
        // checked box is valid.
        val element = Element.ConsentElement("f1", 0, "Consent", "Photos", "I agree", Validation(true, ValidationType.TEXT),
            theme = Theme.DefaultThemeFactory.createDefault(), divider = Divider(), onValidate = { value, _ -> value })

        binding.setVariable(2, element)
        binding.executePendingBindings()
        assertEquals("Consent*", binding.descriptionText.text.toString())

        // Clicking checks the box, and the binding writes that state back into the element.
        binding.checkBox.performClick()
        assertTrue(element.value)
        assertTrue(element.isValid)
    }
}

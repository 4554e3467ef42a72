package com.zalmeno.ss.core.binding

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.framework.presentation.common.hexColorPattern
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.setCornerRadius
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import app.valnetor.model.SingleChoiceQuestionSelectionData
import image.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * [BindingAdapters] provides an easy to reach object to handle data binding.
 * */
 @Suppress("MemberVisibilityCanBePrivate")
object BindingAdapters {

    /**
     * Both scopes share this SupervisorJob, so one failed child does not cancel the others, and
     * cancelling supervisorJob cancels work in both scopes.
     */
    val supervisorJob = SupervisorJob()
    val defaultScope = CoroutineScope(Dispatchers.Default + supervisorJob)
    val mainScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    private val imageJobs = WeakHashMap<ImageView, Job>()

    /**
     * Sets the button's corner radius from [dp], converted with the view's context.
     */
    @JvmStatic
    @BindingAdapter("shapeAppearanceOverlay")
    fun MaterialButton.setButtonCornerRadius(dp: Int) {
        cornerRadius = dp.dpToPx(context).toInt()
    }

    /**
     * Sets the card's corner radius from [dp], converted with the view's context.
     */
    @JvmStatic
    @BindingAdapter("shapeAppearanceCardOverlay")
    fun MaterialCardView.setCardCornerRadius(dp: Int) {
        radius = dp.dpToPx(context)
    }

    /**
     * Sets the corner radius of the input layout to [dp].
     * */
    @JvmStatic
    @BindingAdapter("boxCornerRadius")
    fun TextInputLayout.setInputCornerRadius(dp: Int) {
        setCornerRadius(dp)
    }

    /**
     * Sets the background color value using a hex [hex].
     * */
    @JvmStatic
    @BindingAdapter("backgroundColor")
    fun View.setViewBackgroundHex(hex: String?) {
        setBackgroundColorHex(hex)
    }

    /**
     * Will accept a string that is the hex value which we will use to apply 'backgroundTint'
     * to [MaterialButton] using binding.
     *
     * @param hex a hex value representing a colour
     * */
    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun MaterialButton.setButtonBackgroundHex(hex: String?) {
        hexColorPattern.apply {
            // Input that is not a hex colour returns before parsing and leaves the button
            // unchanged.
            if (!hex.isHexColor()) return
            // Only API 24 and 25 get a plain background colour; every other level tints the
            // existing background drawable.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)
                setBackgroundColor(Color.parseColor(hex))
            else
                background.setTint(Color.parseColor(hex))
        }
    }

    @JvmStatic
    @BindingAdapter("setButtonState")
    fun MaterialButton.bindButtonState(data: SingleChoiceQuestionSelectionData) {

        // Only exactly "true" or "false" (case-sensitive) become a Boolean; anything else becomes
        // null.
        val answer = when(data.selectedAnswer) {
            "true" -> {
                true
            }
            "false" -> {
                false
            }
            else -> {
                null
            }
        }

        // The matching button gets a primary background with white text; every other button gets
        // white with black text.
        if (data.buttonAnswer == answer) {
            this.setBackgroundColor(this.context.getColor(R.color.colorPrimary))
            this.setTextColor(this.context.getColor(R.color.color_white))
        } else {
            this.setBackgroundColor(this.context.getColor(R.color.color_white))
            this.setTextColor(this.context.getColor(R.color.color_black))
        }
    }

    /**
     * Sets the background color value using a hex [hex].
     * */
    @JvmStatic
    @BindingAdapter("backgroundColor")
    fun MaterialCardView.setCardBackgroundHex(hex: String?) {
        setCardBackgroundColorHex(hex)
    }

    /**
     * Formats the date with [DateFormat.UK]; an empty date gives empty text.
     * */
    @JvmStatic
    @BindingAdapter("format_date")
    fun MaterialTextView.setFormattedDate(date: String?) {
        // An empty date skips parsing entirely.
        text = if (!date.isNullOrEmpty()) {
            date.toZonedDateTime().toFormattedDate(DateFormat.UK)
        } else {
            ""
        }
    }

    @JvmStatic
    @BindingAdapter("textColorByFlag")
    fun MaterialTextView.setTextColorByFlag(flag: Boolean) {
        // True gives primary text, false gives accessibility red.
        if (flag)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        else
            setTextColor(ContextCompat.getColor(context, R.color.accessibility_red))
    }

    /**
     * Loads [url] on [defaultScope] and sets the resulting drawable on the main thread.
     * */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun ImageView.setImageUrl(url: String?) {
        // The load runs off the main thread; the view is only touched again inside
        // marshallToForeground.
        imageJobs[this]?.cancel()
        imageJobs[this] = defaultScope.launch {
            val request = ImageRequest.Builder(context)
                .data(url ?: "")
                .build()
            // This suspends until the request finishes; on failure result.drawable is the error
            // drawable, which is null here, so the image is cleared.
            val result = context.imageLoader.execute(request)
            val allBitmap = result.drawable

            // setImageDrawable must run on the main thread.
            marshallToForeground {
                this@setImageUrl.setImageDrawable(allBitmap)
            }

        }
    }

    /**
     * Loads the thumbnail's url on [defaultScope], using its placeholder resource while loading
     * and on error, and sets the resulting drawable on the main thread.
     * */
    @JvmStatic
    @BindingAdapter("loadImageDefault")
    fun ImageView.setImageUrlWithDefault(thumbnail: ImageSource) {
        imageJobs[this]?.cancel()
        imageJobs[this] = defaultScope.launch {
            val request = ImageRequest.Builder(context)
                .data(thumbnail.url)
                .placeholder(thumbnail.placeholderRes)
                .error(thumbnail.placeholderRes)
                .build()
            val result = context.imageLoader.execute(request)
            val allBitmap = result.drawable

            marshallToForeground {
                this@setImageUrlWithDefault.setImageDrawable(allBitmap)
            }
        }
    }

    /**
     * Runs [action] on [mainScope].
     * */
    private fun marshallToForeground(action: () -> Unit) {
        // This shares supervisorJob, so an exception in one action does not cancel other pending
        // loads.
        mainScope.launch {
            action()
        }
    }

    @JvmStatic
    @BindingAdapter("certificate_stroke")
    fun MaterialCardView.setCertificateStroke(certificate: QuestionDigitalCertificate) {
        // The stroke stays neutral until the explanation is shown, then turns primary for a
        // correct answer and red for a wrong one.
        if (!certificate.showExplanation) {
            setStrokeColor(ContextCompat.getColor(context, R.color.backgroundColorSecondary))
        } else {
            if (certificate.isAnswerCorrect) {
                setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setStrokeColor((ContextCompat.getColor(context, R.color.colorPrimary)))
            } else {
                setStrokeColor(ContextCompat.getColor(context, R.color.accessibility_red))
                setStrokeColor(ContextCompat.getColor(context, R.color.accessibility_red))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("disableTouch")
    fun WebView.disableTouch() {
        // Returning true consumes every touch, so the WebView never handles taps or scrolls.
        setOnTouchListener { _, _ -> true }
    }

    /**
     * Tints the button white when enabled and with [colorHex] at 0x80 alpha when disabled,
     * falling back to a default colour when [colorHex] does not match the hex pattern.
     * */
    @JvmStatic
    @BindingAdapter("tintForegroundButton")
    fun ImageButton.setImageButtonTint(colorHex: String) {
        // A ColorStateList uses the first state set that matches, so enabled is checked before
        // not-enabled.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        // Each colour pairs with the state at the same index. The "#80" prefix adds alpha 0x80
        // (128 of 255, about 50%). Exactly three or six hex digits are accepted, three
        // being doubled to six; any other string falls back to "#29235C".
        val hex = colorHex.removePrefix("#").let { if (it.length == 3) it.map { c -> "$c$c" }.joinToString("") else it }
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.color_white),
            Color.parseColor("#80${if (!Regex("[0-9a-fA-F]{6}").matches(hex)) "#29235C".removePrefix("#")
                else hex}"),
        )

        imageTintList = ColorStateList(states, colors)
    }


    /**
     * In a situation where you have simple true false flag you can simply have binding as
     * false or true and it will handle flag.
     *
     * @param isVisible generic flag for determining visibility
     * */
    @JvmStatic
    @BindingAdapter("bindVisibilityByFlag")
    fun View.setVisibilityFlag(isVisible: Boolean) {
        // False gives GONE rather than INVISIBLE, so the view takes no layout space.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

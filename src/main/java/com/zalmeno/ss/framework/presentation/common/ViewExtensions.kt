/*
 * Extension helpers for views and contexts: Coil image loading through coroutines, Base64 file
 * encoding, fade animations, content URI name and MIME lookup, tablet detection, and colouring
 * widgets from hex strings. Each image loader builds an ImageRequest, executes it on one scope and
 * posts the resulting drawable back on another launch, so the view is set only after the load
 * finishes. The hex colour setters first call isHexColor, so only strings of the form #RRGGBB
 * reach Color.parseColor. A failed check leaves the view unchanged, except in
 * setCardColorOrDefault, which falls back to colorPrimary.
 */
package com.zalmeno.ss.framework.presentation.common

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.presentation.RemoveViewOnEndListener
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.scotland.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Runs the request on IO inside mainScope, then relaunches on mainScope's own dispatcher to set
 * the result. The same resource serves as placeholder and error image, so a failed load shows it
 * through the result drawable.
 */
fun ImageView.loadImageWithPlaceholder(
  @DrawableRes drawableRes: Int,
  path: String,
  mainScope: CoroutineScope
) {
  mainScope.launch(IO) {
    val context = this@loadImageWithPlaceholder.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .placeholder(drawableRes)
        .error(drawableRes)
        .build()
    // execute suspends until the load finishes and reports failure as an error result rather than
    // throwing.
    val result = loader.execute(request)

    mainScope.launch { this@loadImageWithPlaceholder.setImageDrawable(result.drawable) }
  }
}

/**
 * Same flow with no placeholder or error image, so a failed load yields a null drawable, and
 * setting it clears the view.
 */
fun ImageView.loadTileIcons(
  path: String,
  mainScope: CoroutineScope
) {
  mainScope.launch(IO) {
    val context = this@loadTileIcons.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .build()
    val result = loader.execute(request)

    mainScope.launch { this@loadTileIcons.setImageDrawable(result.drawable) }
  }
}

fun ImageView.loadCourseIcons(path: String, mainScope: CoroutineScope) {
  mainScope.launch(IO) {
    val context = this@loadCourseIcons.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .build()
    val result = loader.execute(request)

    mainScope.launch { this@loadCourseIcons.setImageDrawable(result.drawable) }
  }
}


/**
 * Anchored, so only "#" followed by exactly six hex digits matches; no alpha
 * digits and no surrounding text.
 */
val hexColorPattern: Pattern = Pattern.compile("^#([a-fA-F0-9]{6})$")

// Fetches the image on the background scope and shows it (or the placeholder) on the UI scope.
fun ImageView.loadImageWithPlaceholder(
        url: String?,
        placeholder: Int,
        backgroundScope: CoroutineScope,
        uiScope: CoroutineScope
        ) {
    // The placeholder is not part of the request. It is applied only when the finished load gives
    // a null drawable, so the view keeps its current image while loading.
    backgroundScope.launch {
        val request = ImageRequest.Builder(context).data(url).build()
        val drawable = context.imageLoader.execute(request).drawable
        uiScope.launch {
            if (drawable != null) {
                setImageDrawable(drawable)
            } else {
                setImageResource(placeholder)
            }
        }
    }

}

fun ImageView.loadTileIcons(
    url: String?,
    backgroundScope: CoroutineScope,
    uiScope: CoroutineScope
) {
    // Runs on whatever dispatcher backgroundScope carries; a null result clears the image.
    backgroundScope.launch {
        val request = ImageRequest.Builder(context).data(url).build()
        val drawable = context.imageLoader.execute(request).drawable
        uiScope.launch {
            setImageDrawable(drawable)
        }
    }

}

// Returns the file content encoded as Base64, or an empty string when there is no file.
fun readFileAsBase64(file: File?): String {
    // A null file short-circuits to "" through the elvis operator. Read errors are only logged, so
    // the caller receives whatever was encoded before the failure, possibly "".
    return file?.let {
        ByteArrayOutputStream().use { output ->
            Base64OutputStream(output, Base64.DEFAULT).use { outputStream ->
                try {
                    file.absoluteFile.inputStream().use { inputStream ->
                        val buffer = ByteArray(8192)
                        // read returns -1 at end of stream; each pass writes a chunk of up to 8192
                        // bytes.
                        var bytesRead = inputStream.read(buffer)
                        while (bytesRead >= 0) {
                            outputStream.write(buffer, 0, bytesRead)
                            bytesRead = inputStream.read(buffer)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    Log.d("ViewExtensions", "FileNotFoundException")
                } catch (e: IOException) {
                    Log.d("ViewExtensions", "IOException")
                }
            }

            // This runs after the inner use block has closed the Base64 stream, which flushes its
            // last padded block into output; reading output earlier could lose that tail.
            output.toString()
        }
    } ?: ""
}

/**
 * Alpha is reset to 0 before animating, so the fade starts from transparent; the 1 ms duration
 * makes it effectively instant.
 */
public fun ViewGroup.fadeIn() {
    visibility = View.VISIBLE
    alpha = 0f
    animate().alpha(1f).setDuration(1).setListener(null)
}

public fun ViewGroup.fadeOut() {
    // Fades over the system's long animation time; what happens at the end is left to
    // RemoveViewOnEndListener, which receives this view.
    val longAnimationDuration = resources.getInteger(android.R.integer.config_longAnimTime)

    animate()
            .alpha(0f).setDuration(longAnimationDuration.toLong())
            .setListener(RemoveViewOnEndListener(this, null))

}



@SuppressLint("Range")
fun Context.getDisplayName(uri: Uri): String? {
    // Queries all columns and moves to the first row; a null cursor makes the function return
    // null, and use closes the cursor.
    val result = contentResolver.query(uri, null, null, null, null)?.apply { moveToFirst() }

    return result?.use { it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)) }
}

fun Context.getMimeType(uri: Uri): String? {
    return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        contentResolver.getType(uri)
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun Context.isTablet(): Boolean {
    // Infix and binds tighter than >=, so the masked size class is compared, and LARGE and XLARGE
    // both count as tablet.
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun String?.isHexColor(): Boolean {
    // For example, #1A2b3C matches, but #FFF and #801A2B3C do not because of the anchored
    // six-digit pattern.
    return(!isNullOrEmpty() && hexColorPattern.matcher(this).matches())
}


fun ImageView.loadCourseIcons(
    url: String?,
    backgroundScope: CoroutineScope,
    uiScope: CoroutineScope
) {
    backgroundScope.launch {
        val request = ImageRequest.Builder(context).data(url).build()
        val drawable = context.imageLoader.execute(request).drawable
        uiScope.launch {
            setImageDrawable(drawable)
        }
    }

}


fun View.setBackgroundColorHex(hexColor: String?){
    if(hexColor.isHexColor()){
        setBackgroundColor(Color.parseColor(hexColor))
    }
}

fun MaterialButton.setButtonBackgroundColor(hexColor: String?){
    if(hexColor.isHexColor()){
        setBackgroundColor(Color.parseColor(hexColor))
    }
}

fun MaterialButton.setButtonTextColor(hexColor: String?){
    if(hexColor.isHexColor()){
        setTextColor(Color.parseColor(hexColor))
    }
}

fun MaterialCardView.setCardBackgroundColorHex(hexColor: String?){
    if(hexColor.isHexColor()){
        setCardBackgroundColor(Color.parseColor(hexColor))
    }
}

fun FloatingActionButton.setFabBackgroundTint(hexColor: String?){
    if(hexColor.isHexColor()){
        // valueOf gives one colour for every view state.
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(hexColor))
    }
}

fun MaterialButton.setButtonIconTint(hexColor: String?){
    if(hexColor.isHexColor()){
        iconTint = ColorStateList.valueOf(Color.parseColor(hexColor))
    }
}

fun TextView.setTextColorHex(hexColor: String?){
    if(hexColor.isHexColor()){
        setTextColor(Color.parseColor(hexColor))
    }
}

/**
 * Unlike the other setters, a null or malformed colour still sets a card colour, here the app's
 * primary colour.
 */
fun MaterialCardView.setCardColorOrDefault(hexColor: String?){
    if(hexColor.isHexColor()){
        setCardBackgroundColor(Color.parseColor(hexColor))
    }else{
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}

fun View.setBackgroundTint(hexColor: String?){
    if(hexColor.isHexColor()){
        // Tints the view's existing background drawable rather than replacing it.
        background.setTint(Color.parseColor(hexColor))
    }
}

fun Int.dpToPx(context: Context): Float {
    val density = context.resources.displayMetrics
    // For example, 16.dpToPx on a density 2.0 display returns 32f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),density)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This view's window token selects the window whose soft keyboard is hidden; flag 0 requests
    // no special hiding behaviour.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

package com.zalmeno.ss.core.compose

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.theme.model.ComponentStyle

/**
 * An outlined button with a border enfolding the button; its content supports a leading and trailing icon.
 *
 * @param context The context
 * @param modifier The modifier
 * @param text The text
 * @param buttonStyling The button styling
 * @param color The color of the border and of the icon backgrounds
 * @param border The border
 * @param colors The button colors
 * @param leadingContent An optional leading content
 * @param trailingContent An optional trailing icon
 * @param onClick The click action
 */
@Composable
fun ZalmenoBorderedButton(
    context: Context,
    modifier: Modifier = Modifier,
    text: @Composable () -> Unit,
    buttonStyling: ComponentStyle,
    color: Color = Color(0xFF29235C),
    border: BorderStroke? = BorderStroke(1.dp, color),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {

    // RoundedCornerShape with a Float takes pixels, so the style's dp corner radius is converted
    // using the context's density first.
    val cornerRadius: Float = buttonStyling.cornerRadius.dpToPx(context)

    // The wrapper is rebuilt only when onClick changes, so OutlinedButton receives the same lambda
    // instance across recompositions.
    val clickAction: () -> Unit =
        remember(onClick) {
            { onClick() }
        }

    // Zero content padding lets the leading and trailing boxes reach the border edge; fillMaxSize
    // makes the button take all the space its parent allows.
    OutlinedButton(
        modifier = modifier.fillMaxSize().defaultMinSize(1.dp, 1.dp),
        onClick = clickAction,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        border = border,
        contentPadding = PaddingValues(0.dp),
        content = {
            ZalmenoBorderedButtonContent(
                modifier = Modifier,
                content = text,
                color = color,
                leadingContent = leadingContent,
                trailingContent = trailingContent
            )
        }
    )
}

@Composable
private fun ZalmenoBorderedButtonContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    color: Color = Color(0xFF29235C),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        leadingContent?.let {
            // The leading slot is at least 40x40 dp and filled with color, the same default as the
            // border; when null no box is drawn and the text starts at the edge.
            Box(modifier = Modifier.defaultMinSize(40.dp, 40.dp).background(color)) {
                it()
            }
        }
        // weight(1f) gives the text all width left after the icon boxes, pushing the trailing box
        // to the end edge.
        Box(
            modifier = modifier
                .align(Alignment.CenterVertically)
                .padding(start = ButtonDefaults.IconSpacing, end = ButtonDefaults.IconSpacing)
                .weight(1f)
        ) {
            content()
        }
        trailingContent?.let {
            Box(modifier = Modifier.defaultMinSize(40.dp, 40.dp).background(color)) {
                it()
            }
        }
    }
}

/*
 * Renders a label followed by its information in bold, as one annotated Text with a minimum height
 * and vertical padding.
 */
package com.zalmeno.ss.core.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import com.zalmeno.ss.scotland.R

@Composable
fun LabelAndInformationText(label: String, information: String) {

    // The minimum height reuses the body text size dimension, so even an empty label and
    // information keep at least that height.
    Text(
        modifier =
        Modifier
            .heightIn(min = dimensionResource(R.dimen.app_wide_body_text_size))
            .padding(vertical = 5.dp),
        text =
        buildAnnotatedString {
            // Nothing is inserted after the label, so any space before the information must
            // already be in one of the strings.
            append(label)
            // Only the information span is bold; the label keeps the default weight.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(information)
            }
        }
    )
}

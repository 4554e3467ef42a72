package com.zalmeno.ss.settings

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalmeno.ss.analytics.models.SupportMetadata
import com.zalmeno.ss.core.compose.labelAndInformationText
import com.zalmeno.ss.framework.presentation.common.dpToPx
import com.zalmeno.ss.scotland.R
import java.util.regex.Pattern

@Composable
fun AppInformation(
    modifier: Modifier = Modifier,
    iconRes: Int,
    metaData: SupportMetadata,
    iconSize: Int,
    context: Context,
    appName : String,
) {
    // The corner radius comes from iconSize scaled by the device density, so it differs between
    // screens.
    val radius = iconSize.dpToPx(context).toFloat()

    val backgroundHex = "#1561AE"
    // Holds a colour resource id until a valid backgroundHex replaces it with a packed ARGB int
    // from parseColor. Either way, the Int goes straight into the Compose Color constructor.
    var backgroundColor = R.color.splash_background
    // Only a well-formed hex colour replaces the fallback
    if (!backgroundHex.isBlank() &&
        Pattern.compile("^#?(?:[0-9A-Fa-f]{8}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{3})").matcher(backgroundHex).matches()
    ) {
        // parseColor needs a leading '#', so one is added when missing. For example, "1561AE"
        // becomes "#1561AE", which parses to the opaque 0xFF1561AE.
        backgroundColor = Color.parseColor(if (backgroundHex.startsWith("#")) backgroundHex else "#$backgroundHex")
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The aligned modifier is built but not applied to any layout
        modifier.align(Alignment.CenterHorizontally)
        Box(modifier = Modifier
            .size(80.dp),
            contentAlignment = Alignment.Center){
            // Tint Unspecified draws the painter in its own colours instead of the ambient content
            // colour.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "School icon",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 40.dp)
                    .size(120.dp)
                    .background(color = androidx.compose.ui.graphics.Color(backgroundColor), shape = RoundedCornerShape(radius.dp))
                    .matchParentSize()
                    .padding(10.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }
        Column(modifier = Modifier.padding(top = 16.dp)){
            labelAndInformationText("App Name: ", appName)
            labelAndInformationText("App Version: ", metaData.appMetadata.appVersion)
            labelAndInformationText("Platform: ", metaData.appMetadata.platform)
            labelAndInformationText("OS Version: ", metaData. appMetadata.osVersion)
            labelAndInformationText("Device Manufacturer: ", metaData.appMetadata.deviceManufacturer)
            labelAndInformationText("Device Model: ", metaData.appMetadata.deviceModel)
            labelAndInformationText("Device Type: ", metaData.appMetadata.deviceType)
        }
    }
}

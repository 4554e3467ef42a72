package settings

import com.zalmeno.ss.settings.IconPositioning
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents a setting entry.
 */
data class Setting(
    val title: String,
    val icon: ImageVector,
    val action: () -> Unit,
    val iconPositioning: IconPositioning = IconPositioning.LEADING
)

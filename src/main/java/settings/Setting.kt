package settings

import com.zalmeno.ss.settings.IconPositioning
import app.throwable.Icon

/**
 * Represents a setting entry.
 */
data class Setting(
    val title: String,
    val icon: Icon,
    val iconPositioning: IconPositioning = IconPositioning.LEADING,
    val action: () -> Unit
)

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Stand-in for the two icons the dev settings menu takes from
 * androidx.compose.material:material-icons-extended, which no registry serves here. Each is a plain
 * solid placeholder shape on the 24x24 material icon grid, built with material-icons-core's helpers.
 */

/** A round bug body. */
val Icons.Filled.BugReport: ImageVector by lazy {
    materialIcon(name = "Filled.BugReport") {
        materialPath {
            moveTo(12f, 4f)
            arcToRelative(7f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(7f, 8f, 0f, true, true, 0f, -16f)
            close()
        }
    }
}

/** A speech bubble: a box with a tail at its lower left corner. */
val Icons.Filled.Message: ImageVector by lazy {
    materialIcon(name = "Filled.Message") {
        materialPath {
            moveTo(3f, 3f)
            horizontalLineTo(21f)
            verticalLineTo(17f)
            horizontalLineTo(7f)
            lineTo(3f, 21f)
            close()
        }
    }
}

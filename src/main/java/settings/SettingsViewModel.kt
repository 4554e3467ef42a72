/*
 * An Android ViewModel for settings with no members of its own.
 */
package settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()

package app.dispatch

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's AppCompatActivity base; BaseInjectedActivity, and through it MainActivity, extend it.
 */
open class BaseCompatActivity : AppCompatActivity()

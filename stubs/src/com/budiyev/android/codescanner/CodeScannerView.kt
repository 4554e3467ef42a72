package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the camera preview view of com.budiyev:code-scanner, which no registry serves
 * here and whose camera this machine lacks. A plain container the scanner screens' layouts hold;
 * it shows no preview.
 */
class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)

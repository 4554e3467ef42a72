package com.zalmeno.ss.framework.presentation.home

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of [fragment], failing when none were set.
 */
public class HomeFragmentSpecialNavArgs(
    private val fragment: Fragment,
) : () -> Bundle {
  /**
   * Throws instead of substituting an empty Bundle, so missing arguments fail early.
   */
  public override fun invoke(): Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

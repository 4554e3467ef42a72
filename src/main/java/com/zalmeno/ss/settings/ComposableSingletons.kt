/*
 * Holds four lambda values, each made once, when the nested object is first used, by passing an
 * integer key, a two-argument lambda and false to o0.a_2.c. Two lambdas hand a fixed label,
 * "Subscribe to topics" or "Unsubscribe from topics", with a fixed color value to TextKt.b. The
 * other two build a named 24 by 24 vector, keep it in a static field so later runs reuse it, and
 * pass it with the same labels to IconKt.a. Every lambda tests its Int argument and composer.v()
 * first, and calls composer.e() instead of drawing when that test fails.
 */
package com.zalmeno.ss.settings

import a1.d_2
import a1.e_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.c_2
import w0.q0_2
import w0.s_2
import w0.u_2

internal object ComposableSingletons {
    object SubscriptionsHelperFragmentKt {
        /**
         * JvmField makes each of these four values a plain static field, so Java callers read it
         * without a getter.
         */
        @JvmField
        val subscribeTextLambda = o0.a_2.c(
            364661289,
            { composer: androidx.compose.runtime.a_2, it: Int ->
                if ((it and 11) != 2 || !composer.v()) {
                    // This runs unless (it and 11) equals 2 while composer.v() is true; for
                    // example it = 2 with v() false still draws, while it = 6 with v() true gives
                    // 6 and 11 = 2 and goes to the else branch.
                    TextKt.b("Subscribe to topics", null, u_2.c(4280886108), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                } else {
                    // Taken only when the masked argument is exactly 2 and v() returned true, so
                    // no label is passed on this path.
                    composer.e()
                }
            },
            false,
        )

        @JvmField
        val subscribeIconLambda = o0.a_2.c(
            -1628902546,
            { composer: androidx.compose.runtime.a_2, it: Int ->
                if ((it and 11) != 2 || !composer.v()) {
                    // Build the "Filled.Autorenew" vector once and cache it
                    var icon = d0.a_2.a
                    // The cache lives in d0.a_2.a outside this object, so the build below runs on
                    // the first call only.
                    if (icon == null) {
                        val builder = d_2.a_2("Filled.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = q0_2(s_2.b)
                        val path = e_2()
                        path.g(12.0f, 6.0f)
                        path.h(3.0f)
                        path.f(4.0f, -4.0f)
                        path.f(-4.0f, -4.0f)
                        path.h(3.0f)
                        path.c(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
                        path.c(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f)
                        path.e(6.7f, 14.8f)
                        path.c(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f)
                        path.c(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f)
                        path.b()
                        path.g(18.76f, 7.74f)
                        path.e(17.3f, 9.2f)
                        path.c(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f)
                        path.c(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f)
                        path.h(-3.0f)
                        path.f(-4.0f, 4.0f)
                        path.f(4.0f, 4.0f)
                        path.h(-3.0f)
                        path.c(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f)
                        path.c(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f)
                        path.b()
                        // The path data and the fill are attached to the builder here, before
                        // builder.d() produces the image that is cached.
                        d_2.a_2.c(builder, path.a, fill)
                        icon = builder.d()
                        // Writing the field is what makes the null check above skip the build on
                        // every later run.
                        d0.a_2.a = icon
                    }
                    // The label given here is the same string the subscribe text lambda shows.
                    IconKt.a(icon, "Subscribe to topics", c_2.a_2.c, s_2.c, composer, 3504, 0)
                } else {
                    composer.e()
                }
            },
            false,
        )

        @JvmField
        val unsubscribeTextLambda = o0.a_2.c(
            1579632146,
            { composer: androidx.compose.runtime.a_2, it: Int ->
                if ((it and 11) != 2 || !composer.v()) {
                    TextKt.b("Unsubscribe from topics", null, u_2.c(4280886108), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066)
                } else {
                    composer.e()
                }
            },
            false,
        )

        @JvmField
        val unsubscribeIconLambda = o0.a_2.c(
            1320200727,
            { composer: androidx.compose.runtime.a_2, it: Int ->
                if ((it and 11) != 2 || !composer.v()) {
                    // Build the "Filled.Close" vector once and cache it
                    var icon = d0.c_2.a
                    // Same once-only pattern as the Autorenew icon, with d0.c_2.a as its cache.
                    if (icon == null) {
                        val builder = d_2.a_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = q0_2(s_2.b)
                        val path = e_2()
                        // The twelve coordinate pairs passed from here on all lie between 5 and 19
                        // on each axis and mirror each other about (12, 12), the centre of the 24
                        // by 24 size given to the builder.
                        path.g(19.0f, 6.41f)
                        path.e(17.59f, 5.0f)
                        path.e(12.0f, 10.59f)
                        path.e(6.41f, 5.0f)
                        path.e(5.0f, 6.41f)
                        path.e(10.59f, 12.0f)
                        path.e(5.0f, 17.59f)
                        path.e(6.41f, 19.0f)
                        path.e(12.0f, 13.41f)
                        path.e(17.59f, 19.0f)
                        path.e(19.0f, 17.59f)
                        path.e(13.41f, 12.0f)
                        path.b()
                        d_2.a_2.c(builder, path.a, fill)
                        icon = builder.d()
                        d0.c_2.a = icon
                    }
                    // Uses the unsubscribe label, matching the string in unsubscribeTextLambda.
                    IconKt.a(icon, "Unsubscribe from topics", c_2.a_2.c, s_2.c, composer, 3504, 0)
                } else {
                    composer.e()
                }
            },
            false,
        )
    }
}

/*
 * Checks that the contact screen's arguments survive the global navigation action unchanged. It
 * also checks that reading them from a bundle that lacks the extras fails.
 */
package app.contact

import android.os.Bundle
import app.nav.directions.GlobalToContactUsFragment
import com.zalmeno.ss.contact_us.ContactUsNavExtras
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUsNavigationTest {

    // A tile opens the contact screen through the global action; the screen reads its args back.
    @Test
    fun theScreenReadsTheExtrasTheActionCarries() {
        val extras = ContactUsNavExtras("Contact", "School", "1 High St", "0123", "a@b.c", "https://x.example", 55.9, -3.2)
        // The args class reads back the bundle the action builds. The extras that come out must
        // equal the ones that went in.
        val args = ContactUsFragmentArgs.fromBundle(GlobalToContactUsFragment(extras).arguments)
        assertEquals(extras, args.contactUsExtras)
    }

    @Test(expected = IllegalArgumentException::class)
    fun theExtrasAreRequired() {
        // An empty bundle has no contactUsExtras, so fromBundle must throw
        // IllegalArgumentException.
        ContactUsFragmentArgs.fromBundle(Bundle())
    }
}

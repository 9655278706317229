/*
 * Pins RegexpUtil's phone and password checks with passing and failing values. It runs under a
 * plain Application, so the app's own application class is not started.
 */
package com.dalretia.base.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The input rules that the login, register and wallet screens check before they send anything. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegexpUtilTest {

    @Test
    fun phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(RegexpUtil.isPhoneLegal("13812345678"))
        assertFalse(RegexpUtil.isPhoneLegal("1381234567"))
        assertFalse(RegexpUtil.isPhoneLegal("23812345678"))
        assertFalse(RegexpUtil.isPhoneLegal(""))
    }

    @Test
    fun passwordsMixKindsAndHaveSixToTwelveCharacters() {
        assertTrue(RegexpUtil.isPassLegal("abc123"))
        // Six digits alone fail even at a valid length, so a password needs more than one kind of
        // character, while ab1 fails on length.
        assertFalse(RegexpUtil.isPassLegal("123456"))
        assertFalse(RegexpUtil.isPassLegal("ab1"))
    }
}

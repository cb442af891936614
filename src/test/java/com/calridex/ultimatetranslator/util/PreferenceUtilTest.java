/*
 * Checks that PreferenceUtil stores each setting in shared preferences under Robolectric. Each
 * test reads the default first and then the value just written, so it relies on starting with
 * empty preferences. The language defaults are the English and Spanish resource strings, the
 * launch count defaults to zero, and both flags default to true. A null context must make every
 * setter do nothing and every getter return a fixed fallback.
 */
package com.calridex.ultimatetranslator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calridex.ultimatetranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    /**
     * Application from Robolectric; its preferences start empty for each test, which the
     * default-value assertions depend on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fromLangDefaultsToEnglishThenKeepsWhatIsSet() {
        assertEquals(context.getString(R.string.ENGLISH), PreferenceUtil.getFromLang(context));
        PreferenceUtil.setFromLang(context.getString(R.string.FRENCH), context);
        assertEquals(context.getString(R.string.FRENCH), PreferenceUtil.getFromLang(context));
    }

    @Test
    public void toLangDefaultsToSpanishThenKeepsWhatIsSet() {
        assertEquals(context.getString(R.string.SPANISH), PreferenceUtil.getToLang(context));
        PreferenceUtil.setToLang(context.getString(R.string.GERMAN), context);
        assertEquals(context.getString(R.string.GERMAN), PreferenceUtil.getToLang(context));
    }

    @Test
    public void launchCountStartsAtZeroAndIsStoredInThePrivateFile() {
        assertEquals(0, PreferenceUtil.getLaunchCount(context));
        PreferenceUtil.setLaunchCount(3, context);
        assertEquals(3, PreferenceUtil.getLaunchCount(context));
        // Reads the private preferences file directly, so a change to the file name or key used
        // for the launch count shows up here even when get and set still agree.
        assertEquals(3, context.getSharedPreferences(PreferenceUtil.PREFS_PRIVATE, Context.MODE_PRIVATE)
                .getInt(PreferenceUtil.KEY_LAUNCH_COUNT, 0));
    }

    @Test
    public void showRateIsOnUntilTurnedOff() {
        assertTrue(PreferenceUtil.getShowRate(context));
        PreferenceUtil.setShowRate(false, context);
        assertFalse(PreferenceUtil.getShowRate(context));
    }

    @Test
    public void animationsAreOnUntilTurnedOff() {
        assertTrue(PreferenceUtil.getEnableAnimations(context));
        PreferenceUtil.setEnableAnimations(false, context);
        assertFalse(PreferenceUtil.getEnableAnimations(context));
    }

    @Test
    public void nullContextSetsNothingAndGetsDefaults() {
        PreferenceUtil.setFromLang("x", null);
        PreferenceUtil.setToLang("x", null);
        PreferenceUtil.setLaunchCount(7, null);
        PreferenceUtil.setShowRate(false, null);
        PreferenceUtil.setEnableAnimations(false, null);
        // With no context the language getters give null, not the English or Spanish defaults seen
        // with a real context.
        assertNull(PreferenceUtil.getFromLang(null));
        assertNull(PreferenceUtil.getToLang(null));
        assertEquals(0, PreferenceUtil.getLaunchCount(null));
        assertTrue(PreferenceUtil.getShowRate(null));
        assertTrue(PreferenceUtil.getEnableAnimations(null));
    }
}

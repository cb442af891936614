/*
 * Tests Util's helpers under Robolectric. It covers mapping a language's display string to a flag
 * image and to a translator Language, reading network state through the shadow connectivity
 * manager, and choosing a Locale for a Language. The strings come from the app resources. Tests
 * that change the default Locale rely on the after-hook to put it back.
 */
package com.calridex.ultimatetranslator.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.calridex.ultimatetranslator.R;
import com.memetix.mst.language.Language;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // getLocale for English reads the JVM default, so a default left as en-GB would change
        // results in later tests.
        Locale.setDefault(defaultLocale);
    }

    /**
     * Returns the resource id that setFlag's drawable was created from, for example R.mipmap.fr
     * for the French string; it needs a drawable to be set, so the null case uses its own view.
     */
    private int flagOf(String name) {
        ImageView iv = new ImageView(context);
        Util.setFlag(context, name, iv);
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void setFlagShowsTheLanguagesFlag() {
        assertEquals(R.mipmap.fr, flagOf(context.getString(R.string.FRENCH)));
    }

    @Test
    public void setFlagShowsQuestionForOtherTextAndLeavesViewForNull() {
        assertEquals(R.mipmap.question, flagOf(context.getString(R.string.AUTO_DETECT)));
        // Any text that matches no language string, such as Klingon, gets the question flag, the
        // same as the auto-detect text.
        assertEquals(R.mipmap.question, flagOf("Klingon"));
        ImageView iv = new ImageView(context);
        Util.setFlag(context, null, iv);
        assertNull(iv.getDrawable());
    }

    @Test
    public void getLanguageMatchesResourceText() {
        assertEquals(Language.FRENCH, Util.getLanguage(context, context.getString(R.string.FRENCH)));
        assertEquals(Language.GERMAN, Util.getLanguage(context, context.getString(R.string.GERMAN)));
    }

    @Test
    public void getLanguageGivesAutoDetectForItsTextAndEnglishOtherwise() {
        assertEquals(Language.AUTO_DETECT,
                Util.getLanguage(context, context.getString(R.string.AUTO_DETECT)));
        // Null and unknown text both fall back to English, whereas setFlag leaves the view empty
        // for null.
        assertEquals(Language.ENGLISH, Util.getLanguage(context, null));
        assertEquals(Language.ENGLISH, Util.getLanguage(context, "Klingon"));
    }

    @Test
    public void isNetworkAvailableFollowsTheActiveNetwork() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network's state changes between the three checks; the last check clears
        // it entirely, and that must also count as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(Util.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(Util.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Util.isNetworkAvailable(context));
    }

    @Test
    public void getLocaleGivesTheLanguagesLocale() {
        assertEquals(new Locale("de", "DE"), Util.getLocale(Language.GERMAN));
        assertEquals(new Locale("ms", "MY"), Util.getLocale(Language.MALAY));
        // Only English follows the default locale; German and Malay map to fixed locales whatever
        // the default.
        Locale.setDefault(Locale.US);
        assertEquals(Locale.US, Util.getLocale(Language.ENGLISH));
    }

    @Test
    public void getLocaleGivesUkEnglishForABritishDefault() {
        Locale.setDefault(new Locale("en", "GB"));
        assertEquals(Locale.UK, Util.getLocale(Language.ENGLISH));
    }

    @Test
    public void getLocaleFallsBackToUsForAutoDetect() {
        assertEquals(Locale.US, Util.getLocale(Language.AUTO_DETECT));
    }
}

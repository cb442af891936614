/*
 * Persists five user settings in one private SharedPreferences file named by PREFS_PRIVATE: an
 * animations flag, a rate-prompt flag, a launch count, and the source and target language names.
 * Each setter writes a single key through a fresh editor and commits it, and each getter reads the
 * key back with a fixed default. Every method skips storage when the Context is null, so the
 * getters then return true, true, 0 or null. Languages are stored as display strings taken from
 * string resources, the same text that Util.getLanguage and Util.setFlag compare against.
 */
package com.calridex.ultimatetranslator.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.calridex.ultimatetranslator.R;

public class PreferenceUtil {

    public static final String PREFS_PRIVATE = "PREFS_PRIVATE";
    /**
     * Keys are stored as full strings in the file, so renaming one leaves values saved under the
     * old key unread, and the getter falls back to its default.
     */
    public static final String KEY_LAUNCH_COUNT = "com.calridex.ultimatetranslatorfree.KEY_LAUNCH_COUNT";
    public static final String KEY_SHOW_RATE = "com.calridex.ultimatetranslatorfree.KEY_SHOW_RATE";
    public static final String KEY_TO_LANG = "com.calridex.ultimatetranslatorfree.KEY_TO_LANG";
    public static final String KEY_FROM_LANG = "com.calridex.ultimatetranslatorfree.KEY_FROM_LANG";
    public static final String KEY_ENABLE_ANIMATIONS = "com.calridex.ultimatetranslatorfree.KEY_ENABLE_ANIMATIONS";

    public static void setEnableAnimations(final boolean b, Context context) {
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putBoolean(KEY_ENABLE_ANIMATIONS, b);
            // commit blocks the calling thread until the write to storage finishes.
            prefsPrivateEditor.commit();
        }
    }

    public static boolean getEnableAnimations(Context context) {
        // True is the result both for a null Context and for a key that was never written.
        boolean b = true;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            b = prefsPrivate.getBoolean(KEY_ENABLE_ANIMATIONS, true);
        }
        return b;
    }

    public static void setShowRate(final boolean b, Context context) {
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putBoolean(KEY_SHOW_RATE, b);
            prefsPrivateEditor.commit();
        }
    }

    public static boolean getShowRate(Context context) {
        boolean b = true;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            b = prefsPrivate.getBoolean(KEY_SHOW_RATE, true);
        }
        return b;
    }

    public static void setLaunchCount(final int i, Context context) {
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putInt(KEY_LAUNCH_COUNT, i);
            prefsPrivateEditor.commit();
        }
    }

    public static int getLaunchCount(Context context) {
        // Get and set are separate calls with separate editors, so an increment done as set(get +
        // 1) is not atomic across threads.
        int i = 0;
        if (context != null) {
            SharedPreferences prefsPrivate = context.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            i = prefsPrivate.getInt(KEY_LAUNCH_COUNT, 0);
        }
        return i;
    }

    public static String getFromLang(Context c) {
        // Stays null only when the Context is null; otherwise an unsaved key yields the English
        // name from the current string resources.
        String s = null;
        if (c != null) {
            SharedPreferences prefsPrivate = c.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            s = prefsPrivate.getString(KEY_FROM_LANG, c.getString(R.string.ENGLISH));
        }
        return s;
    }

    public static void setFromLang(final String s, Context c)
    {
        if (c != null) {
            Log.i("PreferenceUtil", "time " + s);
            SharedPreferences prefsPrivate = c.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            // Android treats putString with a null value as removing the key, so saving null makes
            // the next getFromLang return the English default.
            prefsPrivateEditor.putString(KEY_FROM_LANG, s);
            prefsPrivateEditor.commit();
        }
    }

    public static String getToLang(Context c) {
        String s = null;
        if (c != null) {
            SharedPreferences prefsPrivate = c.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            // With no saved value the target defaults to the Spanish name, so a fresh install
            // pairs English with Spanish.
            s = prefsPrivate.getString(KEY_TO_LANG, c.getString(R.string.SPANISH));
        }
        return s;
    }

    public static void setToLang(final String s, Context c)
    {
        if (c != null) {
            Log.i("PreferenceUtil", "setToLang " + s);
            SharedPreferences prefsPrivate = c.getSharedPreferences(
                    PREFS_PRIVATE,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
            prefsPrivateEditor.putString(KEY_TO_LANG, s);
            prefsPrivateEditor.commit();
        }
    }
}

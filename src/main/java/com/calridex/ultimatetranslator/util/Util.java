/*
 * Converts the language display names used across the app, which are strings from the app's
 * resources, into three other forms: a flag image on an ImageView, a Language enum value and a
 * java.util.Locale. setFlag and getLanguage both match a name by comparing it with c.getString for
 * each language id in turn, so they depend on the Context's current resources. getLocale maps a
 * Language, such as one from getLanguage, to a Locale, and isNetworkAvailable separately reports
 * connectivity. No method keeps fields; every result comes from the arguments and the system.
 */
package com.calridex.ultimatetranslator.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.memetix.mst.language.Language;
import com.calridex.ultimatetranslator.R;

import java.util.Locale;

public class Util {

    /**
     * Walks an if-else chain comparing the name with each language's resource string and sets the
     * first matching image. A null name returns without touching the ImageView. A name matching
     * nothing, including the auto-detect name, gets the question image. The Context is
     * dereferenced only when the name is non-null.
     */
    public static void setFlag(final Context c, final String language, ImageView iv)
    {
        if (language != null) {
            // Each test calls c.getString again, so a name that matches nothing costs one resource
            // lookup per language before it reaches the final else.
            if (language.equals(c.getString(R.string.ARABIC)))
            {
                iv.setImageResource(R.mipmap.sa);
            }
            else if (language.equals(c.getString(R.string.ENGLISH)))
            {
                iv.setImageResource(R.mipmap.us);
            }
            else if (language.equals(c.getString(R.string.BULGARIAN)))
            {
                iv.setImageResource(R.mipmap.bg);
            }
            else if (language.equals(c.getString(R.string.CHINESE_SIMPLIFIED)))
            {
                // Simplified Chinese, traditional Chinese and Hmong Daw all set this same image
                // resource, so the flag alone cannot tell them apart.
                iv.setImageResource(R.mipmap.cn);
            }
            else if (language.equals(c.getString(R.string.CHINESE_TRADITIONAL)))
            {
                iv.setImageResource(R.mipmap.cn);
            }
            else if (language.equals(c.getString(R.string.CZECH)))
            {
                iv.setImageResource(R.mipmap.cz);
            }
            else if (language.equals(c.getString(R.string.DANISH)))
            {
                iv.setImageResource(R.mipmap.dk);
            }
            else if (language.equals(c.getString(R.string.DUTCH)))
            {
                iv.setImageResource(R.mipmap.nl);
            }
            else if (language.equals(c.getString(R.string.ESTONIAN)))
            {
                iv.setImageResource(R.mipmap.ee);
            }
            else if (language.equals(c.getString(R.string.FINNISH)))
            {
                iv.setImageResource(R.mipmap.fi);
            }
            else if (language.equals(c.getString(R.string.FRENCH)))
            {
                iv.setImageResource(R.mipmap.fr);
            }
            else if (language.equals(c.getString(R.string.GERMAN)))
            {
                iv.setImageResource(R.mipmap.de);
            }
            else if (language.equals(c.getString(R.string.GREEK)))
            {
                iv.setImageResource(R.mipmap.gr);
            }
            else if (language.equals(c.getString(R.string.HAITIAN_CREOLE)))
            {
                iv.setImageResource(R.mipmap.ht);
            }
            else if (language.equals(c.getString(R.string.HEBREW)))
            {
                iv.setImageResource(R.mipmap.il);
            }
            else if (language.equals(c.getString(R.string.HINDI)))
            {
                iv.setImageResource(R.mipmap.in);
            }
            else if (language.equals(c.getString(R.string.HMONG_DAW)))
            {
                iv.setImageResource(R.mipmap.cn);
            }
            else if (language.equals(c.getString(R.string.HUNGARIAN)))
            {
                iv.setImageResource(R.mipmap.hu);
            }
            else if (language.equals(c.getString(R.string.INDONESIAN)))
            {
                iv.setImageResource(R.mipmap.id);
            }
            else if (language.equals(c.getString(R.string.ITALIAN)))
            {
                iv.setImageResource(R.mipmap.it);
            }
            else if (language.equals(c.getString(R.string.JAPANESE)))
            {
                iv.setImageResource(R.mipmap.jp);
            }
            else if (language.equals(c.getString(R.string.KOREAN)))
            {
                iv.setImageResource(R.mipmap.kr);
            }
            else if (language.equals(c.getString(R.string.LATVIAN)))
            {
                iv.setImageResource(R.mipmap.lv);
            }
            else if (language.equals(c.getString(R.string.LITHUANIAN)))
            {
                iv.setImageResource(R.mipmap.lt);
            }
            else if (language.equals(c.getString(R.string.MALAY)))
            {
                iv.setImageResource(R.mipmap.my);
            }
            else if (language.equals(c.getString(R.string.NORWEGIAN)))
            {
                iv.setImageResource(R.mipmap.no);
            }
            else if (language.equals(c.getString(R.string.PERSIAN)))
            {
                iv.setImageResource(R.mipmap.ir);
            }
            else if (language.equals(c.getString(R.string.POLISH)))
            {
                iv.setImageResource(R.mipmap.pl);
            }
            else if (language.equals(c.getString(R.string.PORTUGUESE)))
            {
                iv.setImageResource(R.mipmap.pt);
            }
            else if (language.equals(c.getString(R.string.ROMANIAN)))
            {
                iv.setImageResource(R.mipmap.ro);
            }
            else if (language.equals(c.getString(R.string.RUSSIAN)))
            {
                iv.setImageResource(R.mipmap.ru);
            }
            else if (language.equals(c.getString(R.string.SLOVAK)))
            {
                iv.setImageResource(R.mipmap.sk);
            }
            else if (language.equals(c.getString(R.string.SLOVENIAN)))
            {
                iv.setImageResource(R.mipmap.si);
            }
            else if (language.equals(c.getString(R.string.SPANISH)))
            {
                iv.setImageResource(R.mipmap.es);
            }
            else if (language.equals(c.getString(R.string.SWEDISH)))
            {
                iv.setImageResource(R.mipmap.se);
            }
            else if (language.equals(c.getString(R.string.THAI)))
            {
                iv.setImageResource(R.mipmap.th);
            }
            else if (language.equals(c.getString(R.string.TURKISH)))
            {
                iv.setImageResource(R.mipmap.tr);
            }
            else if (language.equals(c.getString(R.string.UKRAINIAN)))
            {
                iv.setImageResource(R.mipmap.ua);
            }
            else if (language.equals(c.getString(R.string.URDU)))
            {
                iv.setImageResource(R.mipmap.pk);
            }
            else if (language.equals(c.getString(R.string.VIETNAMESE)))
            {
                iv.setImageResource(R.mipmap.vn);
            }
            else if (language.equals(c.getString(R.string.CATALAN)))
            {
                // Catalan is tested last here but sixth in getLanguage; the order does not change
                // results as long as no two language ids share the same resource text.
                iv.setImageResource(R.mipmap.ct);
            }
            else
            {
                // Fallback for any non-null name without a branch; the ImageView must be non-null
                // here, as in every branch.
                iv.setImageResource(R.mipmap.question);
            }
        }
    }

    /**
     * Returns the Language whose resource string equals s, checking the ids in a fixed order; a
     * null s, or one matching no id, yields ENGLISH. Some branches return at once and others
     * assign l and fall through to the final return, which gives the same result because the
     * else-if chain runs at most one branch. Example: the current French resource text gives
     * Language.FRENCH via l, and the German text gives GERMAN through an early return.
     */
    public static Language getLanguage(final Context c, final String s)
    {
        // ENGLISH is the result for null input and for unmatched text, so a misspelled or stale
        // saved name is treated as English rather than causing a failure.
        Language l = Language.ENGLISH;
        if (s != null) {
            // Matching is exact and case-sensitive against the current resources, so a name saved
            // while the resources returned different text no longer matches and falls to the
            // default.
            if (s.equals(c.getString(R.string.ENGLISH))) {
                l = Language.ENGLISH;
            } else if (s.equals(c.getString(R.string.ARABIC))) {
                l = Language.ARABIC;
            } else if (s.equals(c.getString(R.string.URDU))) {
                l = Language.URDU;
            } else if (s.equals(c.getString(R.string.AUTO_DETECT))) {
                // AUTO_DETECT has a branch here but none in setFlag, so this name maps to a
                // Language yet shows the question image.
                l = Language.AUTO_DETECT;
            } else if (s.equals(c.getString(R.string.BULGARIAN))) {
                return Language.BULGARIAN;
            } else if (s.equals(c.getString(R.string.CATALAN))) {
                return Language.CATALAN;
            } else if (s.equals(c.getString(R.string.CHINESE_SIMPLIFIED))) {
                return Language.CHINESE_SIMPLIFIED;
            } else if (s.equals(c.getString(R.string.CHINESE_TRADITIONAL))) {
                return Language.CHINESE_TRADITIONAL;
            } else if (s.equals(c.getString(R.string.CZECH))) {
                return Language.CZECH;
            } else if (s.equals(c.getString(R.string.DANISH))) {
                return Language.DANISH;
            } else if (s.equals(c.getString(R.string.ESTONIAN))) {
                return Language.ESTONIAN;
            } else if (s.equals(c.getString(R.string.FINNISH))) {
                return Language.FINNISH;
            } else if (s.equals(c.getString(R.string.DUTCH))) {
                return Language.DUTCH;
            } else if (s.equals(c.getString(R.string.FRENCH))) {
                l = Language.FRENCH;
            } else if (s.equals(c.getString(R.string.GERMAN))) {
                return Language.GERMAN;
            } else if (s.equals(c.getString(R.string.GREEK))) {
                return Language.GREEK;
            } else if (s.equals(c.getString(R.string.HAITIAN_CREOLE))) {
                return Language.HAITIAN_CREOLE;
            } else if (s.equals(c.getString(R.string.HEBREW))) {
                return Language.HEBREW;
            } else if (s.equals(c.getString(R.string.HINDI))) {
                return Language.HINDI;
            } else if (s.equals(c.getString(R.string.HMONG_DAW))) {
                return Language.HMONG_DAW;
            } else if (s.equals(c.getString(R.string.HUNGARIAN))) {
                return Language.HUNGARIAN;
            } else if (s.equals(c.getString(R.string.INDONESIAN))) {
                return Language.INDONESIAN;
            } else if (s.equals(c.getString(R.string.ITALIAN))) {
                l = Language.ITALIAN;
            } else if (s.equals(c.getString(R.string.JAPANESE))) {
                return Language.JAPANESE;
            } else if (s.equals(c.getString(R.string.KOREAN))) {
                return Language.KOREAN;
            } else if (s.equals(c.getString(R.string.LATVIAN))) {
                return Language.LATVIAN;
            } else if (s.equals(c.getString(R.string.LITHUANIAN))) {
                return Language.LITHUANIAN;
            } else if (s.equals(c.getString(R.string.MALAY))) {
                return Language.MALAY;
            } else if (s.equals(c.getString(R.string.NORWEGIAN))) {
                return Language.NORWEGIAN;
            } else if (s.equals(c.getString(R.string.PERSIAN))) {
                return Language.PERSIAN;
            } else if (s.equals(c.getString(R.string.POLISH))) {
                return Language.POLISH;
            } else if (s.equals(c.getString(R.string.PORTUGUESE))) {
                return Language.PORTUGUESE;
            } else if (s.equals(c.getString(R.string.ROMANIAN))) {
                return Language.ROMANIAN;
            } else if (s.equals(c.getString(R.string.RUSSIAN))) {
                return Language.RUSSIAN;
            } else if (s.equals(c.getString(R.string.SLOVAK))) {
                return Language.SLOVAK;
            } else if (s.equals(c.getString(R.string.SLOVENIAN))) {
                return Language.SLOVENIAN;
            } else if (s.equals(c.getString(R.string.SPANISH))) {
                l = Language.SPANISH;
            } else if (s.equals(c.getString(R.string.SWEDISH))) {
                return Language.SWEDISH;
            } else if (s.equals(c.getString(R.string.THAI))) {
                return Language.THAI;
            } else if (s.equals(c.getString(R.string.TURKISH))) {
                return Language.TURKISH;
            } else if (s.equals(c.getString(R.string.UKRAINIAN))) {
                return Language.UKRAINIAN;
            } else if (s.equals(c.getString(R.string.VIETNAMESE))) {
                return Language.VIETNAMESE;
            }
        }
        // Reached with the default, or with ENGLISH, ARABIC, URDU, AUTO_DETECT, FRENCH, ITALIAN or
        // SPANISH assigned above; every other match has already returned.
        return l;
    }

    /**
     * This is true only while an active network exists and is connected. It needs a non-null
     * Context.
     */
    public static boolean isNetworkAvailable(Context context) {
        // getSystemService returns an Object, hence the cast to ConnectivityManager.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null test comes before isConnected on the next line.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Maps a Language to a Locale with a switch that starts from Locale.US. That starting value is
     * kept for AUTO_DETECT, for any enum value without a case, and for ENGLISH unless the default
     * locale is British. Most languages get a Locale built from a language code and a region code,
     * and a few reuse Locale constants. A null language throws NullPointerException at the switch,
     * as Java does for any switch on a null enum.
     */
    public static Locale getLocale(final Language language)
    {
        Locale l = Locale.US;
        switch(language)
        {
            case ENGLISH:
                // equals compares by value, so a British English default built as its own object,
                // as Android builds it from the system settings, selects UK.
                if (Locale.UK.equals(Locale.getDefault()))
                {
                    l = Locale.UK;
                }
                else if (Locale.getDefault() == Locale.US)
                {
                    l = Locale.US;
                }
                break;
            // AUTO_DETECT has no locale of its own and keeps the US starting value.
            case AUTO_DETECT:
                break;
            case CHINESE_SIMPLIFIED:
                // These branches reuse Locale constants: SIMPLIFIED_CHINESE is zh_CN and
                // TRADITIONAL_CHINESE is zh_TW.
                l = Locale.SIMPLIFIED_CHINESE;
                break;
            case CHINESE_TRADITIONAL:
                l = Locale.TRADITIONAL_CHINESE;
                break;
            case FRENCH:
                // Locale.FRENCH carries only the language fr with an empty country, unlike ITALY
                // and JAPAN, which carry it_IT and ja_JP, so FRENCH gives a locale without a
                // region.
                l = Locale.FRENCH;
                break;
            case GERMAN:
                // The two-argument constructor lowercases the language, uppercases the region and
                // validates neither, so both codes are kept as written; for example new
                // Locale("de", "DE") prints as de_DE.
                l = new Locale("de", "DE");
                break;
            case ITALIAN:
                l = Locale.ITALY;
                break;
            case JAPANESE:
                l = Locale.JAPAN;
                break;
            case ARABIC:
                l = new Locale("ar", "AR");
                break;
            case BULGARIAN:
                l = new Locale("bg", "BG");
                break;
            case CATALAN:
                l = new Locale("ca", "CA");
                break;
            case CZECH:
                l = new Locale("cs", "CS");
                break;
            case DANISH:
                l = new Locale("da", "DA");
                break;
            case DUTCH:
                l = new Locale("nl", "NL");
                break;
            case ESTONIAN:
                l = new Locale("et", "ET");
                break;
            case FINNISH:
                l = new Locale("fi", "FI");
                break;
            case GREEK:
                l = new Locale("el", "EL");
                break;
            case HAITIAN_CREOLE:
                l = new Locale("ht", "HT");
                break;
            case HEBREW:
                l = new Locale("he", "HE");
                break;
            case HINDI:
                l = new Locale("hi", "HI");
                break;
            case HMONG_DAW:
                // Locale accepts a three-letter language code as given, so this yields mww_MWW.
                l = new Locale("mww", "MWW");
                break;
            case HUNGARIAN:
                l = new Locale("hu", "HU");
                break;
            case INDONESIAN:
                l = new Locale("id", "ID");
                break;
            case KOREAN:
                l = new Locale("ko", "KO");
                break;
            case LATVIAN:
                l = new Locale("lv", "LV");
                break;
            case LITHUANIAN:
                l = new Locale("lt", "LT");
                break;
            case MALAY:
                // Malay is built with region MY; every other locale built in this switch reuses
                // its own language code, uppercased, as the region.
                l = new Locale("ms", "MY");
                break;
            case NORWEGIAN:
                l = new Locale("no", "NO");
                break;
            case PERSIAN:
                l = new Locale("fa", "FA");
                break;
            case POLISH:
                l = new Locale("pl", "PL");
                break;
            case PORTUGUESE:
                l = new Locale("pt", "PT");
                break;
            case ROMANIAN:
                l = new Locale("ro", "RO");
                break;
            case RUSSIAN:
                l = new Locale("ru", "RU");
                break;
            case SLOVAK:
                l = new Locale("sk", "SK");
                break;
            case SLOVENIAN:
                l = new Locale("sl", "SL");
                break;
            case SPANISH:
                l = new Locale("es", "ES");
                break;
            case SWEDISH:
                l = new Locale("sv", "SV");
                break;
            case THAI:
                l = new Locale("th", "TH");
                break;
            case TURKISH:
                l = new Locale("tr", "TR");
                break;
            case UKRAINIAN:
                l = new Locale("uk", "UK");
                break;
            case URDU:
                l = new Locale("ur", "UR");
                break;
            case VIETNAMESE:
                l = new Locale("vi", "VI");
                break;
            // Enum values without a case, if the Language enum has any, keep the US starting
            // value.
            default:
                break;
        }
        // Never null: every path leaves either Locale.US or a value set by a case.
        return l;
    }
}

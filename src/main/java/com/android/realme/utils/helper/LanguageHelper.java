/*
 * Keeps the app's current country and language codes in a process-wide singleton, backed by the
 * Config keys cache_country, cache_language and is_europe. init loads those keys, defaulting to
 * country IN and language en. saveCountryCode stores a new country, derives its language and, when
 * the country changed, notifies CommunityCoreManager's listener. getLocale turns the two codes
 * into a Locale, which attachBaseContext and changeLanguage apply to a Context or to the
 * application Resources. The region checks read only the in-memory countryCode; isGlobal and the
 * two switch methods throw NullPointerException while it is still null.
 */
package com.android.realme.utils.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.CommunityCoreManager;
import com.lanmenix.base.app.DebugEnvironment;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Language help class.
 *
 */
public class LanguageHelper {
    private static final String CHINA_LANG = "zh";
    private static final String INDONESIAN_LANG = "in";
    private static final String EGYPT_LANG = "ar";
    private static final String RUSSIA_LANG = "ru";
    private static final String VIETNAM_LANG = "vi";
    /**
     * India, Philippines and Global all map to en, so the language code alone cannot tell them
     * apart.
     */
    private static final String INDIA_LANG = "en";
    private static final String PHILIPPINES_LANG = "en";
    private static final String GLOBAL_LANG = "en";
    public static final String CHINA_CODE = "CN";
    public static final String INDONESIAN_CODE = "ID";
    public static final String EGYPT_CODE = "EG";
    public static final String RUSSIA_CODE = "RU";
    public static final String VIETNAM_CODE = "VN";
    public static final String INDIA_CODE = "IN";
    public static final String PHILIPPINES_CODE = "PH";
    /**
     * Not a two-letter code; isSupportRegionCode accepts it, and isGlobal matches it against
     * GLOBAL ignoring case.
     */
    public static final String GLOBAL_CODE = "GLOBAL";
    public static final String EUROPE_CODE = "EU";
    public static final String DENMARK_CODE = "DK";
    public static final String FINLAND_CODE = "FI";
    public static final String SWEDEN_CODE = "SE";
    public static final String BELGIUM_CODE = "BE";
    public static final String GERMANY_CODE = "DE";
    public static final String FRANCE_CODE = "FR";
    public static final String SPAIN_CODE = "ES";
    public static final String ITALY_CODE = "IT";
    public static final String GREECE_CODE = "GR";
    public static final String NETHERLANDS_CODE = "NL";
    public static final String ROMANIA_CODE = "RO";
    public static final String PORTUGAL_CODE = "PT";
    public static final String HUNGARY_CODE = "HU";
    public static final String BULGARIA_CODE = "BG";
    public static final String LUXEMBOURG_CODE = "LU";
    public static final String AUSTRIA_CODE = "AT";
    public static final String SINGAPORE_CODE = "SG";
    public static final String IRELAND_CODE = "IE";
    public static final String CZECH_CODE = "CZ";
    public static final String CROATIA_CODE = "HR";
    public static final String MALTA_CODE = "MT";
    public static final String LITHUANIA_CODE = "LT";
    public static final String ESTONIA_CODE = "EE";
    public static final String LATVIA_CODE = "LV";
    public static final String SLOVAKIA_CODE = "SK";
    public static final String SLOVENIA_CODE = "SI";
    /**
     * isGlobal compares this lowercased with the lowercased countryCode, so both GLOBAL and Global
     * as a country code count as global.
     */
    public static final String GLOBAL = "Global";

    public static final String ENGLISH = "English";
    public static final String INDONESIAN = "Indonesia";
    public static final String ARABIA = "لغة عربية";
    public static final String RUSSIAN = "P\u0443\u0441\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a";

    public static final String INDIA = "India";
    public static final String INDONESIA = "Indonesia";
    public static final String EGYPT = "Egypt";
    public static final String RUSSIA = "Russia";
    public static final String VIETNAM = "Vietnam";
    public static final String PHILIPPINES = "Philippines";
    /**
     * Holds the 25 codes checked by isCountryCodeInEurope. Matching is exact and case-sensitive,
     * so de is not found, and EU and SG are not in the list.
     */
    public static final List<String> EUROPE_CODES = Arrays.asList(
            AUSTRIA_CODE, BELGIUM_CODE, BULGARIA_CODE, CROATIA_CODE, CZECH_CODE, DENMARK_CODE, ESTONIA_CODE,
            FINLAND_CODE, FRANCE_CODE, GERMANY_CODE, GREECE_CODE, HUNGARY_CODE, IRELAND_CODE, ITALY_CODE,
            LATVIA_CODE, LITHUANIA_CODE, LUXEMBOURG_CODE, MALTA_CODE, NETHERLANDS_CODE, PORTUGAL_CODE,
            ROMANIA_CODE, SLOVAKIA_CODE, SLOVENIA_CODE, SPAIN_CODE, SWEDEN_CODE);

    /**
     * Both codes stay null until init or saveCountryCode runs; getCountryCode and getLocale can
     * trigger init lazily.
     */
    private String languageCode;
    private String countryCode;
    private boolean isEuropeRegion = false;
    /**
     * Set only by saveCountryCode and never stored, so it is false again after a process restart.
     */
    private boolean isRegionChanged = false;

    private LanguageHelper() {
    }

    public static LanguageHelper get() {
        return SingleTonHolder.getInstance();
    }

    private static class SingleTonHolder {
        private static final LanguageHelper mHolder = new LanguageHelper();

        static LanguageHelper getInstance() {
            return mHolder;
        }
    }

    /**
     * An empty or missing cache_country falls back to IN.
     */
    private String getConfigCountry() {
        String country = Config.getString("cache_country");
        if (StringUtils.isEmpty(country)) {
            country = INDIA_CODE;
        }
        return country;
    }

    /**
     * An empty or missing cache_language falls back to en.
     */
    private String getConfigLanguage() {
        String language = Config.getString("cache_language");
        if (StringUtils.isEmpty(language)) {
            language = GLOBAL_LANG;
        }
        return language;
    }

    /**
     * Maps the current countryCode field, not an argument, to a language. Matching is
     * case-sensitive: VN gives vi, while vn, PH, GLOBAL and the European codes all give en.
     */
    private String getLanguageFromCountryCode() {
        String language;
        switch (countryCode) {
            case VIETNAM_CODE:
                language = VIETNAM_LANG;
                break;
            case EGYPT_CODE:
                language = EGYPT_LANG;
                break;
            case INDONESIAN_CODE:
                language = INDONESIAN_LANG;
                break;
            case CHINA_CODE:
                language = CHINA_LANG;
                break;
            case RUSSIA_CODE:
                language = RUSSIA_LANG;
                break;
            default:
                language = GLOBAL_LANG;
                break;
        }
        return language;
    }

    /**
     * Keeps the in-memory field and the cache_language key in step.
     */
    private void saveLanguage(String language) {
        this.languageCode = language;
        Config.putString("cache_language", language);
    }

    /**
     * Below Android 13 the application context becomes the base, so the returned context derives
     * from it rather than from the one passed in. The result uses a locale list holding just the
     * given locale.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private Context updateResources(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context = context.getApplicationContext();
        }
        return context.createConfigurationContext(configuration);
    }

    public Context attachBaseContext(Context mContext) {
        // Before Android N the context is returned unchanged, so no per-context locale is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(mContext, getLocale());
        }
        return mContext;
    }

    /**
     * Rewrites the application Resources configuration with the current locale. On Android 13 and
     * later in debug mode, it also sets the AppCompat application locales.
     */
    @SuppressWarnings("deprecation")
    public void changeLanguage() {
        Resources resources = AppContextHolder.getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocale();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (DebugEnvironment.get().isDebugMode()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
                }
            }
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public String getCountryCode() {
        // An empty field triggers init, which also reloads languageCode and the Europe flag from
        // Config.
        if (TextUtils.isEmpty(countryCode)) {
            init();
        }
        return countryCode;
    }

    /**
     * Returns the field as it is, with no lazy load, so it is null before init or saveCountryCode.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    public Locale getLocale() {
        // When the language is empty, getLanguageCode returns that same value. getCountryCode then
        // runs init if the country is empty too, and init fills both fields; with nothing cached
        // this yields Locale en_IN.
        if (StringUtils.isEmpty(languageCode)) {
            languageCode = getLanguageCode();
            countryCode = getCountryCode();
        }
        return new Locale(languageCode, countryCode);
    }

    /**
     * Any value not matched, including VN, CN, European codes and other letter cases, maps to
     * India.
     */
    public String getRegionFromCountryCode() {
        String region;
        switch (countryCode) {
            case EGYPT_CODE:
                region = EGYPT;
                break;
            case INDONESIAN_CODE:
                region = INDONESIA;
                break;
            case RUSSIA_CODE:
                region = RUSSIA;
                break;
            case PHILIPPINES_CODE:
                region = PHILIPPINES;
                break;
            case GLOBAL_CODE:
                region = GLOBAL;
                break;
            default:
                region = INDIA;
                break;
        }
        return region;
    }

    /**
     * Overwrites the language, country and Europe flag with the stored values and logs all three.
     */
    public void init() {
        languageCode = getConfigLanguage();
        countryCode = getConfigCountry();
        isEuropeRegion = Config.getBoolean("is_europe", false);
        LogUtils.i("languageCode: " + languageCode
                + "   countryCode: " + countryCode
                + "   isEuropeRegion: " + isEuropeRegion);
    }

    public boolean isCountryCodeInEurope(String countryCode) {
        // Exact, case-sensitive lookup in EUROPE_CODES.
        return EUROPE_CODES.contains(countryCode);
    }

    public boolean isDomesticRegion() {
        return TextUtils.equals(countryCode, CHINA_CODE);
    }

    public boolean isEgyptRegion() {
        return TextUtils.equals(countryCode, EGYPT_CODE);
    }

    public boolean isEuropeRegion() {
        // True only when the stored Europe flag is set and the country is the global code; for
        // example, the flag set with country IN gives false.
        return isEuropeRegion && isGlobal();
    }

    public boolean isGlobal() {
        // Throws NullPointerException while countryCode is still null.
        return TextUtils.equals(countryCode.toLowerCase(), GLOBAL.toLowerCase());
    }

    public boolean isHvaeCountryCache() {
        // Checks the stored cache_country, not the field, so it is false on a fresh install even
        // after init defaults the country to IN.
        return !TextUtils.isEmpty(Config.getString("cache_country"));
    }

    public boolean isIndianRegion() {
        return TextUtils.equals(countryCode, INDIA_CODE);
    }

    public boolean isIndonesianRegion() {
        return TextUtils.equals(countryCode, INDONESIAN_CODE);
    }

    public boolean isPhilippineRegion() {
        return TextUtils.equals(countryCode, PHILIPPINES_CODE);
    }

    public boolean isRegionChanged() {
        return isRegionChanged;
    }

    public boolean isRussiaRegion() {
        return TextUtils.equals(countryCode, RUSSIA_CODE);
    }

    public boolean isSupportRegionCode(String regionCode) {
        if (StringUtils.isEmpty(regionCode)) {
            return false;
        }

        // Accepts seven codes ignoring case: gLoBaL or in return true, while CN and the European
        // codes return false.
        return StringUtils.equalsIgnoreCase(regionCode, INDIA_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, INDONESIAN_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, VIETNAM_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, EGYPT_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, RUSSIA_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, PHILIPPINES_CODE)
                || StringUtils.equalsIgnoreCase(regionCode, GLOBAL_CODE);
    }

    public boolean isVietnamRegion() {
        return TextUtils.equals(countryCode, VIETNAM_CODE);
    }

    /**
     * Cache Country code.
     *
     * @param country Country code.
     */
    public void saveCountryCode(String country) {
        // isSame is true when there was no country yet or the new code differs ignoring case; IN
        // to in gives false, while IN to ID gives true. A null country throws here unless the
        // current country is empty.
        boolean isSame = TextUtils.isEmpty(countryCode) || !country.equalsIgnoreCase(this.countryCode);
        isRegionChanged = isSame;
        // countryCode must be set before getLanguageFromCountryCode is called, since that method
        // reads the field rather than an argument.
        countryCode = country;
        Config.putString("cache_country", country);
        saveLanguage(getLanguageFromCountryCode());
        // The listener is told only when isSame is true, and only after the new country and
        // language are stored.
        if (isSame) {
            CommunityCoreManager.get().getCommonFunctionListener().onRegionChanged();
        }
    }

    public void setEuropeRegion(boolean europeRegion) {
        // Updates memory and the is_europe key together; isEuropeRegion still also requires the
        // global country code.
        isEuropeRegion = europeRegion;
        Config.putBoolean("is_europe", europeRegion);
    }
}

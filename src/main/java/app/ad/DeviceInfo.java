/*
 * Gathers device facts through a singleton that keeps no state of its own. hasVpnInterface scans
 * the network interfaces for an active tun0 or ppp0 that has addresses, and it answers false on
 * any error. buildInfoJson builds one JSON string from the UI-mode device type, the default
 * locale's language, the OS release, a preferred language and a package name, and it passes the
 * country and the finished text to Tracker's log. Both methods read only global state: the default
 * Locale, Build fields, and the application held by AppPreferences. The package lookup needs that
 * application unless useFixedPackage is true.
 */
package app.ad;

import android.content.res.Resources;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.LogMessageSupplier3;
import app.config.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public final boolean hasVpnInterface() {
        try {
            // A null enumeration is treated as having no interfaces, which gives false.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    Intrinsics.checkExpressionValueIsNotNull(networkInterface, "intf");
                    // An interface counts only if it is up, has at least one address and is named
                    // exactly tun0 or ppp0, so a tunnel under another name such as tun1 is not
                    // reported.
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0 && ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName()))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public final String buildInfoJson(boolean useFixedPackage, String lang) {
        try {
            // A null lang is rejected with an exception before any JSON is built; an empty lang
            // means the language is derived from the default locale below.
            if (lang == null) {
                Intrinsics.checkParameterIsNotNull(null, "lang");
                throw null;
            }
            String resolvedLang = "en";
            JSONObject json = new JSONObject();
            String deviceType = "error";
            try {
                Resources resources = AppPreferences.INSTANCE.getApp().getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "AppPreferences.mApp.resources");
                // The low four bits of uiMode hold the UI mode type
                // (Configuration.UI_MODE_TYPE_MASK). Values this switch does not list map to
                // "unknown", and any failure reading the resources leaves "error".
                switch (resources.getConfiguration().uiMode & 15) {
                    case 0:
                        deviceType = "undefined";
                        break;
                    case 1:
                        deviceType = "normal";
                        break;
                    case 2:
                        deviceType = "desk";
                        break;
                    case 3:
                        deviceType = "car";
                        break;
                    case 4:
                        deviceType = "television";
                        break;
                    case 5:
                        deviceType = "appliance";
                        break;
                    case 6:
                        deviceType = "watch";
                        break;
                    default:
                        deviceType = "unknown";
                        break;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(deviceType);
                deviceType = sb.toString();
                Intrinsics.checkExpressionValueIsNotNull(deviceType, "sb.toString()");
            } catch (Exception ignored) {
                deviceType = "error";
            }
            json.put("dt", deviceType);
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            String language = locale.getLanguage();
            Intrinsics.checkExpressionValueIsNotNull(language, "Locale.getDefault().language");
            // toLowerCase() with no argument uses the default locale's rules.
            String lowerCase = language.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
            json.put("lo", lowerCase);
            // For example, a release string "11" produces "android 11".
            StringBuilder osBuilder = new StringBuilder();
            osBuilder.append("android ");
            String release = Build.VERSION.RELEASE;
            Intrinsics.checkExpressionValueIsNotNull(release, "Build.VERSION.RELEASE");
            String lowerRelease = release.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerRelease, "(this as java.lang.String).toLowerCase()");
            osBuilder.append(lowerRelease);
            json.put("os", osBuilder.toString());
            // For example, default locale zh_HK gives language "zh" and country "hk", so "lang"
            // becomes "zh-TW"; zh_CN stays "zh" and fr_FR gives "fr". The initial "en" survives
            // only if the default locale is null.
            if (lang.length() == 0) {
                Locale defaultLocale = Locale.getDefault();
                if (defaultLocale != null) {
                    String localeLanguage = defaultLocale.getLanguage();
                    if (localeLanguage != null) {
                        localeLanguage = localeLanguage.toLowerCase();
                        Intrinsics.checkExpressionValueIsNotNull(localeLanguage, "(this as java.lang.String).toLowerCase()");
                    } else {
                        localeLanguage = "";
                    }
                    Ref.ObjectRef countryRef = new Ref.ObjectRef();
                    String country = defaultLocale.getCountry();
                    String lowerCountry = "";
                    if (country != null) {
                        lowerCountry = country.toLowerCase();
                        Intrinsics.checkExpressionValueIsNotNull(lowerCountry, "(this as java.lang.String).toLowerCase()");
                    }
                    countryRef.element = lowerCountry;
                    Tracker.instance.log(new LogMessageSupplier3(67, countryRef));
                    // Only the language "zh" combined with country "tw" or "hk" is mapped to
                    // "zh-TW"; the country is not otherwise written to the JSON.
                    if (Intrinsics.areEqual(localeLanguage, "zh")) {
                        if (Intrinsics.areEqual((String) countryRef.element, "tw") || Intrinsics.areEqual((String) countryRef.element, "hk")) {
                            localeLanguage = "zh-TW";
                        }
                    }
                    resolvedLang = localeLanguage;
                }
                json.put("lang", resolvedLang);
            } else {
                json.put("lang", lang);
            }
            // "ap" is a fixed package name when useFixedPackage is true, and otherwise this app's
            // own package name read through AppPreferences.
            json.put("ap", useFixedPackage ? "ace.vr.video.music.downloader" : AppPreferences.INSTANCE.getApp().getPackageName());
            String result = json.toString();
            Tracker.instance.log(new LogMessageSupplier3(66, result));
            Intrinsics.checkExpressionValueIsNotNull(result, "JSONObject().apply {\n   \u2026 msg = $this\" }\n        }");
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.internal.ads.zzvk
// (play-services-ads): an ad request as a parcel, fields 1 to 23. The project's
// ads.internal.proxy.AdRequestParcelCreator reads it back from a parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Holds the ad request fields as given and writes them as one safe parcel under ids 1 to 23 in
 * constructor order, nesting the search-ad part, the location and the field 19 parcel as
 * parcelables inside it.
 */
public final class zzvk extends AbstractSafeParcelable {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final zzaag searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final zzvc nested19;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> neighboringContentUrls;
    public final int httpTimeoutMillis;

    public zzvk(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, zzaag searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, zzvc nested19, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls, int httpTimeoutMillis) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.nested19 = nested19;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeLong(parcel, 2, birthday);
        SafeParcelWriter.writeBundle(parcel, 3, extras, false);
        SafeParcelWriter.writeInt(parcel, 4, gender);
        SafeParcelWriter.writeStringList(parcel, 5, keywords, false);
        SafeParcelWriter.writeBoolean(parcel, 6, isTestDevice);
        SafeParcelWriter.writeInt(parcel, 7, tagForChildDirectedTreatment);
        SafeParcelWriter.writeBoolean(parcel, 8, manualImpressionsEnabled);
        SafeParcelWriter.writeString(parcel, 9, publisherProvidedId, false);
        // In these stubs, zzaag and zzvc write only an empty object header, so fields 10 and 19
        // carry none of the content the SDK's own classes hold.
        SafeParcelWriter.writeParcelable(parcel, 10, searchAdRequest, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, contentUrl, false);
        SafeParcelWriter.writeBundle(parcel, 13, networkExtras, false);
        SafeParcelWriter.writeBundle(parcel, 14, customTargeting, false);
        SafeParcelWriter.writeStringList(parcel, 15, categoryExclusions, false);
        SafeParcelWriter.writeString(parcel, 16, requestAgent, false);
        SafeParcelWriter.writeString(parcel, 17, requestPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, isDesignedForFamilies);
        SafeParcelWriter.writeParcelable(parcel, 19, nested19, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, tagForUnderAgeOfConsent);
        SafeParcelWriter.writeString(parcel, 21, maxAdContentRating, false);
        SafeParcelWriter.writeStringList(parcel, 22, neighboringContentUrls, false);
        SafeParcelWriter.writeInt(parcel, 23, httpTimeoutMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

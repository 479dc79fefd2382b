// Stand-in for Google Play services' WebImage (play-services-base): an image at a URL, with its
// width and height in pixels (0 when unknown). The project's common.images.WebImageCreator reads
// it back from a parcel.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WebImage extends AbstractSafeParcelable {
    public final int version;
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(int version, Uri url, int width, int height) {
        this.version = version;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, url, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, width);
        SafeParcelWriter.writeInt(parcel, 4, height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

// Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier): reads the
// user's advertising id from the Play services app. The stand-in has no Play services to ask, so
// getAdvertisingIdInfo always fails with an IOException.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

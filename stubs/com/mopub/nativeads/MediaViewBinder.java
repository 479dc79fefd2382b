// Stand-in for the MoPub SDK's MediaViewBinder: the layout of a video native ad and the ids of its
// views.
package com.mopub.nativeads;

/**
 * Immutable set of a layout id and view ids for a video native ad, copied from a Builder, where
 * only the layout id is required and any id not set stays 0.
 */
public final class MediaViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int textId;
    public final int mediaLayoutId;
    public final int iconImageId;
    public final int callToActionId;
    public final int privacyInformationIconImageId;

    private MediaViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.textId = builder.textId;
        this.mediaLayoutId = builder.mediaLayoutId;
        this.iconImageId = builder.iconImageId;
        this.callToActionId = builder.callToActionId;
        this.privacyInformationIconImageId = builder.privacyInformationIconImageId;
    }

    public static final class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int mediaLayoutId;
        private int iconImageId;
        private int callToActionId;
        private int privacyInformationIconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            this.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            this.textId = id;
            return this;
        }

        public Builder mediaLayoutId(int id) {
            this.mediaLayoutId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            this.iconImageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            this.callToActionId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            this.privacyInformationIconImageId = id;
            return this;
        }

        public MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
    }
}

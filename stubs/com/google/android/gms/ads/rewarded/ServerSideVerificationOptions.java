/* Stand-in for Google Mobile Ads' server-side verification options: b(userId), a(customData). */
package com.google.android.gms.ads.rewarded;

public class ServerSideVerificationOptions {
    final String userId;
    final String customData;

    ServerSideVerificationOptions(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder b(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder a(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(userId, customData);
        }
    }
}

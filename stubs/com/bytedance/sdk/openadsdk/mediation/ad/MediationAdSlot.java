package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the ad SDK's mediation slot (an ad service, not rebuilt).
 */
public final class MediationAdSlot {

    private MediationSplashRequestInfo splashRequestInfo;

    public static final class Builder {

        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}

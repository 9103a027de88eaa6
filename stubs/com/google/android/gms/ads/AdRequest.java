// Stand-in for the AdMob SDK's AdRequest: no ad network here, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        /** The agent names the requesting tool to the network; with no network it is dropped. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

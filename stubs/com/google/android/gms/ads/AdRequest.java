// Stand-in for Google Mobile Ads (not served): an ad request; it carries nothing because no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

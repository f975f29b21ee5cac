// Stand-in for Google Mobile Ads (not served): a native ad's media content.
package com.google.android.gms.ads;

public interface MediaContent {
}

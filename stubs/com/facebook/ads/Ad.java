// Stand-in for Meta Audience Network (not served): an ad.
package com.facebook.ads;

public interface Ad {
}

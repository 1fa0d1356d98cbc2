// Stand-in for the Facebook Audience Network SDK (not served here): why a load failed.
package com.facebook.ads;

public class AdError {
    final String message;

    AdError(String message) {
        this.message = message;
    }
}

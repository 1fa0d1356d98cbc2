// Stand-in for the Appnext SDK (not served here): called when a load fails.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}

// Stand-in for the GuardianSDK scan listener (com.component.secure, not served).
package com.component.secure;

public interface ScanStatusListener {
    void onSuccess(String success);

    void onFailed(String failed);
}

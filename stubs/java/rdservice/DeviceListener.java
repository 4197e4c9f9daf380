// Stand-in for the listener of the Aadhaar RD (registered device) service client, which can't be
// had here (see RdServiceManager). Only the callbacks the app implements.
package rdservice;

import android.content.Intent;

public interface DeviceListener {
    void onDriverNotFound();

    void onDeviceDiscovered(String rdServiceId, String serviceInfo, Boolean isEnabled);

    /** pidData: the PID block (XML); rdServiceId: the device that captured it. */
    void onCaptureResponse(String pidData, String rdServiceId);

    void onDiscoveryFailed(int errorCode, Intent data, String event);

    void onCaptureFailed(int responseCode, Intent data, String eventType, String eventInfo);
}

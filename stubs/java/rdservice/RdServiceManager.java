// Stand-in for the Aadhaar RD (registered device) service client, which talks to a fingerprint
// device's service app that can't be had here. Written from the app's calls, with only the members
// it uses. It knows no device unless a test adds one (addDeviceForTest): discoverDevices reports
// each added device, or onDriverNotFound when there is none; capture answers with a PID block of
// the shape the app parses:
//   <PidData><Resp errCode=".." errInfo=".." fCount=".." fType=".."/><DeviceInfo rdsId=".."/>
//   <Data type="X|P">Base64 of the device's finger sample</Data></PidData>
// errCode "0" on success; "700" when no finger sample was placed on the device, "710" when the
// PidOptions can't be read, "720" when the device is not ready. The data is not encrypted (there is
// no session key or HMAC). A capture on a device it doesn't know reports onCaptureFailed. It starts
// no activity, so handleActivityResult has no result of its own to take.
package rdservice;

import android.content.Intent;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class RdServiceManager {
    private static final List<Device> devices = new ArrayList<>();
    private final DeviceListener listener;

    private static final class Device {
        final String rdServiceId, serviceInfo;
        final boolean ready;
        final byte[] fingerSample;

        Device(String rdServiceId, String serviceInfo, boolean ready, byte[] fingerSample) {
            this.rdServiceId = rdServiceId;
            this.serviceInfo = serviceInfo;
            this.ready = ready;
            this.fingerSample = fingerSample;
        }
    }

    /** For tests only: connects a device; fingerSample is what its next captures read (null: no finger). */
    public static synchronized void addDeviceForTest(String rdServiceId, String serviceInfo, boolean ready, byte[] fingerSample) {
        devices.add(new Device(rdServiceId, serviceInfo, ready, fingerSample));
    }

    /** For tests only: disconnects every device. */
    public static synchronized void removeDevicesForTest() {
        devices.clear();
    }

    RdServiceManager(DeviceListener listener) {
        this.listener = listener;
    }

    public static class RdServiceManagerBuilder {
        private final DeviceListener listener;

        public RdServiceManagerBuilder(DeviceListener listener) {
            this.listener = listener;
        }

        public RdServiceManager build() {
            return new RdServiceManager(listener);
        }
    }

    public void discoverDevices() {
        List<Device> found;
        synchronized (RdServiceManager.class) {
            found = new ArrayList<>(devices);
        }
        if (found.isEmpty()) {
            listener.onDriverNotFound();
            return;
        }
        for (Device d : found) {
            listener.onDeviceDiscovered(d.rdServiceId, d.serviceInfo, d.ready);
        }
    }

    /** device: the rdServiceId or serviceInfo a discovery reported. */
    public void capture(String device, String pidOptions) {
        Device d = null;
        synchronized (RdServiceManager.class) {
            for (Device each : devices) {
                if (each.rdServiceId.equals(device) || each.serviceInfo.equals(device)) {
                    d = each;
                }
            }
        }
        if (d == null) {
            listener.onCaptureFailed(0, null, "CAPTURE", "Device not found: " + device);
            return;
        }
        Element opts;
        try {
            // Only format, fCount and fType are read from Opts; an RD service also heeds timeout,
            // env, pidVer and wadh.
            opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(pidOptions.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagName("Opts").item(0);
        } catch (Exception e) {
            opts = null;
        }
        String pid;
        if (opts == null) {
            pid = pidData("710", "Invalid PidOptions", "", "", d, null, "");
        } else if (!d.ready) {
            pid = pidData("720", "Device not ready", opts.getAttribute("fCount"), opts.getAttribute("fType"), d, null, "");
        } else if (d.fingerSample == null || d.fingerSample.length == 0) {
            // With no sample, this answers at once; an RD service waits for a finger until the
            // Opts timeout runs out.
            pid = pidData("700", "Capture timed out", opts.getAttribute("fCount"), opts.getAttribute("fType"), d, null, "");
        } else {
            String type = "1".equals(opts.getAttribute("format")) ? "P" : "X";
            pid = pidData("0", "Success", opts.getAttribute("fCount"), opts.getAttribute("fType"), d,
                    Base64.encodeToString(d.fingerSample, Base64.NO_WRAP), type);
        }
        // The listener is called inside capture, on the caller's thread; under the RD service
        // spec, the PID comes back later, in the result of the CAPTURE activity.
        listener.onCaptureResponse(pid, d.rdServiceId);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // No activity is started by this stand-in, so no result here is its own.
    }

    private static String pidData(String errCode, String errInfo, String fCount, String fType, Device d, String data, String type) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidData>");
        xml.append("<Resp errCode=\"").append(errCode).append("\" errInfo=\"").append(escape(errInfo))
                .append("\" fCount=\"").append(escape(fCount)).append("\" fType=\"").append(escape(fType)).append("\"/>");
        xml.append("<DeviceInfo rdsId=\"").append(escape(d.rdServiceId)).append("\"/>");
        if (data != null) {
            xml.append("<Data type=\"").append(type).append("\">").append(data).append("</Data>");
        }
        return xml.append("</PidData>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace(">", "&gt;");
    }
}

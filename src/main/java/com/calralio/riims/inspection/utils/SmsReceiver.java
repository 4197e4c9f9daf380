/*
 * Handles incoming SMS broadcasts by decoding only the first PDU, reading its displayed
 * originating address and logging when that address contains a fixed marker. No further action is
 * taken for any sender.
 */
package com.calralio.riims.inspection.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver  extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundles = intent.getExtras();
        // Expects the extras to hold a "pdus" array; if the extras or that key are missing, this
        // cast or the length check below throws.
        Object[] pdu_Objects = (Object[]) bundles.get("pdus");
        if (pdu_Objects.length > 0) {

            // Long messages split across several PDUs have only their first part read here.
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu_Objects[0]);
            String senderAddress = sms.getDisplayOriginatingAddress();
            // A sender address containing "AUTORX" is logged and then handling ends.
            if (senderAddress.contains("AUTORX")) {
                Log.e("TAG", "OTP received");
                // nothing further to do
                return;
            }

        }
    }
}

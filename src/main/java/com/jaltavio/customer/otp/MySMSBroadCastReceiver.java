/*
 * Relays incoming SMS text inside the app. It decodes each PDU from the broadcast extras into an
 * SmsMessage and appends its body to a running string. It then sends that string under extra
 * "message" as a local broadcast with action "otp". Intents without extras are ignored.
 */
package com.jaltavio.customer.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MySMSBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data = intent.getExtras();
        if (data != null) {
            Object[] pdus = (Object[]) data.get("pdus"); // the pdus key will contain our SMS
            SmsMessage[] message = new SmsMessage[pdus.length]; //sms message

            String str = "";
            // One broadcast goes out per PDU. With two PDUs whose bodies are A and B, the second
            // broadcast carries "\r\nMessage: A\r\n\r\nMessage: B\r\n".
            for (int i = 0; i < pdus.length; i++) {
                message[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);

                str += "\r\nMessage: ";
                str += message[i].getMessageBody().toString();
                str += "\r\n";


                String senderAddress = message[i].getOriginatingAddress();
                // broadcast the accumulated message text so far
                Intent intentx = new Intent("otp");
                intentx.putExtra("message", str);

                LocalBroadcastManager.getInstance(context).sendBroadcast(intentx);
            }
        }
    }

}

// Stand-in for Play Billing's internal helper: reads a response code from a result intent, and logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import V0.d_2;

public final class n0_2 {
    private n0_2() {
    }

    /** The billing result in the intent's RESPONSE_CODE extra; ERROR without one. */
    public static d_2 b(Intent intent, String tag) {
        return new d_2(intent == null ? d_2.ERROR : intent.getIntExtra("RESPONSE_CODE", d_2.ERROR));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}

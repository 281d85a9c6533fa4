// Stand-in for Play Billing's ProxyBillingActivityV2: never started, as no Play purchase screen opens.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Where the result of the Play screen is sent. */
    public ResultReceiver G;
}

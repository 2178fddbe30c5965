// Stand-in for the unavailable payment SDK: no payment service can be reached here, so every payment
// comes back unpaid (status 6001, the user did not pay).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once with the unpaid result, in the resultStatus={..};result={..};memo={..} form. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};result={};memo={payment service not available here}";
    }
}

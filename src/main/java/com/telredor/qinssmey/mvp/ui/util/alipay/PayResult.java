package com.telredor.qinssmey.mvp.ui.util.alipay;

import android.text.TextUtils;

/**
 * The answer of PayTask.pay: "resultStatus={9000};result={...};memo={...}".
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus")) {
                resultStatus = getValue(param, "resultStatus");
            }
        }
    }

    /**
     * The text between "key={" and the last "}".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    /**
     * "9000" is success, "8000" is still being confirmed; anything else failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}

package com.welvinix.comm.bean;

import java.util.Map;

/**
 * Reads the result map of an Alipay payment: resultStatus ("9000" paid, "6001" cancelled) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

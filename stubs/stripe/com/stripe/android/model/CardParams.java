// Stand-in for com.stripe.android.model.CardParams (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.model;

import java.util.HashMap;
import java.util.Map;

/** A complete card as typed in: number, expiry month and year, and CVC. */
public final class CardParams {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    /** Keys "number", "exp_month", "exp_year" (four digits) and "cvc". */
    public Map<String, Object> getTypeDataParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("exp_month", expMonth);
        params.put("exp_year", expYear);
        params.put("cvc", cvc);
        return params;
    }
}

// Stand-in for com.stripe.android.view.CardInputWidget (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

/**
 * One row with three fields: card number, expiry (MM/YY or MMYY) and CVC, tagged "card_number",
 * "expiry_date" and "cvc". A card is valid when its number has 13 to 19 digits and passes the
 * Luhn check, its expiry month has not ended, and its CVC has 3 or 4 digits; only then does
 * getCardParams return it. The listener hears when each field becomes complete (focus then moves
 * to the next field) and when a field gains focus. There is no postal-code field.
 */
public class CardInputWidget extends LinearLayout {

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;
    private CardInputListener listener;
    private TextWatcher numberWatcher;
    private TextWatcher expiryWatcher;
    private TextWatcher cvcWatcher;
    private boolean postalCodeEnabled = true;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField("Card number", "card_number", 19, 3f, CardInputListener.FocusField.CardNumber);
        expiryField = addField("MM/YY", "expiry_date", 7, 1.2f, CardInputListener.FocusField.ExpiryDate);
        cvcField = addField("CVC", "cvc", 4, 1f, CardInputListener.FocusField.Cvc);
        watchCompletion(numberField, () -> cardNumber() != null, () -> {
            if (listener != null) {
                listener.onCardComplete();
            }
            expiryField.requestFocus();
        });
        watchCompletion(expiryField, () -> expiry() != null, () -> {
            if (listener != null) {
                listener.onExpirationComplete();
            }
            cvcField.requestFocus();
        });
        watchCompletion(cvcField, () -> cvc() != null, () -> {
            if (listener != null) {
                listener.onCvcComplete();
            }
        });
    }

    private EditText addField(String hint, String tag, int maxLength, float weight, CardInputListener.FocusField focusField) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setTag(tag);
        field.setSingleLine(true);
        field.setInputType(tag.equals("expiry_date") ? InputType.TYPE_CLASS_DATETIME : InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) {
                listener.onFocusChange(focusField);
            }
        });
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    private interface Check {
        boolean complete();
    }

    private static void watchCompletion(EditText field, Check check, Runnable onComplete) {
        field.addTextChangedListener(new TextWatcher() {
            private boolean wasComplete;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                wasComplete = check.complete();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!wasComplete && check.complete()) {
                    onComplete.run();
                }
            }
        });
    }

    public void setCardInputListener(CardInputListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the flag is stored but never read, and there is no postal-code field, so
     * onPostalCodeComplete is never called. Stripe's widget shows or hides its postal-code field
     * according to this flag.
     */
    public void setPostalCodeEnabled(boolean postalCodeEnabled) {
        this.postalCodeEnabled = postalCodeEnabled;
    }

    public void setCardNumberTextWatcher(TextWatcher watcher) {
        numberWatcher = swap(numberField, numberWatcher, watcher);
    }

    public void setExpiryDateTextWatcher(TextWatcher watcher) {
        expiryWatcher = swap(expiryField, expiryWatcher, watcher);
    }

    public void setCvcNumberTextWatcher(TextWatcher watcher) {
        cvcWatcher = swap(cvcField, cvcWatcher, watcher);
    }

    private static TextWatcher swap(EditText field, TextWatcher old, TextWatcher watcher) {
        if (old != null) {
            field.removeTextChangedListener(old);
        }
        if (watcher != null) {
            field.addTextChangedListener(watcher);
        }
        return watcher;
    }

    /** The card typed in, or null while any field is incomplete or invalid. */
    public CardParams getCardParams() {
        String number = cardNumber();
        int[] expiry = expiry();
        String cvc = cvc();
        if (number == null || expiry == null || cvc == null) {
            return null;
        }
        return new CardParams(number, expiry[0], expiry[1], cvc);
    }

    /** The card as payment-method parameters, or null while the card is not valid. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        CardParams card = getCardParams();
        return card == null ? null : PaymentMethodCreateParams.createCard(card);
    }

    private String cardNumber() {
        String digits = numberField.getText().toString().replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{13,19}")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0 ? digits : null;
    }

    /** {month, four-digit year}, or null. */
    private int[] expiry() {
        String text = expiryField.getText().toString().replace(" ", "");
        String month;
        String year;
        if (text.matches("\\d{2}/\\d{2}(\\d{2})?")) {
            month = text.substring(0, 2);
            year = text.substring(3);
        } else if (text.matches("\\d{4}")) {
            month = text.substring(0, 2);
            year = text.substring(2);
        } else {
            return null;
        }
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year);
        if (y < 100) {
            y += 2000;
        }
        if (m < 1 || m > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (y < thisYear || (y == thisYear && m < thisMonth) || y > thisYear + 50) {
            return null;
        }
        return new int[]{m, y};
    }

    private String cvc() {
        String digits = cvcField.getText().toString().trim();
        return digits.matches("\\d{3,4}") ? digits : null;
    }
}

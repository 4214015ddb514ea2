/*
 * Static text helpers for the UI: email validation, turning a small [b] markup plus HTML into
 * Spanned text, underline and tap spans, UK-locale money and price formatting, and a short SHA-256
 * suffix. withActiveLinks builds on fromHtml and isUrl to make http and https words open through
 * ACTION_VIEW when tapped. toMoneyFormat relies on toPriceFormat producing the same digits as the
 * currency formatter, so it can work out and trim the currency prefix.
 */
package com.galmelio.androidapps.galmelio.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class StringUtils {

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input fails before the pattern is checked.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Spanned fromHtml(String html) {
        // [b] tags become <b> first, so both markups render bold; API N and later pass the legacy
        // mode explicitly.
        html = formatHtmlMarkup(html);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    public static String limit(String str, int limit) {
        // Example: limit("abcdef", 3) gives "abc", while strings no longer than the limit come
        // back whole.
        return str.substring(0, str.length() < limit ? str.length() : limit);
    }

    /**
     * The whole text underlined.
     */
    public static SpannableString underline(String text) {
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return underlined;
    }

    /**
     * Int and double prices are narrowed to float before formatting.
     */
    public static String toMoneyFormat(int price, final String currencySymbol) {
        return toMoneyFormat((float)price, currencySymbol);
    }

    public static String toMoneyFormat(double price, final String currencySymbol) {
        return toMoneyFormat((float)price, currencySymbol);
    }

    /**
     * currencySymbol must be an ISO 4217 code, since it is passed to Currency.getInstance, which
     * throws IllegalArgumentException for unknown codes.
     */
    public static String toMoneyFormat(float price, final String currencySymbol) {
        String result;
        final NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.UK);
        formatter.setMaximumFractionDigits(2);
        formatter.setCurrency(Currency.getInstance(currencySymbol));
        result = formatter.format(price);
        // replace currency "name" with symbol
        final String amount = toPriceFormat(price);
        // rest is whatever the currency formatter put before the digits, so "£12.50" minus "12.50"
        // leaves "£".
        final String rest = result.substring(0, result.length() - amount.length());
        // A prefix longer than the code, equal to it, or a single character long is kept as
        // formatted.
        if (rest.length() > currencySymbol.length()) {
            return result;
        }
        if (rest.equals(currencySymbol)) {
            return result;
        }
        if (rest.length() == 1) {
            return result;
        }
        // Otherwise only the prefix's last character is kept, so a prefix such as "US$" for "USD"
        // turns "US$12.50" into "$12.50".
        return result.substring(rest.length() - 1); // incorporate space after sign
    }

    public static String toPriceFormat(int price) {
        return toPriceFormat((float)price);
    }

    public static String toPriceFormat(double price) {
        return toPriceFormat((float)price);
    }

    /**
     * Always two decimals with UK grouping, so 1234.5 gives "1,234.50".
     */
    public static String toPriceFormat(float price) {
        final NumberFormat formatter = NumberFormat.getInstance(Locale.UK);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        return formatter.format(price);
    }

    public static String formatHtmlMarkup(String html) {
        return html.replace("[b]", "<b>")
                .replace("[/b]", "</b>");
    }

    public static String formatPrice(Double price){
        // Two decimals with a UK decimal point and no grouping, so 1234.567 gives "1234.57".
        return String.format(Locale.UK, "%1$.2f", price);
    }

    /**
     * Returns only the last five hex characters of the SHA-256 of the UTF-8 bytes, not the full
     * hash, or "" if the algorithm is unavailable.
     */
    public static String sha256(String base) {
        try{
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] hash = digest.digest(base.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hexString = new StringBuilder();
            for (final byte b : hash) {
                // Masking gives 0 to 255, and one-digit results are zero-padded so each byte is
                // exactly two hex characters, so 0x0a gives "0a".
                final String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            String sha = hexString.toString();
            return sha.substring(sha.length() - 5);
        } catch(NoSuchAlgorithmException ex){
            return "";
        }
    }

    public static SpannableString withActiveLinks(final Context context, final String source) {
        // Newlines become <br> so they survive HTML parsing; spans are then set on a copy of the
        // parsed text, so the indices line up.
        Spanned text = fromHtml(source.replace("\n", "<br>"));
        SpannableString spannable = new SpannableString(text);
        StringBuilder builder = new StringBuilder();
        // Words are split on spaces only and are checked when a space ends them, so text after the
        // last space is never checked.
        for (int i = 0; i < text.length(); i++) {
            final char symbol = text.charAt(i);
            if (symbol != ' ') {
                builder.append(symbol);
                continue;
            }
            final String word = builder.toString();
            builder.setLength(0);
            if (!isUrl(word)) {
                continue;
            }
            final int start = i - word.length();
            spannable.setSpan(new UnderlineSpan(), start, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // word is a new String on each pass, so each span opens its own URL even
                    // though builder is reused.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(word));
                    context.startActivity(intent);
                }
            };
            spannable.setSpan(clickableSpan, start, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * A span that runs onClick when its text is tapped.
     */
    public static ClickableSpan getClickableSpan(final Runnable onClick) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClick.run();
            }
        };
    }

    /**
     * The prefix check is case-sensitive.
     */
    private static boolean isUrl(String str) {
        if (str.startsWith("http://")) {
            return true;
        }
        return str.startsWith("https://");
    }

    /**
     * The symbol of an ISO 4217 currency code as the UK shows it, such as "£" for "GBP".
     */
    public static String getCurrencySymbol(String currencyCode) {
        return Currency.getInstance(currencyCode).getSymbol(Locale.UK);
    }
}

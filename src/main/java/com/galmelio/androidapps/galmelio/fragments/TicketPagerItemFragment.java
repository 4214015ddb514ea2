/*
 * Renders one ticket page: newInstance stores three JSON strings (ticket, event and full order
 * data) in the fragment arguments, onCreate reads them back, and onCreateView parses them and
 * fills the layout. setTextViewText copies optional JSON fields into text views, hiding most views
 * whose key is absent, and first calls checkTicketType, which fills the barcode area according to
 * the "dt" value in the full object. For "RapidScan" tickets the image comes from the first Realm
 * BarcodeObject row with a matching barcodeNum; if none exists, a 600x600 QR code is drawn with
 * ZXing. The host context must implement FragmentInteractionListener, because its getContext
 * supplies every font.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.BarcodeObject;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketPagerItemFragment extends Fragment {

    /**
     * Static, so every instance shares it and each newInstance call overwrites it; generateQRCode
     * declares a local bitmap that shadows this field.
     */
    static Bitmap bitmap;
    /**
     * Parsed in onCreateView from the string arguments, then read by setTextViewText and
     * checkTicketType.
     */
    private JSONObject ticketObject, eventObject, fullObject;
    private AutofitTextView txt_ticket_type, txt_ticket_holder_name, txt_ticket_description, txt_event_name, txt_venue_name, txt_event_date, txt_entry_times;
    private TextView txt_barcode_no;
    private String ticket, event, full;
    private FragmentInteractionListener fragmentInteractionListener;
    private ImageView img_barcode;
    private RealmConfiguration realmConfig;
    private Realm realm;
    //Final variables for barcode outputs
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Opaque ARGB pixel values (alpha byte FF) that generateQRCode writes for set modules (BLACK)
     * and unset modules (WHITE).
     */
    private static final int BLACK = 0xFF000000;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "ticket";
    private static final String ARG_PARAM2 = "event";
    private static final String ARG_PARAM3 = "full";

    public TicketPagerItemFragment() {
    }

    /**
     * The three strings must be JSON object text; onCreateView catches and prints the
     * JSONException for malformed input and returns a layout that is only partly filled. The
     * bitmap goes into the static field, not the arguments Bundle.
     */
    public static TicketPagerItemFragment newInstance(String ticket, String event, String full, Bitmap mBitmap) {
        TicketPagerItemFragment fragment = new TicketPagerItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ticket);
        args.putString(ARG_PARAM2, event);
        args.putString(ARG_PARAM3, full);
        bitmap = mBitmap;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host implements
        // FragmentInteractionListener; setupTextViews needs this listener for fonts.
        fragmentInteractionListener = (FragmentInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built without newInstance, in which case the three strings
        // stay null.
        if (getArguments() != null) {
            ticket = getArguments().getString(ARG_PARAM1);
            event = getArguments().getString(ARG_PARAM2);
            full = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_pager_item, container, false);
        // A JSONException, from parsing or from a required key read with getString ("dt", "do",
        // "dc", "b", or "ct" for eTickets), ends setup at that point; the exception is only
        // printed.
        try {

            ticketObject = new JSONObject(ticket);
            eventObject = new JSONObject(event);
            fullObject = new JSONObject(full);

            // Must be looked up before setupTextViews, because checkTicketType sets this image
            // during that call.
            img_barcode = (ImageView) view.findViewById(R.id.img_barcode);
            setupTextViews(view);
            setupButton(view);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return view;
    }

    private void setupButton(View view) {

    }

    // Find text views in XML by ID

    private void setupTextViews(View view) throws JSONException {
        txt_barcode_no = (TextView) view.findViewById(R.id.txt_barcode_no);
        txt_ticket_type = view.findViewById(R.id.txt_ticket_type);
        txt_ticket_holder_name = view.findViewById(R.id.txt_ticket_holder_name);
        txt_ticket_description = view.findViewById(R.id.txt_ticket_description);
        txt_event_name = view.findViewById(R.id.txt_ticket_event_name);
        txt_venue_name = view.findViewById(R.id.txt_ticket_venue_name);
        txt_event_date = view.findViewById(R.id.txt_ticket_date);
        txt_entry_times = view.findViewById(R.id.txt_ticket_entry_times);

        // Fonts come from the listener's context, so onAttach must have run first.
        txt_barcode_no.setTypeface(FontClass.getCourierNew(fragmentInteractionListener.getContext()));
        txt_ticket_type.setTypeface(FontClass.getOpenSansBold(fragmentInteractionListener.getContext()));
        txt_ticket_holder_name.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));
        txt_ticket_description.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));
        txt_event_name.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));
        txt_venue_name.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));
        txt_event_date.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));
        txt_entry_times.setTypeface(FontClass.getOpenSansLight(fragmentInteractionListener.getContext()));

        // Runs only after every view above has been found, since checkTicketType writes
        // txt_barcode_no and img_barcode.
        setTextViewText();
    }

    private void setTextViewText() throws JSONException {

        //Set the delivery type text and barcode
        checkTicketType();
        //Set the event name
        if (eventObject.has("en"))
            txt_event_name.setText(Html.fromHtml(eventObject.getString("en")));
        else
            txt_event_name.setVisibility(View.GONE);
        //Set the venue name
        if (eventObject.has("ev")) {
            // The venue is trimmed before the HTML conversion; the other HTML fields are not.
            String ev = eventObject.getString("ev").trim();

            txt_venue_name.setText(Html.fromHtml(ev));
        } else
            txt_venue_name.setVisibility(View.GONE);
        //Set the ticket description
        if (ticketObject.has("de"))
            txt_ticket_description.setText(Html.fromHtml(ticketObject.getString("de")));
        else
            txt_ticket_description.setVisibility(View.GONE);
        //Set guests name
        if (fullObject.has("n"))
            txt_ticket_holder_name.setText(fullObject.getString("n"));
        else
            txt_ticket_holder_name.setVisibility(View.GONE);
        //Set ticket type
        if (ticketObject.has("t"))
            txt_ticket_type.setText(ticketObject.getString("t"));
        else
            txt_ticket_type.setVisibility(View.GONE);
        //Set event date
        if (eventObject.has("esd")) {
            // When "esd" is missing or cannot be parsed, the date view stays visible with whatever
            // text the layout gives it; a parse failure is only printed.
            try {
                txt_event_date.setText(getFormattedDate(eventObject.getString("esd")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //Set the entry times text
        if (eventObject.has("la") && !eventObject.getString("la").equals("")) {           //LA is the entry time
            if (eventObject.has("evc")) {                                                 // EVC decides the label shown for the LA time
                String lastEntryString = "";
                if (eventObject.getString("evc").equals("LIVE"))
                    lastEntryString = "Performance starts";
                else
                    lastEntryString = "Last entry";
                // Example: evc "LIVE", do "19:00", dc "23:00", la "21:00" gives "Open 19:00-23:00,
                // Performance starts: 21:00"; any other evc value gives the "Last entry" label.
                txt_entry_times.setText("Open " + eventObject.getString("do") + "-" + eventObject.getString("dc") + ", " + lastEntryString + ": " + eventObject.getString("la"));
            } else
                txt_entry_times.setText("Open " + eventObject.getString("do") + "-" + eventObject.getString("dc") + ", Last entry: " + eventObject.getString("la"));
        } else
            txt_entry_times.setText("Open " + eventObject.getString("do") + "-" + eventObject.getString("dc"));
    }

    /**
     * Chooses the barcode area content from "dt". For eTickets, ct "debit" yields "Show debit
     * card", and an empty ct yields "Show payment card". A "dt" value that matches no branch
     * leaves both views unchanged.
     */
    private void checkTicketType() throws JSONException {
        if (fullObject.getString("dt").equals("eTickets")) {
            if (fullObject.getString("ct").equals("Show id")) {
                txt_barcode_no.setText("Show photo ID");
                img_barcode.setImageResource(R.drawable.ic_show_id);
            } else if (!fullObject.getString("ct").equals("")) {
                txt_barcode_no.setText("Show " + fullObject.getString("ct") + " card");
                img_barcode.setImageResource(R.drawable.ic_show_card);
            } else {
                txt_barcode_no.setText("Show payment card");
                img_barcode.setImageResource(R.drawable.ic_show_card);
            }
        } else if (fullObject.getString("dt").equals("RapidScan")) {
            // The barcode number is shown as text, and the image is then loaded from the database
            // or generated.
            txt_barcode_no.setText(ticketObject.getString("b"));

            try {
                getBarcodeFromDb(ticketObject.getString("b"));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if (fullObject.getString("dt").equals("Secure Delivery") || fullObject.getString("dt").equals("Recorded Delivery")) {
            txt_barcode_no.setText(fullObject.getString("dt"));
            img_barcode.setImageResource(R.drawable.ic_posted);
        }
    }

    /**
     * Opens the default Realm and closes it in the finally block, so the stored bytes are decoded
     * while it is open; only the first matching row is used. When decodeByteArray cannot decode
     * the bytes, it returns null and the ImageView shows no bitmap.
     */
    private void getBarcodeFromDb(String barcodeNo) throws WriterException {

        setupRealm();
        try {
            RealmResults<BarcodeObject> array = realm.where(BarcodeObject.class).equalTo("barcodeNum", barcodeNo).findAll();
            if (array.size() > 0) {
                img_barcode.setImageBitmap(BitmapFactory.decodeByteArray(array.get(0).getBarcode(), 0, array.get(0).getBarcode().length));
            } else {
                // ZXing scales the modules to fill the requested 600x600 size; for a QR code, the
                // returned matrix is at least that large.
                img_barcode.setImageBitmap(generateQRCode(barcodeNo, BarcodeFormat.QR_CODE, 600, 600));
            }
        } finally {
            realm.close();
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns the full weekday, two-digit day, full month name
     * and four-digit year in UK English. Input that does not match throws ParseException, which
     * the caller catches.
     */
    private String getFormattedDate(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date mDate = sdf.parse(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
        return sdf2.format(mDate);
    }

    /**
     * Takes the same input pattern as getFormattedDate but returns only the 24-hour time as
     * "HH:mm".
     */
    private String getFormattedTime(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        Date mDate = sdf.parse(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.UK);
        return sdf2.format(mDate);
    }

    /**
     * Reassigns the realm field on every call; getBarcodeFromDb closes the instance it opened.
     */
    private void setupRealm() {
        realm = Realm.getDefaultInstance();               //Open the default realm instance
    }

    /**
     * Returns null for null contents, or when the writer rejects the arguments with
     * IllegalArgumentException; a WriterException is passed to the caller.
     */
    Bitmap generateQRCode(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;

        hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 gives a one-module quiet zone, and level M lets the code be read with
        // about 15% of it damaged.
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = writer.encode(contentsToEncode, format, img_width, img_height,
                    hints);
        } catch (IllegalArgumentException iae) {

            return null;
        }
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        // Row-major buffer, where pixel (x, y) sits at y*w+x; for example, with w 600, the pixel
        // (5, 2) is index 1205.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row-major layout filled above, so each row starts at offset
        // y*w.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

}

/*
 * Shows one event's tickets as pager pages. Each page inflates either a thumbnail or a full-screen
 * layout, chosen once by type at construction. instantiateItem builds and adds a page's root view
 * and returns it as the page key, and destroyItem removes that same view. Page content comes from
 * the ticket at the position, while event data decides the barcode-soon message, the safety code
 * and the currency symbol. Taps go out through the three empty hooks, which a subclass overrides
 * to drive its pagers. QR images are drawn with ZXing by generateQRCode.
 */
package com.galmelio.androidapps.galmelio.adapters.mytickets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.MyticketsBarcodeViewFullBinding;
import com.galmelio.androidapps.galmelio.databinding.MyticketsBarcodeViewSmallBinding;
import com.galmelio.androidapps.galmelio.fragments.tickets.SafetyCode;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Currency;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of ticket barcodes for one event: thumbnails (TYPE_THUMB, tap opens the full view) or
 * full-screen pages (TYPE_FULL, with close and previous/next). The host overrides the hooks.
 */
public class BarcodeAdapter extends PagerAdapter {

    /**
     * The two page kinds. Any type other than TYPE_FULL gets thumbnails.
     */
    public static final int TYPE_THUMB = 0;
    public static final int TYPE_FULL = 1;

    /**
     * Requested width and height of the QR bitmap, in pixels.
     */
    private static final int QR_SIZE = 600;

    private final Context context;
    private final int type;
    /**
     * The adapter keeps its own list: the caller's tickets are copied in, so later changes to that
     * list do not reach the pager. A null list gives zero pages.
     */
    private final List<MyTicketsTicketVO> tickets = new ArrayList<>();
    private final MyTicketsEventVO event;
    private final String safetyCode;

    public BarcodeAdapter(Context context, int type, List<MyTicketsTicketVO> tickets, List<MyTicketsOrderVO> orders, MyTicketsEventVO event, String safetyCode) {
        this.context = context;
        this.type = type;
        if (tickets != null) {
            this.tickets.addAll(tickets);
        }
        this.event = event;
        this.safetyCode = safetyCode;
    }

    /**
     * Thumbnail tapped; the host opens the full-screen pager at pos.
     */
    public void showFullSize(String barcodeId, int pos) {
    }

    /**
     * Full-screen page closed; the host returns to the thumbnails at pos.
     */
    public void closeFullSize(String barcodeId, int pos) {
    }

    /**
     * Previous/next tapped on a full-screen page; the host moves the pager to newPos.
     */
    public void onSwipe(int newPos) {
    }

    /**
     * Empties the pages and tells the pager that the count is now 0.
     */
    public void clear() {
        tickets.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, since instantiateItem returns the very view it
        // added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Both binders inflate without attaching, so the view is added to the container exactly
        // once, here, as the pager contract requires.
        final View view = (type == TYPE_FULL) ? bindFull(inflater, container, position) : bindThumb(inflater, container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private View bindThumb(LayoutInflater inflater, ViewGroup container, final int position) {
        final MyticketsBarcodeViewSmallBinding b = MyticketsBarcodeViewSmallBinding.inflate(inflater, container, false);
        final MyTicketsTicketVO ticket = tickets.get(position);
        b.tvTicketName.setText(ticket.getT());
        b.tvPrice.setText(getPrice(ticket));
        // Position is 0-based but shown 1-based. For the first of three tickets, 1 and 3 are
        // passed to the _of_ string.
        b.tvTicketCount.setText(context.getString(R.string._of_, position + 1, getCount()));
        b.tvUsername.setText(getHolderName(ticket));
        b.tvBarcodeNumber.setText(ticket.getB());

        // A barcode-soon message from the event replaces the barcode until the barcodes are out.
        final String bss = event != null ? event.getBss() : null;
        // A null or empty message shows the barcode instead. Only in that case does tapping the
        // thumbnail open the full view.
        if (bss != null && !bss.isEmpty()) {
            b.layBarcode.setVisibility(View.GONE);
            b.layBarcodeAvailableSoon.setVisibility(View.VISIBLE);
            b.tvBssMessge.setText(bss);
        } else {
            b.layBarcodeAvailableSoon.setVisibility(View.GONE);
            b.layBarcode.setVisibility(View.VISIBLE);
            setBarcodeImage(b.imgBarcode, ticket.getB());
            b.getRoot().setOnClickListener(v -> showFullSize(ticket.getB(), position));
        }
        return b.getRoot();
    }

    private View bindFull(LayoutInflater inflater, ViewGroup container, final int position) {
        final MyticketsBarcodeViewFullBinding b = MyticketsBarcodeViewFullBinding.inflate(inflater, container, false);
        final MyTicketsTicketVO ticket = tickets.get(position);
        b.tvTicketName.setText(ticket.getT());
        b.tvDescription.setText(ticket.getDe());
        b.tvPrice.setText(getPrice(ticket));
        b.tvTicketCount.setText(context.getString(R.string._of_, position + 1, getCount()));
        b.tvCountOf.setText(context.getString(R.string._of_, position + 1, getCount()));
        b.tvUsername.setText(getHolderName(ticket));
        b.tvBarcodeNumber.setText(ticket.getB());
        // Without an order id the line is left blank.
        b.tvOrderId.setText(ticket.orderId != null ? "# " + ticket.orderId : "");
        setBarcodeImage(b.imgBarcode, ticket.getB());

        // Boolean.TRUE.equals treats a null flag as off, and a null event hides the code as well.
        // The code text is set either way.
        final boolean safetyCodeShown = event != null && Boolean.TRUE.equals(event.getSafetyCodeEnabled());
        b.tvSafetyCode.setText(SafetyCode.getCode(safetyCode));
        b.tvSafetyCode.setVisibility(safetyCodeShown ? View.VISIBLE : View.GONE);
        b.tvSafetyCodeTitle.setVisibility(safetyCodeShown ? View.VISIBLE : View.GONE);

        // Arrows show only where a page exists on that side. With three tickets, page 0 has only
        // next and page 2 only previous. INVISIBLE rather than GONE keeps the layout from shifting
        // between pages.
        final boolean hasPrevious = position > 0;
        final boolean hasNext = position < getCount() - 1;
        b.btnSwipeLeft.setVisibility(hasPrevious ? View.VISIBLE : View.INVISIBLE);
        b.imgLeftArrow.setVisibility(hasPrevious ? View.VISIBLE : View.INVISIBLE);
        b.btnSwipeRight.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
        b.imgRightArrow.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
        // Each hook call gets the target position, one less or one more than this page.
        b.btnSwipeLeft.setOnClickListener(v -> onSwipe(position - 1));
        b.btnSwipeRight.setOnClickListener(v -> onSwipe(position + 1));
        b.btnClose.setOnClickListener(v -> closeFullSize(ticket.getB(), position));
        return b.getRoot();
    }

    /**
     * Guest name from the ticket's guest details, else the signed-in user's name.
     */
    private String getHolderName(MyTicketsTicketVO ticket) {
        // The guest's first and last names are trimmed and joined. If both are blank, the join
        // trims to empty and the signed-in user's stored full name is used. A first name with no
        // surname gives just the first name, with no trailing space.
        final String first = ticket.getGf() != null ? ticket.getGf().trim() : "";
        final String last = ticket.getGs() != null ? ticket.getGs().trim() : "";
        final String guest = (first + " " + last).trim();
        if (!guest.isEmpty()) {
            return guest;
        }
        return BaseActivity.prefs != null ? BaseActivity.prefs.getString("USER_FULL_NAME", "") : "";
    }

    /**
     * Price with booking fee (the discounted one when a discount was accepted), with the event's
     * currency symbol.
     */
    private String getPrice(MyTicketsTicketVO ticket) {
        // The discount flag picks which price string to show. A null or empty price shows nothing,
        // not even a symbol.
        final String price = ticket.isDiscountAccepted() ? ticket.getDiscountTicketPrice() : ticket.getOriginalTicketPrice();
        if (price == null || price.isEmpty()) {
            return "";
        }
        String symbol = "";
        try {
            if (event != null && event.getEc() != null) {
                // Currency.getInstance needs an ISO 4217 code and throws IllegalArgumentException
                // otherwise; the symbol then stays empty and the bare price is shown. getSymbol
                // uses the default locale. For example, 12.50 with code EUR shows as €12.50 where
                // the locale has that symbol, and otherwise as the code followed by the price.
                symbol = Currency.getInstance(event.getEc()).getSymbol();
            }
        } catch (IllegalArgumentException ignore) {
        }
        return symbol + price;
    }

    private void setBarcodeImage(android.widget.ImageView imageView, String barcode) {
        if (barcode == null || barcode.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        // An encode failure is logged and leaves the image empty, so one bad barcode does not stop
        // the page from showing.
        try {
            imageView.setImageBitmap(generateQRCode(barcode));
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageDrawable(null);
        }
    }

    /**
     * A 600 px QR code of the given text (also used for the rep reward tickets).
     */
    public static Bitmap generateQRCode(String contents) throws Exception {
        // UTF-8 lets non-ASCII text be encoded, and a margin of 1 module keeps a thin quiet zone
        // around the code.
        final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        final BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        // The matrix is copied row by row into a width-by-height array, with a set module becoming
        // black and a clear one white. At 600 by 600 that is 360000 pixels.
        final int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            final int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 holds one int per pixel, matching the array that setPixels copies in with a
        // stride of one row.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

/*
 * Supplies one page per prize for a ViewPager: the title, the description, the barcode number and
 * a QR image drawn from that number. Each page is inflated on demand and added to the container,
 * and its root view is itself the key, so isViewFromObject only compares identities. The points
 * row is hidden on every page. A page with no barcode, or whose QR code fails to draw, still shows
 * its texts with no image. Pages already built keep their content on notifyDataSetChanged, because
 * getItemPosition is not overridden and the default reports them as unchanged.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galmelio.androidapps.galmelio.adapters.mytickets.BarcodeAdapter;
import com.galmelio.androidapps.galmelio.databinding.RepRewardsTicketItemBinding;
import com.galmelio.androidapps.galmelio.modal.TieredRewardsPrizeBarcodeModel;

import java.util.List;

/**
 * One page per prize ticket won as a rep reward: title, description and its barcode. The list is
 * shared with the caller, which may append to it before calling notifyDataSetChanged.
 */
public class EventRepAreaTieredPrizesPagerAdapter extends PagerAdapter {

    private final List<TieredRewardsPrizeBarcodeModel> prizes;
    private final Context context;

    public EventRepAreaTieredPrizesPagerAdapter(List<TieredRewardsPrizeBarcodeModel> prizes, Context context) {
        this.prizes = prizes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return prizes.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The root view returned by instantiateItem is the page's key, so identity is the whole
        // test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final RepRewardsTicketItemBinding b = RepRewardsTicketItemBinding.inflate(LayoutInflater.from(context), container, false);
        final TieredRewardsPrizeBarcodeModel prize = prizes.get(position);
        b.txtRewardText.setText(prize.getTitle());
        b.txtDescription.setText(prize.getDescription());
        b.txtBarcodeNo.setText(prize.getBarcode());
        // Prize tickets carry no points.
        b.llPointsLayout.setVisibility(View.GONE);
        try {
            // A null or empty barcode leaves the image empty rather than asking for a QR code of
            // nothing.
            if (prize.getBarcode() != null && !prize.getBarcode().isEmpty()) {
                b.imgBarcode.setImageBitmap(BarcodeAdapter.generateQRCode(prize.getBarcode()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(b.getRoot());
        return b.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}

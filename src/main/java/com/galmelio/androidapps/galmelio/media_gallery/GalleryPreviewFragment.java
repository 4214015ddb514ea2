/*
 * Built through newInstance, which stores the title and URL list in the arguments; onCreateView
 * reads them back and hands the list to a three-column grid. Each cell loads its URL through IMGIX
 * and shows the play button when MediaUtils reports a video. The close button dismisses the
 * dialog.
 */
package com.galmelio.androidapps.galmelio.media_gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentGalleryPreviewBinding;
import com.galmelio.androidapps.galmelio.databinding.ItemGalleryBinding;
import com.galmelio.androidapps.galmelio.utils.IMGIX;
import com.galmelio.androidapps.galmelio.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An event's gallery over the whole screen: its pictures and videos (marked with a play sign) as a
 * grid of previews under the event's name.
 */
public class GalleryPreviewFragment extends DialogFragment {

    /**
     * Argument keys; newInstance and onCreateView must use the same ones.
     */
    private static final String TITLE = "title";
    private static final String MEDIA = "media";
    private static final int COLUMNS = 3;

    /**
     * Use this instead of the constructor: the arguments bundle is restored when the framework
     * recreates the fragment, while plain fields would be lost. A null list is stored as is and
     * shown as an empty grid.
     */
    public static GalleryPreviewFragment newInstance(String title, ArrayList<String> mediaUrls) {
        GalleryPreviewFragment fragment = new GalleryPreviewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putStringArrayList(MEDIA, mediaUrls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's own theme is not a dialog theme, so the dialog fills the screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGalleryPreviewBinding binding = FragmentGalleryPreviewBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(v -> dismiss());
        // requireArguments throws if the fragment has no arguments; in this class only newInstance
        // sets them.
        binding.tvHeader.setText(requireArguments().getString(TITLE));
        List<String> media = requireArguments().getStringArrayList(MEDIA);
        binding.rvGallery.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        // A missing list becomes an empty grid instead of a failure in getItemCount.
        binding.rvGallery.setAdapter(new MediaAdapter(media == null ? new ArrayList<>() : media));
        return binding.getRoot();
    }

    private static class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

        private final List<String> media;

        MediaAdapter(List<String> media) {
            this.media = media;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemGalleryBinding item;

            ViewHolder(ItemGalleryBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String url = media.get(position);
            // Every URL, a video's too, is loaded as an image preview.
            IMGIX.loadImage(url, holder.item.imgPreview);
            // Visibility is set both ways on every bind so that a recycled cell does not keep the
            // play sign of a video it showed before.
            holder.item.btnPlay.setVisibility(MediaUtils.INSTANCE.isVideo(url) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}

/*
 * Shows a list of followed artists in a RecyclerView, optionally followed by one extra row holding
 * an import button. getItemCount and getItemViewType both derive from the artists list and the
 * isSpotifyBtnVisible flag, so the button row, when shown, sits at index artists.size. Artist rows
 * show the name and image and, depending on ExtraInfoMode, either a plural count of upcoming
 * events or the source the artist was followed through, and they send taps to ProfileViewListener.
 * showSpotifyImportButton and updateArtists change that state and then issue matching fine-grained
 * notify calls instead of a full refresh.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemArtistBinding
import com.galmelio.androidapps.galmelio.databinding.ItemArtistsImportBinding
import com.galmelio.androidapps.galmelio.following_area_flow.models.Artist
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder

class ArtistsAdapter(
    private val context: Context,
    private var artists: List<Artist>,
    private val extraInfoMode: ExtraInfoMode,
    private val artistViewListener: ProfileViewListener,
    private val artistsImportListener: ArtistImportListener? = null,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    interface ArtistImportListener {
        fun onArtistImport()
    }

    enum class ExtraInfoMode {
        UpcomingEvents,
        ArtistSource,
    }

    companion object {
        private const val ARTIST_HOLDER = 0
        private const val SPOTIFY_BUTTON = 1
    }

    /**
     * When true, getItemCount reports one extra trailing row for the import button.
     */
    private var isSpotifyBtnVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than ARTIST_HOLDER gets the button layout.
        return if (viewType == ARTIST_HOLDER) {
            val binding: ItemArtistBinding = ItemArtistBinding.inflate(inflater, parent, false)
            ArtistViewHolder(binding)
        } else {
            val binding: ItemArtistsImportBinding =
                ItemArtistsImportBinding.inflate(inflater, parent, false)
            SpotifyButton(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The button row needs no per-position data; its click listener is set once in its init
        // block.
        if (holder is ArtistViewHolder) {
            holder.bind(artists[position], position)
        }
    }

    /**
     * For example, with 3 artists and the button visible, positions 0 to 2 are artists and
     * position 3 is the button.
     */
    override fun getItemViewType(position: Int): Int {
        // The Spotify import button follows the last artist.
        return if (position < artists.size) ARTIST_HOLDER else SPOTIFY_BUTTON
    }

    override fun getItemCount(): Int {
        return if (isSpotifyBtnVisible) artists.size + 1 else artists.size
    }

    fun showSpotifyImportButton(show: Boolean) {
        // The flag must change before notifying, so that itemCount already agrees with the insert
        // or removal at index artists.size, the button's position.
        isSpotifyBtnVisible = show
        if (show) {
            notifyItemInserted(artists.size)
        } else {
            notifyItemRemoved(artists.size)
        }
    }

    fun updateArtists(newArtists: List<Artist>) {
        // Captured before the list is replaced, because itemCount is computed from artists.
        val oldCount = itemCount
        this.artists = newArtists
        // The rows both lists have are rebound (the button row may now be an artist, or the other
        // way round); the rest are inserted or removed at the end.
        notifyItemRangeChanged(0, minOf(oldCount, itemCount))
        // For example, with the button shown, going from 3 artists (4 rows) to 5 (6 rows) rebinds
        // rows 0 to 3 and inserts 2 rows at 4; going from 5 to 2 (6 to 3 rows) rebinds rows 0 to 2
        // and removes 3 rows from 3.
        if (itemCount > oldCount)
            notifyItemRangeInserted(oldCount, itemCount - oldCount)
        else
            notifyItemRangeRemoved(itemCount, oldCount - itemCount)
    }

    inner class ArtistViewHolder(binding: ItemArtistBinding) :
        BaseViewHolder<ItemArtistBinding>(binding) {
        fun bind(artist: Artist, position: Int) {
            binding.tvArtistName.text = artist.name

            // Load the artist image (or show placeholder if needed)
            Glide.with(context)
                .load(artist.imageUrl)
                .placeholder(R.drawable.ic_galmelio_placeholder)
                .error(R.drawable.ic_galmelio_placeholder)
                .into(binding.imgArtistProfile)

            setupExtraInfo(artist)

            // Set on every bind, so a recycled holder opens the artist it now shows.
            binding.root.setOnClickListener {
                artistViewListener.onView(artist.id, artist.name, artist.imageUrl)
            }
        }

        private fun setupExtraInfo(artist: Artist) {
            // The mode is fixed per adapter; each branch still sets the source icon's visibility
            // explicitly, so the icon is shown only in ArtistSource mode.
            if (extraInfoMode == ExtraInfoMode.UpcomingEvents) {
                // Display the number of upcoming events.
                binding.tvExtraInfo.text =
                    context.resources.getQuantityString(
                        R.plurals.upcoming_events_,
                        artist.upcomingEventsCount,
                        artist.upcomingEventsCount
                    )
                binding.imgArtistSource.visibility = View.GONE
            } else {
                binding.tvExtraInfo.text = context.getString(
                    R.string.followed_via_,
                    getSourceName(artist.source)
                )
                Glide.with(context)
                    .load(getSourceIconResId(artist.source))
                    .circleCrop()
                    .into(binding.imgArtistSource)
                binding.imgArtistSource.visibility = View.VISIBLE
            }
        }

        /**
         * Uses the same source codes as getSourceName, so icon and name agree; null or unknown
         * sources fall back to the app's own icon.
         */
        private fun getSourceIconResId(source: String?): Int {
            return when (source) {
                "fb" -> R.drawable.ic_facebook
                "spotify" -> R.drawable.ic_spotify
                else -> R.drawable.icon_galmelio_blue
            }
        }

        private fun getSourceName(source: String?): String {
            val resId = when (source) {
                "fb" -> R.string.facebook
                "spotify" -> R.string.spotify
                else -> R.string.app_name
            }
            // Unknown or null sources show the app name.
            return context.getString(resId)
        }

    }

    inner class SpotifyButton(binding: ItemArtistsImportBinding) :
        BaseViewHolder<ItemArtistsImportBinding>(binding) {
        init {
            // Set the click listener to trigger the artist import
            binding.btnImportArtistsSmall.setOnClickListener {
                // The listener is optional; with none, a tap does nothing.
                artistsImportListener?.onArtistImport()
            }
        }
    }
}

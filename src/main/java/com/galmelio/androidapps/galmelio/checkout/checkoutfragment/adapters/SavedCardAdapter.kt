/*
 * Shows saved payment cards in a RecyclerView, one card_input_row per entry, with a card-type
 * icon, a type-and-last-four line and either an expiry or an invalid-reason line.
 * onCreateViewHolder stores the inflated view's context in mContext, and onBindViewHolder and
 * lineSelected then use it for colors and strings. Tapping a valid row highlights it and reports
 * the card and its bound position through onLineClick. deleteItem removes a row and hands the card
 * to onShowDeleteSavedCardDialog, and undoDelete puts the most recently removed card back.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.modal.SavedCardVO

class SavedCardAdapter(
    private val dataSet: MutableList<SavedCardVO>,
    val onLineClick: (SavedCardVO?, Int) -> Unit,
    val onShowDeleteSavedCardDialog: (SavedCardVO, Int) -> Unit
) : RecyclerView.Adapter<SavedCardAdapter.ViewHolder>() {

    private lateinit var mContext: Context
    /**
     * Holds the card last removed by deleteItem so undoDelete can reinsert it, and it stays set
     * after an undo.
     */
    private var recentlyDeletedCard: SavedCardVO? = null

    /**
     * The card is removed from dataSet before onShowDeleteSavedCardDialog runs, so the row is
     * already gone while the caller decides, and the caller can restore it with undoDelete at the
     * same position.
     */
    fun deleteItem(position: Int) {
        val card = dataSet[position]
        dataSet.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, dataSet.size)

        recentlyDeletedCard = card
        onShowDeleteSavedCardDialog(card, position)


    }

    /**
     * Does nothing until a card has been deleted, and position must lie between 0 and dataSet.size
     * inclusive or add throws.
     */
    fun undoDelete(position: Int) {
        recentlyDeletedCard?.let {
            dataSet.add(position, it)
            notifyItemInserted(position)
            notifyItemRangeChanged(position, dataSet.size - position)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SavedCardAdapter.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.card_input_row, viewGroup, false)

        // Every inflated view shares the RecyclerView's context, so storing it here gives
        // onBindViewHolder and lineSelected a context, since both run only after a holder has been
        // created.
        mContext = view.context
        return ViewHolder(view)

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mainViewSavedCard: ConstraintLayout =
            view.findViewById(R.id.mainViewSavedCard) as ConstraintLayout
        val imgCardType: ImageView =
            view.findViewById(R.id.img_card_type) as ImageView
        val tv_card_type_and_card_number: TextView =
            view.findViewById(R.id.tv_card_type_and_card_number)
        val tv_expires_msg_or_error_msg: TextView =
            view.findViewById(R.id.tv_expires_msg_or_error_msg)
        val img_tick: ImageView =
            view.findViewById(R.id.img_tick)
    }

    override fun onBindViewHolder(vh: SavedCardAdapter.ViewHolder, position: Int) {
        val dataSetSavedCard = dataSet[position]
        val selected = dataSet[position].selected
        // Only an explicit false resets the row to grey and hides the tick, so true or null leaves
        // the colors and tick the view already had.
        if (selected == false) {
            vh.tv_card_type_and_card_number.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.standard_text_grey
                )
            )
            vh.tv_expires_msg_or_error_msg.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.standard_text_grey
                )
            )
            vh.img_tick.visibility = View.GONE
        }

        val cardType = dataSetSavedCard.cardType
        // Matches the cardType string exactly, so any other value, for example "Visa " with a
        // trailing space, gets the placeholder icon.
        val image = when (cardType) {
            "Visa" -> R.drawable.visa
            "MasterCard" -> R.drawable.mastercard
            "American Express" -> R.drawable.amex
            "Discover" -> R.drawable.discover
            "DinnersClub" -> R.drawable.dinners_club
            "JCB" -> R.drawable.jcb
            else -> R.drawable.no_cardtype_detected_placeholder
        }

        //check if card is invalid
        if (dataSetSavedCard.invalid) {
            //what was the reason it's invalid
            val reason = dataSetSavedCard.invalidReason

            if (reason.isNotEmpty()) {
                // On Android 6.0 and above the message takes bt_error_red through ContextCompat,
                // while older versions read galmelio_red directly from resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //if newer  Android 6.0+
                    vh.tv_expires_msg_or_error_msg.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.bt_error_red
                        )
                    )
                } else { //older than Android 6.0
                    @Suppress("DEPRECATION")
                    vh.tv_expires_msg_or_error_msg.setTextColor(
                        mContext.resources.getColor(R.color.galmelio_red)

                    )
                }
                vh.tv_expires_msg_or_error_msg.visibility = View.VISIBLE
                vh.tv_expires_msg_or_error_msg.text = dataSetSavedCard.invalidReason
            } else if (reason.isEmpty()) {
                vh.tv_expires_msg_or_error_msg.visibility = View.GONE
            }
        } else {
            // The expiry line is filled only when both fields are numeric, and otherwise the view
            // keeps the visibility and text it already had.
            if (dataSetSavedCard.expiryMonth is Number && dataSetSavedCard.expiryYear is Number) {
                vh.tv_expires_msg_or_error_msg.visibility = View.VISIBLE
                vh.tv_expires_msg_or_error_msg.text =
                    String.format(
                        mContext.getString(R.string.saved_card_expires),
                        dataSetSavedCard.expiryMonth,
                        dataSetSavedCard.expiryYear
                    )
            }
        }

        //set card icon
        Glide.with(mContext)
            .load(image)
            .into(vh.imgCardType)
        vh.tv_card_type_and_card_number.text =
            String.format(
                mContext.getString(R.string.saved_card_placeholder),
                dataSetSavedCard.cardType,
                dataSetSavedCard.last4
            )

        // The listener captures this card and its position at bind time, and taps on invalid cards
        // are ignored.
        vh.mainViewSavedCard.setOnClickListener {
            if (!dataSetSavedCard.invalid) {
                lineSelected(vh)
                onLineClick.invoke(dataSetSavedCard, position)
            }
        }

    }

    /**
     * Highlights only the tapped row, so other rows keep their look until they are bound again.
     */
    private fun lineSelected(vh: SavedCardAdapter.ViewHolder) {
        vh.tv_card_type_and_card_number.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.bt_blue
            )
        )
        vh.tv_expires_msg_or_error_msg.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.bt_blue
            )
        )
        vh.img_tick.visibility = View.VISIBLE
    }

    override fun getItemCount() = dataSet.size
}

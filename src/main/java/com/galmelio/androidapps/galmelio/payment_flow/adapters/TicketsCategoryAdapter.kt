/*
 * Shows a scrolling list that mixes category headers with ticket rows, where each ticket row lets
 * the user add or remove tickets, changing `quantity`, `isSelected` and `isHighlighted` directly
 * on the shared `TicketItemVO` objects. A tap on a row's buttons goes to `updateTicketAmount`,
 * which clamps the new count, redraws the counters, opens or closes the price panel and reports
 * the change in quantity and price to `TicketCategoryListener`. Tickets depend on others in two
 * ways: a ticket with reveal IDs needs one of those tickets in the basket, and a
 * `restrictPurchase` ticket needs any ticket with `fullPrice > 0` in the basket. When a required
 * ticket drops to zero, `refreshDependentTickets` zeroes the tickets that depend on it, working
 * down the chain. The adapter tracks one open row in `selectedPosition`. Any changed ticket that
 * is not in this adapter's list is passed to the listener's `refreshTickets`.
 */
package com.galmelio.androidapps.galmelio.payment_flow.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.InAppPaymentTicketCategoryItemBinding
import com.galmelio.androidapps.galmelio.databinding.InAppPaymentTicketItemBinding
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import com.galmelio.androidapps.galmelio.payment_flow.models.TicketCategory
import com.galmelio.androidapps.galmelio.payment_flow.models.TicketOrCategory
import com.galmelio.androidapps.galmelio.utils.StringUtils
import java.util.ArrayList
import java.util.Date

/**
 * `allAvailableTickets` is the pool used for basket and dependency checks and can hold tickets
 * that are not in `ticketsWithCategory`. Rows are located with `indexOf`, so `TicketItemVO`
 * equality decides whether a ticket counts as shown here.
 */
class TicketsCategoryAdapter(
    private val context: Context,
    private val currency: String,
    private val ticketsWithCategory: List<TicketOrCategory>,
    private val allAvailableTickets: List<TicketItemVO>,
    private val ticketCategoryListener: TicketCategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type for category header rows; `getItemViewType` and `onCreateViewHolder` must
         * agree on these two values.
         */
        const val CATEGORY_HOLDER = 0
        const val TICKET_HOLDER = 1

        /**
         * Alpha for the text and buttons of a row that is locked behind a dependency or is not yet
         * on sale.
         */
        const val DISABLED_ALPHA = 0.4f
        const val ENABLED_ALPHA = 1f
    }

    /**
     * Adapter position of the one row whose price panel is slid open, or null when no row is open;
     * holders compare it with their own position when they bind.
     */
    private var selectedPosition: Int? = null

    /**
     * X position of the price panel when it is closed.
     */
    private var ticketClosePos = 0f
    /**
     * Open position is the negative of the slide distance, so the panel moves left; it is lazy so
     * the resources are read only on first use.
     */
    private val ticketOpenPos: Float by lazy {
        -context.resources.getDimension(R.dimen.ticket_slide_distance)
    }


    /**
     * Anything that is not a `TicketCategory` gets the ticket view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (ticketsWithCategory[position]) {
            is TicketItemVO -> TICKET_HOLDER
            is TicketCategory -> CATEGORY_HOLDER
            else -> TICKET_HOLDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates without attaching to `parent`, because RecyclerView attaches the item view
        // itself.
        return when (viewType) {
            CATEGORY_HOLDER -> {
                val categoryBinding: InAppPaymentTicketCategoryItemBinding =
                    InAppPaymentTicketCategoryItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                CategoryViewHolder(categoryBinding)
            }
            else -> {
                val ticketBinding = InAppPaymentTicketItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TicketViewHolder(ticketBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInfo = ticketsWithCategory[position]

        // These casts depend on `getItemViewType` having chosen the holder from the same item's
        // class.
        when (holder) {
            is TicketViewHolder -> holder.bind(itemInfo as TicketItemVO, position)
            is CategoryViewHolder -> holder.bind(itemInfo as TicketCategory, position)
        }
    }

    override fun getItemCount(): Int = ticketsWithCategory.size

    /**
     * Rebinds the rows of tickets changed elsewhere that also appear in this list. The selection
     * is dropped without a notify, so only the first match has any effect on it; after that
     * `selectedPosition` is already null.
     */
    fun refreshTickets(tickets: List<TicketItemVO>) {
        tickets.forEach { ticketItem ->
            val position = ticketsWithCategory.indexOf(ticketItem)
            if (position >= 0) {
                clearSelection(shouldRefresh = false)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Basket means every ticket in the full pool with `quantity > 0`, not only the shown ones; a
     * new list is built on each call.
     */
    private fun getTicketsInBasket(): List<TicketItemVO> {
        val ticketsInBasket = ArrayList<TicketItemVO>()

        allAvailableTickets.forEach { ticket ->
            if (ticket.quantity > 0) {
                ticketsInBasket.add(ticket)
            }
        }
        return ticketsInBasket
    }

    /**
     * Choosing a different row first clears the old one with a refresh, so that row rebinds and
     * closes its panel; choosing the row that is already selected does nothing.
     */
    private fun selectTicket(ticketPosition: Int) {
        if (selectedPosition == null || selectedPosition != ticketPosition) {
            clearSelection(shouldRefresh = true)
            selectedPosition = ticketPosition
        }
    }

    /**
     * Pass false when the caller redraws the row itself; true makes the old row rebind.
     */
    private fun clearSelection(shouldRefresh: Boolean) {
        selectedPosition?.let {
            val oldPos = it

            selectedPosition = null
            if (shouldRefresh) {
                notifyItemChanged(oldPos)
            }
        }
    }

    /**
     * Holder for one ticket row; its click handlers call back into the adapter's selection state
     * and the listener.
     */
    inner class TicketViewHolder(private val binding: InAppPaymentTicketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A row is available if it is independent and not password-protected, if it is
         * password-protected and `passwordAccepted` is set, or if it is dependent and its
         * requirement is in the basket. `updateTicketAmount(ticket, 0)` only redraws the counters,
         * because a zero change never reaches the listener or the selection branches.
         */
        fun bind(ticket: TicketItemVO, position: Int) {
            val isDependentTicket = isDependent(ticket)
            val isPasswordedTicket = ticket.passwordedTicket

            val isRowAvailable = when {
                !isDependentTicket -> {
                    if (isPasswordedTicket) ticket.passwordAccepted else true
                }
                else -> {
                    isRequireTicketAdded(ticket)
                }
            }

            setupTicketBox(ticket, isDependentTicket, isPasswordedTicket, isRowAvailable)
            updateTicketAmount(ticket, 0)
            setupSeparator(position)
            setupListeners(ticket)

            // Copied into a local so the null check and the comparison see the same value.
            val selectedPosition = selectedPosition
            selectLayout(ticket, selectedPosition != null && position == selectedPosition)
            highlightLayout(ticket.isHighlighted)
        }

        /**
         * Puts the panel straight into its drawn state, which matters because views are recycled,
         * then animates only if `highlight` calls for the other state. For example, with
         * `isSelected` true and `highlight` false, the panel is placed at the open position,
         * animates to 0 and the flag becomes false.
         */
        private fun selectLayout(ticket: TicketItemVO, highlight: Boolean) {
            val layPrice: FrameLayout = binding.layPrice

            if (ticket.isSelected) {
                layPrice.x = ticketOpenPos

                if (!highlight) {
                    ticket.isSelected = false
                    layPrice.animate().x(ticketClosePos)
                }
            } else {
                layPrice.x = ticketClosePos

                if (highlight) {
                    ticket.isSelected = true
                    layPrice.animate().x(ticketOpenPos)
                }
            }
        }

        private fun setupSeparator(position: Int) {
            val viewSeparator = binding.viewSeparator
            // The first adapter position has no separator above it.
            viewSeparator.visibility = if (position == 0) View.GONE else View.VISIBLE
        }

        private fun setupListeners(ticket: TicketItemVO) {
            // Listeners are set again on each bind so they capture the ticket currently bound to
            // this holder.
            binding.layPrice.setOnClickListener {
                toggleSelection(ticket)
            }

            binding.btnPriceBreakdown.setOnClickListener {
                ticketCategoryListener.onPriceBreakdownShow(
                    ticket.ticketPrice.toDouble(),
                    ticket.ticketBf.toDouble()
                )
            }

            binding.rlPasswordLockedBtn.setOnClickListener {
                ticketCategoryListener.onUnlockTicketRequest()
            }

            // Checks the sale time first, then the dependency. `highlightParentTickets` runs
            // before the add so that required tickets light up on failure and highlights clear on
            // success.
            binding.rlAddBtn.setOnClickListener {
                if (isTicketOnSale(ticket)) {
                    val hasAddedDependentTicket = isRequireTicketAdded(ticket)

                    highlightParentTickets(ticket, hasAddedDependentTicket)

                    if (hasAddedDependentTicket) {
                        updateTicketAmount(ticket, ticket.stepPerTransaction)
                    } else {
                        ticketCategoryListener.onError(getMessageOfRequiredTickets(ticket))
                    }
                } else {
                    ticketCategoryListener.onError(context.getString(R.string.inapp_tickets_not_onsale))
                }
            }

            binding.rlRemoveBtn.setOnClickListener {
                // Steps down by `stepPerTransaction`; `updateTicketAmount` clamps the result at 0.
                updateTicketAmount(ticket, -ticket.stepPerTransaction)
            }

            binding.llPaymentPlanInfo.setOnClickListener {
                ticketCategoryListener.onTermsAndConditionsShow()
            }
        }

        /**
         * An open row closes itself without a notify, since it redraws its own panel. A closed row
         * with tickets becomes the selected row. A closed row with no tickets only clears any
         * other selection, with a refresh.
         */
        private fun toggleSelection(ticket: TicketItemVO) {
            val isTicketOutOfSelection = ticket.isSelected

            when {
                isTicketOutOfSelection -> {
                    clearSelection(shouldRefresh = false)
                    selectLayout(ticket, false)
                }
                ticket.quantity > 0 -> {
                    selectTicket(absoluteAdapterPosition)
                    selectLayout(ticket, true)
                }
                else -> {
                    clearSelection(shouldRefresh = true)
                }
            }
        }

        private fun isTicketOnSale(ticket: TicketItemVO): Boolean {
            // `onsaleDateTime` is in seconds and is compared against the current time in
            // milliseconds; for example, 1000 becomes 1,000,000 ms.
            return Date().time >= ticket.onsaleDateTime.toLong() * 1000
        }

        private fun isDependent(ticket: TicketItemVO): Boolean {
            // Counts as dependent if either kind of requirement applies.
            return ticket.restrictPurchase || ticket.revealTicketID.isNotEmpty()
        }

        private fun isChildToParent(
            childTicket: TicketItemVO,
            parentTicket: TicketItemVO
        ): Boolean {
            // A reveal-ID match always makes the child depend on the parent. Otherwise a
            // `restrictPurchase` child depends on any parent with `fullPrice > 0`.
            return when {
                childTicket.revealTicketID.contains(parentTicket.ticketid) -> true
                !childTicket.restrictPurchase -> false
                parentTicket.fullPrice > 0 -> true
                else -> false
            }
        }

        /**
         * Reveal IDs take precedence over `restrictPurchase`. The labelled return ends only the
         * current lambda call, so the scan goes on; only whether at least one match was found
         * matters. Tickets with neither requirement always pass.
         */
        private fun isRequireTicketAdded(targetTicket: TicketItemVO): Boolean {
            val requireTickets = arrayListOf<TicketItemVO>()

            return if (targetTicket.revealTicketID.isNotEmpty()) {
                getTicketsInBasket().forEach { basketTicket ->
                    if (targetTicket.revealTicketID.contains(basketTicket.ticketid)) {
                        requireTickets.add(basketTicket)
                        return@forEach
                    }
                }
                requireTickets.isNotEmpty()
            } else if (targetTicket.restrictPurchase) {
                getTicketsInBasket().forEach { basketTicket ->
                    if (basketTicket.fullPrice > 0) {
                        requireTickets.add(basketTicket)
                        return@forEach
                    }
                }
                requireTickets.isNotEmpty()
            } else {
                true
            }
        }

        private fun getMessageOfRequiredTickets(targetTicket: TicketItemVO): String {

            // A `restrictPurchase` ticket gets one fixed message. Otherwise the message is a
            // header followed by the name of each ticket in the full pool whose ID is in the
            // reveal list, one name per line.
            if (targetTicket.restrictPurchase) {
                return context.getString(R.string.add_paid_tickets)
            } else {
                var errorString = context.getString(R.string.add_highlighted_tickets) + "\n\n"
                // Inside `run`, `this` is the target's reveal-ID list.
                targetTicket.revealTicketID.run {
                    allAvailableTickets.forEach { possibleDependency ->
                        if (this.contains(possibleDependency.ticketid)) {
                            errorString += possibleDependency.ticketName + "\n"
                        }
                    }
                }

                return errorString
            }
        }

        /**
         * When the requirement is missing, switches on the highlight for each ticket listed in the
         * target's reveal IDs; it switches off every other highlight, and all highlights once the
         * requirement is met. For example, with reveal IDs A and B and neither in the basket, A
         * and B end up highlighted and nothing else does. The target's own row is redrawn in
         * place; other changed rows are notified here or sent to the listener.
         */
        private fun highlightParentTickets(targetTicket: TicketItemVO, isRequireSelected: Boolean) {
            val ticketChangedOutOfAdapter = arrayListOf<TicketItemVO>()

            allAvailableTickets.forEach { parentCandidate ->
                val isParentCandidate = targetTicket.revealTicketID.contains(parentCandidate.ticketid)

                val isChanged =
                    if (!parentCandidate.isHighlighted && isParentCandidate && !isRequireSelected) {
                        parentCandidate.isHighlighted = true
                        true
                    } else if (parentCandidate.isHighlighted && (!isParentCandidate || isRequireSelected)) {
                        parentCandidate.isHighlighted = false
                        true
                    } else {
                        false
                    }

                if (isChanged) {
                    if (parentCandidate != targetTicket) {
                        val parentPos = ticketsWithCategory.indexOf(parentCandidate)
                        if (parentPos < 0) {
                            ticketChangedOutOfAdapter.add(parentCandidate)
                        } else {
                            notifyItemChanged(parentPos)
                        }
                    } else {
                        highlightLayout(parentCandidate.isHighlighted)
                    }
                }
            }

            if (ticketChangedOutOfAdapter.isNotEmpty()) {
                ticketCategoryListener.refreshTickets(ticketChangedOutOfAdapter)
            }
        }

        /**
         * For each child of `parentTicket`, when the parent has left the basket and the child's
         * requirement is no longer met, sets the child's quantity to zero, reports the change and
         * recurses into the child's own dependents. It then redraws every child row, because its
         * lock state may have changed even when nothing was removed.
         */
        private fun refreshDependentTickets(parentTicket: TicketItemVO, parentOutOfBasket: Boolean) {
            val ticketChangedOutOfAdapter = arrayListOf<TicketItemVO>()

            allAvailableTickets.forEach { dependentTicket ->
                val isDependentTicket = isChildToParent(dependentTicket, parentTicket)

                if (isDependentTicket) {
                    // This relies on the parent's quantity having been set to 0 by
                    // `updateTicketAmount` before this call, so the basket check no longer finds
                    // the parent.
                    if (parentOutOfBasket && !isRequireTicketAdded(dependentTicket)) {
                        val removedAmount = dependentTicket.quantity
                        if (removedAmount > 0) {
                            dependentTicket.quantity = 0
                            // If the removed child was the open row, the selection is dropped
                            // silently; the redraw below closes its panel.
                            if (selectedPosition == ticketsWithCategory.indexOf(dependentTicket)) {
                                clearSelection(shouldRefresh = false)
                            }
                            // Reports the negative quantity and price. For example, 3 tickets at
                            // price 10 with a booking fee of 1 give -3 and -33.0.
                            ticketCategoryListener.onTicketsUpdate(
                                dependentTicket,
                                -removedAmount,
                                (dependentTicket.ticketPrice.toDouble() + dependentTicket.ticketBf.toDouble()) * -removedAmount
                            )
                            refreshDependentTickets(dependentTicket, true)
                        }
                    }

                    val dependentPos = ticketsWithCategory.indexOf(dependentTicket)
                    if (dependentPos < 0) {
                        ticketChangedOutOfAdapter.add(dependentTicket)
                    } else {
                        notifyItemChanged(dependentPos)
                    }
                }
            }

            if (ticketChangedOutOfAdapter.isNotEmpty()) {
                ticketCategoryListener.refreshTickets(ticketChangedOutOfAdapter)
            }
        }

        /**
         * The quantity is written to the ticket before the dependents are refreshed, so their
         * basket checks see the new value.
         */
        private fun updateTicketAmount(ticket: TicketItemVO, amountToChange: Int) {
            val oldAmount = ticket.quantity
            val newAmount = oldAmount + amountToChange
            var isMaxReached = false
            var isUpdated = false

            ticket.quantity = newAmount
            // Clamps the count to the range 0 to max. For example, quantity 4, step 2 and max 5
            // give 6, which is cut to 5 with `isMaxReached` set. Quantity 1 minus step 2 gives 0.
            // `isUpdated` is true only for an in-range result with a non-zero change.
            if (ticket.quantity > ticket.maxPerTransaction) {
                ticket.quantity = ticket.maxPerTransaction
                isMaxReached = true
            } else if (ticket.quantity <= 0) {
                ticket.quantity = 0
            } else {
                isUpdated = amountToChange != 0
            }

            with(binding) {
                // With zero tickets the count is blank and the add icon shows; with exactly one
                // ticket the clear icon shows; with more than one the remove icon shows.
                txtTicketCount.text = if (ticket.quantity > 0) ticket.quantity.toString() else ""
                imgAddTicketQuantity.visibility = if (ticket.quantity > 0) View.GONE else View.VISIBLE
                imgRemoveTicketQuantity.visibility =
                    if (ticket.quantity > 1) View.VISIBLE else View.GONE
                imgClearTicketQuantity.visibility = if (ticket.quantity == 1) View.VISIBLE else View.GONE
            }

            // The first add on a closed row opens it and refreshes its dependents, which may
            // unlock them. Dropping to zero closes the row and cascades removal. A refresh is
            // needed only when a different row holds the selection, since `selectLayout` redraws
            // this one.
            if (!ticket.isSelected && amountToChange > 0) {
                selectTicket(absoluteAdapterPosition)
                selectLayout(ticket, true)
                refreshDependentTickets(ticket, false)
            } else if (ticket.quantity == 0 && amountToChange < 0) {
                clearSelection(shouldRefresh = selectedPosition != absoluteAdapterPosition)
                selectLayout(ticket, false)
                refreshDependentTickets(ticket, true)
            }

            when {
                // A clamped add plays the max animation instead of the count animation.
                isMaxReached -> {
                    showMaxAnimation()
                }
                isUpdated -> {
                    showCountAnimation()
                }
            }

            // Reports the change actually applied, not the one requested, along with that change
            // times price plus booking fee. In the 4-to-5 example this is +1 and price plus fee
            // once.
            if (amountToChange != 0) {
                ticketCategoryListener.onTicketsUpdate(
                    ticket,
                    ticket.quantity - oldAmount,
                    (ticket.ticketPrice.toDouble() + ticket.ticketBf.toDouble()) * (ticket.quantity - oldAmount)
                )
            }
        }

        private fun setupTicketBox(
            ticket: TicketItemVO,
            isDependent: Boolean,
            isPassworded: Boolean,
            isUnlocked: Boolean
        ) {
            // Only dependent rows with an unmet requirement are faded. A password row that is
            // still locked keeps full alpha and shows the unlock button instead.
            val isLocked = isDependent && !isUnlocked
            val layoutAlpha = if (isLocked) {
                DISABLED_ALPHA
            } else {
                ENABLED_ALPHA
            }

            with(binding) {
                txtTicketName.alpha = layoutAlpha
                txtTicketDescription.alpha = layoutAlpha
                txtExtraInfo.alpha = layoutAlpha
                txtExtraInfo2.alpha = layoutAlpha
                viewSideSep.alpha = layoutAlpha
                btnPriceBreakdown.alpha = layoutAlpha

                txtTicketName.text = ticket.ticketName

                txtTicketDescription.run {
                    val stringLength = ticket.ticketDesc.length
                    if (stringLength > 0) {
                        text = ticket.ticketDesc
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                icUnlocked.apply {
                    // Dependent rows always show a lock or unlocked icon. Other rows show the
                    // unlocked icon only when they are password-protected and accepted.
                    when {
                        isDependent -> {
                            setBackgroundResource(
                                if (isUnlocked) R.drawable.ic_unlocked else R.drawable.ic_lock
                            )
                            visibility = View.VISIBLE
                        }
                        else -> {
                            setBackgroundResource(R.drawable.ic_unlocked)
                            visibility = if (isPassworded && isUnlocked) View.VISIBLE else View.GONE
                        }
                    }
                }

                val isOnSale = isTicketOnSale(ticket)
                // A ticket not yet on sale keeps a faded add button, which stays clickable so the
                // tap can report the error. The remove button becomes INVISIBLE, so it still keeps
                // its space.
                rlAddBtn.alpha = if (isOnSale) ENABLED_ALPHA else DISABLED_ALPHA
                rlRemoveBtn.visibility = if (isOnSale) View.VISIBLE else View.INVISIBLE

                rlPasswordLockedBtn.visibility = if (isPassworded && !isUnlocked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                txtExtraInfo.run {
                    val stringLength = ticket.ticketExtraInfo.length
                    if (stringLength > 0) {
                        text = ticket.ticketExtraInfo
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                txtExtraInfo2.run {
                    // The minimum-per-order note shows only for minimums above 1.
                    if (ticket.minPerTransaction > 1) {
                        text = context.getString(
                            R.string.inapp_min_per_order,
                            ticket.minPerTransaction.toString()
                        )
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                if (ticket.paymentPlanInfo.isNotEmpty()) {
                    txtPaymentPlanInfo.text = ticket.paymentPlanInfo
                    llPaymentPlanInfo.visibility = View.VISIBLE
                } else {
                    llPaymentPlanInfo.visibility = View.GONE
                }

                // The price is parsed and the breakdown button shown only when the price string is
                // non-empty.
                if (ticket.ticketPrice.isNotEmpty()) {
                    setupTicketPrice(ticket)
                    btnPriceBreakdown.visibility = View.VISIBLE
                    viewSideSep.visibility = View.VISIBLE
                } else {
                    btnPriceBreakdown.visibility = View.GONE
                    viewSideSep.visibility = View.GONE
                }
            }
        }

        private fun setupTicketPrice(ticket: TicketItemVO) {
            // The shown price is the price plus the booking fee. A discounted ticket shows it in
            // red, with the original price plus fee struck through below it.
            val ticketPrice = ticket.ticketPrice.toDouble() + ticket.ticketBf.toDouble()
            val titleColor = ContextCompat.getColor(
                context,
                if (ticket.isDiscountAccepted) R.color.galmelio_red else R.color.black
            )

            with(binding) {
                txtTicketPrice.apply {
                    text = StringUtils.toMoneyFormat(ticketPrice, currency)
                    setTextColor(titleColor)
                }

                if (ticket.isDiscountAccepted) {
                    val originalPrice = ticket.originalTicketPrice.toDouble() + ticket.originalTicketBf.toDouble()

                    txtTicketPriceDesc.apply {
                        text = StringUtils.toPriceFormat(originalPrice)
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    }
                } else {
                    txtTicketPriceDesc.visibility = View.GONE
                }
            }
        }

        /**
         * A highlighted row gets the teal background and loses the white gradient overlay;
         * resource 0 clears that background.
         */
        private fun highlightLayout(shouldHighlight: Boolean) {
            with(binding) {
                val color = ContextCompat.getColor(
                    context,
                    if (shouldHighlight) R.color.galmelio_teal_dependent_ticket else R.color.white
                )

                background.setBackgroundColor(color)
                layGradient.setBackgroundResource(if (shouldHighlight) 0 else R.drawable.white_gradient)
            }
        }

        private fun showCountAnimation() {
            // Shrinks the count from twice its size to normal, about its centre, over 200 ms.
            ScaleAnimation(
                2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 200
            }.also { scale ->
                binding.txtTicketCount.startAnimation(scale)
            }
        }

        private fun showMaxAnimation() {
            // Cancels any running max animation first so that repeated taps start it cleanly.
            // After a 400 ms delay, the max label fades out and the count fades back in, each over
            // 600 ms.
            cancelMaxAnimation()

            val duration = 600L
            val startDelay = 400L

            with(binding.txtMaxTicket) {
                visibility = View.VISIBLE
                alpha = 1f
                animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .withEndAction {
                        visibility = View.GONE
                    }
                    .setStartDelay(startDelay)
            }

            with(binding.txtTicketCount) {
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .withEndAction {
                        alpha = 1f
                    }
                    .setStartDelay(startDelay)
            }
        }

        /**
         * Returns both views to their resting state: the max label hidden and the count fully
         * opaque.
         */
        private fun cancelMaxAnimation() {
            with(binding) {
                txtMaxTicket.animate().cancel()
                txtMaxTicket.visibility = View.GONE

                txtTicketCount.animate().cancel()
                txtTicketCount.alpha = 1f
            }
        }
    }

    /**
     * Holder for a category header; tapping the title closes any open price panel.
     */
    inner class CategoryViewHolder(private val binding: InAppPaymentTicketCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: TicketCategory, position: Int) {

            binding.apply {
                txtTitle.apply {
                    text = category.name
                    setOnClickListener {
                        clearSelection(shouldRefresh = true)
                    }
                }

                // The first header gets no top spacing.
                llTopSpace.visibility = when (position) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    /**
     * Callbacks the host implements. `onTicketsUpdate` receives the applied quantity change and
     * the matching price change including the fee. `refreshTickets` receives changed tickets that
     * this adapter does not show.
     */
    interface TicketCategoryListener {
        fun onTicketsUpdate(ticket: TicketItemVO, deltaQuantity: Int, deltaPrice: Double)
        fun onPriceBreakdownShow(ticketPrice: Double, bookingFee: Double)
        fun onTermsAndConditionsShow()
        fun onUnlockTicketRequest()
        fun refreshTickets(tickets: List<TicketItemVO>)
        fun onError(message: String)
    }
}

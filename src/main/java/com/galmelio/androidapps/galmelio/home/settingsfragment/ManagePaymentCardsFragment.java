/*
 * Manages the user's saved cards. onCreateView puts a SavedCardAdapter over the savedCards list
 * and starts a fetch, which refills that list. A tap calls select, which marks one card. The
 * delete button asks the adapter to remove the selected row, and the adapter hands that row to
 * confirmDelete. If the user confirms, removeSavedCard sends the removal through Retrofit; a
 * cancel, a refusal or a failure puts the row back with undoDelete. showCards works out the
 * message, list and button state from savedCards and selectedPosition. onStop cancels a pending
 * fetch and onStart restarts it.
 */
package com.galmelio.androidapps.galmelio.home.settingsfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.SavedCardAdapter;
import com.galmelio.androidapps.galmelio.databinding.FragmentManagePaymentCardsBinding;
import com.galmelio.androidapps.galmelio.modal.SavedCardVO;
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.service.card.CardService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The saved cards screen, opened from settings: the user's saved cards from the server. A tap
 * selects a card; the delete button removes it once confirmed, and the server forgets it (a
 * refusal or a failed call puts it back). With no cards only the empty state shows.
 */
public class ManagePaymentCardsFragment extends Fragment {

    private FragmentManagePaymentCardsBinding binding;
    private TextView txt_saved_cards_message;
    private RecyclerView rv_saved_cards;
    private SavedCardAdapter savedCardAdapter;
    /**
     * This list is shared with the adapter by reference. It is only cleared and refilled, never
     * replaced, so the adapter always sees the current cards.
     */
    private final List<SavedCardVO> savedCards = new ArrayList<>();
    /**
     * NO_POSITION while no card is selected; showCards disables the delete button in that state.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Non-null only while a fetch is pending; both of its callbacks clear it.
     */
    private Request<?> mApiRequestGetCards;
    /**
     * Set when onStop cancels a pending fetch, so that onStart knows to fetch again.
     */
    private boolean mGetCardsCancelled;

    public static ManagePaymentCardsFragment newInstance() {
        return new ManagePaymentCardsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManagePaymentCardsBinding.inflate(inflater, container, false);
        txt_saved_cards_message = binding.getRoot().findViewById(R.id.txt_saved_cards_message);
        rv_saved_cards = binding.getRoot().findViewById(R.id.rv_saved_cards);

        // The callbacks return null because the adapter's callback types expect a return value.
        savedCardAdapter = new SavedCardAdapter(savedCards,
                (selectedCard, position) -> {
                    select(position);
                    return null;
                },
                (cardToDelete, position) -> {
                    confirmDelete(cardToDelete, position);
                    return null;
                });
        rv_saved_cards.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv_saved_cards.setAdapter(savedCardAdapter);
        // the adapter takes the row out and hands it to confirmDelete
        binding.btnDeleteSavedCards.setOnClickListener(v -> savedCardAdapter.deleteItem(selectedPosition));

        // A fresh fetch runs on every view creation.
        getSavedCards();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGetCardsCancelled) {
            mGetCardsCancelled = false;
            // The null check stops a second request if a fetch has already been started again.
            if (mApiRequestGetCards == null) getSavedCards();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mApiRequestGetCards != null) {
            // A cancelled Volley request delivers to neither listener, which is why the flag
            // records that the cards still need to be fetched.
            mApiRequestGetCards.cancel();
            mApiRequestGetCards = null;
            mGetCardsCancelled = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getSavedCards() {
        mApiRequestGetCards = ApiService.getInstance(getContext()).getSavedCards(object -> {
            mApiRequestGetCards = null;
            try {
                // Gson turns the "results" array into SavedCardVO objects. If the key is missing,
                // a JSONException is caught below and the old list stays.
                List<SavedCardVO> cards = new Gson().fromJson(object.getJSONArray("results").toString(),
                        new TypeToken<List<SavedCardVO>>() {
                        }.getType());
                savedCards.clear();
                savedCards.addAll(cards);
                // The selection is reset because the positions in the new list may point to
                // different cards.
                selectedPosition = RecyclerView.NO_POSITION;
                savedCardAdapter.notifyDataSetChanged();
                showCards();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, e -> {
            mApiRequestGetCards = null;
            // On failure the current list stays, and an error message shows only if the view still
            // exists.
            if (binding != null) txt_saved_cards_message.setText(R.string.error_sorry_desc);
        });
    }

    /** The list, or the empty state when there are no cards; delete needs a selected card. */
    private void showCards() {
        // Callbacks can run after onDestroyView, when the views are no longer there.
        if (binding == null) return;
        boolean hasCards = !savedCards.isEmpty();
        txt_saved_cards_message.setText(hasCards ? R.string.tap_a_card_to_select_it : R.string.you_have_no_saved_cards);
        rv_saved_cards.setVisibility(hasCards ? View.VISIBLE : View.GONE);
        binding.btnDeleteSavedCards.setVisibility(hasCards ? View.VISIBLE : View.GONE);
        // Example: with one card and no selection, the list and the button show but the button is
        // disabled. Tapping row 0 calls select(0), which enables it.
        binding.btnDeleteSavedCards.setEnabled(selectedPosition != RecyclerView.NO_POSITION);
    }

    private void select(int position) {
        // the tapped row draws its own tick; the others are redrawn without theirs
        for (int i = 0; i < savedCards.size(); i++) {
            // Only one card is selected at a time. For example, with three cards and position 1,
            // cards 0 and 2 are cleared and redrawn, and card 1 is marked.
            savedCards.get(i).selected = i == position;
            if (i != position) savedCardAdapter.notifyItemChanged(i);
        }
        selectedPosition = position;
        showCards();
    }

    private void confirmDelete(final SavedCardVO card, final int position) {
        // The adapter has already taken the row out. Clearing the selection disables the delete
        // button while the dialog is open, so the button cannot fire again with a stale position.
        card.selected = false;
        selectedPosition = RecyclerView.NO_POSITION;
        showCards();
        // The dialog title is filled with the card's type and last four digits.
        BaseActivity.showResponseDialog(getString(R.string.saved_card_placeholder, card.cardType, card.last4),
                getString(R.string.delete_this_card_question), getString(R.string.dialog_response_positive_btn),
                getString(R.string.dialog_response_negative_btn), response -> {
                    if (response) {
                        removeSavedCard(card, position);
                    } else {
                        // Cancelling puts the row back at its old position.
                        savedCardAdapter.undoDelete(position);
                        showCards();
                    }
                }, getActivity());
    }

    /** The server identifies the card by its id and last four digits. */
    private void removeSavedCard(final SavedCardVO card, final int position) {
        HashMap<String, Object> savedCardsParameters = new HashMap<>();
        savedCardsParameters.put("last4", card.last4);
        savedCardsParameters.put("id", card.id);
        // answers come back on the main thread, as Retrofit gives them on a device
        CardService cardService = NetworkModule.INSTANCE.retrofit(new OkHttpClient()).newBuilder()
                .callbackExecutor(ContextCompat.getMainExecutor(requireContext()))
                .build().create(CardService.class);
        cardService.removeSavedCardv2(ApiService.getInstance(getContext()).getValidUrl("user/saved-cards/"), savedCardsParameters)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JSONObject> call, @NonNull Response<JSONObject> response) {
                        // On success the row is already gone from the list, so only the view state
                        // is refreshed.
                        if (response.isSuccessful()) {
                            showCards();
                        } else {
                            // A non-successful HTTP status restores the row.
                            cardNotRemoved(position);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                        // A network or conversion failure restores the row in the same way.
                        cardNotRemoved(position);
                    }
                });
    }

    private void cardNotRemoved(int position) {
        savedCardAdapter.undoDelete(position);
        showCards();
        // The row is restored first. The dialog is skipped once the fragment is detached, because
        // getString needs an attached context.
        if (!isAdded()) return;
        BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), getString(R.string.card_not_deleted), getActivity());
    }
}

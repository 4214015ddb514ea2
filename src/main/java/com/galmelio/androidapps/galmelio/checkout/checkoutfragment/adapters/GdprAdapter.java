/*
 * Shows each consent question as either a yes/no pair or a tick box, keeps the answers in a map
 * keyed by list position, and turns them into the JSON the payment calls take. The constructor
 * tells the listener once if any question must be answered. The checkout then calls
 * checkItemIsSelected before paying, setErrorText to flag what is missing, and getGdprForPayment
 * to collect the answers. Taps go through answer, which stores the value and rebinds that row so
 * its icon and colour follow.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.GdprAdapterListener;
import com.galmelio.androidapps.galmelio.databinding.GdprAdapterItemHardBinding;
import com.galmelio.androidapps.galmelio.databinding.GdprAdapterItemSoftBinding;
import com.galmelio.androidapps.galmelio.modal.models.GdprQuestions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent questions of the checkout. A soft question is a tick box (unticked at first) with an
 * optional info button; a hard question must be answered yes or no before paying. The answers go
 * to the order as [{"id", "value": 1 or 0}], unanswered hard questions left out.
 */
public class GdprAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; they choose which row layout and holder are created.
     */
    private static final int TYPE_SOFT = 0;
    private static final int TYPE_HARD = 1;

    private final Context context;
    private final List<GdprQuestions> questions;
    private final GdprAdapterListener listener;
    /** Answers by position: true yes/ticked, false no/unticked; hard questions start unanswered. */
    private final Map<Integer, Boolean> answers = new HashMap<>();
    /**
     * Set once by setErrorText and never cleared; rows only turn red while their hard question
     * still has no answer.
     */
    private boolean showErrors = false;

    public GdprAdapter(Context context, List<GdprQuestions> questions, GdprAdapterListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
        // Stops at the first hard question, so hardGdprEnabled is called at most once, and not at
        // all when every question is soft.
        for (GdprQuestions question : questions) {
            if (question.isHard()) {
                listener.hardGdprEnabled();
                break;
            }
        }
    }

    /**
     * True when every hard question has an answer.
     */
    public boolean checkItemIsSelected() {
        for (int i = 0; i < questions.size(); i++) {
            // Soft questions never block, because an untouched tick box simply counts as unticked.
            // With a hard question at position 2 and no key 2 in answers, the result is false.
            if (questions.get(i).isHard() && !answers.containsKey(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks every unanswered hard question in red until it is answered.
     */
    public void setErrorText() {
        showErrors = true;
        notifyDataSetChanged();
    }

    public JSONArray getGdprForPayment() {
        JSONArray gdpr = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            GdprQuestions question = questions.get(i);
            Boolean answer = answers.get(i);
            // Unanswered soft questions are still sent with value 0, while unanswered hard ones
            // are left out. For [soft untouched, hard yes, hard untouched] the array holds two
            // entries: value 0, then value 1.
            if (answer == null && question.isHard()) {
                continue;
            }
            try {
                JSONObject item = new JSONObject();
                item.put("id", question.getId());
                item.put("value", Boolean.TRUE.equals(answer) ? 1 : 0);
                gdpr.put(item);
            } catch (JSONException e) {
                // An item whose JSON can't be built is skipped, and the rest are still sent.
                e.printStackTrace();
            }
        }
        return gdpr;
    }

    @Override
    public int getItemViewType(int position) {
        return questions.get(position).isHard() ? TYPE_HARD : TYPE_SOFT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HARD) {
            return new HardViewHolder(GdprAdapterItemHardBinding.inflate(inflater, parent, false));
        }
        return new SoftViewHolder(GdprAdapterItemSoftBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GdprQuestions question = questions.get(position);
        Boolean answer = answers.get(position);
        if (holder instanceof HardViewHolder) {
            GdprAdapterItemHardBinding binding = ((HardViewHolder) holder).binding;
            binding.gdprHardQuestion.setText(question.getQuestion());
            // The text turns red only after setErrorText and only while this row has no answer;
            // answering rebinds the row back to grey.
            binding.gdprHardQuestion.setTextColor(ContextCompat.getColor(context,
                    showErrors && answer == null ? R.color.galmelio_red : R.color.standard_text_grey));
            binding.txtGdprHardPositiveDescription.setText(R.string.dialog_response_positive_btn);
            binding.txtGdprHardNegativeDescription.setText(R.string.dialog_response_negative_btn);
            binding.viewGdprHardPositiveOption.setBackgroundResource(Boolean.TRUE.equals(answer)
                    ? R.drawable.btn_radio_on_mtrl : R.drawable.btn_radio_off_mtrl);
            binding.viewGdprHardNegativeOption.setBackgroundResource(Boolean.FALSE.equals(answer)
                    ? R.drawable.btn_radio_on_mtrl : R.drawable.btn_radio_off_mtrl);
            // Each tap sets the answer outright, so a hard question can switch between yes and no
            // but can't go back to unanswered.
            binding.llGdprHardPositive.setOnClickListener(v -> answer(holder, true));
            binding.llGdprHardNegative.setOnClickListener(v -> answer(holder, false));
        } else {
            GdprAdapterItemSoftBinding binding = ((SoftViewHolder) holder).binding;
            binding.txtGdprDescription.setText(question.getQuestion());
            binding.viewGdprOption.setBackgroundResource(Boolean.TRUE.equals(answer)
                    ? R.drawable.btn_checkbox_checked_mtrl : R.drawable.btn_checkbox_unchecked_mtrl);
            // Reads the stored value at tap time through the holder's current position, so the
            // toggle flips what is saved. No entry counts as unticked, so the first tap ticks the
            // box.
            binding.llGdprItemBackground.setOnClickListener(v ->
                    answer(holder, !Boolean.TRUE.equals(answers.get(holder.getAdapterPosition()))));
            // The info button shows only when the info text is non-empty.
            boolean hasInfo = question.getInfo() != null && !question.getInfo().isEmpty();
            binding.btnGdprInfo.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
            // The fragment passes the listener's first argument on as the dialog title.
            binding.btnGdprInfo.setOnClickListener(v ->
                    listener.showInfoDialogFromAdapter(question.getQuestion(), question.getInfo()));
        }
    }

    private void answer(RecyclerView.ViewHolder holder, boolean value) {
        int position = holder.getAdapterPosition();
        // A holder no longer tied to a row reports NO_POSITION and is ignored, so no answer is
        // stored under -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        answers.put(position, value);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class SoftViewHolder extends RecyclerView.ViewHolder {
        private final GdprAdapterItemSoftBinding binding;

        SoftViewHolder(GdprAdapterItemSoftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HardViewHolder extends RecyclerView.ViewHolder {
        private final GdprAdapterItemHardBinding binding;

        HardViewHolder(GdprAdapterItemHardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

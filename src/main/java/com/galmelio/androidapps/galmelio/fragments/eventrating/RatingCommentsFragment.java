/*
 * Sends the review comment over the default EventBus: first an add_result event with the trimmed
 * text, which may be empty, then the step event for the complete page. updateButton sets the
 * label, the minimum-length hint and the button's fading once when the view is built and again
 * after every edit. binding is only set between onCreateView and onDestroyView.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingCommentsBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Comments page of the event review. The comment is optional: the button reads "SKIP" while the box
 * is empty and "CONTINUE" once it holds at least MIN_CHARS characters; in between it is held back
 * and the minimum is shown. Continuing records the comment and moves to the complete step.
 */
public class RatingCommentsFragment extends Fragment {

    /**
     * Characters are counted after trimming, so outer spaces don't count. For example, "  great
     * show " counts as 10 and passes.
     */
    private static final int MIN_CHARS = 10;

    private FragmentEventratingCommentsBinding binding;

    public static RatingCommentsFragment newInstance() {
        return new RatingCommentsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventratingCommentsBinding.inflate(inflater, container, false);
        binding.txtMinimumChars.setText(getString(R.string.minimum_d_characters, MIN_CHARS));
        binding.tiComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton();
            }
        });
        binding.btnContinue.setOnClickListener(v -> {
            String comment = comment();
            // This is the same test as in updateButton. An empty comment passes as a skip, while 1
            // to 9 characters, such as "good gig" with 8, return without posting anything.
            if (!comment.isEmpty() && comment.length() < MIN_CHARS) return;
            // The comment is posted before the step change, so subscribers on the posting thread
            // receive it first.
            EventBus.getDefault().post(new EventRatingsEvent("eventratings_add_result", comment));
            EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_COMPLETE", null));
        });
        updateButton();
        return binding.getRoot();
    }

    private String comment() {
        // getText may return null, and a null text counts as an empty comment.
        return binding.tiComments.getText() == null ? "" : binding.tiComments.getText().toString().trim();
    }

    private void updateButton() {
        String comment = comment();
        boolean tooShort = !comment.isEmpty() && comment.length() < MIN_CHARS;
        binding.txtBtnYesNo.setText(comment.isEmpty() ? R.string.btn_skip_caps : R.string.btn_continue_caps);
        // INVISIBLE keeps the hint's space, so the layout doesn't shift when the hint appears.
        binding.txtMinimumChars.setVisibility(tooShort ? View.VISIBLE : View.INVISIBLE);
        // The faded button can still be clicked, which is why the click handler checks the length
        // again.
        binding.btnContinue.setAlpha(tooShort ? 0.5f : 1f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views aren't kept. comment() and updateButton() must not run
        // after this.
        binding = null;
    }
}

/*
 * Shows one rating question and collects a single answer, either one to five stars or yes/no
 * depending on the question's type. A tap is ignored while mLocked is set. Otherwise the answer
 * becomes the question's response string and is posted on the EventBus at once, and a second event
 * asking for the next question follows after a delay. A five-star answer also fires confetti
 * particles and grows the fifth star into place.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.plattysoft.leonids.ParticleSystem;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingQuestionsBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.QuestionVO;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionsItemFragment extends Fragment implements View.OnClickListener {

    private FragmentEventratingQuestionsBinding binding;
    private View mView;
    public QuestionVO mQuestion;
    /**
     * Tint per rating, indexed by rating - 1: a three-star answer uses colors.get(2),
     * rating_sar_3.
     */
    private ArrayList<Integer> colors = new ArrayList<Integer>();
    /**
     * Filled-star overlays, left to right. The list is empty for yes/no questions, but setStars is
     * reached only through star buttons, which get listeners only in the star_rating branch.
     */
    ArrayList<ImageView> stars = new ArrayList<>();
    /**
     * Set by every answer and cleared 800 ms later, so taps inside that window post nothing.
     */
    private boolean mLocked = false;


    public static QuestionsItemFragment newInstance(QuestionVO question) {
        QuestionsItemFragment fragment = new QuestionsItemFragment();
        // In the arguments, so that a fragment Android recreates has it too.
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuestion = (QuestionVO) requireArguments().getSerializable("question");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentEventratingQuestionsBinding.inflate(inflater,container,false);
        // drop entries from a previous view so indices match the current views
        colors.clear();
        stars.clear();
        colors.add(ContextCompat.getColor(getContext(), R.color.rating_sar_1));
        colors.add(ContextCompat.getColor(getContext(), R.color.rating_sar_2));
        colors.add(ContextCompat.getColor(getContext(), R.color.rating_sar_3));
        colors.add(ContextCompat.getColor(getContext(), R.color.rating_sar_4));
        colors.add(ContextCompat.getColor(getContext(), R.color.rating_sar_5));

        binding.txtQuestion.setText(StringUtils.fromHtml(mQuestion.question));

        // The type is matched case-insensitively; every other type gets the yes/no buttons.
        if (mQuestion.type.equalsIgnoreCase("star_rating")) {
            binding.llStarRatingHolder.setVisibility(View.VISIBLE);
            binding.llYesoHolder.setVisibility(View.GONE);
            binding.btnStar1.setOnClickListener(this);
            binding.btnStar2.setOnClickListener(this);
            binding.btnStar3.setOnClickListener(this);
            binding.btnStar4.setOnClickListener(this);
            binding.btnStar5.setOnClickListener(this);

            stars.add(binding.btnStarFill1);
            stars.add(binding.btnStarFill2);
            stars.add(binding.btnStarFill3);
            stars.add(binding.btnStarFill4);
            stars.add(binding.btnStarFill5);

            binding.txtStar0.setText(mQuestion.low_hint);
            binding.txtStar5.setText(mQuestion.high_hint);

        } else {
            binding.llStarRatingHolder.setVisibility(View.GONE);
            binding.llYesoHolder.setVisibility(View.VISIBLE);
            binding.btnYes.setOnClickListener(this);
            binding.btnNo.setOnClickListener(this);
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (mLocked) return;
        switch (v.getId()) {
            case R.id.btn_star_1:
                setStars(1);
                break;
            case R.id.btn_star_2:
                setStars(2);
                break;
            case R.id.btn_star_3:
                setStars(3);
                break;
            case R.id.btn_star_4:
                setStars(4);
                break;
            case R.id.btn_star_5:
                setStars(5);
                break;
            case R.id.btn_no:
                updateResult(0,300);
                break;
            case R.id.btn_yes:
                updateResult(1,300);
                break;
        }
    }

    /**
     * Shows the first `stars` overlays and hides the rest. Shown ones take the tint for that
     * rating, except the fifth star and the lone star of a one-star answer, which stay untinted.
     * For 3, overlays 0 to 2 appear tinted colors.get(2) and overlays 3 and 4 hide. The parameter
     * shadows the field, hence this.stars.
     */
    private void setStars(int stars) {

        for (int i = 0; i < this.stars.size(); i++) {
            ImageView star = this.stars.get(i);
            if (i < stars) {
                star.setVisibility(View.VISIBLE);
                if ((i == 0 && stars == 1) || i == 4) {
                    star.setColorFilter(null);
                } else {
                    star.setColorFilter(colors.get(stars - 1));
                }

            } else {
                star.setVisibility(View.INVISIBLE);
            }

        }
        // A one-star answer hides btnStar1 and shows the sad face on the first overlay, and a
        // five-star answer hides btnStar5. Any other rating shows both buttons and the star image
        // again, so a changed answer undoes these.
        binding.btnStar1.setVisibility(stars == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.btnStar5.setVisibility(stars == 5 ? View.INVISIBLE : View.VISIBLE);
        this.stars.get(0).setImageResource(stars == 1 ? R.drawable.ic_sad : R.drawable.ic_star);
        if (stars == 5) {
            generatePs(R.drawable.ic_confetti_1);
            generatePs(R.drawable.ic_confetti_2);
            generatePs(R.drawable.ic_confetti_3);
            generatePs(R.drawable.ic_confetti_4);
            // Grows the fifth star from 10% to full size while the four confetti bursts play.
            scaleView(this.stars.get(4), 0.1F, 1F);

        }
        // Star answers wait 1000 ms before the next-question event, against 300 ms for yes/no.
        updateResult(stars,1000);
    }

    private void updateResult(int result, int timer) {
        mLocked = true;
        // The unlock always comes after a fixed 800 ms, whatever timer is. A no-argument Handler
        // uses the calling thread's looper, here the main thread that ran the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLocked = false;
            }
        }, 800);
        // Stored as text, "0" or "1" for yes/no and "1" to "5" for stars; the question object
        // itself is the payload.
        mQuestion.response = "" + result;
        EventBus.getDefault().post(new EventRatingsEvent("eventratings_add_result", mQuestion));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_questions_step_next", null));
            }
        }, timer);
    }

    private ParticleSystem generatePs(int drawable) {
        // Up to 100 particles of the drawable, each living 800 ms. They leave rlParticlesContainer
        // at 10 per second for 300 ms and fade over their last 400 ms.
        ParticleSystem ps = new ParticleSystem(getActivity(), 100, drawable, 800);
        ps.setScaleRange(0.7f, 1.2f);
        ps.setSpeedRange(0.4f, 0.5f);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(400, new AccelerateInterpolator());
        ps.emit(binding.rlParticlesContainer, 10, 300);
        return ps;
    }

    public void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                startScale, endScale, // Start and end values for the X axis scaling
                startScale, endScale, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // Without fill-after the view returns to its layout scale once the 400 ms growth ends.
        anim.setFillAfter(false);
        anim.setDuration(400);
        anim.setInterpolator(new DecelerateInterpolator());
        v.startAnimation(anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference, because the fragment can outlive its view.
        binding = null;
    }
}

/*
 * Inflates item_checkout_question and binds its ConstraintLayout root, which also serves as
 * btnOpen, with three required children: an ImageView and the question and answer TextViews. Calls
 * flow from inflate to bind. bind casts the root first, then finds the children in order, and
 * throws with the resource name of the first child it cannot find.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

public final class ItemCheckoutQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnOpen;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Private, so bind is the only path and all five references are non-null on every instance.
     */
    private ItemCheckoutQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnOpen,
            @NonNull ImageView imgNext, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.imgNext = imgNext;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // LayoutParams are built for parent but the view is not attached here, so root is the
        // inflated layout itself.
        View root = inflater.inflate(R.layout.item_checkout_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutQuestionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        ConstraintLayout btnOpen = (ConstraintLayout) rootView;
        int id;
        // id is set before each search. For example, if img_next and tv_answer are found but
        // tv_question is not, id equals R.id.tv_question at the break and the message names it.
        missingId: {
            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // btnOpen and the first argument are the same root object. The root was cast once
            // before the searches, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is looked up.
            return new ItemCheckoutQuestionBinding((ConstraintLayout) rootView, btnOpen, imgNext, tvAnswer,
                    tvQuestion);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

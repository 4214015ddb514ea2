/*
 * Wraps the tags_item layout: five tag slots, each with an ImageView, a TextView and its own
 * LinearLayout, inside a root LinearLayout that is also exposed as llTagLayout. Instances come
 * only from bind, either directly or through the two inflate methods. bind runs fifteen id lookups
 * plus one cast of the root, and throws on the first view it cannot find. Because of that, every
 * field of a returned binding is filled.
 */
package com.galmelio.androidapps.galmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmelio.androidapps.galmelio.R;

/**
 * A view binding is a class that holds references to views in a layout.
 */
public final class TagsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are in alphabetical order, not slot order, and the constructor and bind keep that
     * same order. Match fields to slots by the word in the name, not by position.
     */
    @NonNull
    public final ImageView imgTagFive;

    @NonNull
    public final ImageView imgTagFour;

    @NonNull
    public final ImageView imgTagOne;

    @NonNull
    public final ImageView imgTagThree;

    @NonNull
    public final ImageView imgTagTwo;

    @NonNull
    public final LinearLayout llFirstTag;

    @NonNull
    public final LinearLayout llFithTag;

    @NonNull
    public final LinearLayout llFourthTag;

    @NonNull
    public final LinearLayout llSecondTag;

    /**
     * Not a child of the root: bind fills it from a cast of the root itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final LinearLayout llThirdTag;

    @NonNull
    public final TextView txtTagFive;

    @NonNull
    public final TextView txtTagFour;

    @NonNull
    public final TextView txtTagOne;

    @NonNull
    public final TextView txtTagThree;

    @NonNull
    public final TextView txtTagTwo;

    /**
     * Private, so bind is the only caller and only passes views it has already checked for null.
     */
    private TagsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTagFive,
            @NonNull ImageView imgTagFour, @NonNull ImageView imgTagOne,
            @NonNull ImageView imgTagThree, @NonNull ImageView imgTagTwo,
            @NonNull LinearLayout llFirstTag, @NonNull LinearLayout llFithTag,
            @NonNull LinearLayout llFourthTag, @NonNull LinearLayout llSecondTag,
            @NonNull LinearLayout llTagLayout, @NonNull LinearLayout llThirdTag,
            @NonNull TextView txtTagFive, @NonNull TextView txtTagFour, @NonNull TextView txtTagOne,
            @NonNull TextView txtTagThree, @NonNull TextView txtTagTwo) {
        this.rootView = rootView;
        this.imgTagFive = imgTagFive;
        this.imgTagFour = imgTagFour;
        this.imgTagOne = imgTagOne;
        this.imgTagThree = imgTagThree;
        this.imgTagTwo = imgTagTwo;
        this.llFirstTag = llFirstTag;
        this.llFithTag = llFithTag;
        this.llFourthTag = llFourthTag;
        this.llSecondTag = llSecondTag;
        this.llTagLayout = llTagLayout;
        this.llThirdTag = llThirdTag;
        this.txtTagFive = txtTagFive;
        this.txtTagFour = txtTagFour;
        this.txtTagOne = txtTagOne;
        this.txtTagThree = txtTagThree;
        this.txtTagTwo = txtTagTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the next step, and
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.tags_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on any break it still names the view that was
        // not found, and the code after the block turns it into an error.
        missingId: {
            // Lookups run in field order, so when several views are missing the error names the
            // first one in that order. For example, with img_tag_two and txt_tag_one both absent,
            // the message names img_tag_two.
            id = R.id.img_tag_five;
            ImageView imgTagFive = ViewBindings.findChildViewById(rootView, id);
            if (imgTagFive == null) {
                break missingId;
            }

            id = R.id.img_tag_four;
            ImageView imgTagFour = ViewBindings.findChildViewById(rootView, id);
            if (imgTagFour == null) {
                break missingId;
            }

            id = R.id.img_tag_one;
            ImageView imgTagOne = ViewBindings.findChildViewById(rootView, id);
            if (imgTagOne == null) {
                break missingId;
            }

            id = R.id.img_tag_three;
            ImageView imgTagThree = ViewBindings.findChildViewById(rootView, id);
            if (imgTagThree == null) {
                break missingId;
            }

            id = R.id.img_tag_two;
            ImageView imgTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (imgTagTwo == null) {
                break missingId;
            }

            id = R.id.ll_first_tag;
            LinearLayout llFirstTag = ViewBindings.findChildViewById(rootView, id);
            if (llFirstTag == null) {
                break missingId;
            }

            id = R.id.ll_fith_tag;
            LinearLayout llFithTag = ViewBindings.findChildViewById(rootView, id);
            if (llFithTag == null) {
                break missingId;
            }

            id = R.id.ll_fourth_tag;
            LinearLayout llFourthTag = ViewBindings.findChildViewById(rootView, id);
            if (llFourthTag == null) {
                break missingId;
            }

            id = R.id.ll_second_tag;
            LinearLayout llSecondTag = ViewBindings.findChildViewById(rootView, id);
            if (llSecondTag == null) {
                break missingId;
            }

            // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException
            // here, but only after the nine lookups above have succeeded.
            LinearLayout llTagLayout = (LinearLayout) rootView;

            id = R.id.ll_third_tag;
            LinearLayout llThirdTag = ViewBindings.findChildViewById(rootView, id);
            if (llThirdTag == null) {
                break missingId;
            }

            id = R.id.txt_tag_five;
            TextView txtTagFive = ViewBindings.findChildViewById(rootView, id);
            if (txtTagFive == null) {
                break missingId;
            }

            id = R.id.txt_tag_four;
            TextView txtTagFour = ViewBindings.findChildViewById(rootView, id);
            if (txtTagFour == null) {
                break missingId;
            }

            id = R.id.txt_tag_one;
            TextView txtTagOne = ViewBindings.findChildViewById(rootView, id);
            if (txtTagOne == null) {
                break missingId;
            }

            id = R.id.txt_tag_three;
            TextView txtTagThree = ViewBindings.findChildViewById(rootView, id);
            if (txtTagThree == null) {
                break missingId;
            }

            id = R.id.txt_tag_two;
            TextView txtTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtTagTwo == null) {
                break missingId;
            }

            // The root is cast once more for rootView, so rootView and llTagLayout refer to the
            // same LinearLayout.
            return new TagsItemBinding((LinearLayout) rootView, imgTagFive, imgTagFour, imgTagOne,
                    imgTagThree, imgTagTwo, llFirstTag, llFithTag, llFourthTag, llSecondTag,
                    llTagLayout, llThirdTag, txtTagFive, txtTagFour, txtTagOne, txtTagThree,
                    txtTagTwo);
        }
        // getResourceName turns the int id back into its full resource name, so the message names
        // the id as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of the fragment_edit_post layout, so callers reach them
 * through fields instead of searching the tree each time. Callers either use an inflate overload,
 * which builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * looks up each required child by id in a fixed order. It either builds the binding from the views
 * it found or throws, naming the first id it could not find. Once built, every field is final and
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.realme.R;
import com.android.realme.view.widget.RScrollView;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.photography.widget.RichEditor;

/**
 * Instances come only from bind, after every lookup has succeeded, so each view field is non-null.
 * The fields are fixed for the life of the binding and do not follow later changes to the tree,
 * such as a view being removed or replaced.
 */
public final class FragmentEditPostBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; bind casts the passed
     * view to ConstraintLayout, so it is always that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from the view bind found
     * under the root, and is never reassigned.
     */
    @NonNull
    public final CardView clVote;

    @NonNull
    public final ConstraintLayout clyCover;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivAa;

    @NonNull
    public final ImageView ivAiInclude;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivBold;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClean;

    /**
     * Typed as the app's RoundedImageView, so the view with id iv_cover must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivItalic;

    @NonNull
    public final ImageView ivLink;

    @NonNull
    public final ImageView ivQuote;

    /**
     * ivRemoveCover and ivSaveDraft are declared as AppCompatImageView rather than ImageView, so
     * the layout must hold that class or a subclass at those ids.
     */
    @NonNull
    public final AppCompatImageView ivRemoveCover;

    @NonNull
    public final ImageView ivRemoveVote;

    @NonNull
    public final AppCompatImageView ivSaveDraft;

    @NonNull
    public final ImageView ivTopicDelete;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVote;

    @NonNull
    public final LinearLayout llAiInclude;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llRich;

    /**
     * Declared as ConstraintLayout, not LinearLayout, so the view with id ll_topic_lable must be a
     * ConstraintLayout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout llTopicLable;

    @NonNull
    public final LinearLayout llVote;

    @NonNull
    public final CheckBox rbBold;

    @NonNull
    public final CheckBox rbItalic;

    @NonNull
    public final CheckBox rbQuote;

    @NonNull
    public final CheckBox rbRitch;

    /**
     * Typed as RichEditor from the photography widget package; the view at id rich_editor must be
     * that class.
     */
    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final RelativeLayout rlBold;

    @NonNull
    public final RelativeLayout rlItalic;

    @NonNull
    public final RelativeLayout rlQuote;

    @NonNull
    public final RScrollView rnScroll;

    /**
     * tvAddCover, tvCover and tvPublish need AppCompatTextView instances at their ids, while
     * tvBoard, tvTheme and tvVoteTitle accept any TextView.
     */
    @NonNull
    public final AppCompatTextView tvAddCover;

    @NonNull
    public final TextView tvBoard;

    @NonNull
    public final AppCompatTextView tvCover;

    @NonNull
    public final AppCompatTextView tvPublish;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvVoteTitle;

    /**
     * viewDividerTitle and viewLine are plain View, so any widget class at these ids passes the
     * lookup.
     */
    @NonNull
    public final View viewDividerTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private and without checks of its own; it relies on bind having already proved every
     * argument non-null and of the right type.
     */
    private FragmentEditPostBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clVote,
            @NonNull ConstraintLayout clyCover, @NonNull EditText etTitle, @NonNull ImageView ivAa,
            @NonNull ImageView ivAiInclude, @NonNull ImageView ivAlbum, @NonNull ImageView ivBold,
            @NonNull ImageView ivCamera, @NonNull ImageView ivClean, @NonNull RoundedImageView ivCover,
            @NonNull ImageView ivItalic, @NonNull ImageView ivLink, @NonNull ImageView ivQuote,
            @NonNull AppCompatImageView ivRemoveCover, @NonNull ImageView ivRemoveVote,
            @NonNull AppCompatImageView ivSaveDraft, @NonNull ImageView ivTopicDelete,
            @NonNull ImageView ivVideo, @NonNull ImageView ivVote, @NonNull LinearLayout llAiInclude,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llFooter, @NonNull LinearLayout llFunction,
            @NonNull LinearLayout llImage, @NonNull LinearLayout llRich,
            @NonNull ConstraintLayout llTopicLable, @NonNull LinearLayout llVote, @NonNull CheckBox rbBold,
            @NonNull CheckBox rbItalic, @NonNull CheckBox rbQuote, @NonNull CheckBox rbRitch,
            @NonNull RichEditor richEditor, @NonNull RelativeLayout rlBold, @NonNull RelativeLayout rlItalic,
            @NonNull RelativeLayout rlQuote, @NonNull RScrollView rnScroll,
            @NonNull AppCompatTextView tvAddCover, @NonNull TextView tvBoard, @NonNull AppCompatTextView tvCover,
            @NonNull AppCompatTextView tvPublish, @NonNull TextView tvTheme, @NonNull TextView tvVoteTitle,
            @NonNull View viewDividerTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clVote = clVote;
        this.clyCover = clyCover;
        this.etTitle = etTitle;
        this.ivAa = ivAa;
        this.ivAiInclude = ivAiInclude;
        this.ivAlbum = ivAlbum;
        this.ivBold = ivBold;
        this.ivCamera = ivCamera;
        this.ivClean = ivClean;
        this.ivCover = ivCover;
        this.ivItalic = ivItalic;
        this.ivLink = ivLink;
        this.ivQuote = ivQuote;
        this.ivRemoveCover = ivRemoveCover;
        this.ivRemoveVote = ivRemoveVote;
        this.ivSaveDraft = ivSaveDraft;
        this.ivTopicDelete = ivTopicDelete;
        this.ivVideo = ivVideo;
        this.ivVote = ivVote;
        this.llAiInclude = llAiInclude;
        this.llContent = llContent;
        this.llFooter = llFooter;
        this.llFunction = llFunction;
        this.llImage = llImage;
        this.llRich = llRich;
        this.llTopicLable = llTopicLable;
        this.llVote = llVote;
        this.rbBold = rbBold;
        this.rbItalic = rbItalic;
        this.rbQuote = rbQuote;
        this.rbRitch = rbRitch;
        this.richEditor = richEditor;
        this.rlBold = rlBold;
        this.rlItalic = rlItalic;
        this.rlQuote = rlQuote;
        this.rnScroll = rnScroll;
        this.tvAddCover = tvAddCover;
        this.tvBoard = tvBoard;
        this.tvCover = tvCover;
        this.tvPublish = tvPublish;
        this.tvTheme = tvTheme;
        this.tvVoteTitle = tvVoteTitle;
        this.viewDividerTitle = viewDividerTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, typed narrower than
     * ViewBinding's View so callers get the concrete class without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a parent and
     * the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies layout params during inflation, and the root is
     * added to it by hand if attachToParent is true, before bind runs. A true attachToParent with
     * a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the inflated root itself rather than the
        // parent, which is the view bind needs to search and cast.
        View root = inflater.inflate(R.layout.fragment_edit_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the tree has no view with id et_title, the cl_vote and cly_cover lookups
     * succeed, id becomes R.id.et_title, the null check breaks out, and the exception message ends
     * with that resource's name, such as "<package>:id/et_title". Ids after it are never checked,
     * so only one missing view is reported per call.
     */
    @NonNull
    public static FragmentEditPostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every successful path returns inside this block, so reaching the code after it always
        // means a break fired.
        missingId: {
            // id is assigned before each lookup, not after, so a break leaves it naming the view
            // that was just searched for.
            id = R.id.cl_vote;
            // findChildViewById returns null if no view under rootView has this id. The result is
            // cast to the declared type, so a view of another class with this id throws
            // ClassCastException instead of breaking out.
            CardView clVote = ViewBindings.findChildViewById(rootView, id);
            if (clVote == null) {
                break missingId;
            }

            id = R.id.cly_cover;
            ConstraintLayout clyCover = ViewBindings.findChildViewById(rootView, id);
            if (clyCover == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.iv_aa;
            ImageView ivAa = ViewBindings.findChildViewById(rootView, id);
            if (ivAa == null) {
                break missingId;
            }

            id = R.id.iv_ai_include;
            ImageView ivAiInclude = ViewBindings.findChildViewById(rootView, id);
            if (ivAiInclude == null) {
                break missingId;
            }

            id = R.id.iv_album;
            ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.iv_bold;
            ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
            if (ivBold == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_italic;
            ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
            if (ivItalic == null) {
                break missingId;
            }

            id = R.id.iv_link;
            ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
            if (ivLink == null) {
                break missingId;
            }

            id = R.id.iv_quote;
            ImageView ivQuote = ViewBindings.findChildViewById(rootView, id);
            if (ivQuote == null) {
                break missingId;
            }

            id = R.id.iv_remove_cover;
            AppCompatImageView ivRemoveCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveCover == null) {
                break missingId;
            }

            id = R.id.iv_remove_vote;
            ImageView ivRemoveVote = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveVote == null) {
                break missingId;
            }

            id = R.id.iv_save_draft;
            AppCompatImageView ivSaveDraft = ViewBindings.findChildViewById(rootView, id);
            if (ivSaveDraft == null) {
                break missingId;
            }

            id = R.id.iv_topic_delete;
            ImageView ivTopicDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicDelete == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.iv_vote;
            ImageView ivVote = ViewBindings.findChildViewById(rootView, id);
            if (ivVote == null) {
                break missingId;
            }

            id = R.id.ll_ai_include;
            LinearLayout llAiInclude = ViewBindings.findChildViewById(rootView, id);
            if (llAiInclude == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_rich;
            LinearLayout llRich = ViewBindings.findChildViewById(rootView, id);
            if (llRich == null) {
                break missingId;
            }

            id = R.id.ll_topic_lable;
            // The lookup result is cast to ConstraintLayout here, matching the field type rather
            // than the ll prefix of the id.
            ConstraintLayout llTopicLable = ViewBindings.findChildViewById(rootView, id);
            if (llTopicLable == null) {
                break missingId;
            }

            id = R.id.ll_vote;
            LinearLayout llVote = ViewBindings.findChildViewById(rootView, id);
            if (llVote == null) {
                break missingId;
            }

            id = R.id.rb_bold;
            CheckBox rbBold = ViewBindings.findChildViewById(rootView, id);
            if (rbBold == null) {
                break missingId;
            }

            id = R.id.rb_italic;
            CheckBox rbItalic = ViewBindings.findChildViewById(rootView, id);
            if (rbItalic == null) {
                break missingId;
            }

            id = R.id.rb_quote;
            CheckBox rbQuote = ViewBindings.findChildViewById(rootView, id);
            if (rbQuote == null) {
                break missingId;
            }

            id = R.id.rb_ritch;
            CheckBox rbRitch = ViewBindings.findChildViewById(rootView, id);
            if (rbRitch == null) {
                break missingId;
            }

            id = R.id.rich_editor;
            // A missing rich_editor is reported by name like the others, but a view of a different
            // class at that id fails with a cast error instead.
            RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
            if (richEditor == null) {
                break missingId;
            }

            id = R.id.rl_bold;
            RelativeLayout rlBold = ViewBindings.findChildViewById(rootView, id);
            if (rlBold == null) {
                break missingId;
            }

            id = R.id.rl_italic;
            RelativeLayout rlItalic = ViewBindings.findChildViewById(rootView, id);
            if (rlItalic == null) {
                break missingId;
            }

            id = R.id.rl_quote;
            RelativeLayout rlQuote = ViewBindings.findChildViewById(rootView, id);
            if (rlQuote == null) {
                break missingId;
            }

            id = R.id.rn_scroll;
            // The lookup is typed as the app's RScrollView, so a plain ScrollView at id rn_scroll
            // would not pass.
            RScrollView rnScroll = ViewBindings.findChildViewById(rootView, id);
            if (rnScroll == null) {
                break missingId;
            }

            id = R.id.tv_add_cover;
            AppCompatTextView tvAddCover = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCover == null) {
                break missingId;
            }

            id = R.id.tv_board;
            TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvBoard == null) {
                break missingId;
            }

            id = R.id.tv_cover;
            AppCompatTextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_vote_title;
            TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteTitle == null) {
                break missingId;
            }

            id = R.id.view_divider_title;
            // Only the absence of this id can make the lookup fail, because any View subclass
            // satisfies the declared type.
            View viewDividerTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only here, after all child lookups have succeeded, so a root that
            // is not a ConstraintLayout surfaces last, as a ClassCastException.
            return new FragmentEditPostBinding((ConstraintLayout) rootView, clVote, clyCover, etTitle,
                    ivAa, ivAiInclude, ivAlbum, ivBold, ivCamera, ivClean, ivCover, ivItalic, ivLink,
                    ivQuote, ivRemoveCover, ivRemoveVote, ivSaveDraft, ivTopicDelete, ivVideo, ivVote,
                    llAiInclude, llContent, llFooter, llFunction, llImage, llRich, llTopicLable, llVote,
                    rbBold, rbItalic, rbQuote, rbRitch, richEditor, rlBold, rlItalic, rlQuote, rnScroll,
                    tvAddCover, tvBoard, tvCover, tvPublish, tvTheme, tvVoteTitle, viewDividerTitle,
                    viewLine);
        }
        // getResourceName turns the numeric id into its readable "package:type/entry" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever holds a binding with a missing field. The type is
        // NullPointerException even though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

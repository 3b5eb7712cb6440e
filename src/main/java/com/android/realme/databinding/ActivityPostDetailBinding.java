/*
 * Binds the post-detail layout to typed final fields, so callers reach each view without repeated
 * id lookups. Both inflate methods inflate R.layout.activity_post_detail and pass the layout root
 * to bind; callers that already hold such a root can call bind directly. bind looks up every
 * listed id under the root and stops at the first one that is absent, then throws. Otherwise it
 * passes all found views to the private constructor in one call. The instance shares no state
 * beyond its own fields, which never change after construction.
 */
package com.android.realme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.realme.R;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.view.widget.PermissionHintView;
import com.android.realme2.home.view.widget.VoteView;
import com.android.realme2.post.view.widget.EmojiPickerView;
import com.android.realme2.post.view.widget.PostRecommendDotView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.android.realme2.widget.LoadBaseView;
import com.rm.base.widget.refresh.XRefreshView;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

/**
 * Holds one final reference for each bound view. The constructor is private and bind reaches it
 * only after every lookup has succeeded, so an instance never exists with a field left unset. The
 * fields point at views inside the inflated hierarchy, so changes made through them act on those
 * views directly. Keeping a binding also keeps that whole hierarchy reachable.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts the same
   * rootView for this field and for clRoot, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, like the two fields after it, is a ConstraintLayout helper that positions itself
   * against the views it references. It is still required like any other view, so a layout without
   * it fails bind.
   */
  @NonNull
  public final Barrier barrierAuthor;

  @NonNull
  public final Barrier barrierDetail;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final CheckBox cbOnlyAuthRead;

  @NonNull
  public final ConstraintLayout clBoard;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clFooterDefault;

  /**
   * Unlike the other public fields, this one is not found by id. bind assigns the root itself
   * here, so clRoot and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTaskBrowse;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final EmojiPickerView emojiPicker;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flCommentBtn;

  @NonNull
  public final FlexboxLayout flDate;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Toggling groupEmoji, groupPicture or groupProduct therefore shows or hides several views at
   * once.
   */
  @NonNull
  public final Group groupEmoji;

  @NonNull
  public final Group groupPicture;

  @NonNull
  public final Group groupProduct;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RoundedImageView ivForum;

  /**
   * Declared as LottieAnimationView rather than ImageView, so animation calls can be made on it
   * without a cast. bind assigns the view found under iv_like to this type, so a view of another
   * class there fails at that assignment.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final ImageView ivLikeEgg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLikeBtn;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llReportDetail;

  @NonNull
  public final PermissionHintView permissionHint;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final SeekBar sbTaskProgress;

  @NonNull
  public final NestedScrollView svDetail;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCommentBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowForum;

  @NonNull
  public final TextView tvForumDesc;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIpDivider;

  @NonNull
  public final TextView tvLikeBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceDivider;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final CommonBackBar viewBar;

  /**
   * LoadBaseView, like the other widget types imported from the app's own packages, is matched
   * only by its declared class during bind. Nothing in this binding calls into it.
   */
  @NonNull
  public final LoadBaseView viewBase;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final PostRecommendDotView viewProductDot;

  @NonNull
  public final VoteView voteView;

  @NonNull
  public final ViewPager2 vpProduct;

  /**
   * xrvBase is declared as XRefreshView and xrvContent as XRecyclerView, and both are found by id
   * like the rest. Any code that needs them as another type must cast the field itself.
   */
  @NonNull
  public final XRefreshView xrvBase;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing, relying on bind to pass only non-null views. Arguments are positional, and 21
   * of them are TextViews. An argument moved out of place would still compile and quietly swap two
   * views.
   */
  private ActivityPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAuthor, @NonNull Barrier barrierDetail, @NonNull Barrier barrierFooter,
      @NonNull CheckBox cbOnlyAuthRead, @NonNull ConstraintLayout clBoard,
      @NonNull CoordinatorLayout clContent, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clFooterDefault,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTaskBrowse,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull EmojiPickerView emojiPicker,
      @NonNull EditText etInput, @NonNull FrameLayout flCommentBtn, @NonNull FlexboxLayout flDate,
      @NonNull FrameLayout flInput, @NonNull FrameLayout flVideo, @NonNull Group groupEmoji,
      @NonNull Group groupPicture, @NonNull Group groupProduct, @NonNull ImageView ivAuth,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivEmoji,
      @NonNull RoundedImageView ivForum, @NonNull LottieAnimationView ivLike,
      @NonNull ImageView ivLikeEgg, @NonNull ImageView ivLoading, @NonNull ImageView ivMore,
      @NonNull ImageView ivPicture, @NonNull ImageView ivShare, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llLikeBtn,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llReportDetail,
      @NonNull PermissionHintView permissionHint, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvMedal, @NonNull SeekBar sbTaskProgress,
      @NonNull NestedScrollView svDetail, @NonNull TextView tvAddComment,
      @NonNull TextView tvCommentBtn, @NonNull TextView tvDate, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowForum, @NonNull TextView tvForumDesc,
      @NonNull TextView tvForumName, @NonNull TextView tvHint, @NonNull TextView tvIp,
      @NonNull TextView tvIpDivider, @NonNull TextView tvLikeBtn, @NonNull TextView tvName,
      @NonNull TextView tvOfficial, @NonNull TextView tvPhone, @NonNull TextView tvSend,
      @NonNull TextView tvSource, @NonNull TextView tvSourceDivider, @NonNull TextView tvTaskDes,
      @NonNull TextView tvTheme, @NonNull TextView tvTitle, @NonNull TextView tvView,
      @NonNull AppBarLayout viewAppbar, @NonNull View viewBackground, @NonNull CommonBackBar viewBar,
      @NonNull LoadBaseView viewBase, @NonNull View viewDivider, @NonNull View viewDividerTop,
      @NonNull View viewEdit, @NonNull PostRecommendDotView viewProductDot,
      @NonNull VoteView voteView, @NonNull ViewPager2 vpProduct, @NonNull XRefreshView xrvBase,
      @NonNull XRecyclerView xrvContent) {
    // Each assignment stores a reference to a view that stays in the layout. The fields and the
    // hierarchy share the same objects, so nothing here is detached or duplicated.
    this.rootView = rootView;
    this.barrierAuthor = barrierAuthor;
    this.barrierDetail = barrierDetail;
    this.barrierFooter = barrierFooter;
    this.cbOnlyAuthRead = cbOnlyAuthRead;
    this.clBoard = clBoard;
    this.clContent = clContent;
    this.clDetail = clDetail;
    this.clFooter = clFooter;
    this.clFooterDefault = clFooterDefault;
    this.clRoot = clRoot;
    this.clTaskBrowse = clTaskBrowse;
    this.ctlTitle = ctlTitle;
    this.emojiPicker = emojiPicker;
    this.etInput = etInput;
    this.flCommentBtn = flCommentBtn;
    this.flDate = flDate;
    this.flInput = flInput;
    this.flVideo = flVideo;
    this.groupEmoji = groupEmoji;
    this.groupPicture = groupPicture;
    this.groupProduct = groupProduct;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivEmoji = ivEmoji;
    this.ivForum = ivForum;
    this.ivLike = ivLike;
    this.ivLikeEgg = ivLikeEgg;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivTaskIcon = ivTaskIcon;
    this.llDetail = llDetail;
    this.llLikeBtn = llLikeBtn;
    this.llLoading = llLoading;
    this.llReportDetail = llReportDetail;
    this.permissionHint = permissionHint;
    this.rvImage = rvImage;
    this.rvMedal = rvMedal;
    this.sbTaskProgress = sbTaskProgress;
    this.svDetail = svDetail;
    this.tvAddComment = tvAddComment;
    this.tvCommentBtn = tvCommentBtn;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvFollowForum = tvFollowForum;
    this.tvForumDesc = tvForumDesc;
    this.tvForumName = tvForumName;
    this.tvHint = tvHint;
    this.tvIp = tvIp;
    this.tvIpDivider = tvIpDivider;
    this.tvLikeBtn = tvLikeBtn;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvSource = tvSource;
    this.tvSourceDivider = tvSourceDivider;
    this.tvTaskDes = tvTaskDes;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.viewAppbar = viewAppbar;
    this.viewBackground = viewBackground;
    this.viewBar = viewBar;
    this.viewBase = viewBase;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
    this.viewEdit = viewEdit;
    this.viewProductDot = viewProductDot;
    this.voteView = voteView;
    this.vpProduct = vpProduct;
    this.xrvBase = xrvBase;
    this.xrvContent = xrvContent;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object as clRoot. It is non-null for any instance, since
    // bind is the only caller of the constructor.
    return rootView;
  }

  /**
   * Inflates the layout standalone. With no parent, the inflater has nothing from which to build
   * layout params for the root, so those stay for the caller to set once the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the one combination that the three-argument form accepts with a null parent:
    // attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it. A non-null parent with false still lets the inflater build layout params for the root,
   * without adding it.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach. parent still supplies the root's
    // layout params, but the inflater then returns the layout root itself. With true it would
    // return parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // Attaching happens after inflation, using addView without an index, so root becomes the last
    // child. For example, a parent with two children gets root at index 2.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated layout root, never parent, so its lookups search only this
    // layout's hierarchy.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already holds this layout. rootView must be a
   * ConstraintLayout containing every required id. A failed lookup ends in NullPointerException. A
   * root of another class that passes the first nine lookups fails at the clRoot cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block stands in for a deep chain of nested ifs. Any failed lookup uses break
    // missingId to skip the return at the end, and id still holds the id that failed. Reaching the
    // code after the block therefore always means a view was missing.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view just searched.
      // Lookups run in a fixed order that decides which id is reported when several are absent. If
      // both barrier_author and tv_title are missing, only barrier_author appears in the message.
      id = R.id.barrier_author;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view found under this id with an unrelated class throws ClassCastException
      // here instead of being reported as missing.
      Barrier barrierAuthor = ViewBindings.findChildViewById(rootView, id);
      if (barrierAuthor == null) {
        break missingId;
      }

      id = R.id.barrier_detail;
      Barrier barrierDetail = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetail == null) {
        break missingId;
      }

      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.cb_only_auth_read;
      CheckBox cbOnlyAuthRead = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyAuthRead == null) {
        break missingId;
      }

      id = R.id.cl_board;
      ConstraintLayout clBoard = ViewBindings.findChildViewById(rootView, id);
      if (clBoard == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_footer_default;
      ConstraintLayout clFooterDefault = ViewBindings.findChildViewById(rootView, id);
      if (clFooterDefault == null) {
        break missingId;
      }

      // Takes the root itself instead of searching beneath it, because clRoot is the root. This is
      // the first place rootView's class is checked, so a root of the wrong class gets through the
      // nine lookups above before failing here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_task_browse;
      ConstraintLayout clTaskBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clTaskBrowse == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.emoji_picker;
      EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_comment_btn;
      FrameLayout flCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (flCommentBtn == null) {
        break missingId;
      }

      id = R.id.fl_date;
      FlexboxLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.fl_input;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      // Group and Barrier helpers are Views placed in the hierarchy, so the same child lookup
      // finds them as it finds ordinary widgets.
      id = R.id.group_emoji;
      Group groupEmoji = ViewBindings.findChildViewById(rootView, id);
      if (groupEmoji == null) {
        break missingId;
      }

      id = R.id.group_picture;
      Group groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.group_product;
      Group groupProduct = ViewBindings.findChildViewById(rootView, id);
      if (groupProduct == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The view under iv_forum must be a RoundedImageView or a subclass of it. A plain ImageView
      // there would fail this assignment even though the id exists.
      id = R.id.iv_forum;
      RoundedImageView ivForum = ViewBindings.findChildViewById(rootView, id);
      if (ivForum == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_egg;
      ImageView ivLikeEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeEgg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_like_btn;
      LinearLayout llLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llLikeBtn == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_report_detail;
      LinearLayout llReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReportDetail == null) {
        break missingId;
      }

      id = R.id.permission_hint;
      PermissionHintView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.sb_task_progress;
      SeekBar sbTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbTaskProgress == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      NestedScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_btn;
      TextView tvCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_forum;
      TextView tvFollowForum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowForum == null) {
        break missingId;
      }

      id = R.id.tv_forum_desc;
      TextView tvForumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvForumDesc == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_divider;
      TextView tvIpDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvIpDivider == null) {
        break missingId;
      }

      id = R.id.tv_like_btn;
      TextView tvLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_divider;
      TextView tvSourceDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDivider == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view_appbar;
      AppBarLayout viewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbar == null) {
        break missingId;
      }

      // view_background, view_divider, view_divider_top and view_edit are declared as plain View,
      // so any view class under those ids passes its lookup. The only check for them is presence.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_bar;
      CommonBackBar viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_base;
      LoadBaseView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_product_dot;
      PostRecommendDotView viewProductDot = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDot == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      id = R.id.vp_product;
      ViewPager2 vpProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpProduct == null) {
        break missingId;
      }

      id = R.id.xrv_base;
      XRefreshView xrvBase = ViewBindings.findChildViewById(rootView, id);
      if (xrvBase == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every listed id resolved, and only then does
      // control reach the constructor below.
      id = R.id.xrv_content;
      XRecyclerView xrvContent = ViewBindings.findChildViewById(rootView, id);
      if (xrvContent == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as clRoot. Every found view follows
      // in the constructor's parameter order, and since many share a type, this list must stay
      // aligned with the parameter list.
      return new ActivityPostDetailBinding((ConstraintLayout) rootView, barrierAuthor,
          barrierDetail, barrierFooter, cbOnlyAuthRead, clBoard, clContent, clDetail, clFooter,
          clFooterDefault, clRoot, clTaskBrowse, ctlTitle, emojiPicker, etInput, flCommentBtn,
          flDate, flInput, flVideo, groupEmoji, groupPicture, groupProduct, ivAuth, ivAvatar,
          ivEdit, ivEmoji, ivForum, ivLike, ivLikeEgg, ivLoading, ivMore, ivPicture, ivShare,
          ivTaskIcon, llDetail, llLikeBtn, llLoading, llReportDetail, permissionHint, rvImage,
          rvMedal, sbTaskProgress, svDetail, tvAddComment, tvCommentBtn, tvDate, tvFollow,
          tvFollowForum, tvForumDesc, tvForumName, tvHint, tvIp, tvIpDivider, tvLikeBtn, tvName,
          tvOfficial, tvPhone, tvSend, tvSource, tvSourceDivider, tvTaskDes, tvTheme, tvTitle,
          tvView, viewAppbar, viewBackground, viewBar, viewBase, viewDivider, viewDividerTop,
          viewEdit, viewProductDot, voteView, vpProduct, xrvBase, xrvContent);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry. A missing
    // tv_title is then reported by a name ending in :id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partial binding. concat joins
    // the resolved name directly after the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the picture_wind_base_dialog_xml layout: a title, a content text, and
 * cancel and commit buttons under a LinearLayout root. Callers inflate it through either overload,
 * both of which delegate to bind, or they bind an existing view. All four children must exist.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureWindBaseDialogXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final Button btnCancel;

  /**
   * 确定
   */
  @NonNull
  public final Button btnCommit;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private PictureWindBaseDialogXmlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the dialog root. The optional addView below
    // is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_wind_base_dialog_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindBaseDialogXmlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_commit, tv_content, tv_title. id keeps the last one tried, so
    // the exception names the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new PictureWindBaseDialogXmlBinding((LinearLayout) rootView, btnCancel, btnCommit,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_picture_play_audio layout, a FrameLayout root with one SeekBar and six
 * TextViews, to typed fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order, then either returns a filled binding or
 * throws naming the first id it could not find. All fields are final and set once, so an existing
 * binding never holds a null view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class ActivityPicturePlayAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView tvMusicStatus;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTotal;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStop;

  private ActivityPicturePlayAudioBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar musicSeekBar, @NonNull TextView tvMusicStatus,
      @NonNull TextView tvMusicTime, @NonNull TextView tvMusicTotal,
      @NonNull TextView tvPlayPause, @NonNull TextView tvQuit, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.musicSeekBar = musicSeekBar;
    this.tvMusicStatus = tvMusicStatus;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTotal = tvMusicTotal;
    this.tvPlayPause = tvPlayPause;
    this.tvQuit = tvQuit;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and any
    // attaching is done below, so the returned view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_picture_play_audio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePlayAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. Lookups run
    // in this order, so if tv_musicTime and tv_Stop are both absent, the error names tv_musicTime.
    missingId: {
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView tvMusicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView tvMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      id = R.id.tv_PlayPause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with a ClassCastException
      // even when all seven children were found.
      return new ActivityPicturePlayAudioBinding((FrameLayout) rootView, musicSeekBar,
          tvMusicStatus, tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/tv_Stop
    // when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

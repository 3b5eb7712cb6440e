/*
 * Opens the video preview activity under Robolectric with an intent that names the video, its
 * position in the shared media list and the current selection. It then clicks the play, check and
 * confirm views. The media list lives in the ImagesObservable singleton, which each test fills
 * before launch and the After method empties, so tests do not see each other's items. The cases
 * cover a normal selection, a position beyond the list, and a video refused because an image is
 * already selected.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.observable.ImagesObservable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The video preview plays the picked video, selects it and hands the selection back. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @After
    public void clearMedia() {
        ImagesObservable.getInstance().readLocalMedias().clear();
    }

    private static LocalMedia media(String path, String mimeType) {
        LocalMedia media = LocalMedia.generateLocalMedia(path, mimeType);
        media.setDuration(65000);
        return media;
    }

    private static VideoPreviewActivity start(ArrayList<LocalMedia> selected) {
        // Puts the one video at index 0 of the shared list, matching position 0 in the intent.
        ImagesObservable.getInstance().readLocalMedias().add(media("/sdcard/a.mp4", "video/mp4"));
        Intent intent = new Intent().putExtra("video_path", "/sdcard/a.mp4").putExtra("position", 0)
                .putExtra("selectList", selected);
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void playsPausesSelectsAndFinishes() {
        VideoPreviewActivity activity = start(new ArrayList<>());
        VideoView video = activity.findViewById(R.id.video_view);
        // On launch the activity takes the path from the intent and starts playing. Confirm stays
        // disabled while nothing is selected.
        assertEquals("/sdcard/a.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertFalse(activity.findViewById(R.id.tv_ok).isEnabled());

        // The play status view toggles playback, here pausing the running video.
        activity.findViewById(R.id.iv_play_status).performClick();
        assertFalse(video.isPlaying());

        activity.findViewById(R.id.ll_check).performClick();
        assertTrue(activity.findViewById(R.id.check).isSelected());
        assertTrue(activity.findViewById(R.id.tv_ok).isEnabled());
        // Selecting also numbers the item in the shared list, and the first pick gets 1.
        assertEquals(1, ImagesObservable.getInstance().readLocalMedias().get(0).getNum());

        activity.findViewById(R.id.tv_ok).performClick();
        // Confirming finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensAndTapsWhenThePositionIsPastTheList() {
        // Position 1 lies past the list's only index, 0. The activity must still open, and a check
        // tap must leave nothing selected.
        ImagesObservable.getInstance().readLocalMedias().add(media("/sdcard/a.mp4", "video/mp4"));
        Intent intent = new Intent().putExtra("video_path", "/sdcard/a.mp4").putExtra("position", 1)
                .putExtra("selectList", new ArrayList<LocalMedia>());
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();

        activity.findViewById(R.id.ll_check).performClick();
        assertFalse(activity.findViewById(R.id.check).isSelected());
    }

    @Test
    public void refusesAVideoBesideAPicture() {
        ArrayList<LocalMedia> selected = new ArrayList<>();
        selected.add(media("/sdcard/b.jpg", "image/jpeg"));
        // The selection already holds a JPEG, so the video may not join it.
        VideoPreviewActivity activity = start(selected);

        activity.findViewById(R.id.ll_check).performClick();
        assertFalse(activity.findViewById(R.id.check).isSelected());
        // The refusal is shown as a toast carrying the picture_rule string.
        assertEquals(activity.getString(R.string.picture_rule), ShadowToast.getTextOfLatestToast());
    }
}

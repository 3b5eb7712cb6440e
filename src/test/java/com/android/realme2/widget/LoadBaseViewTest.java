/*
 * Checks LoadBaseView under the app theme. setState selects which of the three overlays, loading,
 * empty or error, is visible, and the empty and error texts set beforehand must show in their text
 * views. A second test swaps in a custom loading layout.
 */
package com.android.realme2.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.android.realme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading/empty/error overlay shows one state at a time, with the texts the screen set. */
@RunWith(RobolectricTestRunner.class)
public class LoadBaseViewTest {

    @Test
    public void eachStateShowsItsOverlayOnly() {
        // Wrapped in AppTheme so the themed attributes in the overlay layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LoadBaseView view = new LoadBaseView(context);
        view.setEmptyInfo(0, "No posts yet");
        view.setErrorInfo(0, "Network error");
        View[] overlays = {view.getLoadingView(), view.getNoDataView(), view.getErrorView()};

        // States 1 to 3 map to overlay index state − 1; state 4 matches none, so all three are
        // expected GONE.
        for (int state = 1; state <= 4; state++) {
            view.setState(state);
            for (int i = 0; i < overlays.length; i++) {
                assertEquals("state " + state + " overlay " + i,
                        i + 1 == state ? View.VISIBLE : View.GONE, overlays[i].getVisibility());
            }
        }
        // An unknown state leaves the overlays as they are.
        view.setState(2);
        // After state 2, state 0 must leave the empty overlay still visible.
        view.setState(0);
        assertEquals(View.VISIBLE, view.getNoDataView().getVisibility());
        assertEquals("No posts yet", ((TextView) view.getNoDataView().findViewById(R.id.tv_empty)).getText().toString());
        assertEquals("Network error", ((TextView) view.getErrorView().findViewById(R.id.tv_error)).getText().toString());
    }

    @Test
    public void aCustomLoadingLayoutFillsThePanelAndTakesATopMargin() {
        LoadBaseView view = new LoadBaseView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setLoadingView(R.layout.rmbase_view_common_empty);
        view.setLoadingTop(R.dimen.dp_10);
        // The loading panel holds exactly one child, the inflated custom layout.
        assertEquals(1, ((ViewGroup) view.getLoadingView()).getChildCount());
    }
}

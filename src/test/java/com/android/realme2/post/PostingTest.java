package com.android.realme2.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.realme2.post.util.HtmlDealManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * How a post body is split into the rows the post detail draws.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    @Test
    public void bodySplitsIntoRows() {
        List<HtmlDealManager.HtmlEntity> rows = HtmlDealManager.get().parse(
                "<p>Hello <b>all</b></p><blockquote><p>quoted</p></blockquote><p><img src=\"a.png\" width=\"4\" height=\"3\"></p>"
                        + "<hr><video src=\"v.mp4\" poster=\"p.png\"></video><p><br></p>");
        assertEquals(6, rows.size());
        assertEquals("Hello all", ((HtmlDealManager.HtmlTextEntity) rows.get(0)).getSpanContent().toString());
        assertFalse(((HtmlDealManager.HtmlTextEntity) rows.get(0)).parentIsBlockquote);
        assertTrue(((HtmlDealManager.HtmlTextEntity) rows.get(1)).parentIsBlockquote);
        assertEquals("4", ((HtmlDealManager.HtmlImageEntity) rows.get(2)).width);
        assertEquals(6, rows.get(3).type);
        assertEquals("p.png", ((HtmlDealManager.HtmlVideEntity) rows.get(4)).posterUrl);
        assertEquals(4, rows.get(5).type);
    }
}

/*
 * Drives the boards-area presenters and the board data source against the in-process server that
 * AreaServer starts for each test, with both API clients signed in as token-10001. Each test makes
 * a synchronized call list, hands a presenter a recorder proxy of its View interface, starts one
 * request and then awaits the named view method. A record is {method name, args...}, so index 1 is
 * always the view method's first argument. Join and leave changes live only on the server object
 * of the running test, because each test gets a new instance.
 */
package com.android.realme2.board;

import static com.android.realme2.board.AreaServer.await;
import static com.android.realme2.board.AreaServer.calls;
import static com.android.realme2.board.AreaServer.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.board.contract.BoardDetailContract;
import com.android.realme2.board.contract.BoardListContract;
import com.android.realme2.board.model.entity.BoardAnnouncementEntity;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.present.BoardDetailPresent;
import com.android.realme2.board.present.BoardListPresent;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.home.contract.DynamicContract;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.home.present.DynamicPresent;
import com.android.realme2.post.model.data.CommonBoardDataSource;
import com.android.realme2.post.model.entity.BoardClassificationEntity;
import com.android.realme2.product.contract.ProductContract;
import com.android.realme2.product.contract.ProductDetailContract;
import com.android.realme2.product.model.entity.ProductClassificationEntity;
import com.android.realme2.product.present.ProductDetailPresent;
import com.android.realme2.product.present.ProductPresent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import communityserver.CommunityServer;

/**
 * The boards area against the server stand-in, signed in as the local account: the Boards tab
 * (joined, recommended and product boards, the all-boards tabs, the followed boards' feed), a board's detail (announcements,
 * posts, join and leave seen on the next read), the product detail; and the saved order of the joined boards.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {
    private CommunityServer mServer;

    @Before
    public void startServer() throws Exception {
        // start(0) binds a free port, points the server property at it and installs the token
        // header on both the community and the lottery client.
        mServer = AreaServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boardsTabShowsJoinedRecommendedAndProductBoardsAndEveryClassification() throws Exception {
        List<Object[]> calls = calls();
        // The proxy records every view call and answers false for boolean methods and null
        // otherwise, so the presenter runs with no real screen.
        ProductPresent present = new ProductPresent(recorder(ProductContract.View.class, calls));

        present.getProductJoinedBoards();
        // await idles the main looper and polls up to 500 times, 10 ms apart, then removes the
        // record it returns, so a second await for the same name finds the next call.
        Object[] data = await(calls, "refreshData");
        // data[0] is the method name, so refreshData's three lists are at 1, 2 and 3: joined,
        // recommended and product classifications.
        List<ForumEntity> joined = (List<ForumEntity>) data[1];
        assertEquals(Arrays.asList("Bug Report"), joined.stream().map(f -> f.name).collect(Collectors.toList()));
        assertTrue(joined.get(0).isJoined);
        assertEquals(Arrays.asList("Nova GT 6", "Photography"),
                ((List<ForumEntity>) data[2]).stream().map(f -> f.name).collect(Collectors.toList()));
        assertEquals("Number series", ((List<ProductClassificationEntity>) data[3]).get(0).name);

        present.getBoards(null);
        // getBoards answers through two view methods, and each is awaited separately by name.
        List<BoardClassificationEntity> all = (List<BoardClassificationEntity>) await(calls, "refreshFollowedBoardData")[1];
        assertEquals(Arrays.asList("Phones", "Feedback"), all.stream().map(c -> c.title).collect(Collectors.toList()));
        // The tab pager data holds two entries, the same count as the two classification titles
        // checked above.
        assertEquals(2, ((List<?>) await(calls, "refreshBoardVpData")[1]).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boardDetailShowsAnnouncementsAndPostsAndAJoinAndLeaveAreSeenOnTheNextRead() throws Exception {
        List<Object[]> calls = calls();
        BoardDetailPresent present = new BoardDetailPresent(recorder(BoardDetailContract.View.class, calls));
        // getBoardJoinStatus and changeBoardJoinStatus take no board id, so the board is set on
        // the presenter before either runs.
        present.setBoardId("1");

        present.getBoardAnnouncements("1");
        assertFalse(((List<BoardAnnouncementEntity>) await(calls, "refreshAnnouncements")[1]).isEmpty());
        present.getBoardJoinStatus();
        assertEquals(true, await(calls, "updateBoardJoinStatus")[1]);
        // The argument is the current state: true means joined, so this leaves the board and the
        // view is told false.
        present.changeBoardJoinStatus(true);
        assertEquals(false, await(calls, "updateBoardJoinStatus")[1]);
        // Dropping every leftover record means the next await can only match the fresh read, which
        // proves the server stored the leave and the presenter did not merely echo it.
        calls.clear();
        present.getBoardJoinStatus();
        assertEquals(false, await(calls, "updateBoardJoinStatus")[1]);
        // false means not joined, so this joins again and the view is told true.
        present.changeBoardJoinStatus(false);
        assertEquals(true, await(calls, "updateBoardJoinStatus")[1]);
        calls.clear();
        present.getBoardJoinStatus();
        assertEquals(true, await(calls, "updateBoardJoinStatus")[1]);

        List<Object[]> listCalls = calls();
        // A separate list keeps the list presenter's records apart from the detail presenter's.
        BoardListPresent list = new BoardListPresent(recorder(BoardListContract.View.class, listCalls));
        list.getBoardList(true, "1", "default");
        assertFalse(((List<?>) await(listCalls, "refreshList")[1]).isEmpty());
        // An empty board id takes the error path instead of a list, and showErrorView's first
        // argument is true.
        list.getBoardList(true, "", "default");
        assertEquals(true, await(listCalls, "showErrorView")[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followedBoardsFeedShowsThePostsOfTheJoinedBoards() throws Exception {
        List<Object[]> calls = calls();
        DynamicPresent present = new DynamicPresent(recorder(DynamicContract.View.class, calls));

        present.getFollowBoardData(true);
        List<PostEntity> posts = (List<PostEntity>) await(calls, "refreshList")[1];
        assertFalse(posts.isEmpty());
        // Ids 1 and 3 are the boards that the sort test below saves as the joined ones, so no post
        // from another board may show up.
        assertTrue(posts.stream().allMatch(p -> Arrays.asList("1", "3").contains(p.forumIdString)));
    }

    @Test
    public void joinedBoardsKeepTheSavedOrder() throws Exception {
        // Used without a presenter: the anonymous callbacks write to the same call list, so await
        // works on them too.
        CommonBoardDataSource boards = new CommonBoardDataSource();
        List<Object[]> calls = calls();
        boards.putJoinedBoardsSort(Arrays.asList("3", "1"), new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                calls.add(new Object[] {"saved"});
            }

            @Override
            public void onError(String msg, int code) {
                calls.add(new Object[] {"error", msg});
            }
        });
        // The read starts only after the save has been acknowledged, so it cannot race the write.
        await(calls, "saved");
        boards.getJoinedBoards(true, false, new CommonListCallback<ForumEntity>() {
            @Override
            public void onSuccess(List<ForumEntity> data, ListPageInfoEntity page) {
                calls.add(new Object[] {"joined", data.stream().map(f -> f.idString).collect(Collectors.toList())});
            }

            @Override
            public void onError(String msg, int code) {
                calls.add(new Object[] {"error", msg});
            }
        });
        // The saved order 3, 1 comes back as it was stored, not in ascending id order.
        assertEquals(Arrays.asList("3", "1"), await(calls, "joined")[1]);
    }

    @Test
    public void productDetailShowsTheProductAndItsPosts() throws Exception {
        List<Object[]> calls = calls();
        ProductDetailPresent present = new ProductDetailPresent(recorder(ProductDetailContract.View.class, calls));

        present.getProductDetail("p1");
        assertEquals("Nova GT 6", ((SearchProductEntity) await(calls, "onProductDetailRefresh")[1]).name);
        present.getProductRelatedPosts("p1", true);
        assertFalse(((List<?>) await(calls, "onPostsRefresh")[1]).isEmpty());
    }
}

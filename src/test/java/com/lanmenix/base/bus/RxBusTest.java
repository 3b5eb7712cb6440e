/*
 * Exercises the shared RxBus with two subscriptions keyed by event name and value class. It posts
 * events of matching and mismatched types and one with no value, then unsubscribes both and posts
 * once more to show that delivery stops.
 */
package com.lanmenix.base.bus;

import static org.junit.Assert.assertEquals;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The event bus delivers by event name and value class, and stops after unsubscribe. */
public class RxBusTest {

    @Test
    public void deliversEachEventToItsSubscribersOfThatTypeOnly() {
        List<Object> follow = new ArrayList<>();
        List<Object> growth = new ArrayList<>();
        Disposable followDisposable = RxBus.get().subscribe("test_follow", String.class, follow::add);
        Disposable growthDisposable = RxBus.get().subscribe("test_growth", Integer.class, growth::add, e -> { });

        RxBus.get().post("test_follow", "10001");
        RxBus.get().post("test_growth", 5);
        // An Integer posted under "test_follow" doesn't reach the String subscriber.
        RxBus.get().post("test_follow", 7);
        // A post with no value delivers the event name itself, as the expected "test_follow" entry
        // shows.
        RxBus.get().post("test_follow");
        RxBus.get().unsubscribe(followDisposable, growthDisposable);
        RxBus.get().post("test_follow", "10002");

        assertEquals(Arrays.asList("10001", "test_follow"), follow);
        assertEquals(Arrays.asList(5), growth);
    }
}

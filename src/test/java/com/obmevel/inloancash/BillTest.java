/*
 * Checks the bill list's paging against a seeded user. With 15 bills the first page shows 10,
 * reaching the bottom loads the other 5, and a further scroll only brings the "All data has been
 * collected" toast. refreshData starts again from 10. With no bills the empty view replaces the
 * list, and an unknown token sends the user to the login screen.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.login;
import static com.obmevel.inloancash.Backend.next;
import static com.obmevel.inloancash.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaBillActivity;
import com.obmevel.inloancash.activity.IndiaLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The bill list with load-more. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @Rule
    public Backend backend = new Backend();

    public static int scrollToEnd(RecyclerView list) throws Exception {
        // Scrolling to the last item is what triggers load-more. idleFor advances the main looper
        // clock by three seconds so the smooth scroll can finish, and settle then waits for the
        // page reply before the count is read.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.settle();
        return list.getAdapter().getItemCount();
    }

    @Test
    public void reachingTheBottomLoadsTheNextPageUntilTheLast() throws Exception {
        backend.start("{users:[{phone:'1',token:'t',bills:15}]}");
        login("t");
        IndiaBillActivity bills = open(IndiaBillActivity.class, null);
        RecyclerView list = bills.findViewById(R.id.bill_recycle);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(15, scrollToEnd(list));
        assertEquals(15, scrollToEnd(list));
        assertEquals("All data has been collected", Backend.toast());
        bills.refreshData();
        Backend.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(15, scrollToEnd(list));
    }

    @Test
    public void noBillsShowsTheEmptyStateAndAnUnknownTokenLogin() throws Exception {
        backend.start("{users:[{phone:'1',token:'t'}]}");
        login("t");
        IndiaBillActivity bills = open(IndiaBillActivity.class, null);
        assertTrue(bills.findViewById(R.id.empty_linear).isShown());
        assertFalse(bills.findViewById(R.id.refresh).isShown());
        // The server knows no user with token "gone", so the bill request makes the app start the
        // login screen.
        login("gone");
        open(IndiaBillActivity.class, null);
        assertEquals(IndiaLoginActivity.class.getName(), next().getComponent().getClassName());
    }
}

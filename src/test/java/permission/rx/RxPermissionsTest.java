/*
 * Tests PermissionHelper's storage request through an RxPermissions built on a plain
 * FragmentActivity. answer() makes one request and checks that both storage permissions were asked
 * for and that the action has not run yet. On a grant it also grants them on the shadow
 * application, then delivers the result to the activity as the system would. The tests count how
 * often the action ran and check the latest dialog.
 */
package permission.rx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import app.ad.PermissionHelper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The storage permission request of the add-download path, through permission/rx. */
@RunWith(RobolectricTestRunner.class)
public class RxPermissionsTest {
    private static final String[] STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private FragmentActivity activity;
    /**
     * Counts how many times the granted action ran; each test starts from 0.
     */
    private final AtomicInteger granted = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As DownloadDelegate.attach does for each activity.
        PermissionHelper.rxPermissions = new RxPermissions(activity);
    }

    private void request() {
        PermissionHelper.requestStoragePermission(activity, () -> {
            granted.incrementAndGet();
            return Unit.INSTANCE;
        });
    }

    /** Asks once for both permissions, then answers the request as the system would. */
    private void answer(int result) {
        request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        assertEquals("no answer yet", 0, granted.get());
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant is also recorded on the application; otherwise the later request would
            // find the permissions missing and ask again.
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        }
        // Both permissions get the same result, under the request code of the request that was
        // actually made.
        activity.onRequestPermissionsResult(asked.requestCode, STORAGE, new int[] {result, result});
    }

    @Test
    public void grantRunsTheActionOnceAndLaterRequestsRunItWithoutAsking() {
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted.get());
        assertNull(ShadowDialog.getLatestDialog());

        // Taken before the second request, so assertSame shows that no new request replaced it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        request();
        assertEquals(2, granted.get());
        assertSame("already granted: not asked again", asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void denialKeepsTheActionAndShowsTheGrantDialog() {
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(0, granted.get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A denial leaves the count at 0 and shows a dialog instead.
        assertTrue(dialog != null && dialog.isShowing());
    }
}

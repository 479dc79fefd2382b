/*
 * Tests the project's Parcelable creators by writing each object with its own writeToParcel and
 * reading it back with the matching creator. roundTrip rewinds the parcel, reads, checks that the
 * creator consumed exactly the bytes written and recycles the parcel. Each test then checks field
 * by field that values landed in the right place, using distinct values so that swapped fields
 * would show.
 */
package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.zao;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.data.DataHolderCreator;
import common.images.WebImageCreator;
import common.internal.ClientSettingsCreator;
import common.internal.ClientTelemetryCreator;
import common.internal.ServiceResponseCreator;
import common.internal.SignInAccountCreator;
import service.binding.WakeLockEventCreator;

/** Each object goes through a Parcel and back through the project's creator. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * The cast is unchecked: the caller's target type decides T, and a wrong creator only fails at
     * the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinds to the start; without this, reading would begin at the end of the written
            // data.
            parcel.setDataPosition(0);
            T read = (T) creator.createFromParcel(parcel);
            // A creator that skipped a field or read one too many would stop short of, or run
            // past, the data size.
            assertEquals("whole object read", parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // The finally block returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }

    @Test
    public void dataHolderIndexesItsColumns() {
        Bundle metadata = new Bundle();
        metadata.putString("k", "v");
        // No cursor windows: writing one to a parcel crashes Robolectric's native runtime.
        DataHolder read = roundTrip(
                new DataHolder(1, new String[] {"id", "name", "id"}, new CursorWindow[0], 7, metadata),
                new DataHolderCreator());

        assertEquals(1, read.version);
        assertEquals(7, read.statusCode);
        assertEquals("v", read.metadata.getString("k"));
        assertArrayEquals(new String[] {"id", "name", "id"}, read.columns);
        // columnBundle maps each column name to an index; with "id" at 0 and 2, the later index 2
        // is kept, and "name" maps to 1.
        assertEquals(2, read.columnBundle.getInt("id"));
        assertEquals(1, read.columnBundle.getInt("name"));
        assertEquals(0, read.windows.length);
        // With no windows there are no row offsets either.
        assertArrayEquals(new int[0], read.windowRowOffsets);
    }

    @Test
    public void webImageKeepsUrlAndSize() {
        Uri url = Uri.parse("https://example.com/a.png");
        WebImage read = roundTrip(new WebImage(1, url, 640, 480), new WebImageCreator());

        assertEquals(1, read.version);
        assertEquals(url, read.url);
        assertEquals(640, read.width);
        assertEquals(480, read.height);
    }

    @Test
    public void intAndLongRecordsKeepEachFieldInItsPlace() {
        // The values 11 to 15 are all different, so any two fields read into each other's places
        // would fail.
        zao telemetry = roundTrip(new zao(11, 12, 13, 14L, 15L), new ClientTelemetryCreator());
        assertEquals(11, telemetry.methodKey);
        assertEquals(12, telemetry.resultStatusCode);
        assertEquals(13, telemetry.connectionResultStatusCode);
        assertEquals(14L, telemetry.startTimeMillis);
        assertEquals(15L, telemetry.endTimeMillis);

        zzw settings = roundTrip(new zzw(42), new ClientSettingsCreator());
        assertEquals(42, settings.value);
    }

    @Test
    public void serviceResponseKeepsBinderResultAndFlags() {
        IBinder accessor = new Binder();
        zau read = roundTrip(
                new zau(2, accessor, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), true, false),
                new ServiceResponseCreator());

        assertEquals(2, read.version);
        assertSame(accessor, read.accountAccessor);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, read.connectionResult.getErrorCode());
        assertTrue(read.saveDefaultAccount);
        assertFalse(read.fromCrossClientAuth);

        // Null binder and result, with both flags flipped, show that absent values come back as
        // null and the flags are really read, not fixed.
        zau flipped = roundTrip(new zau(2, null, null, false, true), new ServiceResponseCreator());
        assertNull(flipped.accountAccessor);
        assertNull(flipped.connectionResult);
        assertFalse(flipped.saveDefaultAccount);
        assertTrue(flipped.fromCrossClientAuth);
    }

    @Test
    public void signInAccountRequestKeepsVersionAccountAndSession() {
        Account account = new Account("user@example.com", "com.google");
        // A null sign-in account must come back as null, after the account and session id.
        zat read = roundTrip(new zat(2, account, 9, null), new SignInAccountCreator());

        assertEquals(2, read.version);
        assertEquals(account, read.account);
        assertEquals(9, read.sessionId);
        assertNull(read.signInAccount);
    }

    @Test
    public void wakeLockEventKeepsEveryFieldInItsPlace() {
        // Each of the fifteen arguments has its own value, so any field read out of order would
        // mismatch.
        WakeLockEvent read = roundTrip(new WakeLockEvent(1, 2L, 3, "lock", 5,
                Arrays.asList("p1", "p2"), "key", 8L, 9, "second", "host", 0.5f, 13L, "code", true),
                new WakeLockEventCreator());

        assertEquals(1, read.version);
        assertEquals(2L, read.timeMillis);
        assertEquals(3, read.eventType);
        assertEquals("lock", read.wakeLockName);
        assertEquals(5, read.wakeLockType);
        assertEquals(Arrays.asList("p1", "p2"), read.callingPackages);
        assertEquals("key", read.eventKey);
        assertEquals(8L, read.elapsedRealtime);
        assertEquals(9, read.deviceState);
        assertEquals("second", read.secondaryWakeLockName);
        assertEquals("host", read.hostPackage);
        // A delta of 0 works because 0.5f is exact in binary.
        assertEquals(0.5f, read.beginPowerPercentage, 0f);
        assertEquals(13L, read.timeout);
        assertEquals("code", read.codePackage);
        assertTrue(read.acquiredWithTimeout);
    }
}

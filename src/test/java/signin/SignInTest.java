/*
 * Robolectric tests of sign-in plumbing on a device without Play services. One test shows the
 * availability check turning on requiresGooglePlayServices: SERVICE_MISSING when the service needs
 * Play services, SUCCESS when it does not. The other wires a SignInClientImpl to a Service through
 * the signIn helper, which fires onSignInComplete(null) and drains the main looper. That run is
 * done twice: once unconnected, and once connected through a Binder whose every transaction
 * throws, which must also end in a single INTERNAL_ERROR and a disconnect.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.internal.ClientSettings;
import common.internal.GooglePlayServicesChecker;
import signin.internal.ConnectionFailureHandler;
import signin.internal.SignInClientImpl;
import vendor.google.android.gms.common.AvailabilityChecker;
import vendor.google.android.gms.signin.internal.SignInCallbacks;
import vendor.google.android.gms.signin.internal.SignInServiceBinder;

/** Play services are not available here: the check says so and a sign-in ends in failure. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One settings object shared by every Service and passed on to the client by signIn; apart
     * from the two names, its fields are null or zero.
     */
    private static final ClientSettings SETTINGS =
            new ClientSettings(null, null, null, 0, null, "pkg", "cls", null);
    private final Context context = RuntimeEnvironment.getApplication();

    /** The sign-in service's client, with the project's own GmsClient behind it. */
    private static final class Service extends SignInCallbacks {
        /**
         * Decides what requiresGooglePlayServices answers, and with it whether the checker reports
         * SERVICE_MISSING or SUCCESS.
         */
        final boolean needsPlayServices;

        Service(boolean needsPlayServices) {
            // The main looper is given here so the service's callbacks run where
            // shadowOf(Looper.getMainLooper()).idle() can drain them.
            super(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), SETTINGS, 5, null);
            this.needsPlayServices = needsPlayServices;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            // In the second test, the binder reaching this wrapper is the throwing Binder, which
            // is how the sign-in request lands in its onTransact.
            return new SignInServiceBinder(binder);
        }

        @Override
        public int getMinApkVersion() {
            return 12451000;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return needsPlayServices;
        }
    }

    @Test
    public void availabilityCheckAnswersServiceMissing() {
        GooglePlayServicesChecker checker = new GooglePlayServicesChecker(new AvailabilityChecker());

        assertEquals(ConnectionResult.SERVICE_MISSING, checker.resolveErrorCode(context, new Service(true)));
        // Asked again, the cached answer is the same.
        assertEquals(ConnectionResult.SERVICE_MISSING, checker.resolveErrorCode(context, new Service(true)));
        // Same checker, yet SUCCESS: the answer follows requiresGooglePlayServices, and the
        // earlier SERVICE_MISSING answers are not reused for a service that needs no Play
        // services.
        assertEquals(ConnectionResult.SUCCESS, checker.resolveErrorCode(context, new Service(false)));
    }

    private static List<ConnectionResult> signIn(Service service) {
        List<ConnectionResult> failures = new ArrayList<>();
        // The client takes the service's own context and settings, plus a handler on the main
        // looper; that handler is why its failures arrive only after idling.
        SignInClientImpl client = new SignInClientImpl(
                service.getContext(), new Handler(Looper.getMainLooper()), service.settings);
        // Both collaborators are set straight into the client's fields rather than through a
        // connect step.
        client.signInService = service;
        // Each ConnectionResult handed to the failure handler is appended, so the list's size
        // counts the failure callbacks.
        client.connectionManager = new ConnectionFailureHandler(failures::add);

        client.onSignInComplete(null);
        // The failure is posted to the client's handler, not told on the calling thread.
        assertTrue(failures.isEmpty());
        // Runs the messages posted to the main looper; without this, failures would still be empty
        // when returned.
        shadowOf(Looper.getMainLooper()).idle();
        return failures;
    }

    @Test
    public void signInEndsInTheFailureCallback() {
        // Never connected: the service is missing.
        Service unconnected = new Service(true);
        List<ConnectionResult> failures = signIn(unconnected);
        assertEquals(1, failures.size());
        assertEquals(ConnectionResult.INTERNAL_ERROR, failures.get(0).getErrorCode());

        // Connected to a service whose call fails: the request goes out as call 12, then the same
        // failure comes back and the client is disconnected.
        List<Integer> calls = new ArrayList<>();
        // Records each transaction code and then throws, so every remote call on this binder is
        // counted and fails.
        IBinder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                calls.add(code);
                throw new RemoteException("sign-in service gone");
            }
        };
        Service connected = new Service(true);
        // Delivers a SUCCESS post-init result carrying the failing binder, which marks the service
        // connected without any real binding.
        connected.new PostInitCallback(ConnectionResult.SUCCESS, failing, null).deliver();
        assertTrue(connected.isConnected());

        failures = signIn(connected);
        // Exactly one transaction: the failed request is not retried.
        assertEquals(List.of(12), calls);
        assertEquals(1, failures.size());
        assertEquals(ConnectionResult.INTERNAL_ERROR, failures.get(0).getErrorCode());
        assertFalse(connected.isConnected());
    }
}

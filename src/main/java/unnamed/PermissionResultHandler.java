package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import browser.app.core.utils.permission.PermissionRequestHolder;

import ads.banner.AdManager;
import ads.banner.AppOpenAdManager;
import app.ad.ResourceHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Owner must be a PermissionRequestHolder for selector 0, a ViewGroup for selector 1 and an
 * AppOpenAdManager for selector 2.
 */
public final class PermissionResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final Object owner;
    public final int selector;

    public PermissionResultHandler(int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean value) {
        switch (selector) {
            case 0:
                return handlePermissionResult(((Boolean) value).booleanValue());
            case 1:
                return applyLayout(((Boolean) value).booleanValue());
            case 2:
                return handleAdResult(((Boolean) value).booleanValue());
            default:
                throw null;
        }
    }

    private final Unit handlePermissionResult(boolean granted) {
        // On grant, the resources are recorded under holder.key before grant is called. An
        // existing set is merged, and repeated names collapse because it is a HashSet.
        if (granted) {
            PermissionRequestHolder holder = (PermissionRequestHolder) owner;
            Collection collection = (HashSet<String>) holder.registry.resourceMap.get(holder.key);
            if (collection != null) {
                String[] resources = ((PermissionRequestHolder) owner).requiredResources;
                Intrinsics.checkExpressionValueIsNotNull(resources, "requiredResources");
                collection.addAll(ArraysKt.asList(resources));
            } else {
                PermissionRequestHolder request = (PermissionRequestHolder) owner;
                Map<String, HashSet<String>> resourceMap = request.registry.resourceMap;
                String key = request.key;
                String[] resources = request.requiredResources;
                Intrinsics.checkExpressionValueIsNotNull(resources, "requiredResources");
                HashSet<String> resourceSet = new HashSet<>(MapsKt.mapCapacity(resources.length));
                for (String resource : resources) {
                    resourceSet.add(resource);
                }
                resourceMap.put(key, resourceSet);
            }

            PermissionRequestHolder grantedRequest = (PermissionRequestHolder) owner;
            grantedRequest.permission.grant(grantedRequest.requiredResources);
        } else {
            ((PermissionRequestHolder) owner).permission.deny();
        }

        return Unit.INSTANCE;
    }

    private final Unit applyLayout(boolean padded) {
        final ViewGroup group = (ViewGroup) owner;
        // A null owner or a non-LinearLayout owner gets no change at all.
        if (group != null && group instanceof LinearLayout) {
            ((LinearLayout) group).setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
            if (layoutParams != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                layoutParams.width = -1;
            }

            // Only top and bottom padding varies; left and right padding is always reset to 0.
            int padding = padded ? (int) ResourceHelper.INSTANCE.getPixPaddingSmall2() : 0;
            group.setPadding(0, padding, 0, padding);
            ((LinearLayout) group).setGravity(Gravity.CENTER);
        }

        return Unit.INSTANCE;
    }

    private final Unit handleAdResult(boolean shown) {
        // A failed show restarts the gap timer and then zeroes its elapsed time. A successful show
        // resets only cpGapTimer.
        if (!shown) {
            ((AppOpenAdManager) owner).getGapTimer().start(LogMessage2.showFailedResetTimer);
            ((AppOpenAdManager) owner).getGapTimer().lastTimestamp = 0L;
        } else {
            Objects.requireNonNull(AdManager.INSTANCE);
            AdManager.cpGapTimer.reset();
        }

        return Unit.INSTANCE;
    }
}

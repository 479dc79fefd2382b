/*
 * Builds, on demand, the one-line debug summary of an AdController.shouldShowAd decision from the
 * Ref boxes that method filled. The boxes are read only when invoke runs, so the text reflects
 * their values at that moment. The first box is the returned decision and vipVersion is the
 * computed vip flag. super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
 */
package ad.debug;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TestDeviceInfo extends Lambda<String> implements Function0<String> {
	public final Ref.BooleanRef vip;
    public final Ref.ObjectRef caseName;
    public final Ref.BooleanRef inReview;
    public final Ref.BooleanRef vipVersion;
    public final Ref.BooleanRef contralByCloak;
    public final Ref.BooleanRef block;
    @Override
    public final String invoke() {
        return "testDevice:[vip]vip=" + vip.element + "|case=" + caseName.element + "|logs:inReview=" + inReview.element + " vipVersion=" + vipVersion.element + " contralByCloak=" + contralByCloak.element + " block=" + block.element;
    }
    public TestDeviceInfo(Ref.BooleanRef vip, Ref.ObjectRef caseName, Ref.BooleanRef inReview, Ref.BooleanRef vipVersion, Ref.BooleanRef contralByCloak, Ref.BooleanRef block) {
        super(0);
        this.vip = vip;
        this.caseName = caseName;
        this.inReview = inReview;
        this.vipVersion = vipVersion;
        this.contralByCloak = contralByCloak;
        this.block = block;
    }
}

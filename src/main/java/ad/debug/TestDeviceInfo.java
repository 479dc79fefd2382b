package ad.debug;

import m3.r.c.j;
import m3.r.c.p;
import m3.r.c.t;

/**
 * Builds the debug log line lazily from the shared holders. It therefore shows their values when
 * invoke runs, not when it was created.
 */
public final class TestDeviceInfo extends j implements m3.r.b.a<String> {
	public final p vip;
    public final t caseName;
    public final p inReview;
    public final p vipVersion;
    public final p contralByCloak;
    public final p block;
    @Override
    public final String invoke() {
        return "testDevice:[vip]vip=" + vip.a + "|case=" + caseName.a + "|logs:inReview=" + inReview.a + " vipVersion=" + vipVersion.a + " contralByCloak=" + contralByCloak.a + " block=" + block.a;
    }
    public TestDeviceInfo(p vip, t caseName, p inReview, p vipVersion, p contralByCloak, p block) {
        super(0);
        this.vip = vip;
        this.caseName = caseName;
        this.inReview = inReview;
        this.vipVersion = vipVersion;
        this.contralByCloak = contralByCloak;
        this.block = block;
    }
}

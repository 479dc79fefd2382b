package app.video.holder;

import m3.r.b.a;
import m3.r.c.j;

import me.yokeyword.fragmentation.SupportFragment;

public final class SupportFragmentFactory extends j
        implements a<SupportFragment> {

  public final static SupportFragmentFactory instance = new SupportFragmentFactory();

  public SupportFragmentFactory() {
    super(0);
  }

  /**
   * Returns a new fragment on every call, and VideoHolder uses it as the default provider.
   */
  @Override
  public SupportFragment invoke() {
    return new SupportFragment();
  }
}

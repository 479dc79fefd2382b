package app.video.holder;

import m3.r.b.a;
import m3.r.c.j;

import me.yokeyword.fragmentation.SupportFragment;

public final class FragmentProvider extends j
        implements a<SupportFragment> {

  public final SupportFragment fragment;

  public FragmentProvider(SupportFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /**
   * Always returns the fragment given at construction, never a new one.
   */
  @Override
  public SupportFragment invoke() {
    return fragment;
  }
}

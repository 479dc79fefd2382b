/*
 * A zero-argument Kotlin function that returns the same fragment on every call, so it can be
 * assigned to VideoHolder.fragmentProvider in place of SupportFragmentFactory, which makes a new
 * one each time.
 */
package app.video.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

public final class FragmentProvider extends Lambda<SupportFragment>
        implements Function0<SupportFragment> {

  public final SupportFragment fragment;

  public FragmentProvider(SupportFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public SupportFragment invoke() {
    return fragment;
  }
}

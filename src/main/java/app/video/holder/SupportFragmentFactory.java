/*
 * The default VideoHolder.fragmentProvider. Each invoke on the single static instance creates a
 * new, empty SupportFragment.
 */
package app.video.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

public final class SupportFragmentFactory extends Lambda<SupportFragment>
        implements Function0<SupportFragment> {

  public final static SupportFragmentFactory instance = new SupportFragmentFactory();

  public SupportFragmentFactory() {
    super(0);
  }

  @Override
  public SupportFragment invoke() {
    return new SupportFragment();
  }
}

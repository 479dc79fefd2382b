/*
 * Builds the debug text that ViewPagerFragmentAdapter.getItem hands to its logger; it keeps the
 * adapter and the requested position and formats them only when invoke() is called.
 */
package com.lanmetec.common.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogGetItemAction extends Lambda<String> implements Function0<String> {
   public final ViewPagerFragmentAdapter adapter;
   public final int position;

   public LogGetItemAction(ViewPagerFragmentAdapter adapter, int position) {
      super(0);
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public String invoke() {
      // For example, a ViewPagerFragmentAdapter asked for position 2 yields "onSupportVisible
      // getItem ViewPagerFragmentAdapter 2".
      return (new StringBuilder()).append("onSupportVisible getItem ").append(this.adapter.getClass().getSimpleName()).append(' ')
              .append(this.position).toString();
   }
}

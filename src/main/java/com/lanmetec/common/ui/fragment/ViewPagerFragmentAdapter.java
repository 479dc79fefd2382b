/*
 * Adapts a ViewPagerFragment's title list and fragment map to the pager. The page count, each page
 * and each title are read from the host's getters at call time, so the host must fill both
 * collections before the adapter is attached.
 */
package com.lanmetec.common.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Serves the fragments and titles held by a {@link ViewPagerFragment}.
 */
public final class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
   public final ViewPagerFragment fragment;

   public ViewPagerFragmentAdapter(ViewPagerFragment fragment, FragmentManager manager, int behavior) {
      super(manager, behavior);
      this.fragment = fragment;
   }

   @Override
   public int getCount() {
      return this.fragment.getGetFragmentTitles().size();
   }

   @Override
   public Fragment getItem(int position) {
      // The message object is built on every call, and its text is formatted only when invoke() is
      // called.
      this.fragment.getML().logDebugIfEnabled(new LogGetItemAction(this, position));
      Object item = this.fragment.getMFragmentMap().get(position);
      // A position without a map entry throws NullPointerException instead of handing the pager
      // null, for example when the title list is longer than the map.
      if (item == null) {
         throw new NullPointerException();
      }

      return (Fragment)item;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // A position outside the title list throws IndexOutOfBoundsException from the list.
      Object title = this.fragment.getGetFragmentTitles().get(position);
      return (CharSequence)title;
   }
}

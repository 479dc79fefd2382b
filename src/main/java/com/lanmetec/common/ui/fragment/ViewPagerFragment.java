/*
 * Hosts a ViewPager whose pages come from a position-to-fragment map and a title list, which
 * subclasses fill in onCreate before the view exists. onCreateView inflates the layout.
 * onActivityCreated then colours the tab strip and registers a page listener. It attaches a
 * ViewPagerFragmentAdapter that reads the map and titles back through the getters on every call,
 * and pads the strip's title views. Selecting a page logs the mapped fragment and, if it
 * implements SelectionListener, calls onSelected on it. setCurrentItem and both initTabStrip
 * variants dereference getView(), so they only work once the view has been created.
 */
package com.lanmetec.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import app.ui.listener.SelectionListener;
import app.ad.PrefixedTracker;
import app.ad.ResourceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.DebugLogMessage;

public class ViewPagerFragment extends SupportFragment {
   /**
    * Debug logger labelled "view_pager"; the adapter and the page listener both log through it via
    * getML().
    */
   private PrefixedTracker mL;
   /**
    * Page fragments keyed by position. The adapter throws for a position with no entry, so every
    * index below the title count must be present.
    */
   private HashMap<Integer, Fragment> mFragmentMap;
   /**
    * Tab titles; the adapter takes its page count from this list's size, so entries in the map
    * beyond this size are never paged.
    */
   private ArrayList<String> getFragmentTitles;

   public ViewPagerFragment() {
      this.mL = new PrefixedTracker("view_pager");
      this.mFragmentMap = new HashMap<>();
      this.getFragmentTitles = new ArrayList<>();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(2131492964, container, false);
   }

   public final void setGetFragmentTitles(ArrayList<String> getFragmentTitles) {
      this.getFragmentTitles = getFragmentTitles;
   }

   public void setMFragmentMap(HashMap<Integer, Fragment> mFragmentMap) {
      this.mFragmentMap = mFragmentMap;
   }

   public final void setML(PrefixedTracker mL) {
      this.mL = mL;
   }

   public final ArrayList<String> getGetFragmentTitles() {
      return this.getFragmentTitles;
   }

   public HashMap<Integer, Fragment> getMFragmentMap() {
      return this.mFragmentMap;
   }

   public final PrefixedTracker getML() {
      return this.mL;
   }

   /**
    * Gives each TextView child of the tab strip the same small padding on all four sides and a
    * background drawable; other children are left untouched, and a missing strip is skipped.
    */
   public final void initTabStrip() {
      PagerTabStrip strip = (PagerTabStrip)this.getView().findViewById(2131296955);
      if (strip != null) {
         int childCount = strip.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View child = strip.getChildAt(index);
            if (child instanceof TextView) {
               int padding = (int)ResourceHelper.INSTANCE.getPixPaddingSmall2();
               child.setPadding(padding, padding, padding, padding);
               child.setBackgroundResource(2131230828);
            }
         }
      }

   }

   /**
    * Hides the full-width underline and sets the indicator and the tab text to the same colour
    * resource resolved by ResourceHelper; a null strip does nothing.
    */
   public void initTabStrip(PagerTabStrip strip) {
      if (strip != null) {
         strip.setDrawFullUnderline(false);
         ResourceHelper helper = ResourceHelper.INSTANCE;
         strip.setTabIndicatorColor(ResourceHelper.getColorWithAlpha$default(helper, 2131099738, 0.0F, 2));
         strip.setTextColor(ResourceHelper.getColorWithAlpha$default(helper, 2131099738, 0.0F, 2));
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstance) {
      super.onActivityCreated(savedInstance);
      PagerTabStrip strip = (PagerTabStrip)this.getView().findViewById(2131296955);
      this.initTabStrip(strip);
      ViewPager pager = (ViewPager)this.getView().findViewById(2131296952);
      // ViewPager raises limits below 1 to its default of 1, so the neighbouring pages are still
      // kept alive.
      pager.setOffscreenPageLimit(0);
      ((ViewPager)this.getView().findViewById(2131296952)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            // Reads the same map the adapter serves, so a position with no entry is ignored rather
            // than failing.
            Fragment fragment = (Fragment)ViewPagerFragment.this.getMFragmentMap().get(position);
            if (fragment != null) {
               // Logs the selected position and fragment through the shared logger before
               // notifying the page.
               ViewPagerFragment.this.getML().logDebugIfEnabled(new DebugLogMessage(1, position, fragment, this));
               if (fragment instanceof SelectionListener) {
                  ((SelectionListener)fragment).onSelected();
               }
            }

         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      });
      ViewPager adapterPager = (ViewPager)this.getView().findViewById(2131296952);
      // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
      // visible page reaches the resumed state. The child fragment manager makes the pages owned
      // by this fragment.
      adapterPager.setAdapter(new ViewPagerFragmentAdapter(this, this.getChildFragmentManager(), 1));
      // Styles the tab strip's title views once the adapter is in place.
      this.initTabStrip();

      // Builds the debug line with the current titles and fragments only when it is logged.
      final class FragmentStateLogMessage extends Lambda<String> implements Function0<String> {
         public FragmentStateLogMessage() {
            super(0);
         }

         @Override
         public String invoke() {
            return (new StringBuilder()).append("getFragmentTitles = ").append(ViewPagerFragment.this.getGetFragmentTitles())
                    .append(" map=j").append(ViewPagerFragment.this.getMFragmentMap()).toString();
         }
      }
      // Records the titles and the map as they stand after setup, showing what the subclass
      // supplied.
      this.mL.logDebugIfEnabled(new FragmentStateLogMessage());
   }

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
   }

   /**
    * Jumps without smooth scrolling. For example, MainViewPagerFragment passes 1 here to open on
    * its middle page.
    */
   public final void setCurrentItem(int position) {
      ((ViewPager)this.getView().findViewById(2131296952)).setCurrentItem(position, false);
   }
}

/*
 * Supplies three pages and three titles for the base pager in onCreate and, once the base class
 * has attached the adapter in onActivityCreated, opens on the middle page. Pages 0 and 2 receive
 * the click callback held when onCreate runs, along with fixed list providers. Page 1 gets its own
 * click handler and a MainListLoader bound to this fragment. Because the callback is copied during
 * onCreate, setMOnFileEntityClick must run before then for pages 0 and 2 to use it.
 */
package com.lanmetec.downloader.fragments;

import android.os.Bundle;

import app.ad.ResourceHelper;
import app.downloader.fragments.MainListLoader;

import com.lanmetec.common.ui.fragment.ViewPagerFragment;
import com.lanmetec.downloader.room.FileEntity;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.FileEntityClickHandler;
import unnamed.ListProvider;

public final class MainViewPagerFragment extends ViewPagerFragment {
   /**
    * Click callback copied into pages 0 and 2 during onCreate; a no-op until a caller sets
    * another.
    */
   private Function1<? super FileEntity, Unit> mOnFileEntityClick;
   private String mCurrentPlayingFilePath;

   public final Function1<FileEntity, Unit> getMOnFileEntityClick() {
      return (Function1<FileEntity, Unit>)this.mOnFileEntityClick;
   }

   public final void setMOnFileEntityClick(Function1<? super FileEntity, Unit> mOnFileEntityClick) {
      this.mOnFileEntityClick = mOnFileEntityClick;
   }

   public final String getMCurrentPlayingFilePath() {
      return this.mCurrentPlayingFilePath;
   }

   public final void setMCurrentPlayingFilePath(String mCurrentPlayingFilePath) {
      this.mCurrentPlayingFilePath = mCurrentPlayingFilePath;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Must follow super, which attaches the adapter. Index 1 selects the second of the three
      // pages without animation.
      this.setCurrentItem(1);
   }

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      Map fragmentMap = this.getMFragmentMap();
      Integer firstKey = 0;
      PlayListFragment firstFragment = new PlayListFragment();
      firstFragment.setOnFileEntityClick(this.mOnFileEntityClick);
      firstFragment.setLoadAll(ListProvider.THIRD);
      fragmentMap.put(firstKey, firstFragment);
      Map secondMap = this.getMFragmentMap();
      Integer secondKey = 1;
      PlayListFragment secondFragment = new PlayListFragment();
      // Page 1 uses its own handler, built from 1, the page itself and this fragment, instead of
      // the shared callback.
      secondFragment.setOnFileEntityClick(new FileEntityClickHandler(1, secondFragment, this));
      // Page 1's list comes from a MainListLoader given this fragment.
      secondFragment.setLoadAll(new MainListLoader(this));
      secondMap.put(secondKey, secondFragment);
      Map thirdMap = this.getMFragmentMap();
      Integer thirdKey = 2;
      PlayListFragment thirdFragment = new PlayListFragment();
      thirdFragment.setOnFileEntityClick(this.mOnFileEntityClick);
      thirdFragment.setLoadAll(ListProvider.FOURTH);
      thirdMap.put(thirdKey, thirdFragment);
      // Three titles match the three map keys 0 to 2, so the adapter pages every fragment built
      // here.
      String[] titles = new String[3];
      ResourceHelper helper = ResourceHelper.INSTANCE;
      titles[0] = helper.getString(2131820824);
      titles[1] = helper.getString(2131820819);
      titles[2] = helper.getString(2131820836);
      this.setGetFragmentTitles(CollectionsKt.arrayListOf(titles));
   }

   public MainViewPagerFragment() {
      // Defaults give the pages a no-op callback and an empty playing path until callers set
      // others.
      this.mOnFileEntityClick = MainViewPagerFragment.EmptyFileEntityClickHandler.INSTANCE;
      this.mCurrentPlayingFilePath = "";
   }

   /**
    * Default click callback that ignores the entity and returns Unit.
    */
   public static final class EmptyFileEntityClickHandler extends Lambda<Unit> implements Function1<FileEntity, Unit> {
      public static final MainViewPagerFragment.EmptyFileEntityClickHandler INSTANCE = new MainViewPagerFragment.EmptyFileEntityClickHandler();

      public EmptyFileEntityClickHandler() {
         super(1);
      }

      @Override
      public Unit invoke(FileEntity it) {
         return Unit.INSTANCE;
      }
   }
}

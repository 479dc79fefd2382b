/*
 * Supplies the pages for the base pager. onCreate puts three PlayListFragment pages at positions 0
 * to 2 and two titles, before the base class builds the adapter in onActivityCreated. The adapter
 * counts pages from the title list, so positions 0 and 1 are paged. Pages 0 and 2 receive the
 * click callback held at onCreate time plus fixed list providers, while page 1 gets its own click
 * handler and a HistoryLoader bound to this fragment. A shared instance is created lazily by
 * InstanceFactory and exposed through the Companion's property metadata.
 */
package com.lanmetec.downloader.fragments;

import android.os.Bundle;

import app.ad.ResourceHelper;
import app.downloader.fragments.HistoryLoader;

import com.lanmetec.common.ui.fragment.ViewPagerFragment;
import com.lanmetec.downloader.room.FileEntity;

import java.util.Map;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.FileEntityClickHandler;
import unnamed.ListProvider;

public final class HistoryViewPagerFragment extends ViewPagerFragment {
   /**
    * Click callback handed to pages 0 and 2. It is copied into them during onCreate, so a value
    * set later does not reach those pages.
    */
   private Function1<? super FileEntity, Unit> mOnFileEntityClick;
   /**
    * Path of the current playing file; empty by default.
    */
   private String mCurrentPlayingFilePath;
   public static final HistoryViewPagerFragment.Companion Companion = new HistoryViewPagerFragment.Companion(null);
   // Shared instance, created on first use.
   public static final Lazy inst$delegate = LazyKt.lazy(HistoryViewPagerFragment.InstanceFactory.INSTANCE);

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
   }

   @Override
   public void onCreate(Bundle savedInstance) {
      super.onCreate(savedInstance);
      Map fragmentMap = this.getMFragmentMap();
      // Keys are boxed positions; the adapter looks pages up by the int position, which autoboxes
      // to the same key.
      Integer firstKey = 0;
      PlayListFragment firstFragment = new PlayListFragment();
      // Only page 0 is flagged selected at creation.
      firstFragment.setMSelected(true);
      firstFragment.setOnFileEntityClick(this.mOnFileEntityClick);
      firstFragment.setLoadAll(ListProvider.FIRST);
      fragmentMap.put(firstKey, firstFragment);
      Map secondMap = this.getMFragmentMap();
      Integer secondKey = 1;
      PlayListFragment secondFragment = new PlayListFragment();
      // Page 1 uses its own handler, built from 0, the page itself and this fragment, instead of
      // the shared callback.
      secondFragment.setOnFileEntityClick(new FileEntityClickHandler(0, secondFragment, this));
      // Page 1's list comes from a HistoryLoader given this fragment.
      secondFragment.setLoadAll(new HistoryLoader(this));
      secondMap.put(secondKey, secondFragment);
      Map thirdMap = this.getMFragmentMap();
      Integer thirdKey = 2;
      PlayListFragment thirdFragment = new PlayListFragment();
      thirdFragment.setOnFileEntityClick(this.mOnFileEntityClick);
      thirdFragment.setLoadAll(ListProvider.SECOND);
      thirdMap.put(thirdKey, thirdFragment);
      // Two titles cap the adapter's count at 2, so the page at key 2 is built but never
      // requested.
      String[] titles = new String[2];
      ResourceHelper helper = ResourceHelper.INSTANCE;
      titles[0] = helper.getString(2131820824);
      titles[1] = helper.getString(2131820819);
      this.setGetFragmentTitles(CollectionsKt.arrayListOf(titles));
   }

   public HistoryViewPagerFragment() {
      // Defaults give the pages a no-op callback unless a caller sets another before onCreate.
      this.mOnFileEntityClick = HistoryViewPagerFragment.EmptyFileEntityClickHandler.INSTANCE;
      this.mCurrentPlayingFilePath = "";
   }

   public static final class Companion {
      /**
       * Property metadata for the lazily delegated "inst" property backed by inst$delegate.
       */
      public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryViewPagerFragment.Companion.class), "inst", "getInst()Lcom/lanmetec/downloader/fragments/HistoryViewPagerFragment;"))};

      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Supplies the shared instance; the Lazy invokes it on the first access and keeps the result.
    */
   public static final class InstanceFactory extends Lambda<HistoryViewPagerFragment> implements Function0<HistoryViewPagerFragment> {
      public static final HistoryViewPagerFragment.InstanceFactory INSTANCE = new HistoryViewPagerFragment.InstanceFactory();

      public InstanceFactory() {
         super(0);
      }

      @Override
      public HistoryViewPagerFragment invoke() {
         return new HistoryViewPagerFragment();
      }
   }

   /**
    * Default click callback that ignores the entity and returns Unit.
    */
   public static final class EmptyFileEntityClickHandler extends Lambda<Unit> implements Function1<FileEntity, Unit> {
      public static final HistoryViewPagerFragment.EmptyFileEntityClickHandler INSTANCE = new HistoryViewPagerFragment.EmptyFileEntityClickHandler();

      public EmptyFileEntityClickHandler() {
         super(1);
      }

      @Override
      public Unit invoke(FileEntity it) {
         return Unit.INSTANCE;
      }
   }
}

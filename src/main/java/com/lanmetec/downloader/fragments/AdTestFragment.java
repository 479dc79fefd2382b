/*
 * Shows a fixed layout and adds no behaviour. onCreateView inflates the layout and passes it to
 * initView, whose body is empty, and the other lifecycle overrides only call their superclass.
 */
package com.lanmetec.downloader.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

public final class AdTestFragment extends SupportFragment {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
      View view = inflater.inflate(2131492957, container, false);
      this.initView(view);
      return view;
   }

   @Override
   public void onNewBundle(Bundle args) {
      super.onNewBundle(args);
   }

   /**
    * Receives the freshly inflated view before onCreateView returns it; its body is empty.
    */
   private final void initView(View view) {
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public void onResume() {
      super.onResume();
   }
}

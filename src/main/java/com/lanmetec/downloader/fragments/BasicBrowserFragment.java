/*
 * Non-final fragment that only inflates a fixed layout, leaving it unattached so the framework can
 * add it to the container.
 */
package com.lanmetec.downloader.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

public class BasicBrowserFragment extends SupportFragment {
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
      return inflater.inflate(2131492959, container, false);
   }
}

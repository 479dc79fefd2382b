/*
 * A test screen for MoPub banner ads. When the activity is created, it finds the wrap container,
 * makes the clear button empty it, and starts the MoPub SDK with the banner ad unit id, using
 * debug logging when the tracker is enabled. test() then gives the layout's MoPubView that same ad
 * unit id, test-device extras from set() and a listener, and loads an ad. These calls need the
 * view, so they belong after onCreateView and onActivityCreated.
 */
package com.lanmetec.common.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.MoPubNative

import com.lanmetec.common.R

import ads.banner.AdBase
import ads.banner.BannerAd
import ads.banner.BannerListener

import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.ad.Tracker
import app.config.AppPreferences

import java.util.HashMap

import me.yokeyword.fragmentation.SupportFragment

class BannerTestFragment : SupportFragment() {
  /**
   * Assigned in onActivityCreated. While it is null, createSubWrap attaches nothing and the clear
   * button does nothing.
   */
  var wrap: ViewGroup? = null
  var mL = PrefixedTracker("BannerTest")

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_banner_test, null, false)
  }

  fun set(adview: MoPubView) {
    // Replaces any earlier extras on the view, so the configured test devices reach the ad
    // request.
    val map: MutableMap<String, Any?> = HashMap()
    val testDevices = AppPreferences.appConfig.testDevices
    map["testDevices"] = testDevices
    mL.logDebugIfEnabled { "testID = $testDevices" }
    adview.localExtras = map
    if ((adview as Any) is MoPubNative) {
      adview.localExtras = map
    }
  }

  fun showBanner(moPubAdSize: MoPubView.MoPubAdSize, vg: ViewGroup, width: Int = LinearLayout.LayoutParams.MATCH_PARENT, height: Int = LinearLayout.LayoutParams.WRAP_CONTENT) {
    val adInfo: AdBase = BannerAd("mopub_banner")
    // Display is handed to BannerAd. activity!! throws if the fragment is not attached.
    adInfo.show(activity!!, vg)
  }

  fun test(vg: ViewGroup) {
    ResourceHelper.dimension(2131165288)
    ResourceHelper.dimension(2131165285)
    // view!! throws if called before onCreateView has produced the layout.
    val mopubBannerView = view!!.findViewById<MoPubView>(R.id.mopub_view)
    // Uses the same "mopub_banner" key as the SDK initialization in onActivityCreated, so both
    // share one ad unit id.
    val bannerAd = BannerAd("mopub_banner").adId
    mopubBannerView.adUnitId = bannerAd
    mL.logDebugIfEnabled { "ad unit id = $bannerAd" }
    set(mopubBannerView)
    mopubBannerView.bannerAdListener = BannerListener(this)
    mopubBannerView.loadAd()
  }

  fun createSubWrap(width: Int = LinearLayout.LayoutParams.MATCH_PARENT, height: Int = LinearLayout.LayoutParams.WRAP_CONTENT): LinearLayout {
    // The new layout uses the activity context, is appended as the last child of wrap, and is
    // returned even when wrap is null.
    val e = LinearLayout(activity)
    wrap?.addView(e)
    e.setBackgroundResource(R.drawable.border_primary_light_48)
    return e
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    wrap = view?.findViewById(R.id.wrap)
    view!!.findViewById<Button>(R.id.btn_clear).setOnClickListener {
      wrap?.removeAllViews()
    }

    val sdkConfiguration = SdkConfiguration.Builder(BannerAd("mopub_banner").adId)
    if (Tracker.instance.isEnabled()) {
      mL.logDebugIfEnabled { "enabling mopub log" }
      sdkConfiguration.withLogLevel(MoPubLog.LogLevel.DEBUG)
    }
    // Runs again on each onActivityCreated. The listener only logs, so loading ads does not wait
    // for it.
    MoPub.initializeSdk(context!!, sdkConfiguration.build(), object : SdkInitializationListener {
      override fun onInitializationFinished() {
        mL.logDebugIfEnabled { "mopub initializing..." }
      }
    })
  }
}

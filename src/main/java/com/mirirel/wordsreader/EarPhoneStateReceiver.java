/*
 * Forwards every broadcast it receives to the listener as an unplug, without checking the intent's
 * action; the registering code's intent filter decides which broadcasts arrive.
 */
package com.mirirel.wordsreader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @description pause audio when ear phone unplugged.
 */
public class EarPhoneStateReceiver extends BroadcastReceiver {

  private EarPhoneStateListener earPhoneStateListener;

  public EarPhoneStateReceiver(EarPhoneStateListener earPhoneStateListener){
    this.earPhoneStateListener = earPhoneStateListener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null listener makes each broadcast a no-op.
    if (earPhoneStateListener != null) {
      earPhoneStateListener.earPhoneUnplugged();
    }
  }

  interface EarPhoneStateListener {
    void earPhoneUnplugged();
  }
}

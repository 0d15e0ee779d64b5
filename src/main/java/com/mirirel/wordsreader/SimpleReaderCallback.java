package com.mirirel.wordsreader;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Implements every reader callback as an empty method, so a caller can subclass it and override
 * only the events it needs instead of all six.
 */
public class SimpleReaderCallback implements IWordsReader.ReaderCallback {
  @Override
  public void onPrepared(long totalDuration) {

  }

  @Override
  public void onReadStart() {

  }

  @Override
  public void onReading(long totalDuration, long readDuration) {

  }

  @Override
  public void onReadFinished() {

  }

  @Override
  public void onError(ExoPlaybackException error, String message) {

  }

  @Override
  public void onPaused() {

  }


}

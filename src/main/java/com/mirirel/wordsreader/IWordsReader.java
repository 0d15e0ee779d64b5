package com.mirirel.wordsreader;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;

/**
 * @description define method to control audio.
 */
public interface IWordsReader {
  /**
   * init your reader.
   *
   * @param context
   */
  void init(Context context);;

  /**
   * used for reading single file.
   *
   * @param audioResource
   */
  void read(Uri audioResource);


  /**
   * read audio as a cycle.
   * you should call read() after this.
   * @param audioResources audio file uri array
   */
  void setAudioResources(List<Uri> audioResources);
  /**
   * Replaces the current list. Call readNext() or read(int) afterwards to start playing.
   */
  void setAudioResources(Uri[] audioResources);


  /**
   * read next file in the set.
   */
  void readNext();

  /**
   * point to assign file to read.
   * @param index 1,2 ,3 ...
   */
  void read(int index);

  /**
   * point to previous read file;
   */
  void readPre();

  void replay();

  void pause();

  void resume();

  void destroy();

  int getPlayerState();

  /**
   * Takes effect from the next scheduled progress tick.
   */
  void setRefreshRate(long newRate);

  boolean isReading();

  boolean isReadFinished();

  /**
   * Every method is called on the thread whose Looper created the reader.
   */
  interface ReaderCallback {
    void onPrepared(long totalDuration);

    void onReadStart();

    void onReading(long totalDuration, long readDuration);

    void onReadFinished();

    /**
     * Exactly one of error and message is non-null.
     */
    void onError(ExoPlaybackException error, String message);

    void onPaused();
  }
}
